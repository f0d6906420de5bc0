/*
 * Reads a whole file or stream into memory on HiExecutor's executor and POSTs it as one
 * octet-stream body to "files/upload". The base url comes from the system property
 * "kchat.api.base", with a built-in default, and the request sends the saved token in a header.
 * The JSON reply decides between onComplete with data.url and onFail. Every listener call happens
 * inside the executor task, so the caller's thread returns before any callback.
 */
package com.alrilio.baidubos;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.alrilio.library.executor.HiExecutor;
import com.alrilio.library.utils.SPUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file to the object storage (the backend's file store, "files/upload") on a worker
 * thread; the listener gets the size, then the stored file's url, or the failure.
 */
public class BUBosUtils {

    public interface BUBosUpLoadListener {
        void onProgress(String objectKey, long currentSize, long totalSize);

        void onComplete(String path);

        void onFail(String objectKey);
    }

    /**
     * The FileInputStream is opened on the caller's thread, so a missing or unreadable path throws
     * from here and never reaches onFail.
     */
    public static void BosFile(boolean isPrivate, String userId, String path, String fileType, BUBosUpLoadListener listener) throws Exception {
        BosIS(isPrivate, userId, new FileInputStream(path), fileType, listener);
    }

    public static void BosIS(boolean isPrivate, String userId, InputStream inputStream, String fileType, BUBosUpLoadListener listener) {
        // The key is built before the task runs: user "42", time 1000 and type "jpg" give
        // "42_1000.jpg". Two uploads by one user in the same millisecond with the same type get
        // the same key.
        String objectKey = userId + "_" + System.currentTimeMillis() + "." + fileType;
        HiExecutor.getInstance().getHiExecutor().execute(() -> {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                try {
                    // The loop ends when read returns 0 or -1. The whole content is held in memory
                    // before anything is sent.
                    for (int n; (n = inputStream.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                } finally {
                    // The stream is closed here even if reading throws, so the caller must not
                    // reuse a stream it passes in.
                    inputStream.close();
                }
                byte[] body = bytes.toByteArray();
                // Progress fires only once, with current equal to total, after buffering and
                // before the request. An empty stream reports 0 of 0.
                listener.onProgress(objectKey, body.length, body.length);
                Request request = new Request.Builder()
                        .url(System.getProperty("kchat.api.base", "https://api.service.example/") + "files/upload?name=" + objectKey)
                        .header("token", SPUtils.getToken())
                        .post(RequestBody.create(MediaType.parse("application/octet-stream"), body))
                        .build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    JSONObject json = new JSONObject(response.body().string());
                    // Only code 200 counts as success. Any other code passes the server's message
                    // to onFail, not the object key.
                    if (json.optInt("code") == 200) {
                        listener.onComplete(json.getJSONObject("data").getString("url"));
                    } else {
                        listener.onFail(json.optString("message"));
                    }
                }
            } catch (Exception e) {
                // A network error, a reply that is not JSON, or a missing data.url all end here.
                // onFail receives the exception's message, which may be null.
                listener.onFail(e.getMessage());
            }
        });
    }

    /**
     * The file's extension, e.g. "jpg" for a photo.
     */
    public static String getFileType(String path) {
        // Only the last dot of the file name counts: "/a/b.JPG" gives "jpg", "x.tar.gz" gives
        // "gz", and a name with no dot gives "".
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    public static String getFileType(Uri uri) {
        String type = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        // If MimeTypeMap finds no extension, the last path segment is used. A null segment becomes
        // the text "null", which has no dot and so yields "".
        return type == null || type.isEmpty() ? getFileType(String.valueOf(uri.getLastPathSegment())) : type;
    }
}
