package tongcheng.com.tongcheng;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.URI;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import com.yanzhenjie.nohttp.rest.RequestQueue;

import server.BackendServer;
import tongcheng.com.tongcheng.base.AllOrderDetialActivity;
import tongcheng.com.tongcheng.base.FinishShigongActivity;
import tongcheng.com.tongcheng.ui.yemian.login.activity.LoginActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.BaoZhenJinActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.InstallPeopleActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.InstallPersonCenter;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.SendOrderActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.ShenFenActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install.InstallOrderDetial;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install.InstallPeopleDetialActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the backend stand-in, started in-process once per Robolectric sandbox before the app's
 * ConStans reads its address; waiting for replies by idling the main looper; driving screens; making accounts.
 */
public final class TestApp {
    private static BackendServer server;
    private static Object serverApp;
    private static final AtomicInteger phones = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private TestApp() {
    }

    /**
     * The backend stand-in; each test (each new application) gets a fresh one on the port ConStans was given, and
     * starts as a user who has allowed the permissions the home maps ask for.
     */
    public static synchronized BackendServer server() {
        if (serverApp != RuntimeEnvironment.getApplication()) {
            if (server == null) {
                server = BackendServer.start(0);
                System.setProperty("tongcheng.server", server.baseUrl());
            } else {
                server.stop();
                server = BackendServer.start(URI.create(ConStans.BaseUrl_Test).getPort());
                forgetScreens();
            }
            serverApp = RuntimeEnvironment.getApplication();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        assertEquals(server.baseUrl(), ConStans.BaseUrl_Test);
        return server;
    }

    /**
     * Run after each test: its requests still on their way finish against its server and their replies are handed
     * over, so that none answers into the next test's start or reaches its server, which does not know their accounts.
     */
    public static void finishRequests() {
        ThreadPoolExecutor executor = requests();
        await("the last test's requests", () -> executor.getActiveCount() == 0 && executor.getQueue().isEmpty()
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The NoHttp stand-in's worker threads, which carry every request. */
    public static ThreadPoolExecutor requests() {
        try {
            java.lang.reflect.Field field = RequestQueue.class.getDeclaredField("EXECUTOR");
            field.setAccessible(true);
            return (ThreadPoolExecutor) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The screens keep static references to themselves, which Android clears as they are destroyed. A test's screens
     * are not destroyed when it ends, so the next test starts with them cleared, as a new process would. So does
     * FileProvider's cache of folders, which still holds the last test's data folder.
     */
    private static void forgetScreens() {
        try {
            java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        InstallPersonCenter.centerInstance = null;
        BaoZhenJinActivity.baozhenInstance = null;
        FinishShigongActivity.finishShigongInstance = null;
        AllOrderDetialActivity.xiangInstance = null;
        SendOrderActivity.sendInstance = null;
        ShenFenActivity.shenfenInstance = null;
        InstallPeopleActivity.genrenInstance = null;
        InstallPeopleDetialActivity.dailishang_anzhuangInstance = null;
        InstallOrderDetial.anzhuang_dailishangInstance = null;
    }

    /** Idles the main looper until the condition holds (replies come from worker threads), at most 15 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void awaitToast(String text) {
        await("toast " + text, () -> ShadowToast.showedToast(text));
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent());
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        intent.setClassName("tongcheng.com.tongcheng", screen.getName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until the screen starts another one, checks which, and opens it as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = awaitStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return launch(screen, next);
    }

    public static Intent awaitStarted(Activity from) {
        Intent[] next = new Intent[1];
        await("a screen started from " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view " + screen.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the account's phone and password (123456) on the login screen and taps 登录. */
    public static LoginActivity logIn(LoginActivity login, String phone) {
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_password, "123456");
        click(login, R.id.login_login);
        return login;
    }

    /** Makes an app (WeChat, Alipay) installed, as the screens check before paying. */
    public static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The first view, depth first from root, that shows this text. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Whether the text (or, while empty, its hint) shows whole: it is as wide as it needs, and it lies inside each of
     * its parents up to the list or window, which a row that only wraps its content can make too narrow.
     */
    public static boolean shownWhole(TextView view, View list) {
        for (View v = view; v != list; v = (View) v.getParent()) {
            if (v.getRight() > ((View) v.getParent()).getWidth()) return false;
        }
        CharSequence shown = view.getText().length() > 0 ? view.getText() : view.getHint();
        return view.getWidth() >= Layout.getDesiredWidth(shown, view.getPaint()) + view.getTotalPaddingLeft()
                + view.getTotalPaddingRight();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String newPhone() {
        return "139" + String.format("%08d", phones.incrementAndGet() % 100000000);
    }

    /** Registers an account through the server's own endpoints, as the sign-up screen would. */
    public static String register(String phone, String password) {
        post("m/register", "type", "1", "phone", phone);
        post("m/register", "type", "2", "phone", phone, "password", password, "passwords", password,
                "code", server().lastCode(phone));
        return phone;
    }

    /** An account that has its role, its profile and, when paid, its deposit: the state a finished onboarding leaves. */
    public static server.User user(int role, boolean paid) {
        String phone = register(newPhone(), "123456");
        server.User u = server().user(phone);
        u.type = role;
        u.is_write = 1;
        u.user_name = "用户" + phone.substring(7);
        u.is_pledge = paid ? 1 : 2;
        return u;
    }

    public static String post(String path, String... params) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
