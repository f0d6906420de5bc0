/*
 * Carries a voice room's data (a VideoAndVoiceRoomBean) as a chat message content under the tag
 * TX:Voice. encode turns the room, extra text, sender, mentions and burn settings into UTF-8 JSON.
 * The byte[] constructor parses the same keys back. writeToParcel and the Parcel constructor move
 * the same values through a Parcel, and both must keep one fixed order. The content field holds
 * the room bean and is filled by obtain, setContent or either decoding constructor.
 */
package com.alrilio.kchat.app.imkit.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alrilio.common.bean.VideoAndVoiceRoomBean;
import com.alrilio.common.bean.VideoAndVoiceUserBean;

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
 * 语音房间消息类型
 */
@MessageTag(value = "TX:Voice", flag = 16)
public class CustomVoiceTextMessage extends MessageContent {
    /**
     * Stays null until obtain, setContent or a decoded "content" key fills it; encode skips the
     * "content" key while it is null.
     */
    private VideoAndVoiceRoomBean content;

    /**
     * Used by Android to recreate parceled messages, by way of the Parcel constructor.
     */
    public static final Parcelable.Creator<CustomVoiceTextMessage> CREATOR = new Parcelable.Creator<CustomVoiceTextMessage>() {

        @Override
        public CustomVoiceTextMessage createFromParcel(Parcel source) {
            return new CustomVoiceTextMessage(source);
        }

        @Override
        public CustomVoiceTextMessage[] newArray(int size) {
            return new CustomVoiceTextMessage[size];
        }
    };

