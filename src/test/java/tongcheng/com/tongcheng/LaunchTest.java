/*
 * Boots the app the way Android does: it resolves the launch intent from the package manager,
 * builds that activity with Robolectric and walks the activity's view tree into a text outline.
 * The outline is printed and then checked for the two login fields, the login button and the
 * register and forgot-password links. TestApp.server() is called before the activity is built, and
 * TestApp.finishRequests runs after the test.
 */
package tongcheng.com.tongcheng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tongcheng.com.tongcheng.base.MyApps;
import tongcheng.com.tongcheng.ui.yemian.login.activity.LoginActivity;

import static org.junit.Assert.assertTrue;

/**
 * The start: Android creates MyApps from the manifest, then opens the launcher screen. This test does the same against
 * the backend stand-in and prints what the screen shows (the README's start command runs it).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void finishRequests() {
        // JUnit runs this after each test, including a failing one, so the TestApp clean-up always
        // follows.
        TestApp.finishRequests();
    }

    @Test
    public void launcherOpensTheLoginScreen() throws Exception {
        TestApp.server();
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric creates the application class the manifest names, so this confirms that
        // MyApps is the one in use.
        assertTrue(app instanceof MyApps);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the resolved launch intent rather than being written in, so
        // the test follows whatever the manifest marks as the launcher. asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the window's decor view holds the laid-out screen.
        Activity shown = Robolectric.buildActivity(screen, launch).setup().get();

        StringBuilder out = new StringBuilder("Screen " + screen.getSimpleName() + ":\n");
        describe(shown.getWindow().getDecorView(), out);
        System.out.println(out);

        assertTrue(shown instanceof LoginActivity);
        String texts = out.toString();
        // The fields start empty, so describe prints their hints, and the hints are what is
        // matched here.
        assertTrue(texts, texts.contains("[field: 请输入手机号码]") && texts.contains("[field: 请输入密码]"));
        assertTrue(texts, texts.contains("[button: 登录]") && texts.contains("注册") && texts.contains("忘记密码"));
    }

    /** The visible texts and fields, in layout order. */
    private static void describe(View view, StringBuilder out) {
        // Hidden views and everything below them are left out, because isShown is false when this
        // view or any ancestor is not visible.
        if (!view.isShown()) {
            return;
        }
        // EditText and Button both extend TextView, so they must be tested before the plain
        // TextView branch. A TextView with empty text falls through to the ViewGroup test and adds
        // nothing.
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            out.append("  [field: ").append(field.getText().length() > 0 ? field.getText() : field.getHint()).append("]\n");
        } else if (view instanceof Button) {
            out.append("  [button: ").append(((Button) view).getText()).append("]\n");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }
}
