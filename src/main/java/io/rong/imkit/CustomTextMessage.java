/*
 * Tags the plain text type as TX:Text, taking all encoding, decoding and parcelling unchanged from
 * CustomContentMessage.
 */
package io.rong.imkit;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Plain text message drawn by CustomTextMessageItemProvider.
 */
@MessageTag(value = "TX:Text", flag = MessageTag.ISCOUNTED)
public class CustomTextMessage extends CustomContentMessage {

    public CustomTextMessage(byte[] data) {
        super(data);
    }

    public CustomTextMessage(Parcel in) {
        super(in);
    }

    /**
     * Parcelable requires this static CREATOR; newArray only allocates, and createFromParcel
     * defers to the parent's Parcel reader.
     */
    public static final Parcelable.Creator<CustomTextMessage> CREATOR = new Creator<CustomTextMessage>() {

        @Override
        public CustomTextMessage createFromParcel(Parcel source) {
            return new CustomTextMessage(source);
        }

        @Override
        public CustomTextMessage[] newArray(int size) {
            return new CustomTextMessage[size];
        }
    };
}
