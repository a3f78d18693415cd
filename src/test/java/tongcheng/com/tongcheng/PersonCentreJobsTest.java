/*
 * Drives each role's personal centre and the screens its entries open under Robolectric, asserting
 * on views, toasts, dialogs and the account's own fields. Each test signs an account in through
 * the login screen, launches a centre, then taps through it with the helpers at the end: opens and
 * follow click a view and check which screen was started, while pick and confirm work the picker
 * and confirm dialogs. Account state is changed both by editing the server.User fields directly
 * and by post calls. The tests then check that screens pick the change up, often after a pause and
 * resume, through the profile that Setting holds.
 */
package tongcheng.com.tongcheng;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tongcheng.com.tongcheng.base.main.FragmentOrder;
import tongcheng.com.tongcheng.base.main.FragmentPerson;
import tongcheng.com.tongcheng.base.main.MainActivity;
import tongcheng.com.tongcheng.base.main.activity.ChongZhiActivity;
import tongcheng.com.tongcheng.base.main.activity.GeRenXinxiActivity;
import tongcheng.com.tongcheng.base.main.activity.LiuYanFanKuiActivity;
import tongcheng.com.tongcheng.base.main.activity.MessageActivity;
import tongcheng.com.tongcheng.base.main.activity.SendOrdersActivity;
import tongcheng.com.tongcheng.base.main.activity.SettingActivity;
import tongcheng.com.tongcheng.base.main.activity.TiXianActivity;
import tongcheng.com.tongcheng.base.main.activity.WebViewActivity;
import tongcheng.com.tongcheng.base.main.activity.WechatWithdrawActivity;
import tongcheng.com.tongcheng.base.main.activity.WoDeQianBaoActivity;
import tongcheng.com.tongcheng.base.main.activity.XiuGaiUsernameActivity;
import tongcheng.com.tongcheng.base.main.activity.ZhiFuBaoTiXianActivity;
import tongcheng.com.tongcheng.base.main.dailishangcenter.DFragmentPerson;
import tongcheng.com.tongcheng.base.main.dailishangcenter.DPersonCenterActivity;
import tongcheng.com.tongcheng.base.main.gerencenter.GeRenQiangdanPersonCenterActivity;
import tongcheng.com.tongcheng.base.main.gerencenter.GerenFragmentPerson;
import tongcheng.com.tongcheng.base.xinyong.GuiZeActivity;
import tongcheng.com.tongcheng.base.xinyong.XinYongFenActivity;
import tongcheng.com.tongcheng.base.xinyong.XinYongLishiActivity;
import tongcheng.com.tongcheng.ui.yemian.login.activity.LoginActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.DaiLiQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.login.activity.MoneyContentActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.ShenFenActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install.InstallPeopleListActivity;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tongcheng.com.tongcheng.TestApp.await;
import static tongcheng.com.tongcheng.TestApp.awaitStarted;
import static tongcheng.com.tongcheng.TestApp.awaitToast;
import static tongcheng.com.tongcheng.TestApp.click;
import static tongcheng.com.tongcheng.TestApp.launch;
import static tongcheng.com.tongcheng.TestApp.post;
import static tongcheng.com.tongcheng.TestApp.text;
import static tongcheng.com.tongcheng.TestApp.type;

