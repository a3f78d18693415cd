/*
 * Robolectric tests that drive the installer and agent screens the way a user would: log in
 * through the login screen, go back from the home map to the personal centre, then open lists,
 * details and the contract screen. Each test asserts on the texts and visibility shown and on the
 * intents each tap starts. Contract state for the other party is staged directly on the server
 * through post() in sign and end, so one side's screens see what the other side did. Screens that
 * load over the network are polled with await. tapUntilStarted repeats a tap until a deposit check
 * lets the button start the next screen.
 */
package tongcheng.com.tongcheng;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tongcheng.com.tongcheng.base.main.FragmentOrder;
import tongcheng.com.tongcheng.base.main.activity.GeRenXinxiActivity;
import tongcheng.com.tongcheng.base.main.activity.MessageActivity;
import tongcheng.com.tongcheng.base.main.activity.XieYiActivity;
import tongcheng.com.tongcheng.base.main.dailishangcenter.DPersonCenterActivity;
import tongcheng.com.tongcheng.base.xinyong.XinYongFenActivity;
import tongcheng.com.tongcheng.ui.yemian.login.activity.LoginActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.DaiLiQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.InstallQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.BaoZhenJinActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.InstallPersonCenter;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install.InstallOrderDetial;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install.InstallPeopleDetialActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install.InstallPeopleListActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install.JieYueActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.fragment.InstallPersonCenterFragment;
import tongcheng.com.tongcheng.utils.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tongcheng.com.tongcheng.TestApp.await;
import static tongcheng.com.tongcheng.TestApp.awaitStarted;
import static tongcheng.com.tongcheng.TestApp.awaitToast;
import static tongcheng.com.tongcheng.TestApp.click;
import static tongcheng.com.tongcheng.TestApp.follow;
import static tongcheng.com.tongcheng.TestApp.launch;
import static tongcheng.com.tongcheng.TestApp.post;
import static tongcheng.com.tongcheng.TestApp.text;
import static tongcheng.com.tongcheng.TestApp.type;

/** Installers and agents: the installer's centre, an agent's installers, details, signing and ending a contract. */
@RunWith(RobolectricTestRunner.class)
public class InstallersJobsTest {

    /**
     * JUnit calls this after every test, including a failed one, so TestApp.finishRequests runs
     * between tests whatever state the last test left.
     */
    @After
    public void finishRequests() {
        TestApp.finishRequests();
    }

    @Test
    public void installerCentreOpensFromTheMap() {
        // The 5 here matches the "5" identity that sign and end post for the installer's side, and
        // 3 matches the agent's side.
        server.User me = TestApp.user(5, true);
        InstallQiangDanActivity map = login(me, InstallQiangDanActivity.class);
        // The score changes only after login has already run, so the await below passes only if
        // the centre fetches the profile again rather than reusing what login stored.
        me.credit_score = 95;

        click(map, R.id.back);
        InstallPersonCenter centre = follow(map, InstallPersonCenter.class);
        assertTrue(tab(centre) instanceof InstallPersonCenterFragment);
        assertEquals("安装人员", text(centre, R.id.title));
        assertEquals(me.user_name, text(centre, R.id.installpeople_name));
        await("the profile refreshed", () -> Setting.getXinYongFen() == 95);
        // Going to the order tab and back to the first tab happens after the refresh, so the score
        // line asserted below is expected to read the refreshed 95.
        click(centre, R.id.main_rb2);
        assertTrue(tab(centre) instanceof FragmentOrder);
        click(centre, R.id.main_rb1);
        assertEquals("信用积分:95>", text(centre, R.id.installpeople_jifen));

        // opens taps a view and returns the intent it started, so each line checks only where a
        // tap leads, not the screen itself.
        assertEquals(XinYongFenActivity.class.getName(), opens(centre, R.id.installpeople_jifen).getComponent().getClassName());
        Intent agent = opens(centre, R.id.installpeople_dailishang);
        assertEquals(InstallOrderDetial.class.getName(), agent.getComponent().getClassName());
        // The agent entry passes the user's own id together with temp "1"; the pin intents later
        // in this class pass the agent's id and a qianyue value instead.
        assertEquals(me.id, agent.getIntExtra("id", -1));
        assertEquals("1", agent.getStringExtra("temp"));
        assertEquals(MessageActivity.class.getName(), opens(centre, R.id.installpeople_message).getComponent().getClassName());
        assertEquals(13, opens(centre, R.id.ll_yongHuZhiNan).getIntExtra("keyword", 0));
        assertEquals(6, opens(centre, R.id.installpeople_setting).getIntExtra("yongHuXieYi", 0));
        assertEquals(GeRenXinxiActivity.class.getName(), opens(centre, R.id.installpeople_icon).getComponent().getClassName());
        // Inviting friends shows a dialog in place of starting a screen, so the test checks the
        // latest dialog.
        click(centre, R.id.ll_yaoQingHaoYou);
        assertNotNull(ShadowDialog.getLatestDialog());

        // The map's order button opens the centre directly on the order tab, with no visit to the
        // first tab.
        click(map, R.id.iqiangdan_dingdan);
        assertTrue(tab(follow(map, InstallPersonCenter.class)) instanceof FragmentOrder);
    }

