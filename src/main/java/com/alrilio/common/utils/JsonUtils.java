/*
 * Reads JSON text from app assets and maps it to objects with Gson. getCityBeanList reads the
 * cityJson asset through getJson and parses it as a list of CityBean. getInstanceByJson parses any
 * string into a given class.
 */
package com.alrilio.common.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alrilio.common.base.CityBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {

    /**
     * 展示城市信息
     */
    public static List<CityBean> getCityBeanList(Context mContext) {
        Type type;
        // mList stays null if parsing throws. Gson also returns null for an empty string, which
        // getJson returns when the asset cannot be opened.
        List<CityBean> mList = null;
        Gson gson = new Gson();
        String jsonString = getJson(mContext, "cityJson");
        try {
            // The anonymous TypeToken subclass keeps the generic List<CityBean> type, which
            // erasure would otherwise drop.
            type = new TypeToken<List<CityBean>>() {
            }.getType();
            mList = gson.fromJson(jsonString, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * 获取json文件,转化成字符串
     *
     * @param path
     * @return
     */
    public static String getJson(Context mContext, String path) {
        StringBuilder sb = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = mContext.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(path)));
            String line;
            while ((line = bf.readLine()) != null) {
                // Line breaks are dropped when lines are joined. This does not affect JSON,
                // because breaks outside strings are only whitespace.
                sb.append(line);
            }
        } catch (Exception e) {
            // On a read error the stack trace is printed and the text read so far is returned,
            // which may be partial or empty.
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * 获取实体类量
     *
     * @param cls
     * @param object
     * @return
     */
    public static Object getInstanceByJson(Class<?> cls, String object) {
        Gson gson = new Gson();
        // The return type is Object, so callers must cast. A malformed string throws
        // JsonSyntaxException, which is not caught here.
        return gson.fromJson(object, cls);
    }

}
