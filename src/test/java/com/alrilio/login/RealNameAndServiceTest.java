/*
 * Tests of identity verification and of LoginServiceProvider's logout and login. Verification with
 * valid input stops at a face SDK initialisation toast and starts nothing, and IDCardUtil's name
 * and number checks are run directly. Logout through the service is observed through its callback,
 * a LoginAgainBean posted on EventBus, the cleared token and session, and the server's changed
 * token.
 */
package com.alrilio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alrilio.library.utils.SPUtils;
import com.alrilio.library.widget.bean.LoginAgainBean;
import com.alrilio.login.ui.activity.IDRealActivity;
import com.alrilio.login.ui.activity.LoginActivity;
import com.alrilio.myfaceui.utils.IDCardUtil;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.service.LoginServiceProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

public class RealNameAndServiceTest extends LoginTestBase {

    @Test
    public void idVerificationStopsAtTheFaceSdkLicence() {
        signIn("13911110005", "小芳", "2", 24);
        IDRealActivity real = launch(IDRealActivity.class);
        // Idling lets the screen's start-up work run before the fields are typed.
        ShadowLooper.idleMainLooper();
        type(real, R.id.name_et, "张三");
        type(real, R.id.id_et, "11010519491231002X");
        click(real, R.id.go_real_tv);
        assertEquals("人脸SDK初始化中...", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The user stays unregistered because verification never got past the SDK step.
        assertFalse(UserHelper.getInstance().getUserInfoData().isRegistration);
    }

    @Test
    public void idCardRules() throws Exception {
        assertTrue(IDCardUtil.checkName("张三"));
        assertTrue(IDCardUtil.checkName("买买提·艾力"));
        assertFalse(IDCardUtil.checkName("Tom"));
        assertFalse(IDCardUtil.checkName("张"));
        // A lowercase final x is accepted as well as the uppercase X used above.
        assertTrue(IDCardUtil.checkIdCardNum("11010519491231002x"));
        assertFalse(IDCardUtil.checkIdCardNum("110105194912310021"));
        assertFalse(IDCardUtil.checkIdCardNum("110105194913310029"));
        assertFalse(IDCardUtil.checkIdCardNum("1101051949"));
    }

    public static class LoginAgainListener {
        final List<LoginAgainBean> posted = new ArrayList<>();

        @Subscribe
        public void on(LoginAgainBean bean) {
            posted.add(bean);
        }
    }

    @Test
    public void logoutThroughTheServiceClearsTheSessionAndLoginShowsTheLoginScreen() {
        String id = signIn("13911110006", "小李", "1", 28);
        String token = SPUtils.getToken();
        LoginAgainListener listener = new LoginAgainListener();
        EventBus.getDefault().register(listener);
        List<Boolean> result = new ArrayList<>();
        // Unregistering in finally keeps this listener off the default bus even if the wait times
        // out.
        try {
            LoginServiceProvider.getInstance().logout(RuntimeEnvironment.getApplication(), result::add);
            waitUntil(() -> !result.isEmpty());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertTrue(result.get(0));
        assertEquals(1, listener.posted.size());
        assertEquals("", SPUtils.getToken());
        assertFalse(UserHelper.getInstance().isLogin());
        // The server's token for the user has changed, so the old session ended there too.
        assertFalse(token.equals(server.tokenFor(id)));

        LoginServiceProvider.getInstance().login(RuntimeEnvironment.getApplication(), loggedIn -> { });
        // With no session left, the service's login opens LoginActivity.
        follow(LoginActivity.class);
    }
}
