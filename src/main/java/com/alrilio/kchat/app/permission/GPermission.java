/*
 * Builder-style front end for a permission request. Callers chain with, permission, callback,
 * setMethodName and setIsRejectPermission, then call request, which passes everything to
 * PermissionActivity. A null or empty permission array makes request do nothing, so the callback
 * is never called.
 */
package com.alrilio.kchat.app.permission;

import android.content.Context;

public class GPermission {

    private Context context;

    private String[] permissions; //权限

    private String methodName;  //方法名

    /**
     * Passed on as PermissionActivity's isNotDeal flag.
     */
    private boolean isRejectPermission;        //是否在拒绝权限详情的时候走回调的方法

    /**
     * PermissionActivity uses this request code to open the app settings page and checks for it on
     * return.
     */
    public static final int SETTING_RESULT_CODE = 12345; //跳转到应用详情时的Result Code

    private PermissionCallback callback;

    public GPermission(Context context) {
        this.context = context;
    }

    public static GPermission with(Context context) {
        return new GPermission(context);
    }

    public GPermission permission(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public GPermission callback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public GPermission setMethodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public GPermission setIsRejectPermission(boolean isRejectPermission) {
        this.isRejectPermission = isRejectPermission;
        return this;
    }

    public void request() {
        if (permissions != null && permissions.length > 0) {
            // PermissionActivity starts with FLAG_ACTIVITY_NEW_TASK, so the context here does not
            // have to be an activity.
            PermissionActivity.request(context,permissions,isRejectPermission, methodName,callback);
        }
    }

}
