/*
 * Creates one JsonParser eagerly with the singleton, so every getParser call returns that same
 * parser.
 */
package com.alrilio.library.utils;

import com.google.gson.JsonParser;

public class GsonProvider {
    private static final GsonProvider INSTANCE = new GsonProvider();
    private final JsonParser parser = new JsonParser();

    public static GsonProvider getInstance() {
        return INSTANCE;
    }

    public JsonParser getParser() {
        return parser;
    }
}
