/*
 * Carries a hang-up signal with a sender id, receiver id and channel name as a message content.
 * encode turns the fields, plus the inherited extra, user, mention and burn-after-read data, into
 * UTF-8 JSON, and the byte[] constructor reads that JSON back. writeToParcel and the Parcel
 * constructor copy the same fields in one fixed order, and CREATOR builds instances from a Parcel.
 * obtain is the factory for outgoing messages.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value names this message type in the messaging library; sender and receiver must use the
 * same value for the bytes to be decoded as this class.
 */
@MessageTag(value = "TX:HangUp", flag = 16)
public class CustomHangUpTextMessage extends MessageContent{

    private String sendId;

    private String receiveId;//消息目标用户 Id
    private String channelName;//频道
    /**
     * 把文字消息的属性值以 json 格式打包成字符串
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (!TextUtils.isEmpty(getSendId()))
                jsonObj.put("sendId", getEmotion(getSendId()));
            if (!TextUtils.isEmpty(getChannelName()))
                jsonObj.put("channelName", getEmotion(getChannelName()));

            if (!TextUtils.isEmpty(getReceiveId()))
                jsonObj.put("receiveId", getEmotion(getReceiveId()));

            // extra is written without the escape conversion.
            if (!TextUtils.isEmpty(getExtra()))
                jsonObj.put("extra", getExtra());

            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());

            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());

            // Both burn fields are always written, even when false and 0.
            jsonObj.put("isBurnAfterRead", isDestruct());
            jsonObj.put("burnDuration", getDestructTime());
        } catch (JSONException e) {
            // Fields put before the failing key are kept, and the partial object is still
            // serialized below.
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("TextMessage", "UnsupportedEncodingException ", e);
        }

        // Reached only if the UTF-8 charset is unavailable.
        return null;
    }
    /**
     * 将 json 中定义好生成表情的字段进行正则匹配，转义为字符串
     */
    private String getEmotion(String value) {

        // 表情符号的格式定义为[/u express]其中 express 为
        // Character.toChars(Integer.parseInt("1F60D", 16))
        String regex = "\\[\\/u([0-9A-Fa-f]+)\\]";
        // The pattern is compiled again on each call.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(value);
        StringBuffer sb = new StringBuffer();
        // Each escape's hex digits become one code point. For example, "a[/u41]b" has group "41",
        // which is 0x41 = 65, so the result is "aAb". Code points above 0x10000 become a surrogate
        // pair. A value above 0x10FFFF makes Character.toChars throw IllegalArgumentException. Hex
        // too long for an int makes parseInt throw NumberFormatException. Neither is caught by
        // encode.
        while (matcher.find()) {
            String group = matcher.group(1);
            int name = 0x0;
            if (group != null) {
                name = Integer.parseInt(group, 16);
            }
            matcher.appendReplacement(sb, String.valueOf(Character.toChars(name)));
        }
        // Copies the text after the last match, or the whole input when nothing matched.
        matcher.appendTail(sb);

        return sb.toString();

    }
    /**
     * Leaves every field null. Used by obtain.
     */
    protected CustomHangUpTextMessage() {

    }

    /**
     * Empty or null arguments are skipped, so the matching field stays null and encode then omits
     * that key.
     */
    public static CustomHangUpTextMessage obtain(String sendId, String receiveId, String channelName) {
        CustomHangUpTextMessage model = new CustomHangUpTextMessage();

        if (!TextUtils.isEmpty(sendId))
            model.setSendId(sendId);
        if (!TextUtils.isEmpty(receiveId))
            model.setReceiveId(receiveId);
        if (!TextUtils.isEmpty(channelName))
            model.setChannelName(channelName);

        return model;
    }



    /**
     * Rebuilds a message from bytes produced by encode. Null or undecodable data leaves all fields
     * at their defaults.
     */
    public CustomHangUpTextMessage(byte[] data) {

        String jsonStr = null;

        if (data == null) {
            RLog.e("TextMessage", "data is null ");
            return;
        }


        try {
            // Data of 40KB or more is only logged and is still parsed.
            if (data.length >= 1024 * 40) {
                RLog.e("TextMessage", "TextMessage length is larger than 40KB, length :" + data.length);
            }
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("TextMessage", "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            RLog.e("TextMessage", "jsonStr is null ");
            return;
        }

        // Keys are read in order. A JSONException stops at the failing key: fields set before it
        // are kept and later ones stay unset. For example, a non-object "user" skips mentionedInfo
        // and both burn fields.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("sendId"))
                this.setSendId(jsonObj.optString("sendId"));

            if (jsonObj.has("channelName"))
                this.setChannelName(jsonObj.optString("channelName"));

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
            RLog.e("TextMessage", "JSONException " + e.getMessage());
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

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     *写入 Parcel 中
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor exactly, or values land
        // in the wrong fields.
        ParcelUtils.writeToParcel(dest, sendId);
        ParcelUtils.writeToParcel(dest, channelName);
        ParcelUtils.writeToParcel(dest, receiveId);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        // The boolean travels as the int 1 or 0 and is read back by comparing with 1.
        ParcelUtils.writeToParcel(dest, (isDestruct() ? 1 : 0));
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    /**
     * 读取接口，目的是要从 Parcel 中构造一个实现了 Parcelable 的类的实例处理。
     */
    public CustomHangUpTextMessage(Parcel in) {
        // Reads in the same sequence writeToParcel wrote.
        setSendId(ParcelUtils.readFromParcel(in));
        setChannelName(ParcelUtils.readFromParcel(in));
        setReceiveId(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }


    /**
     * Used by the Parcelable machinery to rebuild instances and arrays of this class.
     */
    public static final Parcelable.Creator<CustomHangUpTextMessage> CREATOR = new Creator<CustomHangUpTextMessage>() {

        @Override
        public CustomHangUpTextMessage createFromParcel(Parcel source) {
            return new CustomHangUpTextMessage(source);
        }

        @Override
        public CustomHangUpTextMessage[] newArray(int size) {
            return new CustomHangUpTextMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Only the three own fields are shown. Extra, user, mention and burn data are left out.
        return "CustomHangUpTextMessage{" +
                "sendId='" + sendId + '\'' +
                ", receiveId='" + receiveId + '\'' +
                ", channelName='" + channelName + '\'' +
                '}';
    }
}
