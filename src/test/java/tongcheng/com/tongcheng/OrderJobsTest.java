/*
 * Drives the app's order screens under Robolectric and checks each outcome both on screen and in
 * what the server returns for the order. A test signs a user in by writing Setting, then brings an
 * order to the point of its life it needs with orderAt, which posts the same requests the screens
 * send. It then opens a screen through TestApp's launch or follow helpers and taps views by id.
 * Screen results are read from toasts, MessageDialog titles, started intents and list rows. Server
 * results come from m/seaOrder for one order and m/userOrder for a user's list.
 */
package tongcheng.com.tongcheng;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Base64;
import java.util.Locale;

import javax.imageio.ImageIO;

import server.User;
import tongcheng.com.tongcheng.base.AllOrderDetialActivity;
import tongcheng.com.tongcheng.base.ChooseOrderPeopleActivity;
import tongcheng.com.tongcheng.base.FinishShigongActivity;
import tongcheng.com.tongcheng.base.StartShigongActivity;
import tongcheng.com.tongcheng.base.WanchengDingdanActivity;
import tongcheng.com.tongcheng.base.fuwu.ZhiFuActivity;
import tongcheng.com.tongcheng.base.main.MainActivity;
import tongcheng.com.tongcheng.base.main.activity.ChaKanDaTuActivity;
import tongcheng.com.tongcheng.base.main.activity.SendOrdersActivity;
import tongcheng.com.tongcheng.base.main.gerencenter.GeRenQiangdanPersonCenterActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.BaoZhenJinActivity;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.widght.MessageDialog;
import tongcheng.com.tongcheng.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tongcheng.com.tongcheng.TestApp.await;
import static tongcheng.com.tongcheng.TestApp.awaitStarted;
import static tongcheng.com.tongcheng.TestApp.click;
import static tongcheng.com.tongcheng.TestApp.follow;
import static tongcheng.com.tongcheng.TestApp.launch;
import static tongcheng.com.tongcheng.TestApp.text;
import static tongcheng.com.tongcheng.TestApp.type;

