/*
 * ViewModel base whose isPublic check uses ARouter to route to the main screen for login type -2,
 * depending on the saved logout time.
 */
package com.alrilio.common.viewmodel;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.utils.TXCacheUtils;

/**
 * @description: viewModel基类
 */
public class TXBaseViewModel extends ViewModel {

    /**
     * 直接跳转到对应的页面
     */
    protected boolean isPublic(int loginType) {
        // Returns true for every -2 input, whether or not it navigates; any other value returns
        // false with no side effect.
        if (loginType == -2) {
            //上次退出登录时间
            long lastLoginTime = TXCacheUtils.getLong("login_out_time", 0L);
            // A value of 0 or less means no logout time was saved, so it navigates at once.
            // Example: logout saved at t and now t + 301000 ms exceeds 300000 ms (five minutes)
            // and navigates, while t + 200000 ms does nothing.
            if (lastLoginTime <= 0L) {
                //没保存上次退出时间直接跳转
                ARouter.getInstance().build("/main/main_activity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withInt("type", -2).navigation();
            } else if (System.currentTimeMillis() - lastLoginTime > 1000 * 60 * 5) {
                //距离上次退出登录大于五分钟需要重新登录
                ARouter.getInstance().build("/main/main_activity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withInt("type", -2).navigation();
            }
            return true;
        }
        return false;
    }
}
