/*
 * Shows one order's details and, for the user who posted the order, the list of people who bid on
 * it, so that user can confirm one bidder or cancel the order. Each onResume runs initOrderData,
 * which reads the order id from the intent and fetches the order. On a status-1 reply it stores
 * mData, labels the left button by comparing the logged-in id with account_id, loads bidders
 * through initRecycleData (owner only) and fills the views in BindData. The bidders sit in datas,
 * the list handed to the adapter. The left button turns the checked item into rel_id and posts it
 * in chooseOrderShigong, while the right button opens the cancel dialog through QuxiaoOrder. Both
 * button actions read mData.id, so they depend on a loaded order.
 */
package tongcheng.com.tongcheng.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yanzhenjie.nohttp.RequestMethod;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.adapter.QiangDanPeopleDetialAdapter;
import tongcheng.com.tongcheng.base.main.activity.ChaKanDaTuActivity;
import tongcheng.com.tongcheng.bean.OrderDetialBean;
import tongcheng.com.tongcheng.bean.QiangDanPeopleBean;
import tongcheng.com.tongcheng.bean.StatusBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GlideImageLoader;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.widght.DismissDialog;
import tongcheng.com.tongcheng.widght.MessageDialog;
import tongcheng.com.tongcheng.widght.MyBanner;

