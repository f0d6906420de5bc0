// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): base of every message body; subclasses encode to JSON bytes and decode in a (byte[]) constructor.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.rong.common.RLog;

/**
 * Base for message bodies: holds extra text, a burn-after-read flag and duration, user and mention
 * data, with helpers that turn the user and mention into JSON objects for encode() and read them
 * back in byte[] constructors; parsing gives null for a null object or, for the user, an empty id.
 */
public abstract class MessageContent implements Parcelable {
    private String extra;
    private boolean destruct;
    private long destructTime;
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;

    public MessageContent() {
    }

    /** The body as UTF-8 JSON bytes; the relay carries it as a string and hands it to the (byte[]) constructor. */
    public abstract byte[] encode();

    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public boolean isDestruct() { return destruct; }
    public void setDestruct(boolean destruct) { this.destruct = destruct; }
    public long getDestructTime() { return destructTime; }
    public void setDestructTime(long destructTime) { this.destructTime = destructTime; }
    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public MentionedInfo getMentionedInfo() { return mentionedInfo; }
    public void setMentionedInfo(MentionedInfo mentionedInfo) { this.mentionedInfo = mentionedInfo; }

    /** {"id","name","portrait"}, or null without a user. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) return null;
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            if (!TextUtils.isEmpty(userInfo.getName())) json.put("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) json.put("portrait", userInfo.getPortraitUri().toString());
        } catch (JSONException e) {
            RLog.e("MessageContent", "getJSONUserInfo " + e.getMessage());
        }
        return json;
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        if (json == null) return null;
        String id = json.optString("id");
        if (TextUtils.isEmpty(id)) return null;
        String portrait = json.optString("portrait");
        return new UserInfo(id, json.optString("name"), TextUtils.isEmpty(portrait) ? null : Uri.parse(portrait));
    }

    /** {"type","userIdList","mentionedContent"}, or null without a mention. */
    public JSONObject getJsonMentionInfo() {
        if (mentionedInfo == null) return null;
        JSONObject json = new JSONObject();
        try {
            json.put("type", mentionedInfo.getType());
            json.put("userIdList", new JSONArray(mentionedInfo.getMentionedUserIdList()));
            if (mentionedInfo.getMentionedContent() != null) json.put("mentionedContent", mentionedInfo.getMentionedContent());
        } catch (JSONException e) {
            RLog.e("MessageContent", "getJsonMentionInfo " + e.getMessage());
        }
        return json;
    }

    public MentionedInfo parseJsonToMentionInfo(JSONObject json) {
        if (json == null) return null;
        List<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("userIdList");
        for (int i = 0; array != null && i < array.length(); i++) ids.add(array.optString(i));
        return new MentionedInfo(json.optInt("type"), ids, json.optString("mentionedContent", null));
    }
}