    @Test
    public void agentSeesAndSearchesHisInstallers() throws Exception {
        server.User agent = TestApp.user(3, true);
        server.User signed = TestApp.user(5, true), waiting = TestApp.user(5, true), ended = TestApp.user(5, true),
                free = TestApp.user(5, true);
        // Worked cases: signed gets both sides ("3","5") and lands in the signed group; waiting
        // gets only the agent's "3" and awaits confirmation; ended is signed and then cancelled by
        // both sides, so it drops to the not-signed group; free is never posted and shows up only
        // through search.
        sign(agent, signed, "3", "5");
        sign(agent, waiting, "3");
        sign(agent, ended, "3", "5");
        end(agent, ended, "3", "5");

        InstallPeopleListActivity list = follow(installers(agent), InstallPeopleListActivity.class);
        // One row in the signed list is used as the sign that the groups have loaded before they
        // are read.
        await("the groups", () -> rows(list, R.id.installlist_rc2).size() == 1);
        // group returns the heading followed by the names of its rows, or an empty list when the
        // heading is hidden.
        assertEquals(Arrays.asList("等待签约确认", waiting.user_name), group(list, R.id.text1, R.id.installlist_rc));
        assertEquals(Arrays.asList("已签约", signed.user_name), group(list, R.id.text2, R.id.installlist_rc2));
        assertEquals(Arrays.asList("未签约", ended.user_name), group(list, R.id.text3, R.id.installlist_rc3));
        // No staged user belongs to a fourth group, so its heading stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.text4).getVisibility());

        // Sending the keyboard's send action runs the search; a plain text change is not enough
        // here.
        type(list, R.id.installlist_search, free.user_name);
        ((TextView) list.findViewById(R.id.installlist_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A user with no contract at all is listed in the not-signed list, and the signed group
        // disappears while the search result is shown.
        await("the search", () -> rows(list, R.id.installlist_rc3).equals(Arrays.asList(free.user_name)));
        assertEquals(View.GONE, list.findViewById(R.id.text2).getVisibility());

        type(list, R.id.installlist_search, waiting.user_name);
        // The add button also searches with the typed name; the waiting installer then shows in
        // the first list and the not-signed group hides.
        click(list, R.id.installlist_addpeople);
        await("the installer to add", () -> rows(list, R.id.installlist_rc).equals(Arrays.asList(waiting.user_name)));
        assertEquals(View.GONE, list.findViewById(R.id.text3).getVisibility());
    }

    /** A reload tells every group its rows changed (the may-sign group's adapter was once left out). */
    @Test
    public void reloadShowsTheNewRowsOfEachGroup() throws Exception {
        server.User agent = TestApp.user(3, true), again = TestApp.user(5, true), gone = TestApp.user(5, true);
        // Both installers are signed and then ended, so both start in the not-signed list.
        for (server.User installer : Arrays.asList(again, gone)) {
            sign(agent, installer, "3", "5");
            end(agent, installer, "3", "5");
        }
        ActivityController<InstallPeopleListActivity> screen = Robolectric.buildActivity(InstallPeopleListActivity.class,
                awaitStarted(installers(agent))).setup();
        InstallPeopleListActivity list = screen.get();
        await("the ended contracts", () -> rows(list, R.id.installlist_rc3).size() == 2);

        // Only the agent's side signs again, so the installer moves to the waiting group rather
        // than the signed one.
        sign(agent, again, "5");
        // Pausing and resuming the screen is what triggers the reload; no new screen is built.
        screen.pause().resume();
        await("the new request", () -> rows(list, R.id.installlist_rc).equals(Arrays.asList(again.user_name)));
        // The other installer must stay alone in the not-signed list, which shows that this list
        // was redrawn too and not only the list that gained a row.
        assertEquals(Arrays.asList(gone.user_name), rows(list, R.id.installlist_rc3));
    }

    @Test
    public void agentSeesAnInstallersDetails() {
        server.User agent = TestApp.user(3, true), installer = TestApp.user(5, true);
        installer.record = "五年门窗安装经验";
        installer.idno = "110101199001011234";
        // An is_train of 1 is what the page shows as "是" below.
        installer.is_train = 1;
        installer.credit_score = 88;
        installer.install_score = "4.5";
        installer.overall_score = "4";
        // Two comma-separated photos: the second photo view is expected to get a tag once loaded
        // and the third none.
        installer.suf_pic = "a.jpg,b.jpg";
        sign(agent, installer, "3", "5");

        InstallPeopleListActivity list = follow(installers(agent), InstallPeopleListActivity.class);
        InstallPeopleDetialActivity details = openRow(list, R.id.installlist_rc2, InstallPeopleDetialActivity.class);
        await("the details", () -> installer.user_name.equals(text(details, R.id.installdetial_name)));
        assertEquals("信用积分:88>", text(details, R.id.installdetial_fen));
        assertEquals("五年门窗安装经验", text(details, R.id.installdetial_beizhu));
        assertEquals("110101199001011234", text(details, R.id.installdetial_shenfenzheng));
        assertEquals("是", text(details, R.id.installdetial_ispeixun));
        // The installer has no tasks, so the task count reads "0".
        assertEquals("0", text(details, R.id.installdetial_task));
        assertNotNull("photo 2 loaded", details.findViewById(R.id.installdetial_icon2).getTag());
        assertNull("no photo 3", details.findViewById(R.id.installdetial_icon3).getTag());
        assertEquals("解约", text(details, R.id.installdetial_jieyue));

        // The button first waits for a deposit check, so a single tap may start nothing;
        // tapUntilStarted retries until an intent appears.
        Intent contract = tapUntilStarted(details, R.id.installdetial_jieyue);
        assertEquals(JieYueActivity.class.getName(), contract.getComponent().getClassName());
        // For a signed installer the contract screen gets qianyue 2, while an unsigned one is
        // opened with 3 elsewhere in this class.
        assertEquals(2, contract.getIntExtra("qianyue", 0));
        assertEquals(installer.id, contract.getIntExtra("id", 0));
    }

    /** Done when an agent and an installer sign a contract and end it, each from their own screens. */
    @Test
    public void agentAndInstallerSignAndEndAContract() {
        server.User agent = TestApp.user(3, true), installer = TestApp.user(5, true);

        InstallPeopleListActivity list = follow(installers(agent), InstallPeopleListActivity.class);
        type(list, R.id.installlist_search, installer.user_name);
        click(list, R.id.installlist_addpeople);
        // A freshly created installer has no contract and therefore appears in the not-signed
        // list.
        await("the installer found", () -> rows(list, R.id.installlist_rc3).size() == 1);
        InstallPeopleDetialActivity details = openRow(list, R.id.installlist_rc3, InstallPeopleDetialActivity.class);
        // The button reads "签约" only after the details load, so the test waits before tapping it.
        await("the details", () -> "签约".equals(text(details, R.id.installdetial_jieyue)));
        // launch builds the contract screen from the intent the tap started, since tapping only
        // records the start under Robolectric.
        JieYueActivity request = launch(JieYueActivity.class, tapUntilStarted(details, R.id.installdetial_jieyue));
        assertEquals("签约用户协议", text(request, R.id.title));
        click(request, R.id.tv_xieyi);
        XieYiActivity agreement = TestApp.follow(request, XieYiActivity.class);
        assertEquals("签约协议", text(agreement, R.id.title));
        // The credit text fills in asynchronously; btn1 is pressed only after it has appeared.
        await("the credit rules", () -> text(request, R.id.tv_xingyongfen).contains("信用分"));
        // Across these tests the agent acts with btn1 and the installer with btn2; submitting
        // finishes the contract screen.
        click(request, R.id.btn1);
        awaitToast("签约申请已提交，等待对方确认");
        assertTrue(request.isFinishing());

        // myAgent logs out and logs in as the installer, so the same server state is now seen from
        // the other side.
        InstallOrderDetial mine = myAgent(installer);
        await("the agent asking", () -> "等待签约确认".equals(text(mine, R.id.iorderdetial_jieyue)));
        assertEquals(agent.user_name, text(mine, R.id.iorderdetial_username));
        JieYueActivity confirm = launch(JieYueActivity.class, tapUntilStarted(mine, R.id.iorderdetial_jieyue));
        // The installer's contract screen marks the agent's part as done by showing text1.
        await("the agent's side", () -> confirm.findViewById(R.id.text1).getVisibility() == View.VISIBLE);
        assertEquals("代理商已签约", text(confirm, R.id.text1));
        click(confirm, R.id.btn2);
        awaitToast("签约成功");

        // The agent logs in again to reach the list fresh, now expecting the installer in the
        // signed group.
        InstallPeopleListActivity again = follow(installers(agent), InstallPeopleListActivity.class);
        await("the signed installer", () -> rows(again, R.id.installlist_rc2).size() == 1);
        InstallPeopleDetialActivity signed = openRow(again, R.id.installlist_rc2, InstallPeopleDetialActivity.class);
        JieYueActivity ending = launch(JieYueActivity.class, tapUntilStarted(signed, R.id.installdetial_jieyue));
        assertEquals("解约用户协议", text(ending, R.id.title));
        click(ending, R.id.btn1);
        awaitToast("解约申请已提交，等待对方确认");

        InstallOrderDetial ended = myAgent(installer);
        await("the agent ending", () -> "等待解约确认".equals(text(ended, R.id.iorderdetial_jieyue)));
        JieYueActivity last = launch(JieYueActivity.class, tapUntilStarted(ended, R.id.iorderdetial_jieyue));
        await("the agent's side", () -> "代理商已解约".equals(text(last, R.id.text1)));
        click(last, R.id.btn2);
        awaitToast("解约成功");
        // Once both sides have ended the contract, the installer's link to the agent is cleared to
        // 0 on the server.
        assertEquals(0, installer.factor_id);
    }

    @Test
    public void installerSeesAnAgentFromHisPin() {
        server.User agent = TestApp.user(3, true), installer = TestApp.user(5, true);
        agent.address_detail = "幸福路8号";
        agent.contact_name = "王经理";
        // Two comma-separated documents; the banner below is expected to have exactly two pages.
        agent.documents_features = "c1.jpg,c2.jpg";
        login(installer, InstallQiangDanActivity.class);

        // The intent carries the extras a map pin passes: the agent's id and qianyue 3, the
        // unsigned case.
        Intent pin = new Intent().putExtra("id", agent.id).putExtra("qianyue", 3);
        InstallOrderDetial page = launch(InstallOrderDetial.class, pin);
        await("the agent", () -> agent.user_name.equals(text(page, R.id.iorderdetial_username)));
        assertEquals("幸福路8号", text(page, R.id.iorderdetial_address));
        assertEquals(agent.phone, text(page, R.id.iorderdetial_phone));
        assertEquals("王经理", text(page, R.id.iorderdetial_fuzeren));
        assertEquals(2, banner(page).getAdapter().getCount());
        assertEquals("签约", text(page, R.id.iorderdetial_jieyue));

        JieYueActivity request = launch(JieYueActivity.class, tapUntilStarted(page, R.id.iorderdetial_jieyue));
        // Here the installer asks first, so his btn2 submits a request and the screen finishes.
        click(request, R.id.btn2);
        awaitToast("签约申请已提交，等待对方确认");
        assertTrue(request.isFinishing());
    }

    /** Adding an installer, and signing or ending from either side, first checks the deposit. */
    @Test
    public void contractsNeedTheDeposit() {
        server.User agent = TestApp.user(3, true), installer = TestApp.user(5, true);
        // The deposit flag changes only after the centre has opened, so the list's add button has
        // to check it at tap time.
        DPersonCenterActivity centre = installers(agent);
        // With is_pledge 2 the add button answers with the deposit toast and opens
        // BaoZhenJinActivity instead of adding.
        agent.is_pledge = 2;
        InstallPeopleListActivity list = follow(centre, InstallPeopleListActivity.class);
        click(list, R.id.installlist_addpeople);
        awaitToast("请先缴纳保证金");
        assertEquals(BaoZhenJinActivity.class.getName(), awaitStarted(list).getComponent().getClassName());

        agent.is_pledge = 1;
        // With the deposit set to 1 the check moves on to the credit score; 50 is under the 60
        // named in the dialog, so the button shows a notice and starts nothing.
        agent.credit_score = 50;
        InstallPeopleDetialActivity details = launch(InstallPeopleDetialActivity.class,
                new Intent().putExtra("id", installer.id).putExtra("qianyue", 3));
        // Taps repeat until a dialog appears, because the button does nothing until its checks
        // have answered.
        await("the notice", () -> {
            click(details, R.id.installdetial_jieyue);
            return ShadowDialog.getLatestDialog() != null;
        });
        assertEquals("信用分低于60分，暂不能操作", message(ShadowDialog.getLatestDialog()));

        login(installer, InstallQiangDanActivity.class);
        // The installer's side runs the same deposit check from the agent's page.
        installer.is_pledge = 2;
        InstallOrderDetial pin = launch(InstallOrderDetial.class, new Intent().putExtra("id", agent.id).putExtra("qianyue", 3));
        assertEquals(BaoZhenJinActivity.class.getName(), tapUntilStarted(pin, R.id.iorderdetial_jieyue).getComponent().getClassName());
    }

    /** The installer's centre fetches his profile without writing it to the device log. */
    @Test
    public void installerCentreKeepsHisProfileOutOfTheLog() {
        server.User me = TestApp.user(5, true);
        // The centre is launched directly with the id and temp stored, skipping login, so the only
        // profile request is the centre's own.
        Setting.setId(me.id);
        Setting.setTemp(0);
        launch(InstallPersonCenter.class);
        TestApp.finishRequests();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("个人信息");
        // At least one entry under that tag must exist, so the loop below cannot pass without
        // checking anything.
        assertFalse(logs.isEmpty());
        for (ShadowLog.LogItem log : logs) {
            // The message is shown on failure, so the offending log line appears in the report.
            assertFalse(log.msg, log.msg.contains(me.phone));
        }
    }

    /** Back on his agent's page the installer sees the contract as it now stands, and his own ending as done. */
    @Test
    public void installerSeesHisContractChangeOnHisAgentsPage() {
        server.User agent = TestApp.user(3, true), installer = TestApp.user(5, true);
        // Only the agent's side is posted, leaving the installer asked to confirm.
        sign(agent, installer, "3");
        InstallQiangDanActivity map = login(installer, InstallQiangDanActivity.class);
        click(map, R.id.back);
        InstallPersonCenter centre = follow(map, InstallPersonCenter.class);
        click(centre, R.id.installpeople_dailishang);
        // Building the page through a controller lets the test drive its lifecycle later, which
        // follow alone would not allow.
        ActivityController<InstallOrderDetial> page = Robolectric.buildActivity(InstallOrderDetial.class,
                awaitStarted(centre)).setup();
        await("the agent asking", () -> "等待签约确认".equals(text(page.get(), R.id.iorderdetial_jieyue)));
        click(launch(JieYueActivity.class, tapUntilStarted(page.get(), R.id.iorderdetial_jieyue)), R.id.btn2);
        awaitToast("签约成功");
        // A full stop-and-restart cycle must refresh the button from "等待签约确认" to "解约" without
        // reopening the page.
        page.pause().stop().restart().start().resume();
        await("the contract signed", () -> "解约".equals(text(page.get(), R.id.iorderdetial_jieyue)));

        // The installer ends first, so the toast reports a request awaiting the agent.
        click(launch(JieYueActivity.class, tapUntilStarted(page.get(), R.id.iorderdetial_jieyue)), R.id.btn2);
        awaitToast("解约申请已提交，等待对方确认");
        JieYueActivity ending = launch(JieYueActivity.class, tapUntilStarted(page.get(), R.id.iorderdetial_jieyue));
        // On reopening, text2 marks the installer's own part of the ending as done.
        await("his side", () -> ending.findViewById(R.id.text2).getVisibility() == View.VISIBLE);
        assertEquals("安装人员已解约", text(ending, R.id.text2));
    }

    /** The details of a user the server does not know leave the page open and empty. */
    @Test
    public void detailsOfAnUnknownUserStayEmpty() {
        Setting.setId(TestApp.user(3, true).id);
        // The id 0 belongs to no user, so the details request returns nothing to show.
        InstallPeopleDetialActivity page = launch(InstallPeopleDetialActivity.class, new Intent().putExtra("id", 0));
        TestApp.finishRequests();
        // The name stays empty and the page is still usable for the assertion.
        assertEquals("", text(page, R.id.installdetial_name));
    }

    /** Logs in from a logged-out device, as a user would, and returns the home map the login opens. */
    private static <T extends Activity> T login(server.User u, Class<T> map) {
        // Clearing Setting logs the device out, so LoginActivity starts from a logged-out state.
        Setting.clear();
        // Drains every start still queued on the application, so later follow calls see only
        // starts from this login.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the last session started (its map's permission request) are no part of this one
        }
        // follow expects the login to have started the given map class and returns that screen.
        return follow(TestApp.logIn(launch(LoginActivity.class), u.phone), map);
    }

    /** The agent's centre, reached as he would (log in, his map, back), having just opened his installer list. */
    private static DPersonCenterActivity installers(server.User agent) {
        // The agent's home is DaiLiQiangDanActivity; its back button leads to his centre.
        DaiLiQiangDanActivity map = login(agent, DaiLiQiangDanActivity.class);
        click(map, R.id.back);
        DPersonCenterActivity centre = follow(map, DPersonCenterActivity.class);
        // The list is only requested here, not followed, so callers can change server state before
        // following it.
        click(centre, R.id.person_install);
        return centre;
    }

    /** The installer's agent page, reached as he would: log in, his map, back to his centre, 我的代理商. */
    private static InstallOrderDetial myAgent(server.User installer) {
        // Each call logs in again, so it can follow the agent's own steps in the same test.
        InstallQiangDanActivity map = login(installer, InstallQiangDanActivity.class);
        click(map, R.id.back);
        InstallPersonCenter centre = follow(map, InstallPersonCenter.class);
        click(centre, R.id.installpeople_dailishang);
        return follow(centre, InstallOrderDetial.class);
    }

    private static android.support.v4.app.Fragment tab(InstallPersonCenter centre) {
        // The centre swaps its tabs in R.id.main_fragment, so the fragment there is whichever tab
        // is current.
        return centre.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    private static Intent opens(Activity screen, int id) {
        click(screen, id);
        // awaitStarted waits for the start that the click produced and returns its intent.
        return awaitStarted(screen);
    }

    /** Taps until the screen starts another: the button acts once the deposit check has answered. */
    private static Intent tapUntilStarted(Activity screen, int id) {
        // A one-slot array lets the lambda store the intent, since a local captured by a lambda
        // must be effectively final.
        Intent[] next = new Intent[1];
        await("a screen started from " + screen.getClass().getSimpleName(), () -> {
            click(screen, id);
            // Taking the next started activity also removes it from the queue, so the intent is
            // kept before the loop ends.
            return (next[0] = shadowOf(screen).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    private static <T extends Activity> T openRow(Activity list, int rows, Class<T> screen) {
        RecyclerView rc = list.findViewById(rows);
        // Waits for the adapter to lay out at least one row, then taps the first one.
        await("a row", () -> rc.getChildCount() > 0);
        rc.getChildAt(0).performClick();
        return follow(list, screen);
    }

    /** The names a list shows, row by row (none while it is hidden). */
    private static List<String> rows(Activity screen, int list) {
        RecyclerView rc = screen.findViewById(list);
        List<String> names = new ArrayList<>();
        // The visibility check in the loop condition returns an empty list for a hidden list; only
        // rows laid out as children are read.
        for (int i = 0; rc.getVisibility() == View.VISIBLE && i < rc.getChildCount(); i++) {
            names.add(((TextView) rc.getChildAt(i).findViewById(R.id.installitem_name)).getText().toString());
        }
        return names;
    }

    /** A group's heading and names, when shown. */
    private static List<String> group(Activity screen, int heading, int list) {
        List<String> shown = new ArrayList<>();
        // A hidden heading yields an empty list, so an absent group compares equal to an empty
        // one.
        if (screen.findViewById(heading).getVisibility() == View.VISIBLE) {
            shown.add(text(screen, heading));
            shown.addAll(rows(screen, list));
        }
        return shown;
    }

    private static ViewPager banner(Activity screen) {
        // The banner view wraps its pager as its first child, which holds one page per document.
        return (ViewPager) ((ViewGroup) screen.findViewById(R.id.iorderdetial_banner)).getChildAt(0);
    }

    private static String message(android.app.Dialog dialog) {
        // The notice is read from the platform message view that the dialog fills.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The other party's side of a contract, done on the server as that party's own screen would. */
    private static void sign(server.User agent, server.User installer, String... sides) {
        for (String side : sides) {
            // Each side is a separate post carrying the agent's id, the installer's id and that
            // side's identity; passing both "3" and "5" completes the signing.
            post("m/signInfo", "factor_id", "" + agent.id, "install_id", "" + installer.id, "identity", side);
        }
    }

    private static void end(server.User agent, server.User installer, String... sides) throws Exception {
        // signData looks up the contract between the two users, and its sign_id is what each
        // cancel post names.
        String contract = post("m/signData", "usreid", "" + agent.id, "searchid", "" + installer.id);
        int id = new JSONObject(contract).getJSONObject("data").getInt("sign_id");
        for (String side : sides) {
            // One cancel post per side; passing both sides ends the contract, as seen by the
            // not-signed group in the tests above.
            post("m/signCancel", "signid", "" + id, "identity", side);
        }
    }
}
