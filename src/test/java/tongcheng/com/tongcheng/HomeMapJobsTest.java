/*
 * Drives each role's path from login to its home map under Robolectric, talking to the server that
 * TestApp provides. Helpers post orders and read records over HTTP, put a GPS fix into the
 * shadowed LocationManager, log a user in and build the role's map screen. Other helpers find the
 * map's markers and the views that can be tapped for them. Each test then checks one behaviour of
 * the map screens: pins per tab and on refresh, locating, popups and the detail intents they
 * start, title-bar navigation, the deposit check, the update download, the permission refusal and
 * stopping once a map is closed.
 */
package tongcheng.com.tongcheng;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.User;
import tongcheng.com.tongcheng.base.AllOrderDetialActivity;
import tongcheng.com.tongcheng.base.main.MainActivity;
import tongcheng.com.tongcheng.base.main.activity.DownloadService;
import tongcheng.com.tongcheng.base.main.activity.MessageActivity;
import tongcheng.com.tongcheng.base.main.activity.SendOrdersActivity;
import tongcheng.com.tongcheng.base.main.dailishangcenter.DPersonCenterActivity;
import tongcheng.com.tongcheng.base.main.gerencenter.GeRenQiangdanPersonCenterActivity;
import tongcheng.com.tongcheng.bean.MapDataBean;
import tongcheng.com.tongcheng.bean.MapDataBean_DailiShang;
import tongcheng.com.tongcheng.ui.yemian.login.activity.LoginActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.DaiLiQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.DaoHangActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.GeRenFaDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.InstallQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.OnePersonQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.BaoZhenJinActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.InstallPersonCenter;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install.InstallOrderDetial;
import tongcheng.com.tongcheng.utils.Setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the four home maps (issue 9): each role logs in and lands on its map, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeMapJobsTest {

    /**
     * refusedPermissionsLeadToTheAppSettings compares the requested permissions to this array
     * element by element, so the order here must match the order the map screen asks in.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /** Role → its home map. */
    private static final Map<Integer, Class<? extends Activity>> MAPS = new HashMap<>();

    static {
        // Types 1 and 2 share one map screen. loginController calls getName on the value looked up
        // here, so a type absent from this map fails with a NullPointerException.
        MAPS.put(1, GeRenFaDanActivity.class);
        MAPS.put(2, GeRenFaDanActivity.class);
        MAPS.put(3, DaiLiQiangDanActivity.class);
        MAPS.put(4, OnePersonQiangDanActivity.class);
        MAPS.put(5, InstallQiangDanActivity.class);
    }

    /**
     * The shadow of the application, read for the latest popup, services that were started, and
     * denied permissions.
     */
    private ShadowApplication app;

    @Before
    public void setUp() {
        TestApp.server();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    @After
    public void finishRequests() {
        TestApp.finishRequests();
    }

    @Test
    public void ordersStandAsPinsByTabAndRefreshRedraws() {
        User sender = sender();
        // Three orders from one placed sender. Taking order a before login makes it the agent's
        // only order in progress.
        int a = postOrder(sender, "门头安装A");
        int b = postOrder(sender, "门头安装B");
        int c = postOrder(sender, "门头安装C");
        User agent = TestApp.user(3, true);
        grab(a, agent);
        fix(31.2304, 121.4737);

        Activity map = login(agent);
        // Only checks that a, b and c are among the pins, so other orders on the server do not
        // make it fail.
        TestApp.await("open orders", () -> pinIds(map).containsAll(Arrays.asList(a, b, c)));
        // the request carried the last fix as "lng,lat" origin (the server keeps it as the user's place)
        assertEquals(121.4737, Double.parseDouble(agent.lng), 1e-9);
        assertEquals(31.2304, Double.parseDouble(agent.lat), 1e-9);
        // Every order pin must sit exactly on the coordinates the server stored for that order.
        for (Marker pin : pins(map)) {
            MapDataBean.DataBean order = (MapDataBean.DataBean) pin.getObject();
            JsonObject stored = order(order.id);
            assertEquals(stored.get("lat").getAsDouble(), pin.getPosition().latitude, 1e-9);
            assertEquals(stored.get("lng").getAsDouble(), pin.getPosition().longitude, 1e-9);
        }

        TestApp.click(map, R.id.dailishang_rb2);
        assertEquals("进行中", text(map.getWindow().getDecorView(), R.id.dailishang_rb2));
        // awaitPins wants exactly these ids, so the in-progress tab must show a and nothing else.
        awaitPins(map, a);
        grab(b, agent);
        // b was taken after the tab loaded; the refresh button must reload the tab so that it
        // shows exactly a and b.
        TestApp.click(map, R.id.iv_shuaxin);
        awaitPins(map, a, b);
        TestApp.click(map, R.id.dailishang_rb1);
        TestApp.await("open orders again", () -> pinIds(map).contains(c));
    }

    @Test
    public void locateCentresOnTheFixOrSaysItFailed() {
        // No fix has been set yet, so the locate button must toast the failure and the map must
        // have no my-location point.
        Activity map = login(TestApp.user(4, true));
        AMap aMap = map(map).getMap();
        ShadowToast.reset();
        TestApp.click(map, R.id.onep_dingwei);
        assertEquals("当前信号弱,定位失败", ShadowToast.getTextOfLatestToast());
        assertNull(aMap.getMyLocation());

        fix(30.5728, 104.0668);
        // Two seconds of main-looper time let the map pick up the new fix and centre on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(30.5728, aMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(104.0668, aMap.getCameraPosition().target.longitude, 1e-9);
        assertEquals(30.5728, aMap.getMyLocation().getLatitude(), 1e-9);

        // Pans away first, so the next locate must bring the camera back to the fix at zoom 16
        // without any toast.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(30, 104)));
        ShadowToast.reset();
        TestApp.click(map, R.id.onep_dingwei);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(30.5728, aMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(104.0668, aMap.getCameraPosition().target.longitude, 1e-9);
        assertEquals(16, aMap.getCameraPosition().zoom, 0);
    }

    @Test
    public void tappingAPinOpensItsOrderWithEachRolesExtras() {
        fix(31.2304, 121.4737);
        // A type-1 user views its own order; roles 3, 4 and 5 view an order from a fresh type-2
        // sender.
        for (int role : new int[]{1, 3, 4, 5}) {
            User sender = role == 1 ? TestApp.user(1, true) : sender();
            User viewer = role == 1 ? sender : TestApp.user(role, true);
            // placed gives the sender coordinates, around which the server places the order.
            placed(sender);
            int id = postOrder(sender, "橱窗安装" + role);
            Activity map = login(viewer);
            TestApp.await("pin of order " + id, () -> pinIds(map).contains(id));
            ImageView pin = pinView(map, id);
            LatLng at = ((Marker) pin.getTag()).getPosition();
            assertEquals(order(id).get("lat").getAsDouble(), at.latitude, 1e-9);
            assertEquals(order(id).get("lng").getAsDouble(), at.longitude, 1e-9);

            pin.performClick();
            // While the popup is open the pin shows the big icon; the popup button dismisses the
            // popup, which brings the small icon back.
            assertEquals(R.mipmap.bashou_big, shadowOf(((BitmapDrawable) pin.getDrawable()).getBitmap()).getCreatedFromResId());
            PopupWindow popup = app.getLatestPopupWindow();
            assertTrue(popup.isShowing());
            assertEquals("橱窗安装" + role, text(popup.getContentView(), R.id.map_pop_title));
            popup.getContentView().findViewById(R.id.map_pop_btn).performClick();

            Intent detail = TestApp.awaitStarted(map);
            assertEquals(AllOrderDetialActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(id, detail.getIntExtra("id", -1));
            // A new order has status 0, and order_type repeats the sender's type, 1 or 2.
            assertEquals(0, detail.getIntExtra("status", -1));
            assertEquals(sender.type, detail.getIntExtra("order_type", -1));
            // The defaults are chosen so a missing extra fails: roles 1 and 5 must send boole as
            // false, and roles 3 and 4 must send shouye as true.
            boolean grabber = role == 3 || role == 4;
            assertEquals("boole of role " + role, grabber, detail.getBooleanExtra("boole", true));
            assertEquals("shouye of role " + role, grabber, detail.getBooleanExtra("shouye", false));
            // The detail screen was started through the popup's button, whose dismissal restored
            // the small icon.
            assertEquals(R.mipmap.bashou, shadowOf(((BitmapDrawable) pin.getDrawable()).getBitmap()).getCreatedFromResId());
        }
    }

    @Test
    public void installerSeesAgentsRefreshesThemAndOpensOne() {
        // The agent's stored place and address are what its pin and popup must show.
        User agent = TestApp.user(3, true);
        agent.lng = "121.481000";
        agent.lat = "31.236000";
        agent.address = "黄浦区南京东路1号";
        fix(31.2304, 121.4737);
        int order = postOrder(sender(), "招牌安装");
        Activity map = login(TestApp.user(5, true));
        TestApp.await("order pins", () -> pinIds(map).contains(order));

        // The second tab switches the installer's map from order pins to agent pins.
        TestApp.click(map, R.id.iqiangdan_rb2);
        TestApp.await("agent pins", () -> agentPin(map, agent.id) != null);
        // Refreshes and lets every request finish, so the check below sees the refreshed state.
        TestApp.click(map, R.id.iv_shuaxin);
        TestApp.finishRequests();
        Marker pin = agentPin(map, agent.id);
        assertEquals(31.236, pin.getPosition().latitude, 1e-9);
        assertEquals(121.481, pin.getPosition().longitude, 1e-9);
        // After the switch no order pin may remain: every marker with an object carries an agent
        // record.
        for (Marker m : pins(map)) {
            assertTrue(m.getObject() instanceof MapDataBean_DailiShang.DataBean);
        }

        viewOf(map, pin).performClick();
        PopupWindow popup = app.getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The agent popup shows the address as its title and the agent's user_name as its name.
        assertEquals("黄浦区南京东路1号", text(popup.getContentView(), R.id.map_pop_title));
        assertEquals(agent.user_name, text(popup.getContentView(), R.id.map_pop_name));
        popup.getContentView().findViewById(R.id.map_pop_btn).performClick();
        Intent detail = TestApp.awaitStarted(map);
        assertEquals(InstallOrderDetial.class.getName(), detail.getComponent().getClassName());
        assertEquals(agent.id, detail.getIntExtra("id", -1));
        assertEquals(3, detail.getIntExtra("qianyue", -1));
    }

    /** The server lists type 0 as the user's orders in progress and type 1 as the finished ones. */
    @Test
    public void theSendersAndGrabbersTabsNameWhatTheyList() {
        Activity sender = login(TestApp.user(2, true));
        assertEquals("进行中 已完成", TestApp.text(sender, R.id.geren_rb2) + " " + TestApp.text(sender, R.id.geren_rb3));
        // For type 4, the second tab is the list of finished orders.
        assertEquals("已完成", TestApp.text(login(TestApp.user(4, true)), R.id.onep_rb2));
    }

    @Test
    public void publishButtonChecksTheDeposit() {
        // A fresh type-1 account goes straight to SendOrdersActivity.
        User sender = TestApp.user(1, true);
        Activity map = login(sender);
        TestApp.click(map, R.id.geren_sendorder);
        assertEquals(SendOrdersActivity.class.getName(), TestApp.awaitStarted(map).getComponent().getClassName());

        // Changing the user record changes the server's answer: with is_pledge set to 2, the same
        // button opens BaoZhenJinActivity and toasts instead.
        sender.is_pledge = 2;
        TestApp.click(map, R.id.geren_sendorder);
        assertEquals(BaoZhenJinActivity.class.getName(), TestApp.awaitStarted(map).getComponent().getClassName());
        assertEquals("请先缴纳保证金", ShadowToast.getTextOfLatestToast());

        // With state set to 1, the server's message appears in an AlertDialog and no screen is
        // started.
        sender.state = 1;
        TestApp.click(map, R.id.geren_sendorder);
        TestApp.await("the server's message", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("账号已被冻结，请联系客服", text(dialog.getWindow().getDecorView(), android.R.id.message));
        assertNull(shadowOf(map).getNextStartedActivity());
    }

    @Test
    public void titleBarOpensTheRolesCentreAndMessages() {
        // Each row holds a role type, the centre screen that role's back button opens, and the
        // title-bar orders button. Back must open the centre on its first tab, and the orders
        // button must open it on its second tab.
        Object[][] roles = {
                {2, MainActivity.class, R.id.geren_dingdan},
                {3, DPersonCenterActivity.class, R.id.dailishang_dingdan},
                {4, GeRenQiangdanPersonCenterActivity.class, R.id.onep_dingdan},
                {5, InstallPersonCenter.class, R.id.iqiangdan_dingdan}};
        for (Object[] r : roles) {
            Class<? extends Activity> centre = (Class<? extends Activity>) r[1];
            Activity map = login(TestApp.user((Integer) r[0], true));
            TestApp.click(map, R.id.back);
            assertTrue(centre.getSimpleName(), isChecked(TestApp.follow(map, centre), R.id.main_rb1));
            TestApp.click(map, (Integer) r[2]);
            assertTrue(centre.getSimpleName() + " orders", isChecked(TestApp.follow(map, centre), R.id.main_rb2));
            TestApp.click(map, R.id.kefu);
            assertEquals(MessageActivity.class.getName(), TestApp.awaitStarted(map).getComponent().getClassName());
        }

        // a new account has its welcome message unread: the badge stays; once the list is read it hides
        User u = TestApp.user(2, true);
        ActivityController<? extends Activity> shown = loginController(u);
        Activity map = shown.get();
        View badge = map.findViewById(R.id.tv_ismessage);
        assertEquals(View.VISIBLE, badge.getVisibility());
        TestApp.click(map, R.id.kefu);
        TestApp.follow(map, MessageActivity.class);
        // The badge is only expected to change after the map is stopped and restarted, once the
        // server reports the list as read.
        shown.pause().stop();
        TestApp.await("message list read", () -> !unread(u));
        shown.restart().resume();
        TestApp.await("badge hidden", () -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void versionUpdateDownloadsAndHandsToTheInstaller() throws Exception {
        // The server offers 1.1; the finally block puts 1.0 back so later tests get no update
        // dialog.
        TestApp.server().setVersionName("1.1");
        try {
            Activity map = login(TestApp.user(5, true));
            TestApp.await("update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("发现新版本1.1，是否更新？", text(dialog.getWindow().getDecorView(), android.R.id.message));
            assertEquals("确定更新", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

            Intent start = app.getNextStartedService();
            assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
            assertEquals(TestApp.server().baseUrl() + "uploads/app.apk", start.getStringExtra("url"));
            // The service is built by hand from the started intent, because a started service does
            // not run on its own under Robolectric.
            ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class, start);
            service.create().startCommand(0, 1);
            Intent[] install = new Intent[1];
            // A one-element array lets the lambda pass the intent it found out to the test.
            TestApp.await("the installer", () -> (install[0] = shadowOf(service.get()).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals(DownloadService.APK_MIME, install[0].getType());
            File apk = new File(service.get().getCacheDir(), "update.apk");
            // The installer gets a uri from this package's FileProvider authority. The downloaded
            // update.apk must match the served file byte for byte.
            assertEquals("tongcheng.com.tongcheng.fileprovider", install[0].getData().getAuthority());
            try (InputStream served = new URL(start.getStringExtra("url")).openStream()) {
                assertArrayEquals(readAll(served), Files.readAllBytes(apk.toPath()));
            }
        } finally {
            TestApp.server().setVersionName("1.0");
        }
    }

    @Test
    public void refusedPermissionsLeadToTheAppSettings() {
        app.denyPermissions(PERMISSIONS);
        Activity map = login(TestApp.user(2, true));
        // AndPermission's screen first weighs the rationale (none here), then opens itself again to ask
        TestApp.follow(map, PermissionActivity.class);
        Activity request = TestApp.follow(map, PermissionActivity.class);
        String[] asked = shadowOf(request).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(PERMISSIONS, asked);
        // Every requested permission is answered as denied, which must bring up the help dialog.
        int[] results = new int[asked.length];
        Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        request.onRequestPermissionsResult(shadowOf(request).getLastRequestedPermission().requestCode, asked, results);

        TestApp.await("help dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("帮助", text(help.getWindow().getDecorView(), R.id.alertTitle));
        assertEquals("当前应用缺少必要权限\n请点击-设置-权限-打开所需权限.", text(help.getWindow().getDecorView(), android.R.id.message));
        click(help.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = TestApp.awaitStarted(map);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The help dialog's button must open this package's app-details settings.
        assertEquals("package:tongcheng.com.tongcheng", settings.getDataString());
    }

    @Test
    public void navigationOpensWithItsMap() {
        // Only checks that the navigation screen shows its map and that the map object exists.
        Activity nav = TestApp.launch(DaoHangActivity.class);
        MapView map = nav.findViewById(R.id.daohang_map);
        assertTrue(map.isShown());
        assertNotNull(map.getMap());
    }

    /** Each map closed after a refresh: none of its location clients reports on, and draw replies that come late do no harm. */
    @Test
    public void aClosedMapStopsLocatingAndTakesLateReplies() {
        // Each role refreshes and then destroys its map before the replies arrive. The new fix set
        // afterwards must never reach Setting.
        for (int role : new int[]{2, 3, 4, 5}) {
            fix(31.2304, 121.4737);
            ActivityController<? extends Activity> shown = loginController(TestApp.user(role, true));
            shown.get().findViewById(R.id.iv_shuaxin).performClick();
            shown.pause().stop().destroy();
            fix(30.5728, 104.0668);
            TestApp.finishRequests();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Setting keeps the longitude text of the first fix; a closed map that kept locating
            // would store 104.0668 instead.
            assertEquals("role " + role, "121.4737", Setting.getJinDu());
        }
    }

    // ---- helpers ----

    private static User sender() {
        return placed(TestApp.user(2, true));
    }

    /** A sender whose orders get a place near People's Square (the server places them around the sender). */
    private static User placed(User sender) {
        sender.lng = "121.475000";
        sender.lat = "31.232000";
        return sender;
    }

    /**
     * Adds the order, then takes the id of the first entry in the sender's order list, so the
     * server must list the newest order first.
     */
    private static int postOrder(User sender, String title) {
        TestApp.post("m/addOrder", "account_id", "" + sender.id, "order_title", title, "price", "300",
                "shop_name", "店", "shop_phone", "13800000000", "shop_address", "人民大道1号", "principal", "王",
                "phone", "13800000000", "work_num", "2", "expect_start_time", "2030-01-01",
                "expect_end_time", "2030-01-02");
        JsonObject list = JsonParser.parseString(TestApp.post("m/userOrder", "userid", "" + sender.id)).getAsJsonObject();
        return list.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }

    private static void grab(int order, User by) {
        // The tests treat this call as the user taking the order: afterwards the order shows on
        // that user's in-progress tab.
        TestApp.post("m/editOrder", "id", "" + order, "userid", "" + by.id, "type", "2");
    }

    private static JsonObject order(int id) {
        return JsonParser.parseString(TestApp.post("m/seaOrder", "id", "" + id)).getAsJsonObject().getAsJsonObject("data");
    }

    /**
     * An is_message of 1 means unread messages remain; the badge test waits until it is no longer
     * 1.
     */
    private static boolean unread(User u) {
        return JsonParser.parseString(TestApp.post("m/is_message", "user_id", "" + u.id)).getAsJsonObject()
                .getAsJsonObject("data").get("is_message").getAsInt() == 1;
    }

    /** The platform's last known GPS fix, which the location stand-in reports. */
    private static void fix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Stored as the GPS last known location of the shadowed LocationManager, which the map
        // screens then report.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Logs in on the launcher screen and lands on the role's home map, after its first draw (500 ms). */
    private static Activity login(User u) {
        return loginController(u).get();
    }

    private static ActivityController<? extends Activity> loginController(User u) {
        Setting.clear(); // as logging out leaves it
        // Logs in on LoginActivity with the user's phone, then checks that the started screen is
        // the map MAPS gives for the user's type.
        Intent next = TestApp.awaitStarted(TestApp.logIn(TestApp.launch(LoginActivity.class), u.phone));
        assertEquals(MAPS.get(u.type).getName(), next.getComponent().getClassName());
        // setup() drives the map through create, start and resume with the login's intent; the
        // idle after it lets posted work run.
        ActivityController<? extends Activity> map = Robolectric.buildActivity(MAPS.get(u.type), next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return map;
    }

    private static MapView map(Activity screen) {
        // Each role's layout gives its MapView a different id; the first id found on the screen is
        // used.
        for (int id : new int[]{R.id.geren_map, R.id.dailishang_ditu, R.id.onep_map, R.id.iqiangdan_map}) {
            View v = screen.findViewById(id);
            if (v != null) {
                return (MapView) v;
            }
        }
        throw new AssertionError("no map");
    }

    /** The markers that stand for an order or an agent (not the my-location dot). */
    private static List<Marker> pins(Activity screen) {
        List<Marker> pins = new ArrayList<>();
        for (Marker m : map(screen).getMap().getMapScreenMarkers()) {
            if (m.getObject() != null) {
                pins.add(m);
            }
        }
        return pins;
    }

    private static List<Integer> pinIds(Activity screen) {
        List<Integer> ids = new ArrayList<>();
        for (Marker m : pins(screen)) {
            // Counts order markers only; agent markers are left out.
            if (m.getObject() instanceof MapDataBean.DataBean) {
                ids.add(((MapDataBean.DataBean) m.getObject()).id);
            }
        }
        return ids;
    }

    private static void awaitPins(Activity screen, Integer... ids) {
        // Checks both the size and containsAll, so with no duplicate pins the map shows exactly
        // these ids.
        TestApp.await("pins " + Arrays.toString(ids), () -> pinIds(screen).size() == ids.length
                && pinIds(screen).containsAll(Arrays.asList(ids)));
    }

    private static Marker agentPin(Activity screen, int id) {
        for (Marker m : pins(screen)) {
            if (m.getObject() instanceof MapDataBean_DailiShang.DataBean && ((MapDataBean_DailiShang.DataBean) m.getObject()).id == id) {
                return m;
            }
        }
        return null;
    }

    private static ImageView pinView(Activity screen, int orderId) {
        for (Marker m : pins(screen)) {
            if (m.getObject() instanceof MapDataBean.DataBean && ((MapDataBean.DataBean) m.getObject()).id == orderId) {
                return viewOf(screen, m);
            }
        }
        throw new AssertionError("no pin for order " + orderId);
    }

    /** The tappable view the map stand-in shows for a marker (its tag is the marker). */
    private static ImageView viewOf(Activity screen, Marker marker) {
        ViewGroup map = map(screen);
        for (int i = 0; i < map.getChildCount(); i++) {
            // Compares by identity: the child view's tag must be this very Marker object.
            if (map.getChildAt(i).getTag() == marker) {
                return (ImageView) map.getChildAt(i);
            }
        }
        throw new AssertionError("marker not shown");
    }

    private static void click(View view) {
        view.performClick();
        // Idles the main looper so work posted by the click has run before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // The loop ends when read returns -1 at end of stream. A blocking read into a non-empty
        // buffer does not return 0.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean isChecked(Activity screen, int id) {
        return ((RadioButton) screen.findViewById(id)).isChecked();
    }
}