public class ChooseOrderPeopleActivity extends BaseActivity {
    /**
     * initRecycleData clears and refills this same instance and then notifies the adapter that was
     * built with it; the left button reads the isCheck flag of each item.
     */
    public List<QiangDanPeopleBean.DataBean> datas = new ArrayList<>();
    /**
     * Set again on each click: the checked candidate's rel_id, or -1 when none is checked, which
     * sends nothing.
     */
    public int rel_id = -1;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.allorderdetial_banner)
    MyBanner mAllorderdetialBanner;
    @Bind(R.id.detial_cardno)
    TextView mDetialCardno;
    @Bind(R.id.detial_price)
    TextView mDetialPrice;
    @Bind(R.id.detial_dianpu_name)
    TextView mDetialDianpuName;
    @Bind(R.id.detial_dianpu_phone)
    TextView mDetialDianpuPhone;
    @Bind(R.id.detial_dianpu_area)
    TextView mDetialDianpuArea;
    @Bind(R.id.detial_shigong_leixing)
    TextView mDetialShigongLeixing;
    @Bind(R.id.detial_name)
    TextView mDetialName;
    @Bind(R.id.detial_phone)
    TextView mDetialPhone;
    @Bind(R.id.detial_starttime)
    TextView mDetialStarttime;
    @Bind(R.id.detial_endtime)
    TextView mDetialEndtime;
    @Bind(R.id.detial_shigong_renshu)
    TextView mDetialShigongRenshu;
    @Bind(R.id.detial_install_info)
    TextView mDetialInstallInfo;
    @Bind(R.id.detial_install_rc)
    RecyclerView mDetialInstallRc;
    /**
     * Its text also serves as the role marker: the click handler compares it with the owner label
     * that initOrderData and BindData set.
     */
    @Bind(R.id.allorderdetial_left)
    Button mAllorderdetialLeft;
    @Bind(R.id.allbutton)
    LinearLayout mAllbutton;
    private int mOrder_type;
    private int mStatus;
    /**
     * Success dialog, built once in initCreate; pressing OK closes it and finishes the activity.
     */
    private MessageDialog mMessageDialog;
    /**
     * Null until the first status-1 detail reply arrives; chooseOrderShigong and QuxiaoOrder both
     * send mData.id.
     */
    private OrderDetialBean.DataBean mData;
    private DismissDialog mDismissDialog;
    /**
     * Order id from the "id" extra, or -1 when that extra is absent; it is sent as id in the
     * detail request and as orderId in the bidder request.
     */
    private int mId;
    private QiangDanPeopleDetialAdapter mQiangDanPeopleDetialAdapter;
    @Bind(R.id.detial_dianpu_chengshi)
    TextView detial_dianpu_chengshi;

    @Override
    public Integer initResid() {
        return R.layout.activity_choose_order_people;
    }

    /**
     * Only sets up views, dialogs and listeners; loading happens in onResume, so the screen
     * refetches whenever it returns to the foreground.
     */
    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        // getTintManager can return null, so the navigation bar colour is set only when a tint
        // manager exists.
        if(getTintManager()!=null){
            getTintManager().setNavigationBarTintResource(R.color.title_bar);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDetialInstallRc.setLayoutManager(linearLayoutManager);
        // The adapter receives the datas instance itself, which lets initRecycleData update the
        // list without creating a new adapter.
        mQiangDanPeopleDetialAdapter = new QiangDanPeopleDetialAdapter(ChooseOrderPeopleActivity.this, datas);
        mDetialInstallRc.setAdapter(mQiangDanPeopleDetialAdapter);
        mTitle.setText("订单详情");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

                // Both dialogs are created once here, and QuxiaoOrder reuses them, attaching new
                // listeners to mDismissDialog on each call.
                mMessageDialog = new MessageDialog(ChooseOrderPeopleActivity.this);
                mMessageDialog.setMessage("请移至个人中心查看订单进度")
                        .setTitle("提交成功!")
                        .setOkClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mMessageDialog.dismiss();
                               finish();
                            }
                        });
                mDismissDialog = new DismissDialog(ChooseOrderPeopleActivity.this);

        mAllorderdetialLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If several items are checked, the last one in list order wins; with none checked
                // rel_id stays -1.
                rel_id = -1;
                for (int i = 0; i < datas.size(); i++) {
                    QiangDanPeopleBean.DataBean dataBean = datas.get(i);
                    if(dataBean.isCheck){
                        rel_id = dataBean.rel_id;
                    }
                }
                // The button text picks the branch. It must match the string set in
                // initOrderData and BindData exactly, or the owner gets the waiting toast instead.
                if(mAllorderdetialLeft.getText().toString().equals("确认抢单方")){
                    // The owner label with nothing checked gives a prompt and sends no request.
                    if (rel_id == -1) {
                        ShowToast.showToast("请选择抢单方");
                    } else {
                        chooseOrderShigong();
                    }
                }else{
                    ShowToast.showToast("请耐心等待发单方确认");
                }
            }
        });
        // Cancellation always sends type 6; the request is posted only after the user confirms in
        // the reason dialog.
        allorderdetial_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuxiaoOrder(6);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reloading on every resume refreshes the labels, the bidder list and the banner, for instance
     * after returning from the large-image screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initOrderData();

    }

    /**
     * Posts type 0 with the order id and the chosen rel_id as cartid; this is the same endpoint as
     * cancellation, which sends type 6 and a remark. Any reply that parses shows its msg, status 1
     * also closes the screen, and a reply that fails to parse is ignored.
     */
    private void chooseOrderShigong() {
        MyRequest request = new MyRequest(ConStans.OrderDetialButton_Url,RequestMethod.POST);
        request.add("type",0);
        request.add("id",mData.id);
        request.add("cartid",rel_id);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("ssssss", ""+json);
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean != null) {
                    ShowToast.showToast(""+statusBean.msg);
                    if(statusBean.status == 1){
                        finish();
                    }
                }

            }
        });
    }

    private void initOrderData() {
        // All three extras default to -1 when they are missing; mOrder_type and mStatus are only
        // logged.
        mId = getIntent().getIntExtra("id", -1);
        mOrder_type = getIntent().getIntExtra("order_type", -1);
        mStatus = getIntent().getIntExtra("status", -1);
        Log.e("login_id", "" + mId);
        Log.e("login_type", "" + mOrder_type);
        Log.e("login_status", "" + mStatus);
        MyRequest request = new MyRequest(ConStans.OrderDetial_Url);
        request.add("id", mId);
        // userid comes from Setting.getId(), unboxed with intValue; the owner checks use the same
        // value.
        request.add("userid", Setting.getId().intValue());
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("ssssss", ""+json);
                OrderDetialBean orderDetialBean = GsonUtil.GsonToBean(json, OrderDetialBean.class);
                if (orderDetialBean != null) {
                    if (orderDetialBean.status == 1) {
                        if(orderDetialBean.data!=null){
                            mData = orderDetialBean.data;
                            // Owner check: with a logged-in id of 12 and account_id 12, the button
                            // gets the owner label and the bidders load; with account_id 30 it
                            // gets the other label and datas stays empty.
                            if (Setting.getId().intValue() == orderDetialBean.data.account_id) {
                                mAllorderdetialLeft.setText("确认抢单方");
                                initRecycleData();
                            }else{
                                mAllorderdetialLeft.setText("待确认");
                            }
                            // BindData repeats the label choice and also shows the cancel button
                            // for the owner.
                            BindData(orderDetialBean.data);
                        }

                    }else{
                        // A reply with a status other than 1 only shows its msg; a status-1 reply
                        // without data changes nothing.
                        ShowToast.showToast(orderDetialBean.msg);
                    }
                }
            }
        });
    }

    /**
     * Fetches the bidders for mId; datas is replaced only when the reply parses and carries a
     * non-null list, otherwise the previous entries stay on screen.
     */
    private void initRecycleData() {
        MyRequest request = new MyRequest(ConStans.QueRenPeople_Url);
        request.add("orderId",mId);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("ssssss", ""+json);
                QiangDanPeopleBean qiangDanPeopleBean = GsonUtil.GsonToBean(json, QiangDanPeopleBean.class);
                if(qiangDanPeopleBean!=null){
                    List<QiangDanPeopleBean.DataBean> data = qiangDanPeopleBean.data;
                    if(data!=null){
                        // The list is cleared and refilled in place, so the adapter keeps its
                        // reference, and notifyDataSetChanged redraws every row.
                        datas.clear();
                        datas.addAll(data);
                        mQiangDanPeopleDetialAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Copies the order fields into the text views and builds the picture banner; it runs on each
     * successful detail load, so the banner is reconfigured each time.
     */
    private void BindData(OrderDetialBean.DataBean data) {
        if (Setting.getId().intValue() == data.account_id) {
            mAllorderdetialLeft.setText("确认抢单方");
            allorderdetial_right.setVisibility(View.VISIBLE);
        }else{
            mAllorderdetialLeft.setText("待确认");
        }
        mDetialCardno.setText(data.order_no);
        mDetialPrice.setText(data.price);
        mDetialDianpuName.setText(data.shop_name);
        mDetialDianpuPhone.setText(data.shop_phone);
        // When province and city are equal, the province is left out: province P, city P and area
        // A display as "PA", while province Q gives "QPA".
        if(data.shop_province.equals(data.shop_city)){
            detial_dianpu_chengshi.setText(data.shop_city+data.shop_area);
        }else{
            detial_dianpu_chengshi.setText(data.shop_province+data.shop_city+data.shop_area);
        }

        mDetialDianpuArea.setText(data.shop_address);
        mDetialShigongLeixing.setText(data.order_title);
        mDetialName.setText(data.principal);
        mDetialPhone.setText(data.phone);
        mDetialStarttime.setText(data.expect_start_time_format);
        mDetialEndtime.setText(data.expect_end_time_format);
        mDetialShigongRenshu.setText(data.work_num+"人");
        mDetialInstallInfo.setText(data.scene_comment);

        // A single placeholder drawable, shown only when the order has no pictures.
        List<Integer> objects = new ArrayList<>();
        objects.add(R.mipmap.moren);

        List<String> path = new ArrayList<>();
        // scene_pic holds paths separated by commas, each prefixed with BaseUrl_Test_url;
        // "a.jpg,b.jpg" becomes two URLs, and String.split drops a trailing empty piece, so
        // "a.jpg," yields only one.
        if (!TextUtils.isEmpty(data.scene_pic)) {
            if (data.scene_pic.contains(",")) {
                String[] split = data.scene_pic.split(",");
                for (int i = 0; i < split.length; i++) {
                    path.add(ConStans.BaseUrl_Test_url + split[i]);
                }
            } else {
                path.add(ConStans.BaseUrl_Test_url + data.scene_pic);
            }
        }
        // The loader must be set before setImages and start, since start draws the images through
        // it.
        mAllorderdetialBanner.setImageLoader(new GlideImageLoader());
        if (path.size() == 0) {
            mAllorderdetialBanner.setImages(objects);
        } else {
            mAllorderdetialBanner.setImages(path);
        }
        mAllorderdetialBanner.setBannerAnimation(Transformer.DepthPage);
        mAllorderdetialBanner.isAutoPlay(true);
        mAllorderdetialBanner.setDelayTime(1500);
        mAllorderdetialBanner.setIndicatorGravity(6);
        mAllorderdetialBanner.start();
        // position indexes path in the order the images were set; with the placeholder banner path
        // is empty, so a click opens nothing.
        mAllorderdetialBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent mIntent = new Intent(ChooseOrderPeopleActivity.this, ChaKanDaTuActivity.class);
                if (path.size() > 0) {
                    mIntent.putExtra("img_url", path.get(position));
                    startActivity(mIntent);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Bind(R.id.allorderdetial_right)
    Button allorderdetial_right;
    /**
     *
     * @param type 6 取消订单
     */
    private void QuxiaoOrder(final int type) {
        // The remark comes from the dialog body when OK is pressed. A reply closes the reason
        // dialog; the success dialog appears only for status 1, any other status shows the server
        // message and keeps the screen.
        mDismissDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built inside the OK handler, so the remark is whatever the dialog body holds at
                // the moment of the press.
                MyRequest request = new MyRequest(ConStans.OrderDetialButton_Url,RequestMethod.POST);
                request.add("type",type);
                request.add("id",mData.id);
                request.add("remark",mDismissDialog.getBody());
                CallServer.getInstance().addPost(ChooseOrderPeopleActivity.this, request, 1, new OnCallBack() {
                    @Override
                    public void OnSuccess(int what, String json, Object ject) {
                        StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                        if (statusBean != null) {
                            // The reason dialog closes on any reply that parses, even a failed
                            // one; only status 1 brings up the success dialog, whose OK finishes
                            // the screen.
                            mDismissDialog.dismiss();
                            if (statusBean.status == 1) {
                                mMessageDialog.showit();
                            } else {
                                ShowToast.showToast("" + statusBean.msg);
                            }
                        }
                    }
                });
            }
        }).setdismiss(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDismissDialog.dismiss();
            }
        }).show();
    }
}
