/*
 * End-to-end tests of SMS login against the test server. The smsLogin helper drives
 * PhoneLoginActivity from phone entry through the code request to confirmation, reading the issued
 * code back off the server. A new user then completes the profile screen and is routed home, a
 * returning user is routed home straight away, and a wrong code or a malformed phone is refused
 * with a toast. Session state is read from UserHelper and SPUtils, and navigation is checked with
 * follow and assertRouted.
 */
package com.alrilio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alrilio.library.utils.SPUtils;
import com.alrilio.login.ui.activity.PhoneLoginActivity;
import com.alrilio.login.ui.activity.UserPerfectActivity;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;
import com.alrilio.pub_mod.service.LoginServiceProvider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

public class LoginJobsTest extends LoginTestBase {

    /**
     * Returns right after the confirm click without waiting for the activity to finish, so each
     * caller decides what to wait for.
     */
    private PhoneLoginActivity smsLogin(String phone) {
        PhoneLoginActivity activity = launch(PhoneLoginActivity.class);
        type(activity, R.id.phone_et, phone);
        click(activity, R.id.send_sms_tv);
        // The code may not exist yet when the click returns, so it is polled.
        waitUntil(() -> server.lastSmsCode(phone) != null);
        type(activity, R.id.password_et, server.lastSmsCode(phone));
        click(activity, R.id.is_ok_tv);
        return activity;
    }

    @Test
    public void smsLoginNewUserCompletesProfileAndGoesHome() {
        PhoneLoginActivity login = smsLogin("13911110001");
        TextView send = login.findViewById(R.id.send_sms_tv);
        // Once a code is sent the button shows a countdown; matching only the suffix ignores the
        // changing number of seconds.
        waitUntil(() -> send.getText().toString().endsWith("秒后重新获取"));
        assertFalse(send.isEnabled());
        waitUntil(login::isFinishing);
        assertEquals(server.userIdByPhone("13911110001"), UserHelper.getInstance().getUserId());

        UserPerfectActivity perfect = follow(UserPerfectActivity.class);
        click(perfect, R.id.man_tv);
        type(perfect, R.id.age_et, "27");
        // This first submit has sex and age but no nickname; the next one fills the nickname but
        // clears age, so each rule is checked on its own.
        click(perfect, R.id.is_ok_tv);
        waitUntil(() -> "请输入昵称".equals(toast()));
        type(perfect, R.id.nick_name_et, "小明");
        type(perfect, R.id.age_et, "");
        click(perfect, R.id.is_ok_tv);
        waitUntil(() -> "请选择年龄".equals(toast()));
        assertFalse(perfect.isFinishing());
        type(perfect, R.id.age_et, "25");
        click(perfect, R.id.is_ok_tv);
        waitUntil(perfect::isFinishing);
        UserInfoBean user = UserHelper.getInstance().getUserInfoData();
        assertEquals("小明", user.nickName);
        assertEquals("1", user.sex);
        assertEquals(25, user.age);
        assertRouted("/main/main_activity");
    }

    @Test
    public void smsLoginReturningUserGoesStraightHome() {
        String id = server.createUser("13911110002", "老张", "1", 30);
        PhoneLoginActivity login = smsLogin("13911110002");
        waitUntil(login::isFinishing);
        assertEquals(id, UserHelper.getInstance().getUserId());
        assertEquals(server.tokenFor(id), SPUtils.getToken());
        assertRouted("/main/main_activity");

        // A later login through the service waits for its own result.
        List<Boolean> result = new ArrayList<>();
        LoginServiceProvider.getInstance().login(RuntimeEnvironment.getApplication(), result::add);
        ShadowLooper.idleMainLooper();
        assertFalse(result.contains(true));
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() {
        PhoneLoginActivity login = launch(PhoneLoginActivity.class);
        type(login, R.id.phone_et, "13911110003");
        click(login, R.id.send_sms_tv);
        waitUntil(() -> server.lastSmsCode("13911110003") != null);
        // Picks a code that cannot match the issued one: if the server sent 000000 the test types
        // 111111, otherwise it types 000000.
        type(login, R.id.password_et, "000000".equals(server.lastSmsCode("13911110003")) ? "111111" : "000000");
        click(login, R.id.is_ok_tv);
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
        // A refused code must leave no account behind for the number.
        assertNull(server.userIdByPhone("13911110003"));
    }

    @Test
    public void badPhoneIsRefusedBeforeAnyRequest() {
        PhoneLoginActivity login = launch(PhoneLoginActivity.class);
        type(login, R.id.phone_et, "12345");
        click(login, R.id.send_sms_tv);
        // The toast is read without any waiting, and the server has no code recorded for the
        // number.
        assertEquals("请输入正确的手机号", toast());
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.send_sms_tv)).getText().toString());
        assertNull(server.lastSmsCode("12345"));
        assertTrue(login.findViewById(R.id.send_sms_tv).isEnabled());
    }
}
