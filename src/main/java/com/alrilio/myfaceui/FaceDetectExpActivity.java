package com.alrilio.myfaceui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.myfaceui.model.Config;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;

/**
 * Silent liveness page. Opened by the real-name page with "username" and "idNumber"; a passed
 * check hands both back to that page (singleTop, read in its onNewIntent). The face SDK checks its
 * licence first: without one it reports failure, the message shows and nothing is handed back.
 */
public class FaceDetectExpActivity extends AppCompatActivity {

    protected String username;
    protected String idNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        username = getIntent().getStringExtra("username");
        idNumber = getIntent().getStringExtra("idNumber");
        FaceSDKManager.getInstance().initialize(this, Config.licenseID, Config.licenseFileName,
                new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        onLivenessSuccess();
                    }

                    @Override
                    public void initFailure(int errCode, String errMsg) {
                        TXToastUtils.showToast(errMsg);
                        finish();
                    }
                });
    }

    /**
     * Hands the verified name and ID number back to the real-name page.
     */
    protected void onLivenessSuccess() {
        ARouter.getInstance().build("/login/realId_activity")
                .withString("username", username)
                .withString("idNumber", idNumber)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(this);
        finish();
    }
}
