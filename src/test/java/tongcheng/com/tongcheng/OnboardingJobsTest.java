/*
 * Walks new accounts through onboarding: the first login leads to the role screen, each role
 * chooses its profile form, and the form leads to the four-photo upload and then the deposit
 * screen. The deposit screen either pays or skips to the role's home map. Pictures are supplied
 * through the photo popup and a generated 4x4 PNG, and anything that loads asynchronously is
 * polled with await. After each step the tests check the role number in Setting and the fields the
 * server stored for the phone. Other tests check each form's empty-field toasts, the bank card
 * code and card adding, refused certificate uploads and the scale picker before its data arrives.
 */
package tongcheng.com.tongcheng;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

import server.User;
import tongcheng.com.tongcheng.base.fuwu.FuWuAreaActivity;
import tongcheng.com.tongcheng.base.fuwu.FuWuLeiXingActivity;
import tongcheng.com.tongcheng.base.main.activity.ChaKanDaTuActivity;
import tongcheng.com.tongcheng.ui.yemian.login.activity.LoginActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.DaiLiQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.GeRenFaDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.InstallQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.OnePersonQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.BaoZhenJinActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.InstallPeopleActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.InstallUpLoadPic;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.QIangOrderActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.SendOrderActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.ShenFenActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.WanShanZiLiaoActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.YinHangCardActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.WanShanZiliao_QiyeActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.WanShanZiliao_Qiye_qiyeActivity;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tongcheng.com.tongcheng.TestApp.await;
import static tongcheng.com.tongcheng.TestApp.awaitToast;
import static tongcheng.com.tongcheng.TestApp.click;
import static tongcheng.com.tongcheng.TestApp.follow;
import static tongcheng.com.tongcheng.TestApp.server;
import static tongcheng.com.tongcheng.TestApp.text;
import static tongcheng.com.tongcheng.TestApp.type;