/**
 * Issue 11: the personal centres of roles 1/2, 3 and 4 and the screens their entries open (personal info, wallet,
 * recharge, withdraw, credit, messages, settings, share, feedback), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonCentreJobsTest {

    /**
     * Runs after every test so that requests the screens left in flight are settled before the
     * next test signs in.
     */
    @After
    public void finishRequests() {
        TestApp.finishRequests();
    }

    @Test
    public void posterCentreShowsTheRefreshedProfileSwitchesTabsAndOpensItsEntries() {
        // Role 1 lives in MainActivity with FragmentPerson and shows credit and balance in
        // person_xinyong and person_yue, while roles 3 and 4 use person_jifen and person_money.
        Activity main = centre(1, MainActivity.class, FragmentPerson.class, R.id.person_xinyong, R.id.person_yue);
        assertEquals("企业发单", text(main, R.id.title));
        // The guide entry's keyword extra is 11 here, against 12 for role 3 and 10 for role 4. The
        // settings entry's yongHuXieYi extra is 4, 5 and 3 in the same order.
        assertEquals(11, opens(main, R.id.ll_yongHuZhiNan, WebViewActivity.class).getIntExtra("keyword", 0));
        assertEquals(4, opens(main, R.id.person_setting, SettingActivity.class).getIntExtra("yongHuXieYi", 0));
        // Only this centre has person_ll2 for sending orders; the other two instead have the
        // install list and the "my orders" entry.
        opens(main, R.id.person_ll2, SendOrdersActivity.class);
    }

    @Test
    public void agentCentreShowsTheRefreshedProfileSwitchesTabsAndOpensItsEntries() {
        Activity agent = centre(3, DPersonCenterActivity.class, DFragmentPerson.class, R.id.person_jifen, R.id.person_money);
        assertEquals("代理商抢单", text(agent, R.id.title));
        assertEquals(12, opens(agent, R.id.ll_yongHuZhiNan, WebViewActivity.class).getIntExtra("keyword", 0));
        assertEquals(5, opens(agent, R.id.person_setting, SettingActivity.class).getIntExtra("yongHuXieYi", 0));
        // The install-people list and myOrders are the entries roles 3 and 4 share, and role 1
        // lacks.
        opens(agent, R.id.person_install, InstallPeopleListActivity.class);
        myOrders(agent);
    }

    @Test
    public void grabberCentreShowsTheRefreshedProfileSwitchesTabsAndOpensItsEntries() {
        Activity grabber = centre(4, GeRenQiangdanPersonCenterActivity.class, GerenFragmentPerson.class,
                R.id.person_jifen, R.id.person_money);
        assertEquals("个人抢单", text(grabber, R.id.title));
        assertEquals(10, opens(grabber, R.id.ll_yongHuZhiNan, WebViewActivity.class).getIntExtra("keyword", 0));
        assertEquals(3, opens(grabber, R.id.person_setting, SettingActivity.class).getIntExtra("yongHuXieYi", 0));
        opens(grabber, R.id.person_install, InstallPeopleListActivity.class);
        myOrders(grabber);
    }

    @Test
    public void personalInfoChangesTheAvatarNameDetailedAddressAndCompanyScale() throws Exception {
        // The address is set before sign-in so that the profile read at login already carries the
        // region that the detailed-address editor receives.
        server.User u = TestApp.user(3, true);
        u.address = "浙江省杭州市西湖区";
        signIn(u);
        Activity centre = launch(DPersonCenterActivity.class);
        // The intent the icon starts is relaunched under a controller kept here, so the screen can
        // later be paused and resumed as if returned to.
        ActivityController<GeRenXinxiActivity> screen = open(GeRenXinxiActivity.class,
                opens(centre, R.id.person_icon, GeRenXinxiActivity.class));
        GeRenXinxiActivity info = screen.get();
        assertEquals("公司信息", text(info, R.id.title));
        // The company-scale row is visible for role 3, which is the role the later picker steps
        // rely on.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_GuiMo).getVisibility());

        click(info, R.id.ll_touXiang);
        // The avatar row shows a popup list; item 0 starts a pick-content request for result, read
        // back on the next line.
        ListView choices = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_lv);
        choices.performItemClick(null, 0, 0);
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = new File(info.getCacheDir(), "face.jpg");
        // Writes a tiny file into the cache directory and hands its file URI back as the gallery's
        // answer, so the screen has something to upload.
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Setting holds an empty avatar until the upload answers, then the value the account
        // record carries.
        await("the new avatar", () -> !Setting.getTouXiang().isEmpty());
        assertEquals(u.avatar, Setting.getTouXiang());

        XiuGaiUsernameActivity edit = follow(info, R.id.ll_username, XiuGaiUsernameActivity.class);
        assertEquals(u.user_name, text(edit, R.id.et_gengXinContent));
        // A name of only spaces is refused with a toast, and the editor stays open.
        type(edit, R.id.et_gengXinContent, "  ");
        click(edit, R.id.bt_gengXin);
        awaitToast("更新信息不能为空");
        type(edit, R.id.et_gengXinContent, "西湖安装公司");
        click(edit, R.id.bt_gengXin);
        await("the name saved", edit::isFinishing);

        // The same editor screen serves the detailed address, and gets the region through the
        // "address" extra.
        edit = follow(info, R.id.ll_xiangXiDiZhi, XiuGaiUsernameActivity.class);
        assertEquals("浙江省杭州市西湖区", edit.getIntent().getStringExtra("address"));
        type(edit, R.id.et_gengXinContent, "文三路1号");
        click(edit, R.id.bt_gengXin);
        await("the address saved", edit::isFinishing);
        // Pausing and resuming makes the info screen re-read the saved name and address.
        screen.pause().resume();
        assertEquals("西湖安装公司", text(info, R.id.gerenxinxi_name));
        assertEquals("文三路1号", text(info, R.id.et_xiangXiDiZhi));

        // The region is read-only here: its row only tells how to have it changed.
        click(info, R.id.gerenxinxi_address);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) notice.findViewById(R.id.tv)).getText().toString().startsWith("当前地址不可修改"));
        notice.findViewById(R.id.tv_ok).performClick();

        click(info, R.id.gerenxinxi_guimo);
        // Option 2 of the scale wheel is the "50-100人" entry asserted below.
        pick(2);
        await("the scale saved", () -> "50-100人".equals(text(info, R.id.gerenxinxi_guimo)));

        // All three edits reached the account record, not only the screen.
        assertEquals("西湖安装公司", u.user_name);
        assertEquals("文三路1号", u.address_detail);
        assertEquals("50-100人", u.scale);
        String avatar = Setting.getTouXiang();
        // Clears the profile that Setting holds, so the values shown next can only come from a
        // refresh.
        Setting.setUserName("");
        Setting.setAddress_detail("");
        Setting.setGuiMo("");
        Setting.setTouXiang("");
        // The first launch starts the refresh; its views were filled from the empty Setting, so a
        // second launch is needed to show the refreshed values.
        launch(GeRenXinxiActivity.class);
        await("the profile refresh", () -> "50-100人".equals(Setting.getGuiMo()));
        GeRenXinxiActivity refreshed = launch(GeRenXinxiActivity.class);
        assertEquals("西湖安装公司", text(refreshed, R.id.gerenxinxi_name));
        assertEquals("文三路1号", text(refreshed, R.id.et_xiangXiDiZhi));
        assertEquals("50-100人", text(refreshed, R.id.gerenxinxi_guimo));
        assertEquals(avatar, Setting.getTouXiang());
    }

    @Test
    public void walletShowsTheBalanceItsRecordsAndOpensWithdrawAndRecharge() {
        server.User u = TestApp.user(1, true);
        u.balance = 50;
        // A withdrawal of 20 made before sign-in leaves 50 - 20 = 30 and one wallet record, both
        // checked below.
        post("m/aliapptransfer", "userid", "" + u.id, "payee_account", "a@b.cn", "payee_real_name", "张三", "amount", "20");
        signIn(u);
        WoDeQianBaoActivity wallet = follow(launch(MainActivity.class), R.id.person_qianbao, WoDeQianBaoActivity.class);
        assertEquals("30.00", text(wallet, R.id.qianbao_money));
        opens(wallet, R.id.qianbao_tixian, TiXianActivity.class);
        opens(wallet, R.id.qianbao_chongzhi, ChongZhiActivity.class);

        MoneyContentActivity records = follow(wallet, R.id.tv_order, MoneyContentActivity.class);
        ListView list = (ListView) records.findViewById(R.id.money_content_lv);
        // The records load asynchronously, so the test waits for exactly the one withdrawal row.
        await("the wallet records", () -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("提现到支付宝", ((TextView) row.findViewById(R.id.money_item_subject)).getText().toString());
        // Withdrawals are listed as a negative amount with two decimals: 20 becomes "-20.00".
        assertEquals("-20.00", ((TextView) row.findViewById(R.id.money_item_amount)).getText().toString());
    }

    @Test
    public void rechargeChecksTheAmountAndBothPaymentsAnswerUnpaid() {
        server.User u = TestApp.user(4, true);
        signIn(u);
        WoDeQianBaoActivity wallet = follow(launch(GeRenQiangdanPersonCenterActivity.class), R.id.person_qianbao,
                WoDeQianBaoActivity.class);
        ChongZhiActivity recharge = follow(wallet, R.id.qianbao_chongzhi, ChongZhiActivity.class);
        // An empty amount and a lone "." both give the same prompt, so the dot is not taken as a
        // number.
        click(recharge, R.id.chongzhi_ok);
        awaitToast("请输入充值金额");
        // Clears the toasts seen so far, so the second check needs the prompt to be shown again.
        ShadowToast.reset();
        type(recharge, R.id.et_chongZhiJinE, ".");
        click(recharge, R.id.chongzhi_ok);
        awaitToast("请输入充值金额");

        type(recharge, R.id.et_chongZhiJinE, "100");
        click(recharge, R.id.rb_zhiFuBaoChongZhi);
        click(recharge, R.id.chongzhi_ok);
        awaitToast("你尚未安装支付宝");
        // Marks the payment app's package as installed. The same tap then reaches the payment
        // itself, which answers with failure.
        TestApp.install("com.eg.android.AlipayGphone");
        click(recharge, R.id.chongzhi_ok);
        awaitToast("支付失败");

        click(recharge, R.id.rb_weiXinChongZhi);
        click(recharge, R.id.chongzhi_ok);
        awaitToast("你尚未安装微信");
        TestApp.install("com.tencent.mm");
        click(recharge, R.id.chongzhi_ok);
        // The weiXin option starts the pay-entry screen rather than toasting; the test launches
        // that screen itself with the same intent, and it reports failure.
        Intent answer = awaitStarted(recharge);
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        ShadowToast.reset();
        launch(WXPayEntryActivity.class, answer);
        awaitToast("支付失败");

        // Neither failed payment changed the balance on the account or in Setting.
        assertEquals(0, u.balance, 0);
        assertEquals("0.00", Setting.getYuE());
    }

    @Test
    public void withdrawChecksTheAmountAlipayLowersTheBalanceAndWechatNeedsASignIn() {
        server.User u = TestApp.user(3, true);
        // A balance of 50 drives the checks below: 60 is over it, and 20 leaves 30.
        u.balance = 50;
        signIn(u);
        ActivityController<WoDeQianBaoActivity> screen = open(WoDeQianBaoActivity.class,
                opens(launch(DPersonCenterActivity.class), R.id.person_qianbao, WoDeQianBaoActivity.class));
        WoDeQianBaoActivity wallet = screen.get();
        TiXianActivity withdraw = follow(wallet, R.id.qianbao_tixian, TiXianActivity.class);
        // Each pair is input and expected toast, tried in order: empty, zero, more than the
        // balance, a lone dot, then a valid 20 with no withdrawal method chosen.
        String[][] checks = {{"", "请输入提现金额"}, {"0", "提现金额不能为零"}, {"60", "可用余额不足"}, {".", "请输入提现金额"},
                {"20", "请选择一种提现方式"}};
        for (String[] check : checks) {
            // Resets toasts each round, since two rows expect the same text.
            ShadowToast.reset();
            type(withdraw, R.id.et_tiXianJinE, check[0]);
            click(withdraw, R.id.tixian_ok);
            awaitToast(check[1]);
        }

        click(withdraw, R.id.rb_zhiFuBaoTiXian);
        click(withdraw, R.id.tixian_ok);
        awaitToast("你尚未安装支付宝");
        TestApp.install("com.eg.android.AlipayGphone");
        // With the app installed, the same button now opens the account form instead of toasting.
        ZhiFuBaoTiXianActivity alipay = follow(withdraw, R.id.tixian_ok, ZhiFuBaoTiXianActivity.class);
        click(alipay, R.id.tixian_ok);
        awaitToast("账户及姓名不能为空");
        type(alipay, R.id.et_tiXianZhangHu, "zhang@example.cn");
        type(alipay, R.id.et_zhenShiXingMing, "张三");
        click(alipay, R.id.tixian_ok);
        // The withdrawal goes through only after the confirm dialog's "确定提现" button is pressed.
        confirm("确定提现");
        await("the withdrawal", alipay::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // 50 - 20 = 30 on the account record; the wallet shows it as "30.00" once resumed.
        assertEquals(30, u.balance, 0.001);
        screen.pause().resume();
        assertEquals("30.00", text(wallet, R.id.qianbao_money));

        TestApp.install("com.tencent.mm");
        click(withdraw, R.id.rb_weiXinTiXian);
        type(withdraw, R.id.et_tiXianJinE, "10");
        // The weiXin form opens with a failed authorization, so its account field stays empty
        // until typed.
        WechatWithdrawActivity wechat = follow(withdraw, R.id.tixian_ok, WechatWithdrawActivity.class);
        awaitToast("微信授权失败");
        assertEquals("", text(wechat, R.id.et_tiXianZhangHu));
        type(wechat, R.id.et_tiXianZhangHu, "wx_zhang");
        type(wechat, R.id.et_zhenShiXingMing, "张三");
        click(wechat, R.id.tixian_ok);
        confirm("确定提现");
        // Without an openid the withdrawal is refused after confirming, and the balance stays at
        // 30.
        assertTrue(ShadowToast.showedToast("无法获取微信Openid，无法提现，请进行微信授权!"));
        assertEquals(30, u.balance, 0.001);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void creditShowsTheScoreItsRecordsTheNegativeOnesAndTheRules() {
        server.User u = TestApp.user(4, true);
        // Giving up a confirmed order costs 5 points, so the score reads 100 - 5 = 95.
        givesUpAnOrder(u);
        signIn(u);
        XinYongFenActivity credit = follow(launch(GeRenQiangdanPersonCenterActivity.class), R.id.person_jifen,
                XinYongFenActivity.class);
        assertEquals("95", text(credit, R.id.xinyong_fenshu));
        await("the credit records", () -> rows(credit, R.id.xinyong_rc).contains("放弃已确认的订单"));
        assertTrue(rows(credit, R.id.xinyong_rc).contains("信用分 -5"));
        View records = credit.findViewById(R.id.xinyong_rc);
        // The record title must be laid out in full inside the list, not cut off.
        assertTrue(TestApp.shownWhole((TextView) records.findViewById(R.id.item_jifen_title), records));

        // The negative-records screen lists the same give-up entry.
        XinYongLishiActivity negative = follow(credit, R.id.xinyong_jilu, XinYongLishiActivity.class);
        await("the negative records", () -> rows(negative, R.id.xinyonglishi_rc).contains("放弃已确认的订单"));

        GuiZeActivity rules = follow(credit, R.id.xinyong_guize, GuiZeActivity.class);
        assertEquals("信用规则", text(rules, R.id.title));
        assertTrue(text(rules, R.id.guize_body).contains("信用积分"));
    }

    @Test
    public void messagesListTheUsersMessagesAndClearTheCentresUnreadMark() {
        // A fresh role 2 account has one welcome message, so the centre starts with its unread
        // mark shown.
        server.User u = TestApp.user(2, true);
        signIn(u);
        // The centre is kept under a controller so it can be resumed after the messages screen, as
        // returning to it does.
        ActivityController<MainActivity> screen = open(MainActivity.class, new Intent());
        MainActivity centre = screen.get();
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_ismessage).getVisibility());
        MessageActivity messages = follow(centre, R.id.person_message, MessageActivity.class);
        ListView list = (ListView) messages.findViewById(R.id.lv_xiaoXi);
        await("the messages", () -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("欢迎注册", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // Having opened the messages, resuming the centre hides the unread mark.
        screen.pause().resume();
        await("the unread mark cleared", () -> centre.findViewById(R.id.tv_ismessage).getVisibility() == View.GONE);
    }

    @Test
    public void settingsShowThePagesClearTheCacheSaveTheScaleLogOutAndCancelTheRole() throws Exception {
        server.User u = TestApp.user(3, true);
        signIn(u);
        DPersonCenterActivity centre = launch(DPersonCenterActivity.class);
        SettingActivity settings = follow(centre, R.id.person_setting, SettingActivity.class);
        // View ids are stored as strings to share the String[][] with the titles, and parsed back
        // when followed.
        String[][] pages = {{"" + R.id.ll_guanYuWoMen, "关于我们"}, {"" + R.id.ll_yongHuXieYi, "用户协议"},
                {"" + R.id.ll_yaJinShuoMing, "押金说明"}, {"" + R.id.ll_chongZhiXieYi, "充值协议"}};
        for (String[] page : pages) {
            WebViewActivity web = follow(settings, Integer.parseInt(page[0]), WebViewActivity.class);
            assertEquals(page[1], text(web, R.id.title));
            // The page body loads asynchronously; the wait ends once the web view got HTML whose
            // h3 heading equals the page title.
            await(page[1], () -> {
                ShadowWebView.LoadDataWithBaseURL shown = shadowOf((WebView) web.findViewById(R.id.webView))
                        .getLastLoadDataWithBaseURL();
                return shown != null && shown.data.contains("<h3>" + page[1] + "</h3>");
            });
        }

        File cached = new File(settings.getCacheDir(), "old.tmp");
        // A file in the cache directory shows whether clearing really deletes files, not only the
        // dialog text.
        Files.write(cached.toPath(), new byte[]{1});
        click(settings, R.id.ll_qingLiHuanCun);
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("清理成功", message.getText().toString());
        assertFalse(cached.exists());

        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_gongSiGuiMo).getVisibility());
        click(settings, R.id.ll_gongSiGuiMo);
        // Option 4 of the wheel is "500人以上", saved to Setting and to the account.
        pick(4);
        TextView scale = (TextView) settings.findViewById(R.id.setting_guimo);
        await("the scale saved", () -> "500人以上".equals(scale.getText().toString()));
        assertEquals("500人以上", Setting.getGuiMo());
        assertEquals("500人以上", u.scale);

        // Logging out finishes both settings and centre, clears the signed-in id to 0, and opens
        // the login screen.
        click(settings, R.id.setting_outlogin);
        LoginActivity login = TestApp.follow(settings, LoginActivity.class);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing() && centre.isFinishing());
        assertEquals(0, Setting.getId().intValue());
        // The role survives a logout: logging in again goes straight to the role 3 map.
        assertEquals(DaiLiQiangDanActivity.class.getName(), awaitStarted(TestApp.logIn(login, u.phone)).getComponent().getClassName());

        centre = launch(DPersonCenterActivity.class);
        settings = follow(centre, R.id.person_setting, SettingActivity.class);
        // Cancelling the role asks for confirmation, then signs out like logout does.
        click(settings, R.id.bt_zhuXiao);
        confirm("确定");
        login = TestApp.follow(settings, LoginActivity.class);
        assertEquals("注销成功，请重新选择身份", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing() && centre.isFinishing());
        assertEquals(0, Setting.getId().intValue());
        // With the role cancelled, the next login goes to the role-choice screen instead of a map.
        assertEquals(ShenFenActivity.class.getName(), awaitStarted(TestApp.logIn(login, u.phone)).getComponent().getClassName());
    }

    @Test
    public void inviteFriendsOffersThePlatformsAndTheShareServiceIsUnavailable() {
        signIn(TestApp.user(2, true));
        MainActivity centre = launch(MainActivity.class);
        click(centre, R.id.ll_yaoQingHaoYou);
        Dialog page = ShadowDialog.getLatestDialog();
        // The share dialog lists its platforms in a grid; each cell's view is a TextView whose
        // text is read in order.
        GridView grid = (GridView) page.findViewById(R.id.share_platform_grid);
        List<String> platforms = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            platforms.add(((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString());
        }
        assertEquals(Arrays.asList("微信", "朋友圈", "QQ", "新浪微博"), platforms);
        // Tapping the first platform fails because the share service is unavailable, and the
        // dialog closes.
        grid.getAdapter().getView(0, null, grid).performClick();
        awaitToast("分享失败：分享服务不可用");
        assertFalse(page.isShowing());
    }

    @Test
    public void feedbackOpensFromSettingsAndIsSent() {
        signIn(3);
        SettingActivity settings = follow(launch(DPersonCenterActivity.class), R.id.person_setting, SettingActivity.class);
        LiuYanFanKuiActivity feedback = follow(settings, R.id.ll_liuYanFanKui, LiuYanFanKuiActivity.class);
        click(feedback, R.id.bt_tiJiaoLiuYan);
        // An empty message is refused; a non-empty one is sent and closes the screen with a
        // thank-you toast.
        awaitToast("留言不能为空");
        type(feedback, R.id.et_liuYanContent, "希望增加夜间施工选项");
        click(feedback, R.id.bt_tiJiaoLiuYan);
        await("the feedback sent", feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedPhotoThatDoesNotUploadAndAMessageListErrorLeaveTheScreensAsTheyWere() {
        server.User u = signIn(2);
        GeRenXinxiActivity info = launch(GeRenXinxiActivity.class);
        click(info, R.id.ll_touXiang);
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_lv)).performItemClick(null, 0, 0);
        // The gallery answers with nothing picked, so the upload holds no image and the server refuses it.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // The failed upload shows a toast and leaves the saved avatar empty.
        awaitToast("上传失败");
        assertEquals("", Setting.getTouXiang());

        u.id = -u.id; // the account is gone from the server, so m/msgList answers 用户不存在 with no list
        MessageActivity messages = launch(MessageActivity.class);
        // Settles the message request before counting, so the empty list is the answer and not a
        // request still pending.
        TestApp.finishRequests();
        assertEquals(0, ((ListView) messages.findViewById(R.id.lv_xiaoXi)).getAdapter().getCount());
    }

    // ---- helpers ----

    private static server.User signIn(int role) {
        // Makes a new account of the role and signs it in, returning the account for further
        // edits.
        return signIn(TestApp.user(role, true));
    }

    /** Signs the account in through the login screen, which then opens the role's map. */
    private static server.User signIn(server.User u) {
        // Waits for the screen the login starts, so Setting holds the profile before the caller
        // goes on.
        awaitStarted(TestApp.logIn(launch(LoginActivity.class), u.phone));
        return u;
    }

    /** A screen kept with its controller, to pause and resume it as returning to it does. */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // The explicit component points the intent at the screen; setup then runs create, start
        // and resume, as a real launch does.
        intent.setClassName("tongcheng.com.tongcheng", screen.getName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Taps the view and opens the screen it starts. */
    private static <T extends Activity> T follow(Activity from, int id, Class<T> screen) {
        // TestApp.follow then picks up the started screen as an instance of the given class.
        click(from, id);
        return TestApp.follow(from, screen);
    }

    /** Turns the shown picker's wheel to the option and confirms it. */
    private static void pick(int option) {
        // Waits until a dialog is showing and has its tv2 confirm view, which is what marks the
        // option picker.
        await("a picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv2) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheel is the first child of the first child of optionspicker, so this walk depends
        // on the picker's view layout.
        NumberPicker wheel = (NumberPicker) ((ViewGroup) ((ViewGroup) picker.findViewById(R.id.optionspicker))
                .getChildAt(0)).getChildAt(0);
        // Sets the wheel's value directly, then presses tv2 and runs the main looper's pending
        // work so the choice is saved before returning.
        wheel.setValue(option);
        picker.findViewById(R.id.tv2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the button of the shown confirm dialog. */
    private static void confirm(String button) {
        // The latest dialog must be a support AlertDialog; the label check stops a different
        // dialog's button from being pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(button, b.getText().toString());
        b.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the list's laid-out rows. */
    private static String rows(Activity screen, int list) {
        // Joins the texts of every TextView under the list, depth first, one per line. Only rows
        // already laid out are seen, so callers wait for the text they need.
        StringBuilder out = new StringBuilder();
        collect(screen.findViewById(list), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // The TextView check comes first, so buttons and edit fields count as text too; other
        // views are walked for children and contribute nothing themselves.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The account grabs an order, is chosen for it and gives it up (which costs 5 credit points). */
    private static void givesUpAnOrder(server.User grabber) {
        server.User poster = TestApp.user(1, true);
        // The poster adds an order with a fixed title, price, shop and time range.
        post("m/addOrder", "account_id", "" + poster.id, "order_title", "客厅吊灯", "price", "300", "shop_name", "灯具店",
                "shop_phone", "057100000000", "shop_address", "文三路1号", "principal", "李四", "phone", "13900000000",
                "work_num", "2", "expect_start_time", "2030-01-01", "expect_end_time", "2030-01-02");
        // Reads the id of the first order in the poster's list, which is the one just added.
        String order = field(post("m/userOrder", "userid", "" + poster.id, "type", "0"), "id");
        // Edit calls with type 2, 0 and 6 in turn are the grab, the choice and the give-up the doc
        // comment names; the choice uses the grab's rel_id as cartid.
        post("m/editOrder", "id", order, "userid", "" + grabber.id, "type", "2");
        String grab = field(post("m/grabList", "orderId", order), "rel_id");
        post("m/editOrder", "id", order, "cartid", grab, "type", "0");
        post("m/editOrder", "id", order, "userid", "" + grabber.id, "type", "6", "remark", "临时有事");
    }

    private static String field(String json, String name) {
        // Finds the first "name":digits pair only, so a quoted value would not match; on a miss
        // the assertion message is the whole reply. For {"id":7,"rel_id":9} and "id" it returns
        // "7".
        Matcher m = Pattern.compile("\"" + name + "\":(\\d+)").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    /**
     * Signs in, opens the centre as the map's back button does, checks the header from Setting, its refresh from
     * m/seaUser, the two tabs and the entries every centre has.
     */
    private static FragmentActivity centre(int role, Class<? extends FragmentActivity> host, Class<?> profile, int credit, int balance) {
        // The account is changed only after sign-in, so the first view shows the values held from
        // login: the old name, "0.00" and 100 points.
        server.User u = signIn(role);
        String name = u.user_name;
        u.user_name = "改名" + role;
        u.balance = 12.5;
        u.credit_score = 96;
        ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(host, new Intent()).setup();
        FragmentActivity a = controller.get();
        assertEquals(name, text(a, R.id.person_name));
        assertEquals("0.00", text(a, balance));
        assertEquals("信用积分:100>", text(a, credit));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_ismessage).getVisibility());

        // The centre's own refresh pulls the new values into Setting, with 12.5 formatted as
        // "12.50".
        await("the profile refresh", () -> "12.50".equals(Setting.getYuE()));
        // Pausing and resuming redraws the header from the refreshed Setting, with the new name,
        // balance and 96 points.
        controller.pause().resume();
        assertEquals("改名" + role, text(a, R.id.person_name));
        assertEquals("12.50", text(a, balance));
        assertEquals("信用积分:96>", text(a, credit));

        // Tab rb2 swaps in the order list and rb1 swaps the role's profile fragment back in.
        click(a, R.id.main_rb2);
        assertEquals(FragmentOrder.class, shown(a).getClass());
        click(a, R.id.main_rb1);
        assertEquals(profile, shown(a).getClass());

        // The avatar, wallet, credit and messages entries are checked for every role; the returned
        // activity lets callers test their own extra entries.
        opens(a, R.id.person_icon, GeRenXinxiActivity.class);
        opens(a, R.id.person_qianbao, WoDeQianBaoActivity.class);
        opens(a, credit, XinYongFenActivity.class);
        opens(a, R.id.person_message, MessageActivity.class);
        return a;
    }

    /** "My orders" swaps the order list into the centre and hides the tabs. */
    private static void myOrders(Activity centre) {
        click(centre, R.id.person_orderlist);
        assertEquals(FragmentOrder.class, shown((FragmentActivity) centre).getClass());
        // The tab group is hidden once "my orders" replaces the profile.
        assertEquals(View.GONE, centre.findViewById(R.id.main_rg).getVisibility());
    }

    private static Object shown(FragmentActivity a) {
        // The fragment currently in the main container, or null if none was added.
        return a.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    /**
     * Clicks, waits for the started intent and checks its component, returning the intent so
     * callers can read its extras or launch it.
     */
    private static Intent opens(Activity from, int id, Class<? extends Activity> screen) {
        click(from, id);
        Intent next = awaitStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
