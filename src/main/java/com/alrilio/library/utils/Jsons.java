/*
 * Wraps one shared default Gson for converting objects to and from JSON. The Class-based parsers
 * return null for empty input, and on a parse exception they log it and also return null. The
 * Type-based overloads and fromJsonToClass let exceptions reach the caller. Lists are parsed
 * through ListParameterizedType, which presents ArrayList of the element class to Gson.
 */
package com.alrilio.library.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.alrilio.library.log.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * 描述：json解析
 */
public class Jsons {

    // Log Tag
    private static final String TAG = "yyg";

    /**
     * Default configuration, without the null-string adapter that GsonHelp registers.
     */
    public static final Gson gson = new GsonBuilder().create();

    private Jsons() {
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    public static <E> E parseJson(String json, Class<E> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        E result = null;
        try {
            result = gson.fromJson(json, clazz);
        } catch (Exception e) {
            // On failure the whole JSON text is logged with the exception message and the class.
            Logger.e(TAG, String.format("%s --解析json过程中发生异常: json: %s, class: %s", e.getMessage(), json, clazz));
        }

        return result;
    }

    public static <E> HashMap<String, E> parseMapJson(String json, Class<E> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        HashMap<String, E> result = null;
        try {
            // The value type comes from clazz.
            result = gson.fromJson(json, TypeToken.getParameterized(HashMap.class, String.class, clazz).getType());
        } catch (Exception e) {
            Logger.e(TAG, String.format("%s --解析json过程中发生异常: json: %s, class: %s", e.getMessage(), json, clazz));
        }
        return result;
    }

    public static <E> HashMap<String, E> parseMapJson2(String json, Class<E> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        HashMap<String, E> result = null;
        try {
            // The target type is fixed as HashMap<String, List<String>>; clazz appears only in the
            // log message.
            result = gson.fromJson(json, new TypeToken<HashMap<String, List<String>>>() {
            }.getType());
        } catch (Exception e) {
            Logger.e(TAG, String.format("%s --解析json过程中发生异常: json: %s, class: %s", e.getMessage(), json, clazz));
        }
        return result;
    }

    /**
     * No empty check or catch: malformed input throws to the caller.
     */
    public static <T> T parseJson(JsonReader reader, Type typeOfT) {
        return gson.fromJson(reader, typeOfT);
    }

    public static <T> T parseJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public static <T> T fromJsonToClass(Response<String> response, Class<T> pojoClass) {
        // Builds a fresh Gson rather than using the shared one, and reads the body of the Retrofit
        // response.
        return new Gson().fromJson(response.body(), pojoClass);
    }

    public static <E> List<E> parseJson2List(String json, Class<E> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        List<E> result = null;
        try {
            // Gson sees ArrayList<clazz>, so each element is deserialized as clazz.
            result = gson.fromJson(json, new ListParameterizedType(clazz));
        } catch (Exception e) {
            Logger.e(TAG, String.format("%s --解析json过程中发生异常: json: %s, class: %s", e.getMessage(), json, clazz));
        }
        return result;
    }


    /**
     * <p>
     * 描述：List<T> 类型
     * </p>
     */
    private static final class ListParameterizedType implements ParameterizedType {
        /**
         * Element type, reported as the single type argument.
         */
        private Type type;

        private ListParameterizedType(Type actualType) {
            this.type = actualType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{type};
        }

        @Override
        public Type getRawType() {
            return ArrayList.class;
        }

        /**
         * ArrayList is a top-level class, so it has no owner type.
         */
        @Override
        public Type getOwnerType() {
            return null;
        }
    }


}