    /**
     * Each value goes under a fixed key, and the JSON text is returned as UTF-8 bytes. A
     * JSONException is logged and whatever was built is still encoded; the result is null only
     * when UTF-8 encoding fails.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (getContent() != null) {
                jsonObj.putOpt("content", getJsonContent());
            }
            // Only a non-empty extra is written, so null and "" both read back as absent.
            if (!TextUtils.isEmpty(this.getExtra()))
                jsonObj.put("extra", getExtra());
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            // Written even when false or zero, so decoding always sets both burn values.
            jsonObj.put("isBurnAfterRead", this.isDestruct());

            jsonObj.put("burnDuration", this.getDestructTime());
        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("TextMessage", "UnsupportedEncodingException ", e);
        }
        return null;
    }

    /**
     * Flattens the room fields into one JSON object. content is read unchecked, so callers must
     * guard against null as encode does. On a JSONException the fields put so far are returned.
     */
    private JSONObject getJsonContent() {
        JSONObject json = new JSONObject();
        try {
            json.put("roomId", content.getRoomId());
            json.put("roomType", content.getRoomType());
            json.put("userId", content.getUserId());
            json.put("coverFileId", content.getCoverFileId());
            json.put("roomName", content.getRoomName());
            json.put("roomRemark", content.getRoomRemark());
            json.put("roomStatus", content.getRoomStatus());
            json.put("masterUserId", content.getMasterUserId());
            json.put("rtcToken", content.getRtcToken());
            json.put("rtmToken", content.getRtmToken());
            json.put("diamond", content.getDiamond());
            // Nested user beans go out as separate JSON objects, which parseJsonToValue reads
            // back. A missing one is left out.
            if (content.getFemaleCreatorInfo() != null)
                json.put("femaleCreatorInfo", content.getFemaleCreatorInfo().getJson());
            if (content.getMaleInfo() != null)
                json.put("maleInfo", content.getMaleInfo().getJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Absent keys fall back to "" for strings and 0 for ints, so a room lacking "roomStatus" gets
     * 0.
     */
    private VideoAndVoiceRoomBean parseJsonToContent(JSONObject json) {
        VideoAndVoiceRoomBean bean = new VideoAndVoiceRoomBean();
        bean.setRoomId(json.optString("roomId"));
        bean.setRoomType(json.optInt("roomType"));
        bean.setUserId(json.optString("userId"));
        bean.setCoverFileId(json.optString("coverFileId"));
        bean.setRoomName(json.optString("roomName"));
        bean.setRoomRemark(json.optString("roomRemark"));
        bean.setRoomStatus(json.optInt("roomStatus"));
        bean.setMasterUserId(json.optString("masterUserId"));
        bean.setRtcToken(json.optString("rtcToken"));
        bean.setRtmToken(json.optString("rtmToken"));
        bean.setDiamond(json.optInt("diamond"));
        // An absent or non-object value makes optJSONObject return null, and that maps to a null
        // user bean.
        bean.setFemaleCreatorInfo(parseJsonToValue(json.optJSONObject("femaleCreatorInfo")));
        bean.setMaleInfo(parseJsonToValue(json.optJSONObject("maleInfo")));
        return bean;
    }

    /**
     * Fills a user bean from seven keys with "" or 0 defaults; a null object gives null.
     */
    private VideoAndVoiceUserBean parseJsonToValue(JSONObject json) {
        if (json == null) {
            return null;
        }
        VideoAndVoiceUserBean bean = new VideoAndVoiceUserBean();
        bean.setId(json.optString("id"));
        bean.setUserNumber(json.optInt("userNumber"));
        bean.setName(json.optString("name"));
        bean.setPortrait(json.optString("portrait"));
        bean.setSex(json.optInt("sex"));
        bean.setRtcToken(json.optString("rtcToken"));
        bean.setRtmToken(json.optString("rtmToken"));
        return bean;
    }

    /**
     * Swaps each [/uHEX] marker for the character at that code point; for example "[/u42]" parses
     * 0x42 = 66 and becomes "B", and appendTail keeps the text after the last marker. parseInt
     * throws on hex that overflows an int, and Character.toChars throws above 0x10FFFF.
     */
    private String getEmotion(String str) {
        Pattern p = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
        Matcher m = p.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String match = m.group(1);
            int d = 0;
            if (match != null)
                d = Integer.parseInt(match, 16);
            m.appendReplacement(sb, String.valueOf(Character.toChars(d)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Builds an empty message; obtain sets the room next.
     */
    protected CustomVoiceTextMessage() {

    }

    /**
     * Passing null yields a message encoded without "content".
     */
    public static CustomVoiceTextMessage obtain(VideoAndVoiceRoomBean content) {
        CustomVoiceTextMessage model = new CustomVoiceTextMessage();
        model.setContent(content);
        return model;
    }

    /**
     * Parses bytes written by encode. An early return leaves all fields unset.
     */
    public CustomVoiceTextMessage(byte[] data) {
        String jsonStr = null;

        if (data == null) {
            RLog.e("TextMessage", "data is null ");
            return;
        }

        try {
            // Data of 40960 bytes (1024 * 40) or more is logged and still parsed.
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

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Keys are read in sequence, so a throw partway, for example "mentionedInfo" not being
            // an object, keeps the earlier fields and skips the later ones.
            if (jsonObj.has("content")) {
                setContent(parseJsonToContent(jsonObj.getJSONObject("content")));
            }
            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));

            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));

            // getBoolean and getLong throw on unconvertible values, which ends parsing here.
            if (jsonObj.has("isBurnAfterRead"))
                setDestruct(jsonObj.getBoolean("isBurnAfterRead"));

            if (jsonObj.has("burnDuration"))
                setDestructTime(jsonObj.getLong("burnDuration"));
        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
    }

    public void setContent(VideoAndVoiceRoomBean content) {
        this.content = content;
    }

    /**
     * The Parcel constructor reads these six values back in this order, so any change must be made
     * in both places. The flag is stored as the int 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
        ParcelUtils.writeToParcel(dest, this.getMentionedInfo());
        ParcelUtils.writeToParcel(dest, this.isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, this.getDestructTime());
    }

    public CustomVoiceTextMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in, VideoAndVoiceRoomBean.class));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        // Values other than 1 read as false.
        boolean isDestruct = ParcelUtils.readIntFromParcel(in) == 1;
        setDestruct(isDestruct);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    /**
     * Includes only the room and extra, under a fixed "TextMessage" prefix.
     */
    @Override
    public String toString() {
        return "TextMessage{" + "content='" + content + '\'' + ", extra='" + getExtra() + '\'' + '}';
    }

    public VideoAndVoiceRoomBean getContent() {
        return content;
    }

    /**
     * Zero means no file descriptors are inside the parceled form.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
