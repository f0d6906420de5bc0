/*
 * Checks an activity's runtime permissions and requests the ones not yet granted, then turns the
 * result arrays into a list of refused permissions. judgeAndApplyForPermission returns true only
 * when nothing needs asking. Otherwise it starts a request whose answer reaches the activity's
 * onRequestPermissionsResult under requestCode, and those arrays can be passed to
 * requestPermissionResult.
 */
package com.alrilio.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class TXPermissionUtil {
    public static boolean judgeAndApplyForPermission(Activity act, String[] permissions, int requestCode) {
        List<String> mPermissionList = getUnPermissionByArray(act, permissions);
        // A null list stands for both cases: devices below Android 6, where permissions are
        // granted at install, and a null or empty input array.
        if (mPermissionList == null || mPermissionList.isEmpty()) {
            return true;
        } else {//请求权限方法
            String[] strings = new String[mPermissionList.size()];
            ActivityCompat.requestPermissions(act, mPermissionList.toArray(strings), requestCode);
            return false;
        }
    }

    public static List<String> getUnPermissionByArray(Activity act, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        if (permissions == null || permissions.length <= 0) {
            return null;
        }
        List<String> mPermissionList = new ArrayList();
        for (String res : permissions) {
            // A permission counts as missing if either check reports it as not granted.
            if (ContextCompat.checkSelfPermission(act, res) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(act, res) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(res);
            }
        }
        return mPermissionList;
    }

    /**
     * 处理权限申请结果
     */
    public static List<String> requestPermissionResult(String[] permissions, int[] grantResults) {
        if (permissions == null || permissions.length <= 0 || grantResults == null || grantResults.length <= 0) {
            return null;
        }
        List<String> failedPermissions = new ArrayList<>();
        // grantResults and permissions are paired by index, so they must line up. An empty list
        // means every permission was granted; null means an input array was null or empty.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                failedPermissions.add(permissions[i]);
        }
        return failedPermissions;
    }

}
