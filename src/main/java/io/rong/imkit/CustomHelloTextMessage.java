package io.rong.imkit;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Greeting message: the content is the greeting text; an optional gift {url,name} travels as JSON in the extra.
 */
@MessageTag(value = "TX:Hello", flag = MessageTag.ISCOUNTED)
public class CustomHelloTextMessage extends CustomContentMessage {

    public CustomHelloTextMessage(byte[] data) {
        super(data);
    }

    public CustomHelloTextMessage(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CustomHelloTextMessage> CREATOR = new Creator<CustomHelloTextMessage>() {

        @Override
        public CustomHelloTextMessage createFromParcel(Parcel source) {
            return new CustomHelloTextMessage(source);
        }

        @Override
        public CustomHelloTextMessage[] newArray(int size) {
            return new CustomHelloTextMessage[size];
        }
    };
}
