/*
 * Shows short toasts through one static Toast and cancels the previous toast first, so quick calls
 * replace each other instead of queueing. Null or empty text is ignored.
 */
package com.alrilio.common.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.alrilio.library.App;

/**
 * Toast的展示，一个通用的Toast显示
 *
 */

public class TXToastUtils {

    private static Toast mToast;


    public static void showToast(String showStr) {
        if (TextUtils.isEmpty(showStr)) {
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(App.getAppContext(), showStr, Toast.LENGTH_SHORT);
        mToast.show();
    }

}
