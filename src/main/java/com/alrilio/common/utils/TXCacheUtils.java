/*
 * Static pass-through to the default MMKV store. Each call fetches MMKV.defaultMMKV() and forwards
 * its arguments unchanged, so every method reads and writes the same key space. MMKV must be
 * initialized before any of these calls. The put and get pairs follow the SharedPreferences style
 * with explicit defaults. The encode overloads store values by Java type, and the decode methods
 * read them back. The one-argument decode forms fall back to MMKV's own defaults when a key is
 * absent.
 */
package com.alrilio.common.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

public class TXCacheUtils {

    public static void putString(String key, String value){
        createMMKV().putString(key, value);
    }

    public static String getString(String key, String defaultValue){
        return createMMKV().getString(key, defaultValue);
    }

    public static void putInt(String key, int value){
        createMMKV().putInt(key, value);
    }

    public static int getInt(String key, int defaultValue){
        return createMMKV().getInt(key, defaultValue);
    }

    public static void putLong(String key, long value){
        createMMKV().putLong(key, value);
    }

    public static long getLong(String key, long defaultValue){
        return createMMKV().getLong(key, defaultValue);
    }

    public static void putFloat(String key, float value){
        createMMKV().putFloat(key, value);
    }

    public static float getFloat(String key, float defaultValue){
        return createMMKV().getFloat(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value){
        createMMKV().putBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue){
        return createMMKV().getBoolean(key, defaultValue);
    }

    /**
     * Stores the byte array under key; read it back with getBytes or decodeBytes.
     */
    public static void putBytes(String key, byte[] value){
        createMMKV().putBytes(key, value);
    }

    public static byte[] getBytes(String key, byte[] defaultValue){
        return createMMKV().getBytes(key, defaultValue);
    }

    /**
     * Stores a set of strings; read it back with getStringSet or decodeStringSet.
     */
    public static void putStringSet(String key, Set<String> value){
        createMMKV().putStringSet(key, value);
    }

    public static Set<String> getStringSet(String key, Set<String> defaultValue){
        return createMMKV().getStringSet(key, defaultValue);
    }

    /**
     * The encode overloads are selected by the static type of value, so passing an int literal
     * stores an int and 1L stores a long.
     */
    public static void encode(String key, int value){
        createMMKV().encode(key, value);
    }
    public static void encode(String key, long value){
        createMMKV().encode(key, value);
    }
    public static void encode(String key, float value){
        createMMKV().encode(key, value);
    }

    public static void encode(String key, double value){
        createMMKV().encode(key, value);
    }

    public static void encode(String key, byte[] value){
        createMMKV().encode(key, value);
    }
    public static void encode(String key, boolean value){
        createMMKV().encode(key, value);
    }

    public static void encode(String key, String value){
        createMMKV().encode(key, value);
    }
    /**
     * The Parcelable is stored in serialized form and must be read back with decodeParcelable
     * using the same class.
     */
    public static void encode(String key, Parcelable value){
        createMMKV().encode(key, value);
    }
    public static void encode(String key, Set<String> value){
        createMMKV().encode(key, value);
    }

    /**
     * Returns 0 when the key is absent.
     */
    public static int decodeInt(String key){
        return createMMKV().decodeInt(key);
    }

    public static int decodeInt(String key, int defaultValue){
       return createMMKV().decodeInt(key, defaultValue);
    }

    /**
     * Reads rather than writes: returns the stored long via decodeLong, or 0 when the key is
     * absent.
     */
    public static long encodeLong(String key){
      return   createMMKV().decodeLong(key);
    }

    /**
     * Reads the stored long via decodeLong, returning defaultValue when the key is absent.
     */
    public static long encodeLong(String key, long defaultValue){
        return  createMMKV().decodeLong(key, defaultValue);
    }

    public static float decodeFloat(String key){
       return createMMKV().decodeFloat(key);
    }

    public static float decodeFloat(String key, float defaultValue){
       return createMMKV().decodeFloat(key, defaultValue);
    }

    /**
     * Returns 0.0 when the key is absent.
     */
    public static double decodeDouble(String key){
       return createMMKV().decodeDouble(key);
    }

    public static double decodeDouble(String key, double defaultValue){
       return createMMKV().decodeDouble(key, defaultValue);
    }

    public static byte[] decodeBytes(String key){
       return createMMKV().decodeBytes(key);
    }

    public static byte[] decodeBytes(String key, byte[] defaultValue){
        return createMMKV().decodeBytes(key, defaultValue);
    }

    /**
     * Returns false when the key is absent.
     */
    public static boolean decodeBool(String key){
       return createMMKV().decodeBool(key);
    }

    public static boolean decodeBool(String key, boolean defaultValue){
      return   createMMKV().decodeBool(key, defaultValue);
    }

    /**
     * Returns null when the key is absent.
     */
    public static String decodeString(String key){
       return createMMKV().decodeString(key);
    }

    public static String decodeString(String key, String defaultValue){
      return   createMMKV().decodeString(key, defaultValue);
    }

    /**
     * type supplies the class whose Parcelable CREATOR rebuilds the stored object. Returns null
     * when the key is absent.
     */
    public static <T extends Parcelable> T decodeParcelable(String key, Class<T> type){
       return createMMKV().decodeParcelable(key, type);
    }


    public static <T extends Parcelable> T decodeParcelable(String key, Class<T> type, T defaultValue){
       return createMMKV().decodeParcelable(key, type, defaultValue);
    }

    public static Set<String> decodeStringSet(String key){
       return createMMKV().decodeStringSet(key);
    }

    public static Set<String> decodeStringSet(String key, Set<String> defaultValue){
       return createMMKV().decodeStringSet(key, defaultValue);
    }

    /**
     * clz picks the Set implementation that is returned, for example a HashSet or LinkedHashSet
     * class.
     */
    public static Set<String> decodeStringSet(String key, Set<String> defaultValue, Class<? extends Set> clz){
       return createMMKV().decodeStringSet(key, defaultValue, clz);
    }

    /**
     * Nothing is cached here; each call asks MMKV for its shared default instance.
     */
    private static MMKV createMMKV() {
       return MMKV.defaultMMKV();
    }

}
