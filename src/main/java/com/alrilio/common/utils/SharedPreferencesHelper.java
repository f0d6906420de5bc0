/*
 * Wraps one private SharedPreferences file, opened by name in the constructor, behind a single
 * editor that all writes reuse. put, remove and clear each call commit right after editing, so the
 * change is written synchronously before they return. Reads choose the typed getter from the
 * runtime type of the default value passed in.
 */
package com.alrilio.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharedPreferencesHelper {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public SharedPreferencesHelper(Context context, String filename) {
        sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        // One editor is kept for the object's lifetime, and put, remove and clear all write
        // through it.
        editor = sharedPreferences.edit();
    }

    /**
     * The storage type comes from the value's runtime class. Any other type is stored as its
     * toString text, so a Double 1.5 becomes the String "1.5". A null value reaches that last
     * branch and throws NullPointerException.
     */
    public void put(String key, Object value) {
        if (value instanceof String)
            editor.putString(key, (String) value);
        else if (value instanceof Integer)
            editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean)
            editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Float)
            editor.putFloat(key, (Float) value);
        else if (value instanceof Long)
            editor.putLong(key, (Long) value);
        else
            editor.putString(key, value.toString());
        editor.commit();
    }

    /**
     * The default's class decides which getter reads the key, so it should match the type used by
     * put. With a null default, or a default of any other type, the key is read as a String with a
     * null fallback.
     */
    public Object getSharedPreference(String key, Object defaultValue) {
        if (defaultValue instanceof String)
            return sharedPreferences.getString(key, (String) defaultValue);
        else if (defaultValue instanceof Integer)
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        else if (defaultValue instanceof Boolean)
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        else if (defaultValue instanceof Float)
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        else if (defaultValue instanceof Long)
            return sharedPreferences.getLong(key, (Long) defaultValue);
        else return sharedPreferences.getString(key, null);
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public Boolean contain(String key) {
        return sharedPreferences.contains(key);
    }

    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }
}
