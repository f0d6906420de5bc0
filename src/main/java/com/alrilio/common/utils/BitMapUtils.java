/*
 * Decodes the image behind a content Uri into a Bitmap using the app's content resolver, and
 * closes the stream whether or not decoding succeeds.
 */
package com.alrilio.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.alrilio.library.App;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitMapUtils {
    public static Bitmap getBitmapByUrl(Uri photoUri) throws FileNotFoundException {
        InputStream in = App.getAppContext().getContentResolver().openInputStream(photoUri);
        try {
            // decodeStream returns null when the data is not a decodable image, so callers get
            // null rather than an exception.
            return BitmapFactory.decodeStream(in);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

}
