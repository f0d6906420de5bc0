package com.alrilio.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.alrilio.library.App;

import java.io.FileNotFoundException;

public class BitMapUtils {
    public static Bitmap getBitmapByUrl(Uri photoUri) throws FileNotFoundException {
        // Returns null when the content is not a decodable image. A Uri that cannot be opened
        // throws FileNotFoundException.
        return BitmapFactory.decodeStream(App.getAppContext().getContentResolver().openInputStream(photoUri));
    }

}
