/*
 * Shows the installed app version and opens the privacy policy or user agreement in the web page
 * route when tapped. Both pages open through ARouter with a URL and a title.
 */
package com.alrilio.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.base.ClickListener;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.library.App;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivityAboutUsBinding;

/**
 * The ARouter path callers use to open this screen.
 */
@Route(path = "/mine/about_us_activity")
public class AboutUsActivity extends NoPresenterBaseActivity<ActivityAboutUsBinding> implements ClickListener {


    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.i("devlog","进入了 关于我们 页面");

        // Routes the layout's click bindings to onClick below.
        mBinding.setOnClick(this);

        StringBuffer stringBuffer = new StringBuffer();
        // If the version lookup fails, getVersionName returns "" and the label reads just "Version
        // ".
        stringBuffer.append("Version "+getVersionName());

        mBinding.mAboutUsVersionDate.setText(stringBuffer);
    }

    /**
     * Reads versionName through the application context. Any exception is printed and yields "". A
     * package with no versionName gives null, which concatenates as "null".
     */
    private static String getVersionName() {
        PackageManager packageManager = App.getAppContext().getPackageManager();
        String appVersion = "";
        try {
            appVersion = packageManager.getPackageInfo(App.getAppContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    @Override
    public void onClick(View view) {
        // Only the two ids below act; any other view id is ignored.
        int viewId = view.getId();
        if (viewId == R.id.mAboutUsPrivacyPolicy) {
            Log.i("devlog", "点击了 隐私政策  按钮");
            // navigation(this) uses the activity as the start context. The target reads the two
            // string extras for URL and title.
            ARouter.getInstance().build("/web/webActivity")
                    .withString("web_page_url", "http://m.app.example/Protocol?type=2")
                    .withString("web_page_title", "隐私政策").navigation(this);
        } else if (viewId == R.id.mAboutUsUserAgreement) {
            Log.i("devlog", "点击了 用户协议 按钮");
            ARouter.getInstance().build("/web/webActivity")
                    .withString("web_page_url", "http://m.app.example/Protocol?type=1")
                    .withString("web_page_title", "用户协议").navigation(this);
        }
    }
}
