/*
 * Registers the gift type under the tag TX:Gift with the counted flag. Unlike the other types
 * shown, it can also be built locally through obtain, and it inherits decoding and parcelling
 * unchanged.
 */
package io.rong.imkit;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Gift message: the content is the gift name; name, giftUrl, number (and svgUrl, showPrice) travel as JSON in the extra.
 */
@MessageTag(value = "TX:Gift", flag = MessageTag.ISCOUNTED)
public class CustomGiftTextMessage extends CustomContentMessage {

    protected CustomGiftTextMessage() {
    }

    /**
     * Sets only the content; any extra must be set on the returned object before it is encoded.
     */
    public static CustomGiftTextMessage obtain(String content) {
        CustomGiftTextMessage model = new CustomGiftTextMessage();
        model.setContent(content);
        return model;
    }

    public CustomGiftTextMessage(byte[] data) {
        super(data);
    }

    public CustomGiftTextMessage(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CustomGiftTextMessage> CREATOR = new Creator<CustomGiftTextMessage>() {

        @Override
        public CustomGiftTextMessage createFromParcel(Parcel source) {
            return new CustomGiftTextMessage(source);
        }

        @Override
        public CustomGiftTextMessage[] newArray(int size) {
            return new CustomGiftTextMessage[size];
        }
    };
}
