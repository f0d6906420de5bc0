/*
 * Runs a runtime permission request for a caller and reports the outcome through one static
 * PermissionCallback. request stores the callback and starts this activity with the permissions,
 * the isNotDeal flag and, in one overload, a method name. The activity then asks only for
 * permissions not yet granted. If all are granted, or the system is below Android 6.0, it calls
 * onPermissionGranted with null permissions and false, then finishes. On a denial it either
 * reports the denied request with isRejectType true, or shows a dialog that opens the app settings
 * page and rechecks on return.
 */
package com.alrilio.kchat.app.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alrilio.kchat.R;

import java.util.ArrayList;
import java.util.List;

//Androidx下
public class PermissionActivity extends AppCompatActivity {

    private static final int RC_REQUEST_PERMISSION = 100;

    public static final String KEY_PERMISSIONS = "permissions";

    public static final String METHOD_NAME_PERMISSION = "method_name";

    public static final  String NOT_DEAL_PERMISSION ="not_deal_permission";

    private List<String> missingPermission = new ArrayList<>();

    private String[] permissions; //权限

    /**
     * Static because a callback cannot travel in the Intent. A newer request therefore replaces
     * the callback of any request still in progress.
     */
    private static PermissionCallback CALLBACK;

    private String methodName;

    private PermissionDialog permissionDialog;       //权限提示弹框

    private boolean isNotDeal;

    /**
     * Set only by the dialog's confirm button, so the dismissal that follows does not finish the
     * activity.
     */
    private boolean isGoingToSetting;

    /**
     * 启动权限请求Activity
     */
    public static void request(Context context, String[] permissions, PermissionCallback callback) {
        // This overload passes no method name, so the callback receives null for it.
        request(context, permissions, false, callback);
    }

    public static void request(Context context, String[] permissions, boolean isNotDeal, PermissionCallback callback) {
        CALLBACK = callback;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(KEY_PERMISSIONS, permissions);
        intent.putExtra(NOT_DEAL_PERMISSION, isNotDeal);
        // The new-task flag lets callers start this from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void request(Context context, String[] permissions, boolean isNotDeal, String methodName,PermissionCallback callback) {
        CALLBACK = callback;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(KEY_PERMISSIONS, permissions);
        intent.putExtra(NOT_DEAL_PERMISSION, isNotDeal);
        intent.putExtra(METHOD_NAME_PERMISSION, methodName);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayExtra(KEY_PERMISSIONS);
        isNotDeal = getIntent().getBooleanExtra(NOT_DEAL_PERMISSION, false);
        methodName = getIntent().getStringExtra(METHOD_NAME_PERMISSION);
        // A recreated activity has saved state and skips this, so it does not issue a second
        // request.
        if (savedInstanceState == null) {
            checkAndRequestPermissions(permissions);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings, Android 6.0 and above rechecks. If everything is now granted
        // the callback fires; otherwise the still-missing permissions are requested again.
        if (requestCode == GPermission.SETTING_RESULT_CODE) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //如果是6.0以上版本
                checkAndRequestPermissions(permissions);
            } else { //6.0以下版本按照正常逻辑走
                CALLBACK.onPermissionGranted(methodName,null,false);
                finish();
            }
        }
    }

    /**
     * 6.0以上 检查并请求缺失的权限
     */
    private void checkAndRequestPermissions(String[] permissions) {
        //如果系统版本上6.0或以上，请求缺失的权限. 6.0以下的没权限问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Cleared because this can run again after a return from settings.
            missingPermission.clear();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    missingPermission.add(permission);
                }
            }

            // Only missing permissions are requested: with CAMERA already granted, a request for
            // CAMERA and RECORD_AUDIO asks only for RECORD_AUDIO.
            if (missingPermission.size() > 0) {
                ActivityCompat.requestPermissions(this,
                        missingPermission.toArray(new String[missingPermission.size()]),
                        RC_REQUEST_PERMISSION);
            } else {
                CALLBACK.onPermissionGranted(methodName,null,false);
                finish();
            }
        } else {
            CALLBACK.onPermissionGranted(methodName,null,false);
            finish();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == RC_REQUEST_PERMISSION) {
            // A single denial marks the whole request denied. An empty result array, from an
            // interrupted request, counts as denied.
            boolean isPermissionAllowed = grantResults.length > 0;
            //判断是否拒绝
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isPermissionAllowed = false;
                }
            }
            if (isPermissionAllowed) {
                CALLBACK.onPermissionGranted(methodName,null,false);
                finish();
            } else {
                //弹框提示
                if(isNotDeal){ //不去弹窗导航并且走拒绝的回调方法
                    // This permissions array is the one from the result, i.e. only the permissions
                    // that were missing, not the caller's full list.
                    CALLBACK.onPermissionGranted(methodName,permissions,true);
                    finish();
                }else{
                    // The dialog text is built from the permissions in this result.
                    initPermissionDialog(PermissionUtils.getPermissionDesc(this, permissions));
                }
            }
        }
    }


    private void initPermissionDialog(String content) {
        // Reset each time the dialog is shown, so an earlier confirm does not keep the activity
        // alive after a later dismissal.
        isGoingToSetting = false;
        // The same dialog is reused when the user denies again after coming back from settings.
        if (permissionDialog == null) {
            permissionDialog = PermissionDialog.Builder.with(this);
        }
        permissionDialog.setContent(content)
                .setCancelText(getResources().getString(R.string.dialog_cancel))
                .setConfirmText(getResources().getString(R.string.dialog_confirm))
                .setConfirmOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**: 跳转系统权限页面调取*/
                        isGoingToSetting = true;
                        // PermissionDialog runs this listener before it dismisses, so
                        // isGoingToSetting is already true when the dismiss listener checks it.
                        startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.fromParts("package", getPackageName(), null)), GPermission.SETTING_RESULT_CODE);
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            // A dismissal finishes this activity unless it follows confirm, which opens settings.
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!isGoingToSetting) {
                    PermissionActivity.this.finish();
                }
            }
        }).show();
    }


}