/**
 * Onboarding: a new account's first login, its role, the role's profile form, the four photos and the deposit, up to
 * the role's home map; one role per test, and the forms' checks together.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {

    @After
    public void finishRequests() {
        // Runs after every test, including failed ones, so the TestApp clean-up is never skipped.
        TestApp.finishRequests();
    }

    @Test
    public void personalSenderGoesFromFirstLoginToHomeMapWithTheDepositUnpaid() {
        String phone = TestApp.register(TestApp.newPhone(), "123456");
        ShenFenActivity role = firstLogin(phone);
        click(role, R.id.shenfen_sendorder);
        SendOrderActivity send = follow(role, SendOrderActivity.class);
        click(send, R.id.sendorder_geren);
        WanShanZiLiaoActivity form = follow(send, WanShanZiLiaoActivity.class);
        // Choosing the personal sender stores role 2 in Setting before the form is filled, and the
        // server's type must match once the form is submitted.
        assertEquals(2, Setting.getShenfen().intValue());
        type(form, R.id.install_phone, "13800000001");
        type(form, R.id.install_area, "杭州");
        type(form, R.id.install_name, "张三");
        type(form, R.id.install_cardno, "330100199001011234");
        click(form, R.id.install_next);

        BaoZhenJinActivity deposit = uploadPhotosAndSubmit(follow(form, InstallUpLoadPic.class));
        User u = server().user(phone);
        assertEquals(2, u.type);
        assertEquals(1, u.is_write);
        // Joining the stored fields with spaces checks four of them in one assertion, and a
        // failure shows all of them at once.
        assertEquals("张三 杭州 330100199001011234 13800000001", u.user_name + " " + u.address + " " + u.idno + " " + u.tel);
        // suf_pic holds the uploaded photo names separated by commas, so four parts means one per
        // slot.
        assertEquals(4, u.suf_pic.split(",").length);

        // The amount arrives asynchronously. The personal roles show ¥200.00 and the company roles
        // ¥1000.00 in these tests.
        await("the person's deposit", () -> "¥200.00".equals(text(deposit, R.id.tv_baoZhengJin)));
        click(deposit, R.id.baozhen_ok);
        // The pay button first refuses because no method is chosen. With WeChat chosen it then
        // refuses because the WeChat package is missing, and TestApp.install adds the package so
        // the third tap goes on.
        assertEquals("请选择一种支付方式", ShadowToast.getTextOfLatestToast());
        click(deposit, R.id.baozhen_weixin);
        click(deposit, R.id.baozhen_ok);
        assertEquals("你尚未安装微信", ShadowToast.getTextOfLatestToast());
        TestApp.install("com.tencent.mm");
        click(deposit, R.id.baozhen_ok);
        // With no reply code, WXPayEntryActivity reports failure and finishes, while the deposit
        // screen stays open and is_pledge stays 2. The skip button is then the way on to the home
        // map.
        WXPayEntryActivity wx = follow(deposit, WXPayEntryActivity.class);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());
        assertFalse(deposit.isFinishing());
        assertEquals(2, server().user(phone).is_pledge);
        click(deposit, R.id.bt_tiaoGuo);
        follow(deposit, GeRenFaDanActivity.class);
    }

    @Test
    public void enterpriseSenderGoesFromFirstLoginToHomeMapWithTheDepositUnpaid() {
        String phone = TestApp.register(TestApp.newPhone(), "123456");
        ShenFenActivity role = firstLogin(phone);
        click(role, R.id.shenfen_sendorder);
        SendOrderActivity send = follow(role, SendOrderActivity.class);
        click(send, R.id.sendorder_qiye);
        WanShanZiliao_Qiye_qiyeActivity form = follow(send, WanShanZiliao_Qiye_qiyeActivity.class);
        assertEquals(1, Setting.getShenfen().intValue());
        type(form, R.id.install_name, "某某装饰公司");
        // pickRegion takes the first entries of the wheels, which the form shows as 北京市东城区.
        pickRegion(form);
        assertEquals("北京市东城区", text(form, R.id.install_area));
        type(form, R.id.install_xiangxiarea, "长安街1号");
        type(form, R.id.install_phone, "01088888888");
        type(form, R.id.install_beizhu, "门店装修");

        // Slot 1 is uploaded and then deleted, so next is refused with the licence toast. The slot
        // 2 upload is what lets the form proceed, and its stored file name must equal
        // documents_features on the server.
        uploadCertificate(form, R.id.install_button1, R.id.tv_shanChu1);
        click(form, R.id.tv_shanChu1);
        assertEquals(View.GONE, form.findViewById(R.id.tv_shanChu1).getVisibility());
        click(form, R.id.install_next);
        assertEquals("请上传一张营业执照照片", ShadowToast.getTextOfLatestToast());
        String licence = uploadCertificate(form, R.id.install_button2, R.id.tv_shanChu2);
        click(form, R.id.install_next);

        BaoZhenJinActivity deposit = uploadPhotosAndSubmit(follow(form, InstallUpLoadPic.class));
        User u = server().user(phone);
        assertEquals(1, u.type);
        assertEquals(1, u.is_write);
        assertEquals("某某装饰公司 北京市东城区 长安街1号 01088888888 门店装修",
                u.user_name + " " + u.address + " " + u.address_detail + " " + u.tel + " " + u.remark);
        assertEquals(licence, u.documents_features);

        await("the company's deposit", () -> "¥1000.00".equals(text(deposit, R.id.tv_baoZhengJin)));
        // Alipay is installed, but PayTask has no shadow in this test, so the payment fails and
        // is_pledge stays 2. The test leaves by the skip button.
        TestApp.install("com.eg.android.AlipayGphone");
        click(deposit, R.id.baozhen_zhifubao);
        click(deposit, R.id.baozhen_ok);
        awaitToast("支付失败");
        assertFalse(deposit.isFinishing());
        assertEquals(2, server().user(phone).is_pledge);
        click(deposit, R.id.bt_tiaoGuo);
        follow(deposit, GeRenFaDanActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void agentGoesFromFirstLoginToHomeMapPayingByWeChat() {
        String phone = TestApp.register(TestApp.newPhone(), "123456");
        ShenFenActivity role = firstLogin(phone);
        click(role, R.id.shenfen_getorder);
        QIangOrderActivity grab = follow(role, QIangOrderActivity.class);
        click(grab, R.id.qiang_daili);
        // open keeps the form's controller, so pickServiceTypesAndAreas can pause and resume the
        // form after each picker screen finishes.
        ActivityController<WanShanZiliao_QiyeActivity> c = open(grab, WanShanZiliao_QiyeActivity.class);
        WanShanZiliao_QiyeActivity form = c.get();
        assertEquals(3, Setting.getShenfen().intValue());
        type(form, R.id.install_name, "某某安装代理");
        pickRegion(form);
        type(form, R.id.install_xiangxiarea, "长安街2号");
        click(form, R.id.install_guimo);
        Dialog scale = ShadowDialog.getLatestDialog();
        // Each poll taps tv_add and checks whether the first wheel's maximum has reached 4, which
        // shows the scale list has loaded.
        await("the company scales", () -> {
            scale.findViewById(R.id.tv_add).performClick();
            return wheels(scale).get(0).getMaxValue() == 4;
        });
        // Value 1 on the first wheel is the entry the form then shows as 10-50人.
        wheels(scale).get(0).setValue(1);
        scale.findViewById(R.id.tv_finish).performClick();
        assertEquals("10-50人", text(form, R.id.install_guimo));
        type(form, R.id.install_detial, "十年门窗安装经验");
        pickServiceTypesAndAreas(c, R.id.install_fuwu, R.id.install_fuwuarea);
        String certificate = uploadCertificate(form, R.id.install_button3, R.id.tv_shanChu3);
        click(form, R.id.install_next);

        BaoZhenJinActivity deposit = uploadPhotosAndSubmit(follow(form, InstallUpLoadPic.class));
        User u = server().user(phone);
        assertEquals(3, u.type);
        assertEquals("某某安装代理 北京市东城区 长安街2号 10-50人 十年门窗安装经验",
                u.user_name + " " + u.address + " " + u.address_detail + " " + u.scale + " " + u.record);
        assertEquals(certificate, u.documents_features);

        await("the company's deposit", () -> "¥1000.00".equals(text(deposit, R.id.tv_baoZhengJin)));
        TestApp.install("com.tencent.mm");
        click(deposit, R.id.baozhen_weixin);
        click(deposit, R.id.baozhen_ok);
        // The WeChat reply is made by taking the intent the deposit screen started, adding error
        // code 0 and launching WXPayEntryActivity with it. The success finishes the deposit
        // screen, and the entry screen opens the agent's map.
        Intent reply = TestApp.awaitStarted(deposit);
        reply.putExtra(BaseResp.EXTRA_ERR_CODE, 0);   // paid: test code only
        WXPayEntryActivity wx = TestApp.launch(WXPayEntryActivity.class, reply);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(deposit.isFinishing());
        follow(wx, DaiLiQiangDanActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp", shadows = OnboardingJobsTest.PaidPayTask.class,
            instrumentedPackages = "com.alipay.sdk")
    public void individualGrabberGoesFromFirstLoginToHomeMapPayingByAlipay() {
        String phone = TestApp.register(TestApp.newPhone(), "123456");
        ShenFenActivity role = firstLogin(phone);
        click(role, R.id.shenfen_getorder);
        QIangOrderActivity grab = follow(role, QIangOrderActivity.class);
        click(grab, R.id.qiang_geren);
        ActivityController<InstallPeopleActivity> c = open(grab, InstallPeopleActivity.class);
        assertEquals(4, Setting.getShenfen().intValue());
        fillInstaller(c.get());
        pickServiceTypesAndAreas(c, R.id.install_fuwuleixing, R.id.install_fuwuarea);
        click(c.get(), R.id.install_next);

        BaoZhenJinActivity deposit = uploadPhotosAndSubmit(follow(c.get(), InstallUpLoadPic.class));
        User u = server().user(phone);
        assertEquals(4, u.type);
        // For this role, only the name, address and ID number of the server record are compared.
        assertEquals("李四 西湖区文三路 330100199002021234", u.user_name + " " + u.address + " " + u.idno);

        await("the person's deposit", () -> "¥200.00".equals(text(deposit, R.id.tv_baoZhengJin)));
        TestApp.install("com.eg.android.AlipayGphone");
        click(deposit, R.id.baozhen_zhifubao);
        click(deposit, R.id.baozhen_ok);
        // With the shadow answering paid, the deposit screen finishes and the individual grabber's
        // map opens.
        awaitToast("支付成功");
        assertTrue(deposit.isFinishing());
        follow(deposit, OnePersonQiangDanActivity.class);
    }

    @Test
    public void installerGoesFromFirstLoginToHomeMapSkippingTheDeposit() {
        String phone = TestApp.register(TestApp.newPhone(), "123456");
        ShenFenActivity role = firstLogin(phone);
        click(role, R.id.shenfen_anzhuang);
        InstallPeopleActivity form = follow(role, InstallPeopleActivity.class);
        assertEquals(5, Setting.getShenfen().intValue());
        fillInstaller(form);
        click(form, R.id.install_next);

        InstallUpLoadPic up = follow(form, InstallUpLoadPic.class);
        // Submitting before any photo is picked is refused with a toast. uploadPhotosAndSubmit
        // then fills the four slots of the same screen.
        click(up, R.id.installup_next);
        assertEquals("请把图片上传完整", ShadowToast.getTextOfLatestToast());
        BaoZhenJinActivity deposit = uploadPhotosAndSubmit(up);
        User u = server().user(phone);
        assertEquals(5, u.type);
        assertEquals(1, u.is_write);
        assertEquals("李四 西湖区文三路", u.user_name + " " + u.address);

        await("the person's deposit", () -> "¥200.00".equals(text(deposit, R.id.tv_baoZhengJin)));
        // The installer taps skip without paying and lands on InstallQiangDanActivity.
        click(deposit, R.id.bt_tiaoGuo);
        follow(deposit, InstallQiangDanActivity.class);
    }

    @Test
    public void eachProfileFormNamesItsFirstEmptyField() {
        // Each form is launched fresh, so every field starts empty.
        TestApp.server();
        expectInOrder(TestApp.launch(WanShanZiLiaoActivity.class), R.id.install_next,
                R.id.install_phone, "手机号码不能为空", R.id.install_area, "城市不能为空",
                R.id.install_name, "姓名不能为空", R.id.install_cardno, "身份证不能为空");
        // The 0 entry stands for the licence toast, which no typed field clears, so the loop ends
        // on it and the form must not have started a screen.
        expectInOrder(TestApp.launch(WanShanZiliao_Qiye_qiyeActivity.class), R.id.install_next,
                R.id.install_name, "公司名称不能为空", R.id.install_area, "地区不能为空",
                R.id.install_xiangxiarea, "详细地址不能为空", R.id.install_phone, "电话不能为空",
                R.id.install_beizhu, "备注不能为空", 0, "请上传一张营业执照照片");
        expectInOrder(TestApp.launch(WanShanZiliao_QiyeActivity.class), R.id.install_next,
                R.id.install_name, "公司名称不能为空", R.id.install_area, "请选择地区",
                R.id.install_xiangxiarea, "请输入详细地址", R.id.install_guimo, "请选择公司规模",
                R.id.install_detial, "请输入公司详情", 0, "请上传一张资质证书");
        expectInOrder(TestApp.launch(InstallPeopleActivity.class), R.id.install_next,
                R.id.install_name, "请输入姓名", R.id.install_shenfenno, "请输入身份证号码",
                R.id.install_phone, "请输入手机号码", R.id.install_address, "请输入居住地址");
    }

    @Test
    public void bankCardScreenRequestsItsCode() {
        TestApp.server();
        YinHangCardActivity card = TestApp.launch(YinHangCardActivity.class);
        // With the phone empty, the send button only shows a toast. After a fresh phone is typed,
        // the server must hold a code for it.
        click(card, R.id.zhuce_send);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        String phone = TestApp.newPhone();
        type(card, R.id.yinhang_phone, phone);
        click(card, R.id.zhuce_send);
        awaitToast("验证码已发送");
        assertTrue(server().lastCode(phone) != null);
    }

    /** The bank card form sends the card with the texted code, and goes on to the deposit only once it is added. */
    @Test
    public void bankCardScreenAddsTheCard() {
        String phone = TestApp.register(TestApp.newPhone(), "123456");
        Setting.setPhone(phone);
        YinHangCardActivity card = TestApp.launch(YinHangCardActivity.class);
        type(card, R.id.yinhang_phone, phone);
        // Next with only the phone filled is refused with the holder-name toast and starts
        // nothing.
        click(card, R.id.yinhang_next);
        awaitToast("请填写持卡人姓名");
        assertTrue(shadowOf(card).getNextStartedActivity() == null);
        // The code is requested before the other fields are typed, then polled for, because the
        // request completes in the background.
        click(card, R.id.zhuce_send);
        type(card, R.id.yinhang_name, "张三");
        type(card, R.id.yinhang_cardno, "330100199001011234");
        type(card, R.id.yinhang_kahao, "6222020200001234567");
        await("the code", () -> server().lastCode(phone) != null);
        type(card, R.id.yinhang_code, server().lastCode(phone));
        click(card, R.id.yinhang_next);
        assertEquals(BaoZhenJinActivity.class.getName(), TestApp.awaitStarted(card).getComponent().getClassName());
        // The card counts as added when the server's m/listBankCard reply for the user's id
        // contains the card number.
        assertTrue(TestApp.post("m/listBankCard", "id", "" + server().user(phone).id).contains("6222020200001234567"));
    }

    /** A certificate upload the server refuses (the camera gave no picture) is reported; the slot stays empty. */
    @Test
    public void companyFormsReportARefusedUpload() {
        TestApp.server();
        for (Class<? extends Activity> screen : Arrays.asList(WanShanZiliao_Qiye_qiyeActivity.class,
                WanShanZiliao_QiyeActivity.class)) {
            // Resetting per form means the latest toast can only come from this form.
            ShadowToast.reset();
            Activity form = TestApp.launch(screen);
            click(form, R.id.install_button1);
            ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.pop_lv);
            // Item 1 of the photo popup is chosen here, unlike the item 0 pickPhoto uses. The
            // result is an empty Intent with no data URI, so no picture reaches the upload.
            list.performItemClick(null, 1, 1);
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
            awaitToast("请选择图片");
            // Slot 1's delete button stays hidden, which shows the slot holds no certificate.
            assertEquals(View.GONE, form.findViewById(R.id.tv_shanChu1).getVisibility());
        }
    }

    /** Confirming the agent's scale picker while the scales are still on their way picks nothing. */
    @Test
    public void agentScalePickerConfirmedBeforeTheScalesArrive() throws Exception {
        TestApp.server();
        // Each worker the request pool may start is handed a task that blocks on the latch, so the
        // scale request the form sends cannot complete before the picker is confirmed.
        ThreadPoolExecutor requests = TestApp.requests();
        CountDownLatch slow = new CountDownLatch(1);
        for (int i = 0; i < requests.getMaximumPoolSize(); i++) {
            requests.execute(() -> {
                try {
                    slow.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
        try {
            WanShanZiliao_QiyeActivity form = TestApp.launch(WanShanZiliao_QiyeActivity.class);
            click(form, R.id.install_guimo);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
            // Confirming with nothing loaded leaves the scale field empty.
            assertEquals("", text(form, R.id.install_guimo));
        } finally {
            // The latch is released in finally, so the blocked tasks end even when an assertion
            // fails and later tests can use the pool.
            slow.countDown();
        }
    }

    /** Alipay answering paid: declared here, in test code only. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        public String pay(String orderInfo) {
            // Answers with resultStatus 9000 in the key={value} form of an Alipay result, which
            // the app treats as paid and shows 支付成功.
            return "resultStatus={9000};result={};memo={}";
        }
    }

    /** Taps next with the fields empty, filling one after each toast (0: a check no field answers). */
    private static void expectInOrder(Activity form, int next, Object... fieldThenToast) {
        // Pairs are read two at a time: after each tap the latest toast must match, and then the
        // named field gets x so that the next tap reaches the following check. For
        // WanShanZiLiaoActivity, tap 1 gives the phone toast and fills install_phone, tap 2 gives
        // the city toast, and so on through four taps.
        for (int i = 0; i < fieldThenToast.length; i += 2) {
            click(form, next);
            assertEquals(fieldThenToast[i + 1], ShadowToast.getTextOfLatestToast());
            // 0 is used as the marker for a check that no typed field can clear, so nothing is
            // typed for it.
            if ((Integer) fieldThenToast[i] != 0) {
                type(form, (Integer) fieldThenToast[i], "x");
            }
        }
        // No tap may have started a screen, so every check really stopped the form.
        assertTrue(shadowOf(form).getNextStartedActivity() == null);
    }

    /** The first login of a new account opens the role choice. */
    private static ShenFenActivity firstLogin(String phone) {
        return follow(TestApp.logIn(TestApp.launch(LoginActivity.class), phone), ShenFenActivity.class);
    }

    private static void fillInstaller(Activity form) {
        type(form, R.id.install_name, "李四");
        type(form, R.id.install_shenfenno, "330100199002021234");
        type(form, R.id.install_phone, "13800000002");
        type(form, R.id.install_address, "西湖区文三路");
    }

    /** Opens the screen the form started, keeping its controller so that the form can be resumed. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        // The started intent is awaited and built into a new controller with setup, which gives
        // the test the lifecycle control that follow does not.
        return Robolectric.buildActivity(screen, TestApp.awaitStarted(from)).setup();
    }

    /** Two service types on FuWuLeiXingActivity and two areas on FuWuAreaActivity; back on the form they show. */
    private static void pickServiceTypesAndAreas(ActivityController<? extends Activity> form, int typeField, int areaField) {
        click(form.get(), typeField);
        FuWuLeiXingActivity types = follow(form.get(), FuWuLeiXingActivity.class);
        clickText(types, "空调");
        View list = types.findViewById(R.id.fuwuleixing_rc);
        // The last service type must sit wholly inside the list's bounds before it is tapped.
        assertTrue(TestApp.shownWhole((TextView) TestApp.find(list, "门头招牌"), list));
        clickText(types, "门头招牌");
        click(types, R.id.fuwuleixing_btn);
        assertTrue(types.isFinishing());
        // The picker screen finishes itself, and pausing and resuming the form's controller stands
        // in for returning to it. The form then shows the picked names joined by spaces.
        form.pause().resume();
        assertEquals("空调 门头招牌", text(form.get(), typeField).trim());

        click(form.get(), areaField);
        FuWuAreaActivity areas = follow(form.get(), FuWuAreaActivity.class);
        clickText(areas, "西城区");
        clickText(areas, "高新区");
        click(areas, R.id.fuwuarea_ok);
        assertTrue(areas.isFinishing());
        form.pause().resume();
        assertEquals("西城区 高新区", text(form.get(), areaField).trim());
    }

    /** Waits for a listed name to show and taps it (or its clickable row). */
    private static void clickText(Activity screen, String name) {
        View[] found = new View[1];
        // The one-element array lets the lambda hand out the view it found, and await retries
        // until the name is rendered, since the lists fill asynchronously.
        await(name + " listed", () -> (found[0] = TestApp.find(screen.getWindow().getDecorView(), name)) != null);
        View v = found[0];
        // Climbs to the nearest ancestor with a click listener, for rows whose text view has no
        // listener of its own.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Collects the tree depth-first, each parent before its children, so wheels returns the
     * pickers in layout order and get(0) is the first wheel.
     */
    private static List<View> views(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The region picker opens once city.json is parsed; its first entries are taken. */
    private static void pickRegion(Activity form) {
        // Each poll taps the address field again, since the picker only opens once city.json has
        // been parsed.
        await("city.json parsed", () -> {
            click(form, R.id.wanshan_addaddress);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first wheel's first value is checked before confirming, so the region taken starts
        // with the first province.
        assertEquals("北京市", wheels(picker).get(0).getDisplayedValues()[0]);
        clickText(picker, "确定");
    }

    private static void clickText(Dialog dialog, String name) {
        TestApp.find(dialog.getWindow().getDecorView(), name).performClick();
        // Idles the main looper so the work the click posts runs before the caller checks the
        // form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<NumberPicker> wheels(Dialog dialog) {
        List<NumberPicker> out = new ArrayList<>();
        for (View v : views(dialog.getWindow().getDecorView())) {
            if (v instanceof NumberPicker) {
                out.add((NumberPicker) v);
            }
        }
        return out;
    }

    /** A certificate slot through the picture picker and file/uploadImgs, then viewed; returns the stored file name. */
    private static String uploadCertificate(Activity form, int slot, int delete) {
        pickPhoto(form, slot);
        // The delete button turns visible once the upload is done. Tapping the slot again opens
        // the full-size viewer, whose img_url is the test base URL followed by the stored name;
        // the prefix is cut off before returning.
        await("certificate uploaded", () -> form.findViewById(delete).getVisibility() == View.VISIBLE);
        click(form, slot);
        String url = follow(form, ChaKanDaTuActivity.class).getIntent().getStringExtra("img_url");
        assertTrue(url, url.startsWith(ConStans.BaseUrl_Test_url));
        return url.substring(ConStans.BaseUrl_Test_url.length());
    }

    /** Each of the four slots through the picture picker and file/uploadImgs, then submit: the deposit screen opens. */
    private static BaoZhenJinActivity uploadPhotosAndSubmit(InstallUpLoadPic up) {
        int[] slots = {R.id.installup_pic1, R.id.installup_pic2, R.id.installup_pic3, R.id.installup_pic4};
        for (int slot : slots) {
            pickPhoto(up, slot);
            View button = up.findViewById(slot);
            // A slot counts as uploaded once its background is a transparent ColorDrawable, and
            // polling covers the upload finishing in the background.
            await("slot uploaded", () -> button.getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) button.getBackground()).getColor() == Color.TRANSPARENT);
        }
        click(up, R.id.installup_next);
        return follow(up, BaoZhenJinActivity.class);
    }

    /** Taps an image slot, chooses 相册 in the photo window and answers the system picker with a small PNG. */
    private static void pickPhoto(Activity screen, int slot) {
        click(screen, slot);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.pop_lv);
        // Item 0 is the 相册 entry. Idling the looper lets the app start its picker intent, which
        // must be ACTION_GET_CONTENT, before it is read.
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The result carries a file URI to a freshly written PNG as the chosen picture.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png())));
    }

    private static File png() {
        // nanoTime in the name gives each pick its own file in the cache directory, so repeated
        // picks in one test do not overwrite each other.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A 4 by 4 ARGB bitmap compressed as PNG gives a small valid image. The quality value
            // 100 has no effect on the lossless PNG format.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Any write failure becomes an AssertionError, so the test fails at the photo step.
            throw new AssertionError(e);
        }
        return f;
    }
}
