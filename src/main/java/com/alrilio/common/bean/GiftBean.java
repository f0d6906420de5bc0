/*
 * One gift, readable through getters only. It is written to and read from a Parcel field by field
 * in a fixed order, and CREATOR rebuilds gifts and gift arrays from a Parcel.
 */
package com.alrilio.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One gift of the gift list. Parcelable, so a page of gifts travels in a fragment's arguments.
 */
public class GiftBean implements Parcelable {
    private String giftId;
    private String giftName;
    private String giftIcoUrl;
    private String giftSvgaUrl;
    private int giftPrice;
    private int showGiftPrice;

    public GiftBean() {
    }

    /**
     * Reads four strings then two ints, the exact order writeToParcel writes. Reordering one side
     * without the other would put values into the wrong fields.
     */
    protected GiftBean(Parcel in) {
        giftId = in.readString();
        giftName = in.readString();
        giftIcoUrl = in.readString();
        giftSvgaUrl = in.readString();
        giftPrice = in.readInt();
        showGiftPrice = in.readInt();
    }

    /**
     * Android unmarshals a Parcelable through this static CREATOR field.
     */
    public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel in) {
            return new GiftBean(in);
        }

        @Override
        public GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    };

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftIcoUrl() {
        return giftIcoUrl;
    }

    public String getGiftSvgaUrl() {
        return giftSvgaUrl;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public int getShowGiftPrice() {
        return showGiftPrice;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor.
        dest.writeString(giftId);
        dest.writeString(giftName);
        dest.writeString(giftIcoUrl);
        dest.writeString(giftSvgaUrl);
        dest.writeInt(giftPrice);
        dest.writeInt(showGiftPrice);
    }
}
