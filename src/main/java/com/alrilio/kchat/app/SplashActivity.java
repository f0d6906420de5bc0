/*
 * The flow runs on the presenter's callbacks. onCreate asks for the config, and both callbacks end
 * in next(), either directly or through the update dialog. The presenter is also registered as an
 * observer of this activity's lifecycle.
 */
package com.alrilio.kchat.app;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alrilio.common.route.RouterUtils;
import com.alrilio.common.utils.TXCacheUtils;
import com.alrilio.kchat.app.bean.InitialInfo;
import com.alrilio.kchat.app.bean.SystemConfigModel;
import com.alrilio.kchat.app.bean.UpdateInfo;
import com.alrilio.kchat.app.dialogFragment.VersionUpdateDialogFragment;
import com.alrilio.kchat.app.mvp.contract.StartContract;
import com.alrilio.kchat.app.mvp.presenter.StartPersenter;
import com.alrilio.library.utils.SPUtils;

/**
 * The launcher: fetches the start-up config, keeps the prices other screens read, offers an update
 * when the config asks for one, then opens home with a stored session, else the login screen.
 */
public class SplashActivity extends AppCompatActivity implements StartContract.StartView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartPersenter presenter = new StartPersenter(this, this);
        getLifecycle().addObserver(presenter);
        presenter.getConfig();
    }

    @Override
    public void getConfigSuc(SystemConfigModel model) {
        InitialInfo initialInfo = model.getInitialInfo();
        if (initialInfo != null) {
            // Both prices are stored only when the config carries initial info; otherwise the
            // cached values stay as they were.
            TXCacheUtils.putString("showHelloPrice", initialInfo.getShowHelloPrice());
            TXCacheUtils.putString("showMessagePrice", initialInfo.getShowMessagePrice());
        }
        UpdateInfo updateInfo = model.getUpdateInfo();
        // Only needUpdate equal to 1 shows the dialog. A missing update block or any other value
        // goes straight on.
        if (updateInfo == null || updateInfo.getNeedUpdate() != 1) {
            next();
            return;
        }
        Bundle args = new Bundle();
        args.putInt("mustUpdate", updateInfo.getMustUpdate());
        args.putString("versionName", updateInfo.getVersionName());
        args.putString("downloadUrl", updateInfo.getDownloadUrl());
        args.putString("updateMessage", updateInfo.getUpdateMessage());
        VersionUpdateDialogFragment dialog = new VersionUpdateDialogFragment();
        dialog.setArguments(args);
        // When the dialog is shown, routing is left to its button listener instead of running
        // here.
        dialog.setOnClickButtonListener(this::next);
        dialog.show(getSupportFragmentManager(), "update");
    }

    @Override
    public void getConfigFail(String error) {
        // A failed config fetch still moves on, and the cached prices are left untouched.
        next();
    }

    private void next() {
        // TextUtils.isEmpty counts a null token as empty, so a missing or empty token leads to
        // login and any other token to the main screen. finish() keeps the splash out of the back
        // stack.
        RouterUtils.startActivity(this, TextUtils.isEmpty(SPUtils.getToken()) ? "/login/activity" : "/main/main_activity");
        finish();
    }
}
