/*
 * Sends push broadcasts to the test application and idles the main looper so the
 * manifest-registered JiGuangReceiver handles them, then checks what it logged or which screen it
 * started. A custom message only logs its extra JSON. An opened notification's JSON extra picks
 * the screen: type 2 opens MainActivity on the order tab, and type 1 opens the detail of the
 * message whose id is under "iddd". Each test starts a backend through server() first and drains
 * outstanding requests afterwards. Where a screen needs an account, loggedIn fills Setting before
 * the push is delivered.
 */
package tongcheng.com.tongcheng;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cn.jpush.android.api.JPushInterface;
import tongcheng.com.tongcheng.base.JiGuangReceiver;
import tongcheng.com.tongcheng.base.main.FragmentOrder;
import tongcheng.com.tongcheng.base.main.MainActivity;
import tongcheng.com.tongcheng.bean.XiaoXiXiangQingActivity;
import tongcheng.com.tongcheng.utils.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tongcheng.com.tongcheng.TestApp.await;
import static tongcheng.com.tongcheng.TestApp.launch;
import static tongcheng.com.tongcheng.TestApp.post;
import static tongcheng.com.tongcheng.TestApp.server;
import static tongcheng.com.tongcheng.TestApp.text;
import static tongcheng.com.tongcheng.TestApp.user;

/**
 * Issue 13, push: the pushes arrive as Android delivers them, broadcasts with the push client's actions that reach
 * base.JiGuangReceiver through its manifest registration.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * The current Robolectric application: broadcasts go out through it, and its shadow records
     * the activities the receiver starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        // A new application per test gets a fresh backend on the port the app already reads.
        server();
    }

    @After
    public void finishRequests() {
        // Waits until no request is running or queued and the main looper is idle, so no reply
        // lands in the next test.
        TestApp.finishRequests();
    }

    @Test
    public void registrationIdAndCustomMessageAreReceived() {
        Intent registration = new Intent(JPushInterface.ACTION_REGISTRATION_ID)
                .putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "1a2b3c4d5e6f7a8b9c0");
        // Proves the manifest routes the registration action to JiGuangReceiver; without it,
        // delivering would pass silently.
        assertTrue(shadowOf(app).getReceiversForIntent(registration).stream().anyMatch(r -> r instanceof JiGuangReceiver));
        deliver(registration);
        deliver(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "新订单").putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":3}"));

        // The receiver logs the message under the tag 收到消息, beginning with the extra JSON, here
        // {"type":3}.
        assertTrue(ShadowLog.getLogsForTag("收到消息").stream().anyMatch(l -> l.msg.startsWith("{\"type\":3}")));
        // A custom message must start no screen; a null next activity means none was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void openedOrderNotificationOpensTheOrderTab() {
        loggedIn(user(1, true));
        deliver(opened("{\"type\":2}"));

        // Opens the screen the receiver asked for, with its intent, as Android would.
        MainActivity orders = launch(MainActivity.class, startedByTheApp(MainActivity.class));
        assertTrue(((RadioButton) orders.findViewById(R.id.main_rb2)).isChecked());
        assertTrue(orders.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof FragmentOrder);
    }

    @Test
    public void openedMessageNotificationShowsThatMessage() throws Exception {
        server.User u = user(5, true);
        loggedIn(u);
        // Takes the account's first pushed message from the server, so the push can carry a real
        // id and the screen has a title and content to show.
        JSONObject welcome = new JSONObject(post("m/app_push_xi", "userid", "" + u.id)).getJSONArray("data").getJSONObject(0);
        deliver(opened("{\"type\":1,\"iddd\":" + welcome.getInt("id") + "}"));

        XiaoXiXiangQingActivity detail = launch(XiaoXiXiangQingActivity.class, startedByTheApp(XiaoXiXiangQingActivity.class));
        // The detail screen fetches the message on a worker thread, so this waits until the reply
        // fills the title.
        await("the message", () -> text(detail, R.id.xiaoxi_title).equals(welcome.optString("title")));
        assertEquals(welcome.optString("content"), text(detail, R.id.xiaoxi_content));
    }

    /** What logging in leaves in Setting for that account. */
    private static void loggedIn(server.User u) {
        Setting.setZH(u.phone);
        // Matches the password 123456 that user() registers.
        Setting.setMM("123456");
        Setting.setPhone(u.phone);
        Setting.setId(u.id);
        Setting.setShenfen(u.type);
        Setting.setUserName(u.user_name);
    }

    private static Intent opened(String extraJson) {
        return new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extraJson);
    }

    private void deliver(Intent push) {
        app.sendBroadcast(push);
        // The broadcast is queued on the main looper; idling runs onReceive before the test looks
        // at its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent startedByTheApp(Class<?> screen) {
        // Takes the one intent the receiver started, removing it from the shadow's record.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // A receiver starts activities from a non-activity context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return next;
    }
}
