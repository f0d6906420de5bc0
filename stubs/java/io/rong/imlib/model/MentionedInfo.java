// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): who a message mentions (type 1 = all, 2 = the listed users).
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MentionedInfo implements Parcelable {
    private final int type;
    private final List<String> userIdList;
    private final String mentionedContent;

    public MentionedInfo(int type, List<String> userIdList, String mentionedContent) {
        this.type = type;
        this.userIdList = userIdList == null ? new ArrayList<String>() : userIdList;
        this.mentionedContent = mentionedContent;
    }

    /**
     * The type is a plain int here, whereas IMLib's MentionedInfo.getType() returns its
     * MentionedType enum (NONE, ALL, PART).
     */
    public int getType() { return type; }
    public List<String> getMentionedUserIdList() { return userIdList; }
    public String getMentionedContent() { return mentionedContent; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeStringList(userIdList);
        dest.writeString(mentionedContent);
    }

    public static final Creator<MentionedInfo> CREATOR = new Creator<MentionedInfo>() {
        @Override
        public MentionedInfo createFromParcel(Parcel in) {
            int type = in.readInt();
            List<String> ids = new ArrayList<>();
            in.readStringList(ids);
            return new MentionedInfo(type, ids, in.readString());
        }

        @Override
        public MentionedInfo[] newArray(int size) { return new MentionedInfo[size]; }
    };
}
