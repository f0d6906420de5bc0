/*
 * Carries a video room's data (a VideoAndVoiceRoomBean) as a chat message content registered under
 * the tag TX:Video. encode writes the room, extra text, sender info, mention info and burn
 * settings to UTF-8 JSON, and the byte[] constructor reads the same keys back. writeToParcel and
 * the Parcel constructor copy the same values through a Parcel in one fixed order, which both must
 * keep. The room bean lives in the content field, which obtain, setContent and both decoding
 * constructors fill.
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
 * 视频房间消息类型
 */
@MessageTag(value = "TX:Video", flag = 16)
public class CustomVideoTextMessage extends MessageContent {
    /**
     * Null until obtain, setContent or a decoded "content" key sets it; while null, encode leaves
     * the "content" key out.
     */
    private VideoAndVoiceRoomBean content;

    /**
     * Android rebuilds parceled messages through this creator, which calls the Parcel constructor.
     */
    public static final Parcelable.Creator<CustomVideoTextMessage> CREATOR = new Parcelable.Creator<CustomVideoTextMessage>() {

        @Override
        public CustomVideoTextMessage createFromParcel(Parcel source) {
            return new CustomVideoTextMessage(source);
        }

        @Override
        public CustomVideoTextMessage[] newArray(int size) {
            return new CustomVideoTextMessage[size];
        }
    };

    /**
     * Writes each value under a fixed key and returns the UTF-8 bytes of the JSON text. A
     * JSONException is logged and the partly built object is still encoded; null comes back only
     * if UTF-8 encoding fails.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (getContent() != null) {
                jsonObj.putOpt("content", getJsonContent());
            }
            // Written only when non-empty, so a null or "" extra both decode as absent.
            if (!TextUtils.isEmpty(this.getExtra()))
                jsonObj.put("extra", getExtra());
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
            if (this.getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", this.getJsonMentionInfo());
            // The burn flag and duration are written even when false or zero, so a decoded message
            // always gets them set.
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
     * Copies each room field into a flat JSON object. It reads content without a null check, so
     * callers must guard as encode does. A JSONException stops the copying and returns the fields
     * added so far.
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
            // Nested user beans are emitted as their own JSON objects, which parseJsonToValue
            // reads back field by field. A missing one is left out.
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
     * Missing keys take org.json defaults, "" for strings and 0 for ints, so a room without
     * "diamond" decodes with 0 instead of failing.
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
        // optJSONObject gives null for an absent or non-object value, which parseJsonToValue turns
        // into a null user bean.
        bean.setFemaleCreatorInfo(parseJsonToValue(json.optJSONObject("femaleCreatorInfo")));
        bean.setMaleInfo(parseJsonToValue(json.optJSONObject("maleInfo")));
        return bean;
    }

    /**
     * Builds a user bean from seven keys, with "" or 0 for any that are missing; a null object
     * gives null.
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
     * Replaces each [/uHEX] marker with the character at that code point; for example "[/u41]"
     * parses 0x41 = 65 and becomes "A", while text outside markers is kept by appendTail. Hex too
     * large for an int makes parseInt throw, and code points above 0x10FFFF make Character.toChars
     * throw.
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
     * Leaves every field unset; obtain fills the room afterwards.
     */
    protected CustomVideoTextMessage() {

    }

    /**
     * A null bean gives a message whose encoded form has no "content" key.
     */
    public static CustomVideoTextMessage obtain(VideoAndVoiceRoomBean content) {
        CustomVideoTextMessage model = new CustomVideoTextMessage();
        model.setContent(content);
        return model;
    }

    /**
     * Decodes bytes produced by encode. Each early return below leaves every field unset.
     */
    public CustomVideoTextMessage(byte[] data) {
        String jsonStr = null;

        if (data == null) {
            RLog.e("TextMessage", "data is null ");
            return;
        }

        try {
            // Input of 40960 bytes (1024 * 40) or more is only logged; decoding goes on.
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
            // Keys are applied in order, so when one throws, for example a "user" that is not an
            // object, the fields already set stay set and the rest are skipped.
            if (jsonObj.has("content")) {
                setContent(parseJsonToContent(jsonObj.getJSONObject("content")));
            }
            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));

            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));

            // getBoolean and getLong throw on values they cannot convert, which ends decoding
            // here.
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
     * Writes six values in the exact order the Parcel constructor reads them, so adding or
     * reordering one means changing both. The flag goes out as the int 1 or 0.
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

    public CustomVideoTextMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in, VideoAndVoiceRoomBean.class));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        // Any value other than 1 decodes as false.
        boolean isDestruct = ParcelUtils.readIntFromParcel(in) == 1;
        setDestruct(isDestruct);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    /**
     * Shows only the room and extra; the "TextMessage" prefix is fixed.
     */
    @Override
    public String toString() {
        return "TextMessage{" + "content='" + content + '\'' + ", extra='" + getExtra() + '\'' + '}';
    }

    public VideoAndVoiceRoomBean getContent() {
        return content;
    }

    /**
     * Zero marks the parceled form as holding no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
