// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): null-safe Parcel helpers used by MessageContent subclasses.
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * Every value is written as a presence flag (0 = null) followed by the value. Parcelables go
 * through writeParcelable; other objects (plain beans) travel as Gson JSON.
 */
public class ParcelUtils {
    private static final Gson GSON = new Gson();

    public static void writeToParcel(Parcel out, String value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) out.writeString(value);
    }

    public static void writeToParcel(Parcel out, int value) {
        out.writeInt(1);
        out.writeInt(value);
    }

    public static void writeToParcel(Parcel out, long value) {
        out.writeInt(1);
        out.writeLong(value);
    }

    public static void writeToParcel(Parcel out, Parcelable value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) out.writeParcelable(value, 0);
    }

    public static void writeToParcel(Parcel out, Object value) {
        if (value instanceof Parcelable) {
            writeToParcel(out, (Parcelable) value);
            return;
        }
        out.writeInt(value == null ? 0 : 2);
        if (value != null) out.writeString(GSON.toJson(value));
    }

    public static String readFromParcel(Parcel in) { return in.readInt() == 0 ? null : in.readString(); }

    @SuppressWarnings("unchecked")
    public static <T> T readFromParcel(Parcel in, Class<T> cls) {
        int flag = in.readInt();
        if (flag == 0) return null;
        if (flag == 2) return GSON.fromJson(in.readString(), cls);
        return (T) in.readParcelable(cls.getClassLoader());
    }

    public static int readIntFromParcel(Parcel in) { return in.readInt() == 0 ? 0 : in.readInt(); }
    public static long readLongFromParcel(Parcel in) { return in.readInt() == 0 ? 0L : in.readLong(); }
}
