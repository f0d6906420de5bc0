/*
 * Static helpers for permission screens. gotoPermission opens the app details settings page.
 * gotoNotifyPermission opens the notification settings page, passing the package and uid under the
 * platform extra names and also under app_package and app_uid; if starting it throws, it opens the
 * app details page instead. getPermissionDesc turns permission names into the newline-separated
 * text shown by the permission dialog.
 */
package com.alrilio.kchat.app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alrilio.kchat.R;
import com.alrilio.library.App;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求系统权限工具类
 */
public class PermissionUtils {

    /**
     * 跳转系统权限界面
     */
    public static void gotoPermission(Context context) {
        Intent intent = new Intent();
        // The new-task flag allows a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }


    /**跳转到应用通知栏权限界面*/
    public static void gotoNotifyPermission(Activity context) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", App.getAppContext().getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", App.getAppContext().getApplicationInfo().uid);
            intent.putExtra("app_package", App.getAppContext().getPackageName());
            intent.putExtra("app_uid", App.getAppContext().getApplicationInfo().uid);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", App.getAppContext().getPackageName(), null));
            context.startActivity(intent);
        }
    }

    /**
     * WRITE_EXTERNAL_STORAGE maps to the write_external_storage string. Both location permissions
     * map to that same string, added only if it is not already present. Any other permission
     * appears as its raw name. Example: {WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION, CAMERA}
     * gives the storage label, then "android.permission.CAMERA".
     */
    public static String getPermissionDesc(Context context, String[] permissions) {
        StringBuilder stringBuilder = new StringBuilder();

        List<String> permissionStr = new ArrayList<>();

        // A null array gives an empty string.
        if (permissions != null) {
            for (String permission : permissions) {

                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                    permissionStr.add(context.getResources().getString(R.string.write_external_storage));
                } else if (!Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                        && !Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
                    //直接返回 没有获取的权限名字到弹出框
                    permissionStr.add(permission);
                } else if(!permissionStr.contains(context.getResources().getString(R.string.write_external_storage))) {
                    permissionStr.add(context.getResources().getString(R.string.write_external_storage));
                }
            }
            if (permissionStr.size() > 0) {
                for (int i = 0; i < permissionStr.size(); i++) {
                    stringBuilder.append(permissionStr.get(i));
                    // The newline goes only between entries, so the text has no trailing line
                    // break.
                    if (i < permissionStr.size() - 1) {
                        stringBuilder.append("\n");
                    }
                }
            }
        }

        return stringBuilder.toString();
    }
}
