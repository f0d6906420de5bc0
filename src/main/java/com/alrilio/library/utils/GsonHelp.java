/*
 * Lazily creates one Gson with NullStringToEmptyAdapterFactory registered and shares it through
 * createGson.
 */
package com.alrilio.library.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alrilio.library.adapter.gson.NullStringToEmptyAdapterFactory;

public class GsonHelp {

    private static volatile GsonHelp sHelp;
    private Gson mGson;

    private GsonHelp() {
        mGson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
    }

    public static GsonHelp getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (sHelp == null) {
            synchronized (GsonHelp.class) {
                if (sHelp == null) {
                    sHelp = new GsonHelp();
                }
            }
        }
        return sHelp;
    }

    public Gson createGson() {
        return mGson;
    }

}
