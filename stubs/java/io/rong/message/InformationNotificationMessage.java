// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): grey notice line "RC:InfoNtf", stored but not counted as unread.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Notice body whose JSON holds "message" and an optional "extra"; a decode failure is only logged
 * and leaves the message null, and the parcel round trip carries just the message and extra.
 */
@MessageTag(value = "RC:InfoNtf", flag = MessageTag.ISPERSISTED)
public class InformationNotificationMessage extends MessageContent {
    private String message;

    public InformationNotificationMessage(String message) { this.message = message; }

    public InformationNotificationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, Charset.forName("UTF-8")));
            message = json.optString("message");
            if (json.has("extra")) setExtra(json.optString("extra"));
        } catch (Exception e) {
            RLog.e("InfoNtf", "decode " + e.getMessage());
        }
    }

    public String getMessage() { return message; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("message", message == null ? "" : message);
            if (getExtra() != null) json.put("extra", getExtra());
        } catch (JSONException e) {
            RLog.e("InfoNtf", "encode " + e.getMessage());
        }
        return json.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, getExtra());
    }

    public static final Creator<InformationNotificationMessage> CREATOR = new Creator<InformationNotificationMessage>() {
        @Override
        public InformationNotificationMessage createFromParcel(Parcel in) {
            InformationNotificationMessage m = new InformationNotificationMessage(ParcelUtils.readFromParcel(in));
            m.setExtra(ParcelUtils.readFromParcel(in));
            return m;
        }

        @Override
        public InformationNotificationMessage[] newArray(int size) { return new InformationNotificationMessage[size]; }
    };
}
