/*
 * Tests how WXPayEntryActivity handles a WeChat pay answer, depending on which paying screen is
 * open. The unpaid case runs the full path: log in as an account without a deposit, follow to the
 * deposit screen, choose WeChat, tap the button and follow the started screen. In that case only
 * the result screen closes, and the server still records the account as unpaid. The paid cases
 * launch WXPayEntryActivity directly with paid()'s intent while either the deposit screen or
 * FinishShigongActivity is open. Each test starts a backend in @Before and drains requests in
 * @After, as the push tests do.
 */
package tongcheng.com.tongcheng;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tongcheng.com.tongcheng.base.FinishShigongActivity;
import tongcheng.com.tongcheng.ui.yemian.login.activity.LoginActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.OnePersonQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.BaoZhenJinActivity;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tongcheng.com.tongcheng.TestApp.await;
import static tongcheng.com.tongcheng.TestApp.awaitStarted;
import static tongcheng.com.tongcheng.TestApp.click;
import static tongcheng.com.tongcheng.TestApp.follow;
import static tongcheng.com.tongcheng.TestApp.launch;
import static tongcheng.com.tongcheng.TestApp.post;
import static tongcheng.com.tongcheng.TestApp.server;
import static tongcheng.com.tongcheng.TestApp.type;
import static tongcheng.com.tongcheng.TestApp.user;

/**
 * Issue 13, the WeChat pay result screen: the WeChat stand-in answers unpaid through WXPayEntryActivity; a paid
 * answer is only crafted here, as WeChat would deliver it.
 */
@RunWith(RobolectricTestRunner.class)
public class WxPayResultTest {

    @Before
    public void start() {
        // Gives this test's application its own backend before any screen reads the server
        // address.
        server();
    }

    @After
    public void finishRequests() {
        // Lets requests still running finish against this test's backend so their replies don't
        // reach the next test.
        TestApp.finishRequests();
    }

    @Test
    public void unpaidDepositSaysPaymentFailed() {
        // Role 5 and unpaid, so user() leaves is_pledge at 2.
        server.User u = user(5, false);
        BaoZhenJinActivity deposit = depositScreenOf(u);
        // The deposit screen checks that WeChat is installed before paying.
        TestApp.install("com.tencent.mm");
        // The amount text is filled from a server reply; a length above 1 means the reply arrived.
        await("the deposit amount", () -> ((TextView) deposit.findViewById(R.id.tv_baoZhengJin)).length() > 1);
        ((RadioButton) deposit.findViewById(R.id.baozhen_weixin)).setChecked(true);
        click(deposit, R.id.baozhen_ok);

        WXPayEntryActivity result = follow(deposit, WXPayEntryActivity.class);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing());
        assertFalse(deposit.isFinishing());
        // The failed answer must leave the account's deposit state unchanged at 2.
        assertEquals(2, server().user(u.phone).is_pledge);
    }

    @Test
    public void paidDepositOpensTheRolesHomeMap() {
        // The deposit screen stays open, so the paid answer that follows acts on it.
        BaoZhenJinActivity deposit = depositScreenOf(user(4, false));
        WXPayEntryActivity result = launch(WXPayEntryActivity.class, paid());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing() && deposit.isFinishing());
        // For a role 4 account, the paid deposit leads to OnePersonQiangDanActivity.
        assertEquals(OnePersonQiangDanActivity.class.getName(), awaitStarted(result).getComponent().getClassName());
    }

    @Test
    public void paidCompletionSendsTheCompletionRequest() throws Exception {
        String order = orderAwaitingCompletion();
        // Opens the completion screen for that order, with type 5 and price "300.00" matching the
        // order's price of 300, before the paid answer arrives.
        Intent extras = new Intent().putExtra("type", 5).putExtra("id", Integer.parseInt(order)).putExtra("price", "300.00");
        FinishShigongActivity finishing = launch(FinishShigongActivity.class, extras);
        launch(WXPayEntryActivity.class, paid());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // The completion request goes out on a worker thread; its reply shows the dialog, so the
        // test waits for a showing dialog.
        await("the completion reply", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog reply = ShadowDialog.getLatestDialog();
        assertEquals("提交成功", ((TextView) reply.findViewById(R.id.message_dialog_title)).getText().toString());
        // The server's view of the order proves the request went through: status 5 after
        // completion.
        assertEquals(5, new JSONObject(post("m/seaOrder", "id", order)).getJSONObject("data").getInt("status"));
        assertFalse(finishing.isFinishing());
    }

    /** WeChat's answer for a payment made: errCode 0 (the stand-in itself only answers unpaid). */
    private static Intent paid() {
        // errCode 0 with the pay type is what marks the payment as made.
        return new Intent().putExtra(BaseResp.EXTRA_TYPE, PayResp.TYPE_PAY).putExtra(BaseResp.EXTRA_ERR_CODE, 0);
    }

    /** Logs in as a user with a profile and no deposit: the login screen opens the deposit screen. */
    private static BaoZhenJinActivity depositScreenOf(server.User u) {
        // Clears any saved account so the login screen starts empty.
        Setting.clear();
        return follow(TestApp.logIn(launch(LoginActivity.class), u.phone), BaoZhenJinActivity.class);
    }

    /** An order its installer has finished (status 1, 待确认完成), made through the server's own endpoints. */
    private static String orderAwaitingCompletion() throws Exception {
        server.User sender = user(2, true);
        server.User installer = user(5, true);
        // A balance of 500 covers the order's price of 300 when the sender pays from the wallet
        // below.
        sender.balance = 500;
        post("m/addOrder", "account_id", "" + sender.id, "order_title", "安装空调", "price", "300", "shop_name", "空调店",
                "shop_phone", sender.phone, "shop_address", "人民路1号", "principal", "张三", "phone", sender.phone,
                "work_num", "1", "expect_start_time", "2030-01-01", "expect_end_time", "2030-01-02");
        // The sender's newest order is assumed to be the first one in userOrder's data.
        String id = "" + new JSONObject(post("m/userOrder", "userid", "" + sender.id)).getJSONArray("data")
                .getJSONObject(0).getInt("id");
        // The installer's type 2 edit puts a grab on the order; grabList returns its rel_id, which
        // the type 0 edit takes as cartid.
        post("m/editOrder", "type", "2", "id", id, "userid", "" + installer.id);
        String grab = "" + new JSONObject(post("m/grabList", "orderId", id)).getJSONArray("data")
                .getJSONObject(0).getInt("rel_id");
        post("m/editOrder", "type", "0", "id", id, "cartid", grab);
        // Type 3 with work_pic, then the wallet payment, then type 4 with scene_end_pic takes the
        // order to status 1, awaiting confirmation of completion.
        post("m/editOrder", "type", "3", "id", id, "work_pic", "a.jpg");
        post("m/walletpay", "userid", "" + sender.id, "orderid", id);
        post("m/editOrder", "type", "4", "id", id, "scene_end_pic", "b.jpg");
        return id;
    }
}
