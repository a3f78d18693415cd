/*
 * Shows one order that the starting Intent picks by id, and sets two action buttons whose labels
 * and visibility depend on the order's status and on who the user is. initCreate builds the
 * dialogs, the title bar and the horizontal certificate list, then starts two requests without
 * waiting for either: yanZheng stores the deposit flag is_pledge and its message, and
 * initOrderData loads the order into mData and calls BindData. BindData fills the text views and
 * the banner, requests the grabber section, and labels the buttons from data.status. The click
 * handlers read the buttons' current label text together with is_pledge, so until yanZheng
 * succeeds, left-button taps do nothing and right-button taps act only on the labels "删除" and
 * "申诉".
 */
package tongcheng.com.tongcheng.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.adapter.QiangDanPeopleDetialAdapter;
import tongcheng.com.tongcheng.adapter.ThreeImageAdapter;
import tongcheng.com.tongcheng.base.fuwu.ZhiFuActivity;
import tongcheng.com.tongcheng.base.main.activity.ChaKanDaTuActivity;
import tongcheng.com.tongcheng.bean.OrderDetialBean;
import tongcheng.com.tongcheng.bean.QiangDanPeopleBean;
import tongcheng.com.tongcheng.bean.QuXiaoBean;
import tongcheng.com.tongcheng.bean.ShenShuBean;
import tongcheng.com.tongcheng.bean.StatusBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.ui.yemian.mapui.DaoHangActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.BaoZhenJinActivity;
import tongcheng.com.tongcheng.utils.GlideImageLoader;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.widght.DismissDialog;
import tongcheng.com.tongcheng.widght.MessageDialog;
import tongcheng.com.tongcheng.widght.MyBanner;

