/*
 * Tags the system notice type as TX:System. Having only byte[] and Parcel constructors, it can be
 * rebuilt from received data or from a Parcel, but it cannot be created empty.
 */
package io.rong.imkit;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * System notice from the system account; the notice itself ({systemMessage{type,imgUrl,link,content}}) travels as JSON in the extra.
 */
@MessageTag(value = "TX:System", flag = MessageTag.ISCOUNTED)
public class CustomSystemTextMessage extends CustomContentMessage {

    public CustomSystemTextMessage(byte[] data) {
        super(data);
    }

    public CustomSystemTextMessage(Parcel in) {
        super(in);
    }

    /**
     * Lets Parcel rebuild the object through the Parcel constructor, which reads fields in the
     * order the parent class writes them.
     */
    public static final Parcelable.Creator<CustomSystemTextMessage> CREATOR = new Creator<CustomSystemTextMessage>() {

        @Override
        public CustomSystemTextMessage createFromParcel(Parcel source) {
            return new CustomSystemTextMessage(source);
        }

        @Override
        public CustomSystemTextMessage[] newArray(int size) {
            return new CustomSystemTextMessage[size];
        }
    };
}
