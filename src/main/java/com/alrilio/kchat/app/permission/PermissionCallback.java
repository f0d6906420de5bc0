package com.alrilio.kchat.app.permission;

//第一个参数表示方法名
public interface PermissionCallback {
    /**
     * 权限被获取回调
     * @param isRejectType   true -是不弹出导航,直接拒绝回调,
     *                       false -弹出导航,如果同意的话在同意的方法里回调
     */
    void onPermissionGranted(String methodName,String[] permissions, boolean isRejectType);

}
