/*
 * Drives the login screen and the screens it opens (sign-up, the agreement page, password reset
 * and the test role switch) by tapping and typing through the TestApp helpers. Each test then
 * checks toasts, the next started activity, what Setting stored and what the server holds for the
 * account. Every test calls server() first, and TestApp.finishRequests runs afterwards. Accounts
 * come from newPhone so that tests do not share users. The exception is the fixed number the role
 * switch uses, which is registered only when the server lacks it.
 */
package tongcheng.com.tongcheng;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tongcheng.com.tongcheng.base.main.activity.WebViewActivity;
import tongcheng.com.tongcheng.ui.yemian.login.activity.ForGetPassWordActivity;
import tongcheng.com.tongcheng.ui.yemian.login.activity.LoginActivity;
import tongcheng.com.tongcheng.ui.yemian.login.activity.ZhuceActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.DaiLiQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.BaoZhenJinActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.InstallPeopleActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.ShenFenActivity;
import tongcheng.com.tongcheng.utils.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tongcheng.com.tongcheng.TestApp.await;
import static tongcheng.com.tongcheng.TestApp.awaitStarted;
import static tongcheng.com.tongcheng.TestApp.awaitToast;
import static tongcheng.com.tongcheng.TestApp.click;
import static tongcheng.com.tongcheng.TestApp.follow;
import static tongcheng.com.tongcheng.TestApp.launch;
import static tongcheng.com.tongcheng.TestApp.newPhone;
import static tongcheng.com.tongcheng.TestApp.register;
import static tongcheng.com.tongcheng.TestApp.server;
import static tongcheng.com.tongcheng.TestApp.text;
import static tongcheng.com.tongcheng.TestApp.type;
import static tongcheng.com.tongcheng.TestApp.user;

