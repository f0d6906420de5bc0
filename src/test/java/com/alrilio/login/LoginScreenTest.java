/*
 * Tests of the login entry screen: the privacy dialog that gates the login button, the two links
 * that open WebActivity with their url and title, and a WeChat sign-in that goes on through
 * profile completion, the real-name hub and phone binding. Screens are chained with follow, which
 * opens each next activity from the intent the previous one started, so every step depends on the
 * one before it.
 */
package com.alrilio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alrilio.common.view.activity.WebActivity;
import com.alrilio.library.utils.SPUtils;
import com.alrilio.login.ui.activity.LoginActivity;
import com.alrilio.login.ui.activity.PhoneLoginActivity;
import com.alrilio.login.ui.activity.PhoneRealActivity;
import com.alrilio.login.ui.activity.RealNameActivity;
import com.alrilio.login.ui.activity.UserPerfectActivity;
import com.alrilio.login.widget.PrivacyPolicyDialog;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

public class LoginScreenTest extends LoginTestBase {

    /**
     * Idles so the dialog fragment is attached before it is looked up by tag, then idles again so
     * the click's effects land before the caller asserts.
     */
    private static void answerPrivacyDialog(LoginActivity login, boolean agree) {
        ShadowLooper.idleMainLooper();
        PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) login.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog");
        dialog.requireView().findViewById(agree ? R.id.privacy_sure_tv : R.id.privacy_no_sure_tv).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void privacyDialogRefuseStaysAgreeProceeds() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.btnLogin);
        answerPrivacyDialog(login, false);
        assertFalse(login.isFinishing());
        // A null from getNextStartedActivity means refusing queued no intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The same button is clicked again, so the dialog must be offered again after a refusal.
        click(login, R.id.btnLogin);
        answerPrivacyDialog(login, true);
        assertTrue(login.isFinishing());
        follow(PhoneLoginActivity.class);
    }

    @Test
    public void agreementLinksOpenTheWebPage() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.agreement_tv);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://m.agreement.example/Protocol?type=1", web.getStringExtra("web_page_url"));
        click(login, R.id.private_tv);
        // getNextStartedActivity takes the queued intent off, so this read returns the second
        // link's intent and not the first's.
        web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://m.agreement.example/Protocol?type=2", web.getStringExtra("web_page_url"));
        assertEquals("隐私政策", web.getStringExtra("web_page_title"));
    }

    /** WeChat sign-in makes a new user; as a woman she is sent to the real-name hub and binds a phone there. */
    @Test
    public void wechatWomanGoesToTheHubAndBindsHerPhone() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.rBt);
        click(login, R.id.imageView5);
        waitUntil(login::isFinishing);
        UserInfoBean user = UserHelper.getInstance().getUserInfoData();
        // The new user gets a nickname with this prefix, and the locally stored token must equal
        // the server's token for that user.
        assertTrue(user.nickName.startsWith("微信用户"));
        assertEquals(server.tokenFor(user.userId), SPUtils.getToken());

        UserPerfectActivity perfect = follow(UserPerfectActivity.class);
        type(perfect, R.id.nick_name_et, "小红");
        click(perfect, R.id.woman_tv);
        type(perfect, R.id.age_et, "22");
        click(perfect, R.id.is_ok_tv);
        waitUntil(perfect::isFinishing);

        RealNameActivity hub = follow(RealNameActivity.class);
        // The hub's phone row offers binding, since this user signed in without a phone.
        assertEquals("去绑定", ((TextView) hub.findViewById(R.id.go_phone_tv)).getText().toString());
        click(hub, R.id.go_phone_tv);
        PhoneRealActivity bind = follow(PhoneRealActivity.class);
        type(bind, R.id.phone_et, "13911110004");
        click(bind, R.id.send_sms_tv);
        waitUntil(() -> server.lastSmsCode("13911110004") != null);
        type(bind, R.id.password_et, server.lastSmsCode("13911110004"));
        click(bind, R.id.is_ok_tv);
        waitUntil(bind::isFinishing);
        // After binding, the local user is flagged as having a phone, and the server maps the
        // number to the same user id.
        assertEquals("手机绑定成功", toast());
        assertTrue(UserHelper.getInstance().getUserInfoData().isPhone);
        assertEquals(user.userId, server.userIdByPhone("13911110004"));

        PhoneRealActivity again = launch(PhoneRealActivity.class);
        // A fresh screen shows the bound number masked, keeping the first three and last four
        // digits: 13911110004 becomes 139****0004.
        assertEquals("139****0004", ((TextView) again.findViewById(R.id.phone_tv)).getText().toString());
    }
}
