/*
 * Carries a sender id and a receiver id as RongIM message content, in three forms that must stay
 * in step. encode and the byte[] constructor handle a JSON form, writeToParcel and the Parcel
 * constructor handle a Parcel form, and obtain fills a new instance through the setters. Besides
 * the two ids, both forms round-trip the inherited extra, user info, mention info and
 * burn-after-read settings. Failures in either direction are logged rather than thrown, so a bad
 * payload yields an object with some fields unset.
 */
package io.rong.imkit;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "Busy on another call" signal carrying the caller's and the callee's ids, encoded as JSON; not stored.
 */
@MessageTag(value = "TX:BusyStatus", flag = 16)
public class CustomBusyStatusMessage extends MessageContent {

    /**
     * Null until obtain, a setter or one of the decoding constructors assigns it.
     */
    private String sendId;

    private String receiveId;

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(getSendId()))
                jsonObj.put("sendId", getSendId());
            if (!TextUtils.isEmpty(getReceiveId()))
                jsonObj.put("receiveId", getReceiveId());
            if (!TextUtils.isEmpty(getExtra()))
                jsonObj.put("extra", getExtra());
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            jsonObj.put("isBurnAfterRead", isDestruct());
            jsonObj.put("burnDuration", getDestructTime());
        } catch (JSONException e) {
            // Keys added before the exception stay in the object, and that partial JSON is still
            // encoded below.
            RLog.e("CustomBusyStatusMessage", "JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CustomBusyStatusMessage", "UnsupportedEncodingException ", e);
        }
        // Reached only when UTF-8 is reported unsupported, in which case callers receive null.
        return null;
    }

    /**
     * Protected, so outside code creates instances through obtain or one of the decoding
     * constructors.
     */
    protected CustomBusyStatusMessage() {

    }

    public static CustomBusyStatusMessage obtain(String sendId, String receiveId) {
        CustomBusyStatusMessage model = new CustomBusyStatusMessage();
        model.setSendId(sendId);
        model.setReceiveId(receiveId);
        return model;
    }

    public CustomBusyStatusMessage(byte[] data) {
        // Null data leaves every field at its default instead of throwing.
        if (data == null) {
            RLog.e("CustomBusyStatusMessage", "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CustomBusyStatusMessage", "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            return;
        }
        try {
            // Each key is read only if present. If a read throws, for example because user is not
            // a JSON object, every later key in this order is skipped while the earlier ones stay
            // set.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("sendId"))
                this.setSendId(jsonObj.optString("sendId"));
            if (jsonObj.has("receiveId"))
                this.setReceiveId(jsonObj.optString("receiveId"));
            if (jsonObj.has("extra"))
                this.setExtra(jsonObj.optString("extra"));
            if (jsonObj.has("user"))
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            if (jsonObj.has("mentionedInfo"))
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            if (jsonObj.has("isBurnAfterRead"))
                this.setDestruct(jsonObj.getBoolean("isBurnAfterRead"));
            if (jsonObj.has("burnDuration"))
                this.setDestructTime(jsonObj.getLong("burnDuration"));
        } catch (JSONException e) {
            RLog.e("CustomBusyStatusMessage", "JSONException " + e.getMessage());
        }
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, sendId);
        ParcelUtils.writeToParcel(dest, receiveId);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        ParcelUtils.writeToParcel(dest, (isDestruct() ? 1 : 0));
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    public CustomBusyStatusMessage(Parcel in) {
        setSendId(ParcelUtils.readFromParcel(in));
        setReceiveId(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        // Any value other than 1 reads back as false.
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    /**
     * Android uses this to rebuild instances from a Parcel, routing every entry to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CustomBusyStatusMessage> CREATOR = new Creator<CustomBusyStatusMessage>() {

        @Override
        public CustomBusyStatusMessage createFromParcel(Parcel source) {
            return new CustomBusyStatusMessage(source);
        }

        @Override
        public CustomBusyStatusMessage[] newArray(int size) {
            return new CustomBusyStatusMessage[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled content holds no file descriptors.
        return 0;
    }
}