/** Issue 7: sign up, log in, reset the password, the test role switch; all from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void startServer() {
        // The server is reached before any screen is launched, and the tests call server() again
        // later to read users and codes.
        server();
    }

    @After
    public void finishRequests() {
        TestApp.finishRequests();
    }

    @Test
    public void signUpOpensTheLoginScreenWithThePhone() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.login_zhuce);
        ZhuceActivity signUp = follow(login, ZhuceActivity.class);
        String phone = newPhone();
        type(signUp, R.id.zhuce_phone, phone);
        click(signUp, R.id.zhuce_send);
        awaitToast("验证码已发送");
        // Once a code is sent, the send button shows a countdown of digits followed by S, such as
        // 59S. The message shows the actual text when the match fails.
        assertTrue(text(signUp, R.id.zhuce_send), text(signUp, R.id.zhuce_send).matches("\\d+S"));
        type(signUp, R.id.zhuce_password, "123456");
        // The code is read back from the server for this phone, so it is the one the send request
        // just produced.
        type(signUp, R.id.zhuce_yanzhen, server().lastCode(phone));

        // The first tap, with the agreement box unticked, must be refused with a toast. Ticking
        // iv_check then lets the second tap register the account.
        click(signUp, R.id.zhuce_zhuce);
        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());
        click(signUp, R.id.iv_check);
        click(signUp, R.id.zhuce_zhuce);

        LoginActivity back = follow(signUp, LoginActivity.class);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The login screen opened after sign-up arrives with the new phone already filled in, and
        // the sign-up screen closes.
        assertEquals(phone, text(back, R.id.login_phone));
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void agreementLinkOpensTheAgreementPage() {
        ZhuceActivity signUp = launch(ZhuceActivity.class);
        click(signUp, R.id.tv_xieyi);
        WebViewActivity page = follow(signUp, WebViewActivity.class);
        assertEquals("用户协议", text(page, R.id.title));
        WebView web = (WebView) page.findViewById(R.id.webView);
        // The agreement text arrives asynchronously through loadDataWithBaseURL, so the test polls
        // until the shadow WebView records data containing the rule text. The null check stops the
        // second call from throwing before any load has happened.
        await("the agreement text", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("遵守平台规则"));
    }

    @Test
    public void logInSavesTheAccountAndTheReopenedAppLogsInBySelf() {
        // register returns the phone it registered, so the account exists on the server before the
        // login screen is used.
        String phone = register(newPhone(), "123456");
        LoginActivity login = logIn(phone, "123456");
        assertEquals(ShenFenActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
        assertEquals(phone, Setting.getZH());
        assertEquals("123456", Setting.getMM());
        // The saved password stays out of the device's backups.
        assertEquals(0, RuntimeEnvironment.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_ALLOW_BACKUP);
        // Setting.getId returns a boxed Integer, so intValue makes this an int-to-int comparison
        // with the server's id.
        assertEquals(server().user(phone).id, Setting.getId().intValue());

        // A second login screen is launched without clearing Setting, so the saved account makes
        // it start ShenFenActivity without any input.
        LoginActivity reopened = launch(LoginActivity.class);
        assertEquals(ShenFenActivity.class.getName(), awaitStarted(reopened).getComponent().getClassName());
    }

    @Test
    public void logInRefusesEmptyFieldsAndAWrongPassword() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.login_login);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_phone, register(newPhone(), "123456"));
        click(login, R.id.login_login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_password, "654321");
        click(login, R.id.login_login);
        awaitToast("密码错误");
        // A refused login leaves the saved phone empty and starts no screen.
        assertEquals("", Setting.getZH());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logInOpensTheOneScreenTheAccountsStateCalls() {
        // The three accounts differ by the arguments given to TestApp.user. The first also has
        // is_write set to 2 on its returned record before it logs in.
        server.User noProfile = user(5, false);
        noProfile.is_write = 2;
        // The second argument says whether the login screen finishes: it stays open here and
        // closes in the other two cases.
        assertEquals(InstallPeopleActivity.class.getName(), onlyScreenAfterLogIn(noProfile.phone, false));
        assertEquals(BaoZhenJinActivity.class.getName(), onlyScreenAfterLogIn(user(3, false).phone, true));
        assertEquals(DaiLiQiangDanActivity.class.getName(), onlyScreenAfterLogIn(user(3, true).phone, true));
    }

    @Test
    public void resetPasswordThenTheNewOneLogsIn() {
        String phone = register(newPhone(), "123456");
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.login_wangjimima);
        ForGetPassWordActivity reset = follow(login, ForGetPassWordActivity.class);
        type(reset, R.id.forget_phone, phone);
        click(reset, R.id.forget_send);
        awaitToast("验证码已发送");
        type(reset, R.id.forget_yanzhen, server().lastCode(phone));
        type(reset, R.id.forget_password, "abcdef");
        type(reset, R.id.forget_repassword, "abcdef");
        // Both password fields hold the same new value, after which the reset screen starts
        // LoginActivity and finishes itself.
        click(reset, R.id.forget_forget);

        follow(reset, LoginActivity.class);
        assertTrue(reset.isFinishing());
        // logIn clears Setting first, so this login depends on the new password rather than on a
        // saved account.
        LoginActivity again = logIn(phone, "abcdef");
        assertEquals(ShenFenActivity.class.getName(), awaitStarted(again).getComponent().getClassName());
    }

    @Test
    public void testRoleSwitchSetsTheRole() {
        // The role switch acts on the fixed number 13000000000, so that account is registered only
        // when the server has no user for it, which avoids registering it twice across runs.
        if (server().user("13000000000") == null) {
            register("13000000000", "123456");
        }
        LoginActivity login = launch(LoginActivity.class);
        // test2 takes the role number and test1 sends it. Setting is polled until the role reads
        // 4, and then the server's stored type must agree.
        type(login, R.id.test2, "4");
        click(login, R.id.test1);
        await("the role", () -> Setting.getShenfen() == 4);
        assertEquals(4, server().user("13000000000").type);
    }

    /** Types the account on a fresh login screen (nothing saved, as after logging out) and taps 登录. */
    private static LoginActivity logIn(String phone, String password) {
        // Without this, a saved account would make the launched screen log in by itself instead of
        // waiting for input.
        Setting.clear();
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_password, password);
        click(login, R.id.login_login);
        return login;
    }

    /**
     * Logs in and returns the class name of the screen that was started. No further started intent
     * may be queued after the awaited one, so exactly one screen opens. loginFinishes states
     * whether the login screen must close itself.
     */
    private static String onlyScreenAfterLogIn(String phone, boolean loginFinishes) {
        Activity login = logIn(phone, "123456");
        String next = awaitStarted(login).getComponent().getClassName();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(loginFinishes, login.isFinishing());
        return next;
    }
}
