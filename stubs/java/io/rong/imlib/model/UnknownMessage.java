// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): body of a received message whose object name has no registered class.
package io.rong.imlib.model;

import android.os.Parcel;

import org.json.JSONObject;

import java.nio.charset.Charset;

/** Keeps the raw body; the JSON key "extra" (when present) becomes getExtra(). Stored and counted. */
public class UnknownMessage extends MessageContent {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final String objectName;
    private final String raw;

    public UnknownMessage(String objectName, byte[] data) {
        this.objectName = objectName;
        this.raw = data == null ? "" : new String(data, UTF8);
        try {
            JSONObject json = new JSONObject(raw);
            if (json.has("extra")) setExtra(json.optString("extra"));
        } catch (Exception ignored) {
            // not JSON: kept raw
        }
    }

    public String getObjectName() { return objectName; }

    @Override
    public byte[] encode() { return raw.getBytes(UTF8); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(objectName);
        dest.writeString(raw);
    }

    public static final Creator<UnknownMessage> CREATOR = new Creator<UnknownMessage>() {
        @Override
        public UnknownMessage createFromParcel(Parcel in) {
            String name = in.readString();
            return new UnknownMessage(name, in.readString().getBytes(UTF8));
        }

        @Override
        public UnknownMessage[] newArray(int size) { return new UnknownMessage[size]; }
    };
}
