package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * arouter-api 1.5.2 starts activities through the support library's ActivityCompat, which this
 * build does not have: forwarded to AndroidX's, as Jetifier would rewrite it. Test-only until the
 * build rewrites arouter-api's classes (as it does arouter-compiler's).
 */
public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