public class AllOrderDetialActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    /**
     * Filled in BindData, from the comma-separated scene_pic URLs or a single placeholder image,
     * and clicking it opens ChaKanDaTuActivity.
     */
    @Bind(R.id.allorderdetial_banner)
    MyBanner mAllorderdetialBanner;
    /**
     * The status switch in BindData sets the text and visibility of both buttons. The click
     * listeners then choose what to do by comparing the current text against fixed labels, so the
     * labels in the switch and in the listeners must match exactly.
     */
    @Bind(R.id.allorderdetial_left)
    Button mAllorderdetialLeft;
    @Bind(R.id.allorderdetial_right)
    Button mAllorderdetialRight;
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
    /**
     * A horizontal list of the grabber's certificate images. mThreeImageAdapter fills it, and
     * GetQiangDanInfo feeds it the split image names.
     */
    @Bind(R.id.wancheng_rc)
    RecyclerView mWanchengRc;
    @Bind(R.id.wancheng_all)
    LinearLayout mWanchengAll;
    /**
     * The container for both action buttons. It is hidden as a whole for status 6, and for status
     * 5 when the user owns the order.
     */
    @Bind(R.id.allbutton)
    LinearLayout mAllButton;
    @Bind(R.id.wancheng_top_left)
    TextView mWanchengTopLeft;
    @Bind(R.id.wancheng_top_right)
    TextView mWanchengTopRight;
    @Bind(R.id.wancheng_top_all)
    LinearLayout mWanchengTopAll;
    @Bind(R.id.top_line)
    View mTopLine;
    @Bind(R.id.wancheng_all_left1)
    TextView mWanchengAllLeft1;
    @Bind(R.id.wancheng_all_right1)
    TextView mWanchengAllRight1;
    @Bind(R.id.wancheng_all_left2)
    TextView mWanchengAllLeft2;
    @Bind(R.id.wancheng_all_right2)
    TextView mWanchengAllRight2;
    @Bind(R.id.detial_dianpu_chengshi)
    TextView detial_dianpu_chengshi;
    /**
     * wanchengRc2 goes with ll2, wanchengRc3 with ll3, and wanchengRc0 with ll0. Each pair is
     * hidden together when its photo array, split2, split3 or split0, has no entries after
     * loading.
     */
    @Bind(R.id.wancheng_rc2)
    RecyclerView wanchengRc2;
    @Bind(R.id.wancheng_rc3)
    RecyclerView wanchengRc3;
    @Bind(R.id.ll0)
    LinearLayout ll0;
    @Bind(R.id.wancheng_rc0)
    RecyclerView wanchengRc0;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    public static Chronometer timer;
    /**
     * Shows practice_price with a "¥" prefix, or "双方协定" when practice_price is the empty string.
     */
    @Bind(R.id.detial_price_sld)
    TextView detialPriceSld;@Bind(R.id.ll_hi)
    LinearLayout llHi;

    /************************
     * 数据
     **********************/
    private boolean shouye=false;
    /**
     * The order as the server returned it, set just before BindData runs. Every action method and
     * button handler reads mData.id from it, so those paths only work once the detail request has
     * succeeded.
     */
    private OrderDetialBean.DataBean mData;
    //订单ID
    private int mId;
    //订单类型
    private int mOrder_type;
    //订单状态
    private int mStatus;
    /**
     * One dialog is shared by every result message. initCreate sets its only OK handler, which
     * dismisses it and finishes the screen, so confirming any result shown through it closes this
     * activity.
     */
    private MessageDialog mMessageDialog;
    /**
     * Collects the reason text for a cancellation, which QuxiaoOrder reads through getBody.
     */
    private DismissDialog mDismissDialog;

    /**
     * Created in initCreate with the empty split array. GetQiangDanInfo later swaps its data
     * through setSplit and notifyDataSetChanged, without creating a new adapter.
     */
    private ThreeImageAdapter mThreeImageAdapter;
    private QiangDanPeopleDetialAdapter mQiangDanPeopleDetialAdapter;
    public List<QiangDanPeopleBean.DataBean> datas = new ArrayList<>();
    /**
     * Set to the current instance in initCreate. Because the field is static, it points at
     * whichever of these screens was created most recently.
     */
    public static AllOrderDetialActivity xiangInstance;
    /**
     * Read from the Intent extra "boole", which defaults to true. When it is false, the status
     * switch in BindData is skipped, so the buttons keep whatever text and visibility the layout
     * gives them.
     */
    private boolean buttonsByStatus = true;

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public Integer initResid() {
        return R.layout.activity_all_order_detial;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // This is the first step, so the static reference exists before any request is sent.
        xiangInstance = this;
        // The default message and title set here stay until QueRenShiGong, QiangDan or QueRenMoney
        // replace them. QuxiaoOrder shows the dialog with whatever texts it holds at that moment.
        mMessageDialog = new MessageDialog(this);
        mMessageDialog.setMessage("请移至个人中心查看订单进度")
                .setTitle("提交成功!")
                .setOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mMessageDialog.dismiss();
                        finish();
                    }
                });

        // The reason dialog used by QuxiaoOrder; it is created once and reused for each cancel
        // tap.
        mDismissDialog = new DismissDialog(this);
        settitlebar(mBg);
        // A null tint manager is skipped, and the navigation bar then keeps its default color.
        if (getTintManager() != null) {
            getTintManager().setNavigationBarTintResource(R.color.title_bar);
        }
        mTitle.setText("订单详情");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //建列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //实现横向排列
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mWanchengRc.setLayoutManager(linearLayoutManager);
        // split is still the empty array at this point, so the list starts with no items until a
        // grabber reply fills it.
        mThreeImageAdapter = new ThreeImageAdapter(this, split);
        mWanchengRc.setAdapter(mThreeImageAdapter);

        // initOrderData and yanZheng each start a request without waiting for the other, so the
        // code fixes no order for their replies. The button handlers assigned in BindData read
        // is_pledge each time a tap happens, so a late yanZheng reply still takes effect.
        initOrderData();
        yanZheng();


    }

    /**
     * Every array starts empty, so the length checks and adapters work before any data arrives.
     * split feeds the certificate list, while split0, split2 and split3 come from work_pic,
     * scene_end_pic and work_end_pic.
     */
    public String[] split = new String[0];
    public String[] split0 = new String[0];
    public String[] split2 = new String[0];
    public String[] split3 = new String[0];

    @Override
    protected void onDestroy() {
        super.onDestroy();



    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stays 0 until yanZheng gets status 1 with a "data" object. In the click handlers, 1 lets the
     * label actions run, 2 shows a message and opens BaoZhenJinActivity, and 3 shows text in an
     * alert. Any other value makes the is_pledge branches of both handlers do nothing.
     */
    int is_pledge = 0;
    /**
     * The server's "msg" from the deposit check. It is shown for is_pledge 2 on the right button
     * and for is_pledge 3 on both buttons.
     */
    String text = "";

    /**
     * Asks the deposit endpoint, with a GET carrying userid, whether this user may act on orders.
     * The reply only updates text and is_pledge.
     */
    private void yanZheng() {
        MyRequest request = new MyRequest(ConStans.ShiFouJiaoGuoYaJinUrl, RequestMethod.GET);
        request.add("userid", Setting.getId().intValue());
        // Sent with what code 3, apart from the code 1 that the order requests use.
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("验证", json);
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    int status = jsonObject.getInt("status");
                    // Any status other than 1 leaves text and is_pledge unchanged, so the buttons
                    // keep behaving as they did before the reply.
                    if (status == 1) {
                        text = jsonObject.getString("msg");
                        //是否解锁了权限
                        JSONObject object = jsonObject.getJSONObject("data");
                        // text is assigned before this line, so a reply with status 1 but no
                        // usable "data" updates the message while is_pledge keeps its old value.
                        // The catch below swallows the resulting exception.
                        is_pledge = object.getInt("is_pledge");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, request);
    }

    private void initOrderData() {
        shouye = getIntent().getBooleanExtra("shouye", false);
        // -1 is the fallback when an extra is missing. For mStatus, -1 matches none of the status
        // checks in BindData except the "not 5 and not 6" branch, which hides the grabber section.
        mId = getIntent().getIntExtra("id", -1);
        mOrder_type = getIntent().getIntExtra("order_type", -1);
        mStatus = getIntent().getIntExtra("status", -1);
        // The extra key "boole" controls buttonsByStatus, and its default of true means the
        // buttons follow data.status unless the caller passes false.
        buttonsByStatus = getIntent().getBooleanExtra("boole", true);

        Log.e("login_id",""+mId);
        Log.e("login_type",""+mOrder_type);
        Log.e("login_status",""+mStatus);

//按传入的订单id请求订单详情
        MyRequest request = new MyRequest(ConStans.OrderDetial_Url);
        // The request carries the order id from the Intent and the current user's id.
        request.add("id", mId);
        request.add("userid",Setting.getId().intValue());
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {

                Log.e("订单详情", "" + json);
                // A reply that GsonToBean cannot turn into a bean is skipped by the null check
                // below, and the screen keeps its layout defaults.
                OrderDetialBean orderDetialBean = GsonUtil.GsonToBean(json, OrderDetialBean.class);
                 try {
                     if (orderDetialBean != null) {
                         if (orderDetialBean.status == 1) {
                             // With status 1 but null data, nothing is shown and no toast appears.
                             if (orderDetialBean.data != null) {
                                 mData = orderDetialBean.data;
                                 // BindData runs before the photo arrays are split. An exception
                                 // inside it, for example from a null practice_price, jumps to the
                                 // outer catch and skips the photo lists below.
                                 BindData(orderDetialBean.data);
                                 try {
                                     // The three splits run in order inside one try. A null field
                                     // is skipped and keeps its empty array.
                                     String work_end_pic = mData.work_end_pic; String work_pic = mData.work_pic; String scene_end_pic = mData.scene_end_pic;
                                     // Java's split drops trailing empty strings. "a.jpg,b.jpg"
                                     // gives 2 entries, "" gives one empty entry, and "," gives 0
                                     // entries.
                                     if (work_pic != null) split0 = work_pic.split(",");
                                     if (scene_end_pic != null) split2 = scene_end_pic.split(",");
                                     if (work_end_pic != null) split3 = work_end_pic.split(",");
                                 } catch (Exception e) {
                                     e.printStackTrace();
                                 }


                                 // A section is hidden only when its source field was null, or
                                 // when it held nothing but commas. A non-null empty string yields
                                 // one entry, so its section stays visible.
                                 if (split0.length == 0) {
                                     ll0.setVisibility(View.GONE);
                                     wanchengRc0.setVisibility(View.GONE);
                                 }
                                 if (split2.length == 0) {
                                     ll2.setVisibility(View.GONE);
                                     wanchengRc2.setVisibility(View.GONE);
                                 }
                                 if (split3.length == 0) {
                                     ll3.setVisibility(View.GONE);
                                     wanchengRc3.setVisibility(View.GONE);
                                 }

                                 //建列表一
                                 LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(AllOrderDetialActivity.this);
                                 linearLayoutManager0.setOrientation(LinearLayoutManager.HORIZONTAL);
                                 wanchengRc0.setLayoutManager(linearLayoutManager0);
                                 wanchengRc0.setAdapter(new ThreeImageAdapter(AllOrderDetialActivity.this, split0));

                                 //建列表二
                                 LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(AllOrderDetialActivity.this);
                                 linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                                 wanchengRc2.setLayoutManager(linearLayoutManager2);
                                 wanchengRc2.setAdapter(new ThreeImageAdapter(AllOrderDetialActivity.this, split2));
                                 //建列表三
                                 LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(AllOrderDetialActivity.this);
                                 //实现横向排列
                                 linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
                                 wanchengRc3.setLayoutManager(linearLayoutManager3);
                                 wanchengRc3.setAdapter(new ThreeImageAdapter(AllOrderDetialActivity.this, split3));

                             }

                         } else {
                             ShowToast.showToast(orderDetialBean.msg);
                         }
                     }
                 } catch (Exception e) {
                     e.printStackTrace();
                 }
            }
        });

    }

    /**
     * Fetches the grabbers of this order and fills the grabber section for the one whose id equals
     * mData.grab_id. Entries before the match hide the section and the match shows it and ends the
     * loop, so the section ends hidden only when no entry matches. An empty or null list leaves the
     * views untouched.
     */
    private void GetQiangDanInfo() {
        // Reads mData.id, so it must run only after initOrderData has stored mData. BindData is
        // the only caller, and it is invoked after that assignment.
        MyRequest request = new MyRequest(ConStans.QueRenPeople_Url);
        request.add("orderId", mData.id);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {

                Log.e("抢单方信息", "" + json);

                QiangDanPeopleBean qiangDanPeopleBean = GsonUtil.GsonToBean(json, QiangDanPeopleBean.class);
                if (qiangDanPeopleBean != null) {
                    List<QiangDanPeopleBean.DataBean> data = qiangDanPeopleBean.data;
                    if (data != null) {
                        // Entries are checked in server order. With three entries where only the
                        // second matches, the first hides the section, the second fills and shows
                        // it, and the loop stops before the third.
                        for (int i = 0; i < data.size(); i++) {
                            QiangDanPeopleBean.DataBean dataBean = data.get(i);
                            if (dataBean.id == mData.grab_id) {
                                mWanchengAll.setVisibility(View.VISIBLE);
                                mTopLine.setVisibility(View.VISIBLE);
                                mWanchengTopAll.setVisibility(View.VISIBLE);
                                mWanchengTopLeft.setText("抢单方");
                                int type = dataBean.type;
                                // Type 3 takes its images from documents_features, type 4 from
                                // suf_pic. Any other type skips both, so the certificate list
                                // keeps its earlier images and only the texts below change.
                                if (type == 3) {
                                    mWanchengAllLeft1.setText("公司介绍");
                                    mWanchengAllLeft1.setVisibility(View.VISIBLE);
                                    String documents_features = dataBean.documents_features;
                                    // For type 3, documents_features must be non-null, because it
                                    // is dereferenced here with no surrounding try.
                                    if (dataBean.documents_features.contains(",")) {
                                        String[] split = documents_features.split(",");
                                        // The length can be 0 only when documents_features is
                                        // nothing but commas, such as ",,"; the list and its label
                                        // are then hidden.
                                        if (split.length == 0) {
                                            mWanchengAllLeft2.setVisibility(View.GONE);
                                            mWanchengRc.setVisibility(View.GONE);
                                        }
                                        // The field and the adapter are both updated. The adapter
                                        // created in initCreate keeps showing the list, so only
                                        // setSplit and notifyDataSetChanged are needed.
                                        AllOrderDetialActivity.this.split = split;
                                        mThreeImageAdapter.setSplit(split);
                                        mThreeImageAdapter.notifyDataSetChanged();
                                        Log.e("抢单方信息", "" + split.length);
                                    } else {
                                        // A value with no comma, including "", becomes a single
                                        // entry, so the list shows one item.
                                        String[] split = new String[]{dataBean.documents_features};
                                        AllOrderDetialActivity.this.split = split;
                                        if (split.length == 0) {
                                            mWanchengAllLeft2.setVisibility(View.GONE);
                                            mWanchengRc.setVisibility(View.GONE);
                                        }
                                        mThreeImageAdapter.setSplit(split);
                                        mThreeImageAdapter.notifyDataSetChanged();
                                        Log.e("抢单方信息", "" + split.length);
                                    }

                                } else if (type == 4) {
                                    mWanchengAllLeft1.setText("个人介绍");
                                    //证件图片 多个逗号分开
                                    String[] split1 = dataBean.suf_pic.split(",");
                                    AllOrderDetialActivity.this.split = split1;
                                    mThreeImageAdapter.setSplit(split1);
                                    mThreeImageAdapter.notifyDataSetChanged();
                                }
                                mWanchengAllLeft2.setText("相关证件");


                                // Concatenating with "" turns a null user_name into the text
                                // "null" instead of throwing.
                                mWanchengTopRight.setText(dataBean.user_name + "");
                                //人员介绍
                                mWanchengAllRight1.setText(dataBean.record + "");
                                // Stopping here keeps the entries after the match from hiding the
                                // section again.
                                break;
                            } else {
                                mWanchengAll.setVisibility(View.GONE);
                                mTopLine.setVisibility(View.GONE);
                                mWanchengTopAll.setVisibility(View.GONE);
                            }

                        }

                    }

                }

            }
        });
    }


    private void BindData(final OrderDetialBean.DataBean data) {

        // Reads mData rather than data, which is the same object because initOrderData assigns
        // mData just before calling this method.
        mDetialPrice.setText("¥" + mData.price);//合同

        mDetialCardno.setText(data.order_no);//订单号

        // practice_price must be non-null here. An empty string shows "双方协定"; any other value, for
        // example "200", shows "¥200".
        if (data.practice_price.equals("")) {
            detialPriceSld.setText("双方协定");
        } else {
            detialPriceSld.setText("¥" + data.practice_price);//合同
        }

        mDetialDianpuName.setText(data.shop_name);//店铺名称

        mDetialDianpuPhone.setText(data.shop_phone);//店铺电话
        // Both dial listeners read the phone text when the tap happens, not when they are set, so
        // they always dial whatever the view currently shows.
        mDetialDianpuPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetialDianpuPhone.getText().toString()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        mDetialPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetialPhone.getText().toString()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        //店铺城市  *****************
        if (data.shop_province.equals(data.shop_city)){
            //provice和city一样
            detial_dianpu_chengshi.setText(data.shop_city+data.shop_area);
        }else {
            detial_dianpu_chengshi.setText(data.shop_province+ data.shop_city+data.shop_area);
        }




        mDetialDianpuArea.setText(data.shop_address);//店铺地址

        mDetialShigongLeixing.setText(data.order_title);//施工类型

        mDetialName.setText(data.principal);//联系人

        if (Setting.getId() == data.account_id) {//我的手机号要显示业主电话
            mDetialPhone.setText(data.phone);
        } else {
            mDetialPhone.setText(data.phone);//他人应该显示业主电话
        }

        // A null time renders as the text "null" because of the concatenation with "".
        mDetialStarttime.setText(data.expect_start_time_format + "");//开始时间

        mDetialEndtime.setText(data.expect_end_time_format + "");//结束时间

        // work_num 5 is shown as "5人".
        mDetialShigongRenshu.setText(data.work_num + "" + "人");//施工人数

        mDetialInstallInfo.setText(data.scene_comment);

//加载轮播
        final List<String> path = new ArrayList<>();
        List<Integer> objects = new ArrayList<>();

        // The placeholder list, used only when scene_pic gives no URLs.
        objects.add(R.mipmap.moren);

        // Each image name gets the BaseUrl_Test_url prefix. "a.jpg,b.jpg" becomes two URLs and
        // "a.jpg" becomes one, while an empty or null scene_pic leaves path empty.
        if (!TextUtils.isEmpty(data.scene_pic)) {
            if (data.scene_pic.contains(",")) {
                String[] split = data.scene_pic.split(",");
                for (int i = 0; i < split.length; i++) {
                    path.add(ConStans.BaseUrl_Test_url+split[i]);

                }
            } else {
                path.add(ConStans.BaseUrl_Test_url+data.scene_pic);
            }

        }
        //banner部分
        mAllorderdetialBanner.setImageLoader(new GlideImageLoader());
        // With no URLs, the banner shows the single placeholder image instead of staying blank.
        if (path.size() == 0) {
            mAllorderdetialBanner.setImages(objects);
        } else {
            mAllorderdetialBanner.setImages(path);
        }
        Log.e("pathsize",""+path.size());
        //设置banner动画效果
        mAllorderdetialBanner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播，默认为true
        mAllorderdetialBanner.isAutoPlay(true);
        //设置轮播时间
        mAllorderdetialBanner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        mAllorderdetialBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mAllorderdetialBanner.start();
        mAllorderdetialBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //int position:当前点击元素位置
                Intent mIntent = new Intent(AllOrderDetialActivity.this, ChaKanDaTuActivity.class);
                // position indexes into path, so a click on the placeholder banner, where path is
                // empty, opens nothing.
                if (path.size() > 0) {
                    mIntent.putExtra("img_url", path.get(position));
                    startActivity(mIntent);
                }
            }
        });



        // This reply and the later ones each run the same matching logic. mStatus 5 sends one
        // grabber request and every other value sends two. Any reply handled after the hiding
        // lines below can make mWanchengAll, mTopLine and mWanchengTopAll visible again when a
        // grabber matches.
        GetQiangDanInfo();
        // The section visibility here uses mStatus from the Intent, while the button switch below
        // uses data.status from the server, and the two can differ.
        if (mStatus != 6 && mStatus != 5) {
            llHi.setVisibility(View.GONE);
            mWanchengTopAll.setVisibility(View.GONE);
            mWanchengAll.setVisibility(View.GONE);
            mTopLine.setVisibility(View.GONE);
            mWanchengTopAll.setVisibility(View.GONE);
            GetQiangDanInfo();
        }

        if (mStatus == 6) {
            GetQiangDanInfo();
            llHi.setVisibility(View.GONE);
        mWanchengTopAll.setVisibility(View.GONE);
        }

        // For mStatus 2, the certificate label and list are hidden, even if a grabber reply fills
        // the adapter.
        if (mStatus==2){
            mWanchengAllLeft2.setVisibility(View.GONE);
            mWanchengRc.setVisibility(View.GONE);
        }


                Log.e("status",""+data.status+"----"+mStatus);


        //状态判断
        if (buttonsByStatus) {
            switch (data.status) {
                // Under status 0, the owner gets "取消订单" plus a passive "待抢单", while any other user
                // gets a single "抢单" button.
                case 0:
                    if (shouye){
                        //因为这个0 多种情况，什么情况都可能有
                        if (Setting.getId() != data.account_id) {
                            mAllorderdetialLeft.setVisibility(View.VISIBLE);
                            mAllorderdetialRight.setVisibility(View.GONE);
                            mAllorderdetialLeft.setText("抢单");
                        }
                    }else {
                    if (Setting.getId() == data.account_id) {//如果自己是业主
                        mAllorderdetialLeft.setVisibility(View.VISIBLE);
                        mAllorderdetialRight.setVisibility(View.VISIBLE);
                        mAllorderdetialLeft.setText("取消订单");
                        mAllorderdetialRight.setText("待抢单");
                    } else {
                        mAllorderdetialLeft.setVisibility(View.VISIBLE);
                        mAllorderdetialRight.setVisibility(View.GONE);
                        mAllorderdetialLeft.setText("抢单");
                    }
                    }
                    break;
                // The owner's "确认完成" goes to QueRenFinish, unless mStatus is 4, in which case it
                // goes to FinishOrder. The "申诉" label fetches a text for showMyDialog.
                case 1:
                    if (!shouye){
                    if (Setting.getId() == data.account_id) {
                        mAllorderdetialLeft.setVisibility(View.VISIBLE);
                        mAllorderdetialRight.setText("申诉");
                        mAllorderdetialRight.setVisibility(View.VISIBLE);
                        mAllorderdetialLeft.setText("确认完成");
                    }
                    else {
                        mAllorderdetialLeft.setVisibility(View.VISIBLE);
                        mAllorderdetialRight.setVisibility(View.GONE);
                        mAllorderdetialLeft.setText("等待发单方打款");
                    }
                    }
                    break;
                case 2:
                    if (!shouye){
                    if (Setting.getId() == data.account_id) {
                        mAllorderdetialLeft.setVisibility(View.VISIBLE);
                        mAllorderdetialRight.setVisibility(View.GONE);
                        mAllorderdetialLeft.setText("等待施工方开始施工");
                    } else {
                        // Roles 3 and 4 also get a right-hand "删除", which opens the reason dialog
                        // for a delete request. Other roles see only "开始施工".
                        if (Setting.getShenfen() == 3) {
                            mAllorderdetialLeft.setVisibility(View.VISIBLE);
                            mAllorderdetialRight.setVisibility(View.VISIBLE);
                            mAllorderdetialLeft.setText("开始施工");
                            mAllorderdetialRight.setText("删除");
                        }else if (Setting.getShenfen() == 4) {
                            mAllorderdetialLeft.setVisibility(View.VISIBLE);
                            mAllorderdetialRight.setVisibility(View.VISIBLE);
                            mAllorderdetialLeft.setText("开始施工");
                            mAllorderdetialRight.setText("删除");
                        }
                        else {
                            mAllorderdetialLeft.setVisibility(View.VISIBLE);
                            mAllorderdetialRight.setVisibility(View.GONE);
                            mAllorderdetialLeft.setText("开始施工");
                        }
                    }
                    }
                    break;
                // The owner sees "确认施工", which opens ZhiFuActivity when is_pledge is 1. The other
                // party sees "待确认", which only shows a toast.
                case 3:
                    if (!shouye){
                    if (data.account_id == Setting.getId()) {
                        mAllorderdetialLeft.setVisibility(View.VISIBLE);
                        mAllorderdetialRight.setVisibility(View.VISIBLE);
                        mAllorderdetialLeft.setText("取消订单");
                        mAllorderdetialRight.setText("确认施工");

                    } else {
                        mAllorderdetialLeft.setVisibility(View.VISIBLE);
                        mAllorderdetialRight.setVisibility(View.GONE);
                        mAllorderdetialLeft.setText("待确认");
                    }
                    }
                    break;
                case 4:
                    if (!shouye){
                    if (data.account_id == Setting.getId()) {
                        mAllorderdetialLeft.setVisibility(View.VISIBLE);
                        mAllorderdetialRight.setVisibility(View.GONE);
                        mAllorderdetialLeft.setText("等待施工完成");
                    } else {
                        //给工厂显示完成订单，其余状态不变
                        if (Setting.getShenfen() == 3) {
                            mAllorderdetialLeft.setVisibility(View.VISIBLE);
                            mAllorderdetialRight.setVisibility(View.GONE);
                            mAllorderdetialLeft.setText("完成订单");
                        } else {
                            mAllorderdetialLeft.setVisibility(View.VISIBLE);
                            mAllorderdetialRight.setVisibility(View.GONE);
                            mAllorderdetialLeft.setText("完成订单");
                        }
                    }
                    }
                    break;
                // For status 5 the owner loses the whole button bar, while the other party gets
                // "确认收款", which calls QueRenMoney(7).
                case 5:
                    if (!shouye){
                    if (Setting.getId() == data.account_id) {
                        mAllButton.setVisibility(View.GONE);
                    } else {
                        mAllorderdetialLeft.setVisibility(View.VISIBLE);
                        mAllorderdetialRight.setVisibility(View.GONE);
                        mAllorderdetialLeft.setText("确认收款");
                    }
                    }
                    break;
                case 6:
                    if (!shouye){
                        mAllButton.setVisibility(View.GONE);
                    }
                    break;
                case 7:
                    if (!shouye){
                    //这里应该不显示任何东西（都是只显示一个按钮的），但是我觉得有点不好看，挂一个放置点。
                    mAllorderdetialLeft.setVisibility(View.VISIBLE);
                    mAllorderdetialRight.setVisibility(View.GONE);
                    mAllorderdetialLeft.setText("订单已删除");
                    }
                    break;
                // Any status outside 0 to 7 leaves both buttons exactly as the layout defines
                // them.
                default:
                    break;
            }
        }
        // The label checks run in order, and the "删除" and "申诉" branches don't look at is_pledge.
        // The is_pledge block runs afterwards for the same tap, so "删除" with is_pledge 2 opens the
        // reason dialog, shows text and also starts BaoZhenJinActivity.
        mAllorderdetialRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mAllorderdetialRight.getText().toString().equals("删除")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AllOrderDetialActivity.this);
                    final View view1 = View.inflate(AllOrderDetialActivity.this, R.layout.layout_dialog1, null);
                    builder.setView(view1);
                    builder.setCancelable(false);
                    // The builder makes the dialog non-cancelable, but setCancelable(true) further
                    // down overrides that before show, so back and outside taps still close it.
                    final AlertDialog dialog = builder.create();
                    TextView tv_ok = (TextView) view1.findViewById(R.id.tv_ok);
                     final  EditText editText = (EditText) view1.findViewById(R.id.tv);
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An empty reason sends nothing and leaves the dialog open. A
                            // non-empty one posts userid, the order id, type 6 and the remark.
                            if (!TextUtils.isEmpty(editText.getText().toString())){
                                // A new request queue is created on each tap, so every confirm
                                // sends its own independent request.
                                RequestQueue requestQueue = NoHttp.newRequestQueue();
                                Request<String> stringRequest = NoHttp.createStringRequest(ConStans.ShanchuUrl, RequestMethod.POST);
                                stringRequest.add("userid", Setting.getId().intValue());
                                stringRequest.add("id", mData.id);
                                stringRequest.add("type", 6);
                                stringRequest.add("remark", editText.getText().toString());
                                requestQueue.add(123, stringRequest, new OnResponseListener<String>() {
                                    @Override
                                    public void onStart(int what) {

                                    }

                                    @Override
                                    public void onSucceed(int what, Response<String> response) {
                                        Log.e("删除",response.get());
                                        try {
                                            // The reply is parsed twice. Status 1 finishes the
                                            // screen, and the server's msg is shown as a toast
                                            // whatever the status. Any parse exception is
                                            // swallowed, so the user sees nothing.
                                            int status = GsonUtil.GsonToBean(response.get(), QuXiaoBean.class).getStatus();
                                            if (status==1){
                                                finish();
                                            }

                                            Toast.makeText(AllOrderDetialActivity.this, GsonUtil.GsonToBean(response.get(), QuXiaoBean.class).getMsg(), Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {

                                        }
                                    }

                                    @Override
                                    public void onFailed(int what, Response<String> response) {

                                    }

                                    @Override
                                    public void onFinish(int what) {

                                    }
                                });
                            }

                        }
                    });
                    dialog.setCancelable(true);
                    dialog.show();

                }

                if (mAllorderdetialRight.getText().toString().equals("申诉")) {

                    RequestQueue requestQueue = NoHttp.newRequestQueue();
                    Request<String> stringRequest = NoHttp.createStringRequest(ConStans.ShenShuUrl);
                    requestQueue.add(123, stringRequest, new OnResponseListener<String>() {
                        @Override
                        public void onStart(int what) {

                        }

                        @Override
                        public void onSucceed(int what, Response<String> response) {
                            Log.e("sld", response.get());

                            // The fetched content is shown in showMyDialog. The request sends no
                            // order or user fields, so every order gets the same text.
                            showMyDialog(AllOrderDetialActivity.this, GsonUtil.GsonToBean(response.get(), ShenShuBean.class).getContent());

                        }

                        @Override
                        public void onFailed(int what, Response<String> response) {

                        }

                        @Override
                        public void onFinish(int what) {

                        }
                    });
                }
                // With is_pledge 1, the label "确认施工" opens ZhiFuActivity with the order id,
                // work_end_pic, order_no and price.
                if (is_pledge==1) {
                    String s = mAllorderdetialRight.getText().toString();
                    if (s.equals("确认施工")) {
                        Intent intent = new Intent(AllOrderDetialActivity.this, ZhiFuActivity.class);
                        intent.putExtra("id", mData.id);
                        intent.putExtra("work_end_pic", mData.work_end_pic);
                        intent.putExtra("order_no", mData.order_no);
                        intent.putExtra("price", mData.price);
                        Log.e("价格", mData.price + "--");
                        startActivity(intent);
                    } else if (s.equals("导航")) {
                        DaoHang();
                    }
                } else if (is_pledge == 2) {
                    ShowToast.showToast(text);
                    startactivity(AllOrderDetialActivity.this, BaoZhenJinActivity.class);
                } else if (is_pledge == 3) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AllOrderDetialActivity.this);
                    builder.setTitle("提示信息").setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setMessage(text);
                    builder.create().show();
                }
            }
        });
        mAllorderdetialLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every label action requires is_pledge 1. While is_pledge is still 0 before
                // yanZheng answers, taps on this button do nothing.
                if (is_pledge==1) {
                    String label = mAllorderdetialLeft.getText().toString();
                    if (label.equals("确认完成")) {
                        // The label comes from data.status 1, but the target depends on mStatus
                        // from the Intent: mStatus 4 opens WanchengDingdanActivity, and any other
                        // value opens FinishShigongActivity.
                        if (mStatus==4){
                            FinishOrder(4);
                        }else {
                            QueRenFinish(1);
                        }
                    } else if (label.equals("取消订单")) {
                        QuxiaoOrder(6);
                    } else if (label.equals("开始施工")) {
                        StartShigong(3);
                    } else if (label.equals("待确认")) {
                        DaiQueRen();
                    } else if (label.equals("完成订单")) {
                        FinishOrder(4);
                    } else if (label.equals("确认收款")) {
                        QueRenMoney(7);
                    } else if (label.equals("删除")) {
                        //不做处理
                    } else if (label.equals("抢单")) {
                        // The button is disabled before the grab request so that repeated taps
                        // can't send more grabs. Nothing in this class enables it again.
                        mAllorderdetialLeft.setEnabled(false);
                        QiangDan(2);
                    } else if (label.equals("待抢单")) {
                        ShowToast.showToast("请耐心等待订单被抢");
                    }
                } else if (is_pledge == 2) {
                    ShowToast.showToast("未交付押金");
                    startactivity(AllOrderDetialActivity.this, BaoZhenJinActivity.class);
                } else if (is_pledge == 3) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AllOrderDetialActivity.this);
                    builder.setTitle("提示信息").setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setMessage(text);
                    builder.create().show();
                }
            }
        });
    }

    /**
     * Shows s in the layout_dialog view, and its OK text dismisses the dialog. Because
     * setCancelable(true) runs after the builder's false, back and outside taps also close it.
     */
    public void showMyDialog(Context context,String s) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View view = View.inflate(context, R.layout.layout_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setText(s);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * Posts a type and the order id to the shared button endpoint, and shows the result in
     * mMessageDialog. Confirming that dialog finishes the screen whether the call succeeded or
     * failed.
     */
    private void QueRenShiGong(int type) {
        MyRequest request = new MyRequest(ConStans.OrderDetialButton_Url, RequestMethod.POST);
        request.add("type", type);
        request.add("id", mData.id);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                // A reply that can't be parsed shows nothing, so the user gets no feedback.
                if (statusBean != null) {
                    if (statusBean.status == 1) {
                        mMessageDialog.setMessage(statusBean.msg)
                                .setIcon(R.mipmap.tijiao)
                                .setTitle("确认成功")
                                .showit();
                    } else {
                        mMessageDialog.setMessage(statusBean.msg)
                                .setIcon(R.mipmap.quxiao)
                                .setTitle("确认失败")
                                .showit();
                    }

                }
            }
        });
    }

    /**
     * Sends the grab as type 2, together with the order id and user id. The left button stays
     * disabled whichever outcome the reply brings.
     */
    private void QiangDan(int type) {
        Log.e("stat",type+"--"+mData.id+"---"+Setting.getId());
        MyRequest request = new MyRequest(ConStans.OrderDetialButton_Url, RequestMethod.POST);
        request.add("type", type);
        request.add("id", mData.id);
        request.add("userid",Setting.getId().intValue());
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {

                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean != null) {
                    if (statusBean.status == 1) {
                        // On success, a fixed explanatory message replaces the server text, and
                        // the dialog's OK then finishes the screen.
                        mMessageDialog
                                .setTitle("抢单成功")
                                .setIcon(R.mipmap.tijiao)
                                .setMessage("抢单后,请及时与发单人员联系,确认施工具体实施情况,以发单方实际支付的费用为双方最终合作的金额,如不能接受,请取消此单,谢谢合作!");
                        mMessageDialog.showit();
                    } else {
                        mMessageDialog
                                .setTitle("抢单失败")
                                .setIcon(R.mipmap.quxiao)
                                .setMessage(statusBean.msg);
                        mMessageDialog.showit();
                    }


                }
            }
        });
    }

    private void DaoHang() {
        startactivity(AllOrderDetialActivity.this, DaoHangActivity.class);
    }

    /**
     * Uses mId from the Intent instead of mData.id, so it works even before the detail reply
     * arrives. Any reply that can be parsed shows msg and closes the screen, whatever its status.
     */
    private void DeleteOrder() {
        MyRequest request = new MyRequest(ConStans.DeleteOrder_Url);
        request.add("id", mId);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean != null) {
                    ShowToast.showToast(statusBean.msg);
                    AllOrderDetialActivity.this.finish();
                }

            }
        });
    }

    /**
     * Posts the order id with the given type, which is 7 from the "确认收款" button, and reports the
     * result in the shared dialog.
     */
    private void QueRenMoney(int type) {
        MyRequest request = new MyRequest(ConStans.OrderDetialButton_Url, RequestMethod.POST);
        request.add("id", mData.id);
        request.add("type", type);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean != null) {
                    if (statusBean.status == 1) {
                        mMessageDialog.setMessage(statusBean.msg)
                                .setIcon(R.mipmap.tijiao)
                                .setTitle("收款成功")
                                .showit();
                    } else {
                        mMessageDialog.setMessage(statusBean.msg)
                                .setIcon(R.mipmap.quxiao)
                                .setTitle("收款失败")
                                .showit();
                    }
                }

            }
        });
    }

    /**
     * Passes the type, the order id, scene_pic and is_bills to WanchengDingdanActivity, which
     * takes over the completion step.
     */
    private void FinishOrder(int type) {
        Intent intent = new Intent(AllOrderDetialActivity.this, WanchengDingdanActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", mData.id);
        intent.putExtra("scene_pic", mData.scene_pic);
        intent.putExtra("is_bills", mData.is_bills);
        startActivity(intent);
    }

    private void DaiQueRen() {
        ShowToast.showToast("请耐心等待发单方确认");
    }

    /**
     * Opens StartShigongActivity with the same four extras that FinishOrder passes, with type 3
     * from the "开始施工" button.
     */
    private void StartShigong(int type) {
        Intent intent = new Intent(this, StartShigongActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", mData.id);
        intent.putExtra("scene_pic", mData.scene_pic);
        intent.putExtra("is_bills", mData.is_bills);
        startActivity(intent);
    }

    /**
     * Asks for a reason in mDismissDialog, and OK posts the cancellation with the given type and
     * the entered remark. A reply closes the reason dialog. On status 1 the shared message dialog
     * opens with whatever title and message it holds, which are the initCreate texts unless an
     * earlier result replaced them; any other status shows the server's msg and keeps the screen.
     */
    private void QuxiaoOrder(final int type) {
        mDismissDialog
                .setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyRequest request = new MyRequest(ConStans.OrderDetialButton_Url, RequestMethod.POST);
                        request.add("type", type);
                        request.add("id", mData.id);
                        // The remark is read when OK is tapped, so it contains whatever the user
                        // has typed by then.
                        request.add("remark", mDismissDialog.getBody());

                        CallServer.getInstance().addPost(AllOrderDetialActivity.this, request, 1, new OnCallBack() {
                            @Override
                            public void OnSuccess(int what, String json, Object ject) {
                                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                                if (statusBean != null) {
                                    // The reason dialog closes only once a reply has been parsed.
                                    // If parsing fails, it stays open and the user can tap OK
                                    // again.
                                    mDismissDialog.dismiss();
                                    if (statusBean.status == 1) {
                                        mMessageDialog.showit();
                                    } else {
                                        ShowToast.showToast(statusBean.msg);
                                    }
                                }
                            }
                        });

                    }
                }).setdismiss(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without sending anything.
                mDismissDialog.dismiss();
            }
        })
                .show();
    }

    /**
     * Opens FinishShigongActivity with the type, the order id, work_end_pic and order_no. The
     * price extra carries practice_price, which the log line below does not print.
     */
    private void QueRenFinish(int type) {
        Intent intent = new Intent(this, FinishShigongActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", mData.id);
        intent.putExtra("work_end_pic", mData.work_end_pic);
        intent.putExtra("order_no", mData.order_no);
        // Concatenating with "" makes the extra a String, so a null practice_price arrives as the
        // text "null".
        intent.putExtra("price", mData.practice_price+"");
        Log.e("价格", mData.price + "--");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs only after the base onCreate has returned, and it fills every @Bind field
        // through the generated ViewBinder.
        ButterKnife.bind(this);
    }
}
