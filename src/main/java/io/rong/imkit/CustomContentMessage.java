/*
 * Carries a message whose body is a single content string together with the extra, user, mention
 * and burn-after-read fields of MessageContent, in two forms. encode and the byte[] constructor
 * map it to and from a UTF-8 JSON object, while writeToParcel and the Parcel constructor copy the
 * same six values through a Parcel. Subclasses add only a message tag, constructors that call
 * these, and a CREATOR, so any change to the field set or key names here changes every custom type
 * at once.
 */
package io.rong.imkit;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A custom message whose body is one text, plus the extra, user, mention and burn fields every
 * message carries; each custom type names its tag and builds itself through these constructors.
 */
public abstract class CustomContentMessage extends MessageContent {

    /**
     * Held only here; it stays null until set, and decoding leaves it null when the JSON has no
     * content key.
     */
    private String content;

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Null or empty content and extra are left out rather than written as empty strings,
            // so decoding such bytes leaves content null, not empty. The two burn fields are
            // always written.
            if (!TextUtils.isEmpty(getContent()))
                jsonObj.put("content", getContent());
            if (!TextUtils.isEmpty(getExtra()))
                jsonObj.put("extra", getExtra());
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            jsonObj.put("isBurnAfterRead", isDestruct());
            jsonObj.put("burnDuration", getDestructTime());
        } catch (JSONException e) {
            // A failure here is only logged; whatever keys were put before it are still encoded
            // below.
            RLog.e(getClass().getSimpleName(), "JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(getClass().getSimpleName(), "UnsupportedEncodingException ", e);
        }
        return null;
    }

    protected CustomContentMessage() {

    }

    protected CustomContentMessage(byte[] data) {
        // Null data gives a message with default fields instead of an exception.
        if (data == null) {
            RLog.e(getClass().getSimpleName(), "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(getClass().getSimpleName(), "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            return;
        }
        // Each key is read only if present. getJSONObject, getBoolean and getLong throw on a value
        // of the wrong type, which ends parsing at that key, so the fields after it keep their
        // defaults while the ones before it stay set.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content"))
                this.setContent(jsonObj.optString("content"));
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
            RLog.e(getClass().getSimpleName(), "JSONException " + e.getMessage());
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Writes in exactly the order the Parcel constructor reads: content, extra, user, mention, the
     * destruct flag as 1 or 0, then the destruct time. Adding or moving a field means changing
     * both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        ParcelUtils.writeToParcel(dest, (isDestruct() ? 1 : 0));
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    /**
     * Must read in the same order that writeToParcel writes; the destruct flag is true only for
     * the int 1.
     */
    protected CustomContentMessage(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