/**
 * The order jobs (issue 10): publishing, the order list, each step of an order's life in its detail screen, and the
 * full picture, against the backend stand-in. The screen is tall enough to show every row of a short list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class OrderJobsTest {

    /**
     * Runs before every test, so TestApp's server is up before any screen or post helper reaches
     * it.
     */
    @Before
    public void startServer() {
        TestApp.server();
    }

    /**
     * After every test, passes any requests still pending to TestApp.finishRequests. One list test
     * also makes this call mid-test, before it switches tabs.
     */
    @After
    public void finishRequests() {
        TestApp.finishRequests();
    }

    /**
     * Publishes through the form opened by the main screen's person_ll2 button, then reads the
     * stored order back. Two picks make the grid hold three tiles: two photos and the add tile.
     * Removing the first photo leaves two tiles, so tile 0 is then a photo, and tapping it must
     * start a viewer whose img_url lies under ConStans.BaseUrl_Test_url.
     */
    @Test
    public void publishSendsTheOrderAndReturnsToTheOrderCentre() throws Exception {
        User sender = signIn(TestApp.user(2, true));
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.person_ll2);
        SendOrdersActivity form = follow(main, SendOrdersActivity.class);

        fillForm(form);
        pickRegion(form);
        // DatePickerDialog counts months from zero, so the month argument 4 appears as month 05 in
        // the formatted start and end times asserted below.
        pickDate(form, R.id.sendorders_starttime, 2030, 4, 1);
        pickDate(form, R.id.sendorders_endtime, 2030, 4, 3);
        RecyclerView grid = form.findViewById(R.id.sendorders_rc);
        pickPhoto(form, grid);
        pickPhoto(form, grid);
        tile(grid, 0).findViewById(R.id.tv_shanChu).performClick();
        await("one photo left", () -> grid.getAdapter().getItemCount() == 2);
        tile(grid, 0).findViewById(R.id.item_sendorder_add).performClick();
        assertTrue(awaitStarted(form).getStringExtra("img_url").startsWith(ConStans.BaseUrl_Test_url));
        click(form, R.id.sendorders_ok);

        // After the success toast the form must do both things: start MainActivity and finish
        // itself.
        TestApp.awaitToast("发布成功");
        assertEquals(MainActivity.class.getName(), awaitStarted(form).getComponent().getClassName());
        assertTrue(form.isFinishing());
        // The sender has published only this order, so entry 0 of the tab-0 list is it.
        JSONObject order = orders(sender, "0").getJSONObject(0);
        assertEquals("安装空调", order.getString("order_title"));
        assertEquals("北京市 北京市 东城区", order.getString("shop_province") + " " + order.getString("shop_city") + " "
                + order.getString("shop_area"));
        assertEquals("2030-05-01", order.getString("expect_start_time_format"));
        assertEquals("2030-05-03", order.getString("expect_end_time_format"));
        // scene_pic must hold exactly one name ending in .png with no comma, which shows the
        // deleted photo was not sent.
        assertTrue(order.getString("scene_pic"), order.getString("scene_pic").matches("[^,]+\\.png"));
        assertEquals(0, order.getInt("status"));
    }

    @Test
    public void publishNeedsEveryTextField() throws Exception {
        User sender = signIn(TestApp.user(2, true));
        SendOrdersActivity form = launch(SendOrdersActivity.class);
        fillForm(form);
        type(form, R.id.sendorders_info, " ");
        click(form, R.id.sendorders_ok);
        TestApp.awaitToast("请资料填写完善");
        assertEquals(0, orders(sender, "0").length());
    }

    @Test
    public void leavingByTheBackSavesTheDraftAndTheFormLoadsIt() throws Exception {
        signIn(TestApp.user(2, true));
        SendOrdersActivity form = launch(SendOrdersActivity.class);
        fillForm(form);
        pickRegion(form);
        pickPhoto(form, form.findViewById(R.id.sendorders_rc));
        click(form, R.id.back);
        assertTrue(form.isFinishing());

        SendOrdersActivity again = launch(SendOrdersActivity.class);
        // The draft loads after the screen opens, so the test polls for the title before reading
        // the other fields.
        await("the draft", () -> text(again, R.id.sendorders_gaishu).equals("安装空调"));
        assertEquals("老王小吃", text(again, R.id.sendorders_dianpuname));
        assertEquals("北京市东城区", text(again, R.id.sendorders_dianpushengshiqu));
        assertEquals("2", text(again, R.id.sendorders_shigong));
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.sendorders_rc)).getAdapter().getItemCount());
    }

    @Test
    public void aPickedPhotoThatDoesNotUploadAddsNoTile() {
        signIn(TestApp.user(2, true));
        SendOrdersActivity form = launch(SendOrdersActivity.class);
        RecyclerView grid = form.findViewById(R.id.sendorders_rc);
        tile(grid, 0).findViewById(R.id.item_sendorder_add).performClick();
        ListView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_lv);
        // Item 0 of the popup list is the same choice pickPhoto takes, which leads to the picture
        // picker.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        // The gallery answers with nothing picked, so the upload holds no image and the server refuses it.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        TestApp.awaitToast("上传失败");
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void aWaitingOrderReopensFromTheListToEdit() throws Exception {
        Deal d = orderAt(0);
        Activity centre = orderCentre(d.sender);
        View row = row(centre, "待抢单");
        Button edit = row.findViewById(R.id.item_order_delete);
        assertEquals("编辑订单", edit.getText().toString());
        edit.performClick();
        SendOrdersActivity form = follow(centre, SendOrdersActivity.class);
        await("the order", () -> text(form, R.id.sendorders_gaishu).equals("安装空调"));
        assertEquals("2030-05-01", text(form, R.id.sendorders_starttime));
        type(form, R.id.sendorders_gaishu, "安装柜机");
        click(form, R.id.sendorders_ok);

        TestApp.awaitToast("修改成功");
        JSONArray list = orders(d.sender, "0");
        assertEquals(1, list.length());
        assertEquals("安装柜机", list.getJSONObject(0).getString("order_title"));
        // The unchanged id shows the edit went to the existing order rather than publishing a new
        // one.
        assertEquals(d.id, list.getJSONObject(0).getInt("id"));
    }

    @Test
    public void theListShowsTheUsersOrdersByTabAndRefreshes() throws Exception {
        Deal d = orderAt(2);
        // newOrder publishes the second order and returns its id, which the cancel request then
        // uses.
        post("m/editOrder", "type", "6", "id", "" + newOrder(d.sender, d.pic), "remark", "不装了");
        Activity centre = orderCentre(d.sender);
        row(centre, "待施工");
        row(centre, "已取消");
        TabLayout tabs = centre.findViewById(R.id.tab);
        TestApp.finishRequests(); // the opening loads of 全部 answer before a tab is chosen
        tabs.getTabAt(2).select();
        RecyclerView rv = centre.findViewById(R.id.order_rv);
        await("the 待施工 tab", () -> rv.getAdapter().getItemCount() == 1);
        tabs.getTabAt(3).select();
        TestApp.awaitToast("暂无相关数据");

        post("m/editOrder", "type", "3", "id", "" + d.id, "work_pic", d.pic, "is_bills", "0");
        // The balance is set to exactly the price so the wallet payment of 300 goes through.
        d.sender.balance = 300;
        post("m/walletpay", "userid", "" + d.sender.id, "orderid", "" + d.id, "practice_price", "300");
        SwipeRefreshLayout srl = centre.findViewById(R.id.srl);
        // The refresh listener sits in SwipeRefreshLayout's private mListener field. Calling it
        // directly runs the list's reload without a swipe gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(srl, "mListener").onRefresh();
        // The wallet payment stored 300 as the paid price, and the row shows it with two decimals.
        assertEquals("¥300.00", textIn(row(centre, "正在施工"), R.id.item_order_price));
    }

    @Test
    public void eachRowShowsItsOwnButtonAfterTheListReloads() throws Exception {
        Deal d = orderAt(2);
        int waiting = newOrder(d.sender, d.pic);
        Activity centre = orderCentre(d.sender);
        RecyclerView rv = centre.findViewById(R.id.order_rv);
        TabLayout tabs = centre.findViewById(R.id.tab);
        row(centre, "待抢单");
        TestApp.finishRequests();
        tabs.getTabAt(2).select();
        // Tab 2 shows only the status-2 order, so one child is expected there.
        await("the 待施工 tab", () -> rv.getChildCount() == 1);
        tabs.getTabAt(0).select();
        // Tab 0 shows both orders again, and their rows are rebound from the adapter.
        await("both orders", () -> rv.getChildCount() == 2);
        Button edit = row(centre, "待抢单").findViewById(R.id.item_order_delete);
        assertTrue(edit.isShown() && edit.getText().toString().equals("编辑订单"));

        post("m/editOrder", "type", "6", "id", "" + waiting, "remark", "不装了");
        SwipeRefreshLayout srl = centre.findViewById(R.id.srl);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(srl, "mListener").onRefresh();
        assertEquals("删除订单", textIn(row(centre, "已取消"), R.id.item_order_delete));
    }

    @Test
    public void theSelectedTabStaysWhenTheListComesBack() throws Exception {
        Deal d = orderAt(2);
        newOrder(d.sender, d.pic);
        signIn(d.sender);
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("bool", true)).setup();
        RecyclerView rv = controller.get().findViewById(R.id.order_rv);
        TestApp.finishRequests();
        ((TabLayout) controller.get().findViewById(R.id.tab)).getTabAt(2).select();
        await("the 待施工 tab", () -> rv.getChildCount() == 1);
        // A one-element array lets the anonymous observer raise a count that the lambda passed to
        // await can read.
        int[] loads = new int[1];
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loads[0]++;
            }
        });
        controller.pause().stop().restart().start().resume();
        await("the lists loaded on return", () -> loads[0] == 2);
        // The rows are counted only once every adapter item has a view, so the single-row assert
        // does not read a half-laid-out list.
        await("the rows", () -> rv.getChildCount() == rv.getAdapter().getItemCount());
        assertEquals(1, rv.getChildCount());
        assertEquals("待施工", textIn(rv.getChildAt(0), R.id.item_order_state));
    }

    @Test
    public void theRowButtonDeletesAnEndedOrderAfterItsConfirm() throws Exception {
        Deal d = orderAt(6);
        Activity centre = orderCentre(d.sender);
        Button delete = row(centre, "订单完成").findViewById(R.id.item_order_delete);
        assertEquals("删除订单", delete.getText().toString());
        delete.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.awaitToast("删除成功");
        RecyclerView rv = centre.findViewById(R.id.order_rv);
        await("the row gone", () -> rv.getAdapter().getItemCount() == 0);
        assertEquals(0, orders(d.sender, "0").length());
        assertEquals(1, orders(d.grabber, "0").length());
    }

    @Test
    public void aRowWithGrabRequestsOpensTheGrabberChoice() throws Exception {
        Deal d = orderAt(8);
        Activity centre = orderCentre(d.sender);
        row(centre, "确认抢单方").performClick();
        Intent next = awaitStarted(centre);
        assertEquals(ChooseOrderPeopleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(d.id, next.getIntExtra("id", -1));

        Activity grabberCentre = orderCentre(d.grabber);
        row(grabberCentre, "等待发单方确认").performClick();
        ChooseOrderPeopleActivity waiting = follow(grabberCentre, ChooseOrderPeopleActivity.class);
        await("the order", () -> text(waiting, R.id.allorderdetial_left).equals("待确认"));
        click(waiting, R.id.allorderdetial_left);
        TestApp.awaitToast("请耐心等待发单方确认");
        assertEquals(8, status(d));
    }

    @Test
    public void theDetailShowsTheOrderAndTheGrabbersPart() throws Exception {
        Deal d = orderAt(5);
        d.grabber.record = "十年空调安装";
        AllOrderDetialActivity detail = detail(orderCentre(d.sender), "施工完成");
        assertEquals("¥300", text(detail, R.id.detial_price));
        // The same price is shown two ways: whole in detial_price and with two decimals in
        // detial_price_sld.
        assertEquals("¥300.00", text(detail, R.id.detial_price_sld));
        assertEquals("北京市东城区", text(detail, R.id.detial_dianpu_chengshi));
        assertEquals("王先生", text(detail, R.id.detial_name));
        assertEquals("2030-05-01", text(detail, R.id.detial_starttime));
        assertEquals("2人", text(detail, R.id.detial_shigong_renshu));
        await("the grabber's part", () -> text(detail, R.id.wancheng_top_right).equals(d.grabber.user_name));
        assertEquals("十年空调安装", text(detail, R.id.wancheng_all_right1));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.wancheng_all).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.allbutton).getVisibility());
    }

    @Test
    public void theDetailShowsTheChosenOfTwoGrabbersAndARefusedCancelKeepsTheScreen() throws Exception {
        Deal d = orderAt(8);
        post("m/editOrder", "type", "2", "id", "" + d.id, "userid", "" + TestApp.user(4, true).id);
        // Reads rel_id from entry 0 of the order's grab list, the id that editOrder type 0 takes
        // as cartid to confirm a grabber.
        String rel = new JSONObject(post("m/grabList", "orderId", "" + d.id)).getJSONArray("data").getJSONObject(0)
                .getString("rel_id");
        post("m/editOrder", "type", "0", "id", "" + d.id, "cartid", rel);
        post("m/editOrder", "type", "3", "id", "" + d.id, "work_pic", d.pic, "is_bills", "0");
        AllOrderDetialActivity detail = detail(orderCentre(d.sender), "待确认开始施工");
        await("the grabber's part", () -> text(detail, R.id.wancheng_top_right).equals(d.grabber.user_name));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.wancheng_all).getVisibility());

        // paid meanwhile on the pay screen: the detail still offers 取消订单, which the server refuses
        d.sender.balance = 300;
        post("m/walletpay", "userid", "" + d.sender.id, "orderid", "" + d.id, "practice_price", "300");
        click(detail, R.id.allorderdetial_left);
        giveReason("不装了");
        TestApp.awaitToast("订单已开始施工，不能取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(detail.isFinishing());
        assertEquals(4, status(d));
    }

    @Test
    public void actionsWaitForAPaidDeposit() throws Exception {
        Deal d = orderAt(0);
        User unpaid = signIn(TestApp.user(4, false));
        AllOrderDetialActivity detail = fromMap(d);
        assertEquals("抢单", text(detail, R.id.allorderdetial_left));
        click(detail, R.id.allorderdetial_left);
        TestApp.awaitToast("未交付押金");
        assertEquals(BaoZhenJinActivity.class.getName(), awaitStarted(detail).getComponent().getClassName());
        assertEquals(0, status(d));
        assertEquals(0, orders(unpaid, "0").length());
    }

    @Test
    public void grabWaitsForTheSendersChoice() throws Exception {
        Deal d = orderAt(0);
        signIn(d.grabber);
        AllOrderDetialActivity detail = fromMap(d);
        click(detail, R.id.allorderdetial_left);
        assertEquals("抢单成功", awaitMessage());
        clickDialog(R.id.message_dialog_ok);
        assertTrue(detail.isFinishing());
        assertEquals(8, status(d));
        row(orderCentre(d.grabber), "等待发单方确认");
        row(orderCentre(d.sender), "确认抢单方");
    }

    @Test
    public void aSecondGrabberAppliesAndTheSenderPicksOneOfTheTwo() throws Exception {
        Deal d = orderAt(8);
        User second = signIn(TestApp.user(4, true));
        AllOrderDetialActivity detail = fromMap(d);
        assertEquals("抢单", text(detail, R.id.allorderdetial_left));
        click(detail, R.id.allorderdetial_left);
        assertEquals("抢单成功", awaitMessage());

        ChooseOrderPeopleActivity choose = choice(d, 2, second);
        click(choose, R.id.allorderdetial_left);
        TestApp.awaitToast("已确认抢单方");
        assertEquals(second.id, order(d).getInt("grab_id"));
    }

    @Test
    public void eachGrabberRowShowsItsOwnMarkAndDocumentsAfterAChoiceAndAReload() throws Exception {
        Deal d = orderAt(8);
        User second = TestApp.user(4, true);
        post("m/editOrder", "type", "2", "id", "" + d.id, "userid", "" + second.id);
        d.grabber.documents_features = d.pic;
        ChooseOrderPeopleActivity choose = choice(d, 2, second);
        RecyclerView people = choose.findViewById(R.id.detial_install_rc);
        RecyclerView docs = people.getChildAt(0).findViewById(R.id.item_qiangdan_people_rc);
        await("the first grabber's document", () -> docs.getChildCount() == 1);
        people.getChildAt(0).findViewById(R.id.item_qiangdan_people_top_right).performClick();
        // Marks are compared by the resource id each drawable was made from, via mark.
        await("only the first marked",
                () -> mark(people, 0) == R.mipmap.queding && mark(people, 1) == R.mipmap.weixuanze);

        d.grabber.documents_features = "";
        docs.getChildAt(0).findViewById(R.id.item_image_image).performClick();
        assertEquals(ChaKanDaTuActivity.class.getName(), awaitStarted(choose).getComponent().getClassName());
        // A fresh Instrumentation calls onResume on the choice screen, as coming back from the
        // picture would.
        new android.app.Instrumentation().callActivityOnResume(choose);
        await("the reloaded rows, none marked, no documents", () -> mark(people, 0) == R.mipmap.weixuanze
                && mark(people, 1) == R.mipmap.weixuanze && ((RecyclerView) people.getChildAt(0)
                .findViewById(R.id.item_qiangdan_people_rc)).getChildCount() == 0);
    }

    @Test
    public void theSenderCancelsWithAReason() throws Exception {
        Deal d = orderAt(0);
        AllOrderDetialActivity detail = detail(orderCentre(d.sender), "待抢单");
        assertEquals("取消订单", text(detail, R.id.allorderdetial_left));
        click(detail, R.id.allorderdetial_left);
        giveReason("不装了");
        assertEquals("提交成功!", awaitMessage());
        assertEquals(7, status(d));
        assertEquals("不装了", order(d).getString("remark"));
        AllOrderDetialActivity after = detail(orderCentre(d.sender), "已取消");
        assertEquals("订单已删除", text(after, R.id.allorderdetial_left));
    }

    @Test
    public void theSenderChoosesTheGrabber() throws Exception {
        Deal d = orderAt(8);
        ChooseOrderPeopleActivity choose = choice(d, 1, d.grabber);
        click(choose, R.id.allorderdetial_left);
        TestApp.awaitToast("已确认抢单方");
        assertTrue(choose.isFinishing());
        assertEquals(2, status(d));
        assertEquals(d.grabber.id, order(d).getInt("grab_id"));
        row(orderCentre(d.sender), "待施工");
        AllOrderDetialActivity detail = detail(orderCentre(d.grabber), "待施工");
        assertEquals("开始施工", text(detail, R.id.allorderdetial_left));
    }

    @Test
    public void theSenderCancelsInsteadOfChoosing() throws Exception {
        Deal d = orderAt(8);
        ChooseOrderPeopleActivity choose = choice(d, 1, d.grabber);
        click(choose, R.id.allorderdetial_right);
        giveReason("已找到师傅");
        assertEquals("提交成功!", awaitMessage());
        clickDialog(R.id.message_dialog_ok);
        assertTrue(choose.isFinishing());
        assertEquals(7, status(d));
        row(orderCentre(d.sender), "已取消");
    }

    @Test
    public void aRefusedCancelKeepsTheGrabberChoice() throws Exception {
        Deal d = orderAt(8);
        ChooseOrderPeopleActivity choose = choice(d, 1, d.grabber);
        // cancelled meanwhile from the order's detail: the server refuses a second cancel
        post("m/editOrder", "type", "6", "id", "" + d.id, "remark", "不装了");
        click(choose, R.id.allorderdetial_right);
        giveReason("已找到师傅");
        // A refused cancel shows the server's message as a toast, closes the reason dialog and
        // leaves the choice screen open.
        TestApp.awaitToast("订单已取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(choose.isFinishing());
    }

    @Test
    public void theGrabberStartsTheWorkWithPhotos() throws Exception {
        Deal d = orderAt(2);
        AllOrderDetialActivity detail = detail(orderCentre(d.grabber), "待施工");
        click(detail, R.id.allorderdetial_left);
        StartShigongActivity start = follow(detail, StartShigongActivity.class);
        click(start, R.id.shigong_ok);
        TestApp.awaitToast("请上传施工图片");
        pickPhoto(start, start.findViewById(R.id.shigong_rc));
        click(start, R.id.shigong_check);
        click(start, R.id.shigong_ok);
        assertEquals("提交成功", awaitMessage());
        clickDialog(R.id.message_dialog_ok);
        assertTrue(start.isFinishing() && detail.isFinishing());
        JSONObject o = order(d);
        assertEquals(3, o.getInt("status"));
        // is_bills follows the shigong_check tap above. orderAt, by contrast, always sends
        // is_bills 0.
        assertEquals(1, o.getInt("is_bills"));
        assertTrue(o.getString("work_pic"), o.getString("work_pic").matches("[^,]+\\.png"));
        row(orderCentre(d.grabber), "已抢单");
        row(orderCentre(d.sender), "待确认开始施工");
    }

    @Test
    public void theSenderConfirmsTheStartAndPaysFromTheWallet() throws Exception {
        Deal d = orderAt(3);
        d.sender.balance = 100;
        ZhiFuActivity pay = payScreen(d);
        click(pay, R.id.shigong_ok);
        TestApp.awaitToast("请选择一种支付方式");
        click(pay, R.id.rb_yu_eFuKuan);
        type(pay, R.id.et_money, "300");
        click(pay, R.id.shigong_ok);
        TestApp.awaitToast("余额不足，请先充值");
        assertEquals(3, status(d));

        d.sender.balance = 500;
        click(pay, R.id.shigong_ok);
        TestApp.awaitToast("支付成功");
        assertTrue(pay.isFinishing());
        assertEquals(4, status(d));
        assertEquals("300.00", order(d).getString("practice_price"));
        // Balances are doubles, so the comparison allows a delta of 0.001.
        assertEquals(200, d.sender.balance, 0.001);
        row(orderCentre(d.sender), "正在施工");
        AllOrderDetialActivity detail = detail(orderCentre(d.grabber), "正在施工");
        assertEquals("完成订单", text(detail, R.id.allorderdetial_left));
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaid() throws Exception {
        Deal d = orderAt(3);
        ZhiFuActivity pay = payScreen(d);
        click(pay, R.id.rb_zhiFuBaoFuKuan);
        click(pay, R.id.shigong_ok);
        TestApp.awaitToast("请输入金额");
        type(pay, R.id.et_money, "300");
        click(pay, R.id.shigong_ok);
        TestApp.awaitToast("支付失败");

        click(pay, R.id.rb_weiXinFuKuan);
        click(pay, R.id.shigong_ok);
        Activity wechat = follow(pay, WXPayEntryActivity.class);
        TestApp.awaitToast("支付失败");
        assertTrue(wechat.isFinishing());
        assertFalse(pay.isFinishing());
        assertEquals(3, status(d));
    }

    @Test
    public void theGrabberFinishesTheWorkWithPhotos() throws Exception {
        Deal d = orderAt(4);
        AllOrderDetialActivity detail = detail(orderCentre(d.grabber), "正在施工");
        click(detail, R.id.allorderdetial_left);
        WanchengDingdanActivity finish = follow(detail, WanchengDingdanActivity.class);
        pickPhoto(finish, finish.findViewById(R.id.shigong_rc));
        click(finish, R.id.shigong_ok);
        assertEquals("提交成功", awaitMessage());
        assertEquals(1, status(d));
        assertTrue(order(d).getString("scene_end_pic").matches("[^,]+\\.png"));
        AllOrderDetialActivity after = detail(orderCentre(d.grabber), "待确认");
        assertEquals("等待发单方打款", text(after, R.id.allorderdetial_left));
    }

    @Test
    public void theSenderConfirmsCompletionAndRates() throws Exception {
        Deal d = orderAt(1);
        AllOrderDetialActivity detail = detail(orderCentre(d.sender), "待确认");
        assertEquals("申诉", text(detail, R.id.allorderdetial_right));
        click(detail, R.id.allorderdetial_left);
        FinishShigongActivity finish = follow(detail, FinishShigongActivity.class);
        assertEquals("300.00", text(finish, R.id.tv_money));
        pickPhoto(finish, finish.findViewById(R.id.shigong_rc));
        ((RatingBar) finish.findViewById(R.id.shigong_ratingright)).setRating(5);
        ((RatingBar) finish.findViewById(R.id.shigong_ratingleft)).setRating(4);
        click(finish, R.id.shigong_ok);
        TestApp.awaitToast("评价内容不能为空");
        type(finish, R.id.shigong_pingjia, "装得很好");
        click(finish, R.id.shigong_ok);
        assertEquals("提交成功", awaitMessage());
        JSONObject o = order(d);
        assertEquals(5, o.getInt("status"));
        assertEquals("5.0", o.getString("grade_total"));
        assertEquals("4.0", o.getString("grade_quality"));
        assertEquals("装得很好", o.getString("comment"));
        row(orderCentre(d.sender), "施工完成");
        AllOrderDetialActivity after = detail(orderCentre(d.grabber), "施工完成");
        assertEquals("确认收款", text(after, R.id.allorderdetial_left));
    }

    @Test
    public void complainShowsTheReply() throws Exception {
        Deal d = orderAt(1);
        AllOrderDetialActivity detail = detail(orderCentre(d.sender), "待确认");
        click(detail, R.id.allorderdetial_right);
        await("the reply", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView reply = ShadowDialog.getLatestDialog().findViewById(R.id.tv);
        assertTrue(reply.getText().toString(), reply.getText().toString().contains("客服电话"));
        assertEquals(1, status(d));
    }

    @Test
    public void theGrabberDeletesWithAReason() throws Exception {
        Deal d = orderAt(2);
        AllOrderDetialActivity detail = detail(orderCentre(d.grabber), "待施工");
        assertEquals("删除", text(detail, R.id.allorderdetial_right));
        click(detail, R.id.allorderdetial_right);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((TextView) ask.findViewById(R.id.tv)).setText("临时有事");
        ask.findViewById(R.id.tv_ok).performClick();
        TestApp.awaitToast("已放弃该订单");
        assertTrue(detail.isFinishing());
        assertEquals(0, status(d));
        assertEquals(0, orders(d.grabber, "0").length());
        row(orderCentre(d.sender), "待抢单");
    }

    @Test
    public void theGrabberConfirmsReceipt() throws Exception {
        Deal d = orderAt(5);
        AllOrderDetialActivity detail = detail(orderCentre(d.grabber), "施工完成");
        click(detail, R.id.allorderdetial_left);
        assertEquals("收款成功", awaitMessage());
        assertEquals(6, status(d));
        assertEquals(300, d.grabber.balance, 0.001);
        row(orderCentre(d.grabber), "订单完成");
        AllOrderDetialActivity after = detail(orderCentre(d.sender), "订单完成");
        assertEquals(View.GONE, after.findViewById(R.id.allbutton).getVisibility());
    }

    @Test
    public void theFullPictureShowsClosesAndSaves() throws Exception {
        Deal d = orderAt(0);
        AllOrderDetialActivity detail = detail(orderCentre(d.sender), "待抢单");
        // The banner's first child is the paging view whose children are the pages.
        ViewGroup pager = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.allorderdetial_banner)).getChildAt(0);
        await("the banner", () -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        ChaKanDaTuActivity picture = follow(detail, ChaKanDaTuActivity.class);
        ImageView image = picture.findViewById(R.id.iv_datu);
        await("the picture", () -> image.getDrawable() != null);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Starting the insert counter at 0 gives the gallery insert a URI ending in /1. The output
        // stream is registered for that URI, so the saved bytes land in gallery.
        shadowOf(picture.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(picture.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        click(picture, R.id.tv_save);
        TestApp.awaitToast("图片已保存到相册");
        assertTrue(gallery.size() > 0);
        click(picture, R.id.iv_datu);
        assertTrue(picture.isFinishing());
    }

    // ---- helpers ----

    /** An order of a paid sender (role 2) and the paid grabber (role 4) it goes to. */
    private static final class Deal {
        /**
         * TestApp.user gives a paid user of that role. A new pair is made for each Deal.
         */
        User sender = TestApp.user(2, true);
        User grabber = TestApp.user(4, true);
        /**
         * The uploaded picture's file name, reused as the scene, work and end pictures at each
         * step.
         */
        String pic;
        /**
         * The order's server id, read back by newOrder.
         */
        int id;
    }

    /**
     * A new order brought to that status through the server's own endpoints, with the calls the screens make
     * (statuses in the order of its life: 0, 8, 2, 3, 4, 1, 5, 6).
     */
    private static Deal orderAt(int status) throws Exception {
        // Precondition: status is one of the values in life. The loop applies the next step while
        // the previous one is not yet the target. For status 2: life[0] is 0, so step 8 runs;
        // life[1] is 8, so step 2 runs; life[2] is 2, so the loop stops. Status 0 runs no step.
        Deal d = new Deal();
        d.pic = upload();
        d.id = newOrder(d.sender, d.pic);
        int[] life = {0, 8, 2, 3, 4, 1, 5, 6};
        for (int i = 1; life[i - 1] != status; i++) {
            String id = "" + d.id;
            switch (life[i]) {
                case 8:
                    post("m/editOrder", "type", "2", "id", id, "userid", "" + d.grabber.id);
                    break;
                case 2:
                    // At this step only d.grabber has applied, so entry 0 of the grab list is his
                    // request.
                    String rel = new JSONObject(post("m/grabList", "orderId", id)).getJSONArray("data").getJSONObject(0)
                            .getString("rel_id");
                    post("m/editOrder", "type", "0", "id", id, "cartid", rel);
                    break;
                case 3:
                    // Picture lists are sent with a trailing comma, as newOrder does for
                    // scene_pic.
                    post("m/editOrder", "type", "3", "id", id, "work_pic", d.pic + ",", "is_bills", "0");
                    break;
                case 4:
                    // The balance is set to exactly the price so the wallet payment goes through.
                    d.sender.balance = 300;
                    post("m/walletpay", "userid", "" + d.sender.id, "orderid", id, "practice_price", "300");
                    break;
                case 1:
                    post("m/editOrder", "type", "4", "id", id, "scene_end_pic", d.pic + ",");
                    break;
                case 5:
                    post("m/editOrder", "type", "5", "id", id, "work_end_pic", d.pic + ",", "total", "5.0",
                            "quality", "5.0", "comment", "好");
                    break;
                default:
                    // Reached only for step 6, which editOrder type 7 brings about.
                    post("m/editOrder", "type", "7", "id", id);
            }
            // Each step is checked right away, so a refused or wrong step fails at that step
            // rather than later.
            assertEquals(life[i], status(d));
        }
        return d;
    }

    /** Publishes an order as the form does and gives its id. */
    private static int newOrder(User sender, String pic) throws Exception {
        // The values match what fillForm types and pickRegion picks, with 300 as the price and 2
        // as the number of workers.
        post("m/addOrder", "account_id", "" + sender.id, "order_type", "2", "price", "300", "shop_name", "老王小吃",
                "shop_phone", "01088886666", "shop_address", "东直门内大街1号", "principal", "王先生", "phone",
                "13800001111", "scene_pic", pic + ",", "scene_comment", "两台挂机", "order_title", "安装空调",
                "work_num", "2", "expect_start_time", "2030-05-01", "expect_end_time", "2030-05-03",
                "shop_province", "北京市", "shop_city", "北京市", "shop_area", "东城区");
        // Takes the id of the first entry the server lists for the sender on tab 0.
        return orders(sender, "0").getJSONObject(0).getInt("id");
    }

    /** A small picture uploaded the way the start-work screen does (m/az_image); its file name. */
    private static String upload() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×8 black PNG is written into memory.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // The image goes as JSON array text holding one base64 data URI.
        String image = "[\"data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"]";
        return new JSONObject(post("m/az_image", "image", image)).getJSONArray("data").getJSONObject(0)
                .getString("filename");
    }

    /**
     * Fails the test unless the reply contains "status":1, using the reply itself as the failure
     * message, and returns it for parsing. order, status and orders call TestApp.post directly and
     * skip this check.
     */
    private static String post(String path, String... params) {
        String reply = TestApp.post(path, params);
        assertTrue(reply, reply.contains("\"status\":1"));
        return reply;
    }

    private static JSONObject order(Deal d) throws Exception {
        // m/seaOrder answers with the whole order under data; status and the other tests read its
        // fields from there.
        return new JSONObject(TestApp.post("m/seaOrder", "id", "" + d.id)).getJSONObject("data");
    }

    private static int status(Deal d) throws Exception {
        return order(d).getInt("status");
    }

    /** The user's orders on that list tab, as the server lists them. */
    private static JSONArray orders(User u, String tab) throws Exception {
        // m/userOrder lists the user's orders for the given tab under data; the tests use tab "0".
        return new JSONObject(TestApp.post("m/userOrder", "userid", "" + u.id, "type", tab)).getJSONArray("data");
    }

    /** Setting as a login of that account leaves it. */
    private static User signIn(User u) {
        // Writes the account's phone, role, id, credit score, name and balance into Setting.
        Setting.setPhone(u.phone);
        Setting.setShenfen(u.type);
        Setting.setId(u.id);
        Setting.setXinYongFen(u.credit_score);
        Setting.setUserName(u.user_name);
        // Locale.US keeps the decimal point whatever the default locale is, so a balance of 300 is
        // stored as 300.00.
        Setting.setYuE(String.format(Locale.US, "%.2f", u.balance));
        return u;
    }

    /** The user's centre (sender or individual grabber) opened on its order tab, as its 订单 button opens it. */
    private static Activity orderCentre(User u) {
        signIn(u);
        // Role 2 opens MainActivity. Any other type opens GeRenQiangdanPersonCenterActivity. The
        // "bool" extra opens either one on its order tab.
        Class<? extends Activity> centre = u.type == 2 ? MainActivity.class : GeRenQiangdanPersonCenterActivity.class;
        return launch(centre, new Intent().putExtra("bool", true));
    }

    /** The list row that shows that state. */
    private static View row(Activity centre, String state) {
        RecyclerView rv = centre.findViewById(R.id.order_rv);
        View[] found = new View[1];
        await("a row " + state, () -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                // Only children already laid out are scanned. If two rows show the same state, the
                // later one wins.
                if (textIn(rv.getChildAt(i), R.id.item_order_state).equals(state)) found[0] = rv.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the row and waits for the detail and the deposit check. */
    private static AllOrderDetialActivity detail(Activity centre, String state) {
        row(centre, state).performClick();
        // Follows the started detail, then waits in loaded until it has its data.
        return loaded(follow(centre, AllOrderDetialActivity.class));
    }

    /** The detail as a grabber's map opens it, with the status the map lists. */
    private static AllOrderDetialActivity fromMap(Deal d) throws Exception {
        // The status extra is read from the server first, so the map intent always carries the
        // order's current status.
        Intent intent = new Intent().putExtra("order_type", 2).putExtra("status", status(d)).putExtra("id", d.id)
                .putExtra("shouye", true);
        return loaded(launch(AllOrderDetialActivity.class, intent));
    }

    private static AllOrderDetialActivity loaded(AllOrderDetialActivity detail) {
        // The card number field fills once the order loads. The private is_pledge field leaves 0
        // once the deposit check answers.
        await("the order and the deposit check", () -> !text(detail, R.id.detial_cardno).isEmpty()
                && ReflectionHelpers.<Integer>getField(detail, "is_pledge") != 0);
        return detail;
    }

    /** The sender's grabber choice once it lists that many grabbers, the last of whom, the given one, is picked. */
    private static ChooseOrderPeopleActivity choice(Deal d, int listed, User picked) {
        // The record is set before the screen opens so the grabber row shows it. The whole-text
        // checks below need that text.
        picked.record = "十年空调安装";
        Activity centre = orderCentre(d.sender);
        row(centre, "确认抢单方").performClick();
        ChooseOrderPeopleActivity choose = follow(centre, ChooseOrderPeopleActivity.class);
        RecyclerView people = choose.findViewById(R.id.detial_install_rc);
        // The test waits until exactly listed rows are laid out; the picked user is then the last
        // of them, at index listed − 1.
        await("the grab list", () -> people.getChildCount() == listed);
        View last = people.getChildAt(listed - 1);
        assertEquals(picked.user_name, textIn(last, R.id.item_qiangdan_people_top_right));
        // Both the name and the record must show whole inside the list.
        for (int id : new int[]{R.id.item_qiangdan_people_top_right, R.id.item_qiangdan_people_all_right1}) {
            assertTrue(TestApp.shownWhole((TextView) last.findViewById(id), people));
        }
        // Tapping the name selects that row, after which the left button must read 确认抢单方.
        last.findViewById(R.id.item_qiangdan_people_top_right).performClick();
        assertEquals("确认抢单方", text(choose, R.id.allorderdetial_left));
        return choose;
    }

    /** The selection mark a grabber row of the choice shows. */
    private static int mark(RecyclerView people, int row) {
        ImageView mark = people.getChildAt(row).findViewById(R.id.item_qiangdan_people_top_image);
        // Gives the resource id the shown drawable was made from, so tests compare it with
        // R.mipmap.queding or R.mipmap.weixuanze.
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    /** The sender's pay screen, opened by 确认施工 in the detail. */
    private static ZhiFuActivity payScreen(Deal d) {
        AllOrderDetialActivity detail = detail(orderCentre(d.sender), "待确认开始施工");
        assertEquals("确认施工", text(detail, R.id.allorderdetial_right));
        click(detail, R.id.allorderdetial_right);
        return follow(detail, ZhiFuActivity.class);
    }

    private static void giveReason(String reason) {
        // The reason dialog must be the latest one, with its input shown whole in the dialog's
        // window, before the reason is typed and sent.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(TestApp.shownWhole((TextView) ask.findViewById(R.id.dialog_dis_et), ask.getWindow().getDecorView()));
        ((TextView) ask.findViewById(R.id.dialog_dis_et)).setText(reason);
        ask.findViewById(R.id.dialog_dis_ok).performClick();
    }

    /** The title of the result dialog once it shows. */
    private static String awaitMessage() {
        // The instanceof check skips other dialogs that may still be the latest one, such as the
        // reason dialog, until the MessageDialog shows.
        await("the result dialog", () -> ShadowDialog.getLatestDialog() instanceof MessageDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_title)).getText().toString();
    }

    private static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // The tap is followed by an await whose condition holds at once.
        await("the tap", () -> true);
    }

    private static void fillForm(Activity form) {
        // Fills every text field of the publish form, leaving out the region, dates and photos,
        // which the pick helpers set.
        type(form, R.id.sendorders_gaishu, "安装空调");
        type(form, R.id.sendorders_yusuan, "300");
        type(form, R.id.sendorders_shigong, "2");
        type(form, R.id.sendorders_dianpuname, "老王小吃");
        type(form, R.id.sendorders_dianpuphone, "01088886666");
        type(form, R.id.sendorders_dianpuarea, "东直门内大街1号");
        type(form, R.id.sendorders_name, "王先生");
        type(form, R.id.sendorders_phone, "13800001111");
        type(form, R.id.sendorders_info, "两台挂机");
    }

    /** Opens the region picker once the city data is read and takes its first province, city and area. */
    private static void pickRegion(Activity form) {
        // The private isLoaded flag is polled until the city data has been read, so the picker has
        // entries before it opens.
        await("the city data", () -> ReflectionHelpers.<Boolean>getField(form, "isLoaded"));
        click(form, R.id.sendorders_dianpushengshiqu);
        // Confirms the picker's first entries unchanged, which must read 北京市东城区 in the field.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("北京市东城区", text(form, R.id.sendorders_dianpushengshiqu));
    }

    private static void pickDate(Activity form, int field, int year, int month, int day) {
        click(form, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is zero-based here, as in DatePickerDialog.updateDate.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test waits until the field shows text, which means the picked date was written back.
        await("the date", () -> !text(form, field).isEmpty());
    }

    private static View tile(RecyclerView grid, int position) {
        // The test waits until every adapter item has a child view, so the child at position is
        // the bound tile.
        await("the tiles", () -> grid.getChildCount() == grid.getAdapter().getItemCount());
        return grid.getChildAt(position);
    }

    /**
     * Taps the grid's add tile, chooses 相册 and answers the picture picker with a small image file; waits until
     * the grid has one tile more.
     */
    private static void pickPhoto(Activity screen, RecyclerView grid) throws Exception {
        // The add tile is the last tile. In a fresh grid of one tile it sits at index 0, and after
        // one photo it sits at index 1.
        int tiles = grid.getAdapter().getItemCount();
        tile(grid, tiles - 1).findViewById(R.id.item_sendorder_add).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = pop.getContentView().findViewById(R.id.pop_lv);
        // Item 0 of the popup list is the gallery choice, which must start a GET_CONTENT pick.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File f = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        // One red pixel makes the picture not all black.
        img.setRGB(1, 1, 0xff0000);
        ImageIO.write(img, "png", f);
        // The pick is answered with a file URI in the app's cache directory.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // Success is one tile more than before the pick.
        await("the picked photo", () -> grid.getAdapter().getItemCount() == tiles + 1);
    }

    private static void clickText(View root, String label) {
        // TestApp.find looks up a view under root that shows the given label. The assert names the
        // label when no view is found.
        View v = TestApp.find(root, label);
        assertNotNull("no " + label, v);
        v.performClick();
        await(label, () -> true);
    }

    private static String textIn(View parent, int id) {
        // The view under that id is assumed to be a TextView, and its text comes back as a String.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
