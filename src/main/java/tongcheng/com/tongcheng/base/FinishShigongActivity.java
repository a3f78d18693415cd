/*
 * Drives a screen where the user attaches site photos, gives two star ratings and writes a review,
 * then submits them for the order named by the "id" extra. The OK button validates the inputs, and
 * UpImage uploads the photos and gathers the returned filenames into mSb. FinishShigong then posts
 * those filenames with the ratings and comment, and its reply fills MessageDialog, whose OK closes
 * the screen only after a successful submit. Photos arrive through onActivityResult into filepath,
 * the list the grid adapter displays. The wallet and Alipay payment paths call FinishShigong on
 * success, and the Alipay result reaches the UI through mHandler.
 */
package tongcheng.com.tongcheng.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.adapter.ShigongAdapter;
import tongcheng.com.tongcheng.bean.StatusBean;
import tongcheng.com.tongcheng.bean.UpImageBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.widght.MessageDialog;
import tongcheng.com.tongcheng.zhifubao.PayResult;

public class FinishShigongActivity extends BaseActivity {
    /**
     * Set to the running instance in initCreate so other code can reach this screen statically. It
     * holds whichever instance was created last.
     */
    public static FinishShigongActivity finishShigongInstance;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.shigong_rc)
    RecyclerView mShigongRc;
    @Bind(R.id.shigong_ll1)
    LinearLayout mShigongLl1;
    @Bind(R.id.shigong_ll2)
    LinearLayout mShigongLl2;
    @Bind(R.id.shigong_ll3)
    LinearLayout mShigongLl3;
    @Bind(R.id.shigong_ok)
    Button mShigongOk;
    @Bind(R.id.title_line)
    View mTitleLine;
    @Bind(R.id.shigong_ratingleft)
    RatingBar mShigongRatingleft;
    @Bind(R.id.shigong_ratingright)
    RatingBar mShigongRatingright;
    @Bind(R.id.shigong_pingjia)
    EditText mShigongPingjia;
    private MessageDialog mMessageDialog;
    private int mType;
    private int mId;
    private String mWork_end_pic;
    private ShigongAdapter mShigongAdapter;
    /**
     * Photos the user picked. The adapter is handed this same list, so appending here and calling
     * notifyDataSetChanged updates the grid. Its size is what the OK button checks and what
     * UpImage uploads.
     */
    private List<LocalMedia> filepath = new ArrayList<>();
    private List<LocalMedia> selectList;
    /**
     * Comma-joined uploaded filenames sent as work_end_pic. It stays empty until an upload has
     * filled mSb.
     */
    private String mScene_pic = "";
    /**
     * Created fresh by each UpImage call and appended to in its success callback; it is null
     * before the first upload.
     */
    private StringBuffer mSb;
    private String order_no = "";
    private String price = "";
    /**
     * Becomes 1 only after FinishShigong receives status 1. The dialog's OK handler reads it to
     * choose between closing the screen and just dismissing.
     */
    int submitStatus = 0;
    @Bind(R.id.rb_weiXinFuKuan)
    RadioButton rb_weiXinFuKuan;
    @Bind(R.id.rb_zhiFuBaoFuKuan)
    RadioButton rb_zhiFuBaoFuKuan;
    @Bind(R.id.rb_yu_eFuKuan)
    RadioButton rb_yu_eFuKuan;
    @Bind(R.id.tv_money)
    TextView tv_money;

    @Override
    public Integer initResid() {
        return R.layout.activity_finish_shigong;
    }

    /**
     * Last payment option checked: 1 for rb_weiXinFuKuan, 2 for rb_zhiFuBaoFuKuan, 3 for
     * rb_yu_eFuKuan, and 0 if none was ever checked. Unchecking an option does not reset it.
     */
    private int payWay = 0;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        finishShigongInstance = this;
        mMessageDialog = new MessageDialog(this);
        // After a successful submit this also finishes the stored AllOrderDetialActivity instance,
        // so both screens close together. After a failure it only dismisses, leaving the form in
        // place to correct and resend.
        mMessageDialog.setOkClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMessageDialog.dismiss();
                if (submitStatus != 1) return;
                if (AllOrderDetialActivity.xiangInstance != null) {
                    AllOrderDetialActivity.xiangInstance.finish();
                }
                finish();
            }
        });
        // Missing extras fall back to -1 for the ints and null for the strings. With no "price"
        // extra, the string concatenation makes the money label read "null".
        mType = getIntent().getIntExtra("type", -1);
        mId = getIntent().getIntExtra("id", -1);
        order_no = getIntent().getStringExtra("order_no");
        price = getIntent().getStringExtra("price");
        tv_money.setText("" + price);
        mWork_end_pic = getIntent().getStringExtra("work_end_pic");
        mTitle.setText("完成施工");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Shows photo thumbnails in four columns. The adapter receives filepath itself, which is
        // why later changes to that list can be shown with a refresh.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mShigongRc.setLayoutManager(gridLayoutManager);
        mShigongAdapter = new ShigongAdapter(filepath, this, this, mBg);
        mShigongRc.setAdapter(mShigongAdapter);

        // These three listeners keep the options exclusive by hand: checking one unchecks the
        // other two and records its code in payWay. The unchecks arrive here with b false and are
        // ignored, so they do not bounce back.
        rb_weiXinFuKuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payWay = 1;
                    rb_zhiFuBaoFuKuan.setChecked(false);
                    rb_yu_eFuKuan.setChecked(false);
                }
            }
        });
        rb_zhiFuBaoFuKuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payWay = 2;
                    rb_weiXinFuKuan.setChecked(false);
                    rb_yu_eFuKuan.setChecked(false);
                }
            }
        });
        rb_yu_eFuKuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payWay = 3;
                    rb_weiXinFuKuan.setChecked(false);
                    rb_zhiFuBaoFuKuan.setChecked(false);
                }
            }
        });
        mShigongOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order, and only the first failure is reported: no photos,
                // an overall (right) rating of 0, a quality (left) rating of 0, then a blank
                // comment after trimming. Only when all pass does the upload start, and the upload
                // leads on to FinishShigong.
                if (filepath.size() == 0) {
                    ShowToast.showToast("订单完成后现场图片不能为空");
                } else if (mShigongRatingright.getRating() == 0) {
                    ShowToast.showToast("综合星级评分不能为空");
                } else if (mShigongRatingleft.getRating() == 0) {
                    ShowToast.showToast("施工质量评分不能为空");
                } else if (TextUtils.isEmpty(mShigongPingjia.getText().toString().trim())) {
                    ShowToast.showToast("评价内容不能为空");
                } else {
                    UpImage(filepath);
                }
            }
        });
        filepath.clear();
    }

    /*
     * 钱包支付
     * 必选参数
     *userid	用户ID
     * orderid	订单ID
     * */
    private void qianBao() {
        // Posts the user id and order id to the wallet endpoint. Status 1 shows the server message
        // and submits the completion through FinishShigong, and status 0 shows the message only.
        // Any other status, or a parse error, is only logged.
        MyRequest request = new MyRequest(ConStans.QianBaoZhiFuUrl, RequestMethod.POST);
        request.add("userid", Setting.getId().intValue());
        request.add("orderid", mId);
        CallServer.getInstance().addPost(this, request, 3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("支付", "" + json);
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("status") == 1) {
                        ShowToast.showToast(object.getString("msg"));
                        FinishShigong();
                    } else if (object.getInt("status") == 0) {
                        ShowToast.showToast(object.getString("msg"));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /* 微信支付
* 必选参数
*userid	用户ID
* total_amount   订单总价
* type          订单类型
* out_trade_no  订单号*/
    private void weiXin() {
        // Asks the server for signed WeChat payment parameters for this order's price and number.
        // On status 1 the "data" fields are copied into the shared req, and sendPayReq hands them
        // to the WeChat app. Other statuses do nothing, and this method does not call
        // FinishShigong itself.
        MyRequest request = new MyRequest(ConStans.WeiXinZhiFuUrl, RequestMethod.POST);
        request.add("userid", Setting.getId().intValue());
        request.add("total_amount", price);
        request.add("type", 2);
        request.add("out_trade_no", order_no);
        CallServer.getInstance().addPost(this, request, 3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                try {
                    Log.e("支付", json);
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("status") == 1) {
                        JSONObject object1 = object.getJSONObject("data");
                        req.appId = object1.getString("appid");
                        req.partnerId = object1.getString("partnerid");
                        req.prepayId = object1.getString("prepayid");
                        req.packageValue = object1.getString("package");
                        req.nonceStr = object1.getString("noncestr");
                        req.timeStamp = object1.getString("timestamp");
                        req.sign = object1.getString("sign");
                        sendPayReq();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A single PayReq reused by every weiXin call. Each successful reply overwrites all seven of
     * its fields before sendPayReq reads them.
     */
    private PayReq req = new PayReq();
    private final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
    private final String APP_ID = "YOUR_WECHAT_APP_ID"; //微信APP_ID

    private void sendPayReq() {
        // Registers APP_ID with the WeChat API on every call, then sends the filled req. Nothing
        // here waits for or reads the payment outcome.
        msgApi.registerApp(APP_ID);
        msgApi.sendReq(req);
        Log.e(">>>>>", req.partnerId);
    }

    /*
    支付宝支付*/
    private void zhiFuBao() {
        // Same request fields as weiXin, but sent to the Alipay endpoint. On status 1 the "data"
        // string is passed unchanged to alipay as the order string. Only JSONException is caught
        // here.
        MyRequest request = new MyRequest(ConStans.ZhiFuUrl, RequestMethod.POST);
        request.add("userid", Setting.getId().intValue());
        request.add("total_amount", price);
        request.add("type", 2);
        request.add("out_trade_no", order_no);
        CallServer.getInstance().addPost(this, request, 3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                try {
                    Log.e("支付", json);
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("status") == 1) {
                        String text = object.getString("data");
                        alipay(text);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    /**
     * 支付宝支付业务
     *
     * @param data
     */
    public void alipay(final String data) {
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread. The raw
        // result string returns to the main thread as an SDK_PAY_FLAG message, because the toasts
        // and FinishShigong touch the UI.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(FinishShigongActivity.this);
                String result = alipay.pay(data);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during field initialisation, so it attaches to the looper of the thread constructing
     * the activity, normally the main thread. SDK_CHECK_FLAG only shows msg.obj, and nothing in
     * this class sends that message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // A pending result (8000) shows a toast but does not submit. Any other code,
                    // null included, is reported as a failure. Only 9000 reaches FinishShigong.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(FinishShigongActivity.this, "支付成功",
                                Toast.LENGTH_SHORT).show();
                        FinishShigong();
                    } else {
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(FinishShigongActivity.this, "支付结果确认中",
                                    Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(FinishShigongActivity.this, "支付失败",
                                    Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Toast.makeText(FinishShigongActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    };

    /*
    完成施工上传
    必选参数
   *type	                类型 5：施工完成
   * id	                订单ID
   * work_end_pic         现场图片，以英文的,拼接
   * total                综合星级评分
   *quality               质量评分
   * comment	            订单评价*/
    public void FinishShigong() {
        // While mSb is null (no upload has run), the current mScene_pic is sent, which is empty at
        // first. A filled mSb ends with a comma: uploads returning a.jpg and b.jpg give
        // "a.jpg,b.jpg,".
        if (mSb != null) {
            mScene_pic = mSb.toString();
        }
        MyRequest request = new MyRequest(ConStans.OrderDetialButton_Url, RequestMethod.POST);
        request.add("type", 5);
        request.add("id", mId);
        request.add("work_end_pic", mScene_pic);
        // Ratings go out as float text, so 4 stars becomes "4.0". The right bar is the overall
        // score and the left is the quality score, matching the validation messages.
        request.add("total", mShigongRatingright.getRating() + "");
        request.add("quality", mShigongRatingleft.getRating() + "");
        request.add("comment", mShigongPingjia.getText().toString().trim());
        Log.e("星级", mShigongRatingright.getRating() + "---" + mShigongRatingleft.getRating());
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("支付完成施工完成", "" + json);
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                // A null bean shows nothing and leaves submitStatus unchanged. Status 1 marks
                // success so the dialog's OK closes the screen, and any other status shows the
                // server's msg.
                if (statusBean != null) {
                    if (statusBean.status == 1) {
                        submitStatus = 1;
                        mMessageDialog.setTitle("提交成功")
                                .setMessage("请移至订单中心查看订单进度")
                                .setIcon(R.mipmap.tijiao)
                                .showit();
                    } else {
                        mMessageDialog.setTitle("提交失败").setMessage("" + statusBean.msg).setIcon(R.mipmap.quxiao).showit();

                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CHOOSE_REQUEST with RESULT_OK is handled. Picks are appended rather than replaced,
        // so choosing twice accumulates photos, and a file picked twice appears twice.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    filepath.addAll(selectList);
                    mShigongAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    private void UpImage(List<LocalMedia> selectList) {
        // Sends every photo in one multipart POST. "num" holds the count and the files go in
        // fields image1 to imageN, so three photos produce image1, image2 and image3. When the
        // picker made a compressed copy, that path is used instead of the original.
        Request<String> imageRequest = NoHttp.createStringRequest(ConStans.UpImage_Url, RequestMethod.POST);
        imageRequest.add("code", "image");
        imageRequest.add("num", selectList.size());

        Log.e("size", "" + selectList.size());
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).isCompressed()) {
                imageRequest.add("image" + (i + 1), new FileBinary(new File(selectList.get(i).getCompressPath())));
            } else {
                imageRequest.add("image" + (i + 1), new FileBinary(new File(selectList.get(i).getPath())));

            }
        }
        // Reset before the request is queued, so filenames from an earlier attempt are not sent
        // again with this one.
        mSb = new StringBuffer();
        // Builds a new request queue for each upload. onStart and onFinish bracket the request
        // with showDialog and cancelDialog, whatever the outcome.
        NoHttp.newRequestQueue().add(13123, imageRequest, new OnResponseListener<String>() {


            @Override
            public void onStart(int what) {
                showDialog();
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.e("上传图片", "" + response.get());
                UpImageBean upImageBean = GsonUtil.GsonToBean(response.get(), UpImageBean.class);
                // A reply that does not parse shows nothing. With a data list, each filename is
                // appended with a trailing comma and FinishShigong is called at once. Without one,
                // the same body is parsed again as StatusBean to show its msg.
                if (upImageBean != null) {
                    List<UpImageBean.DataBean> data = upImageBean.data;
                    if (data != null) {
                        for (int i = 0; i < data.size(); i++) {
                            Log.e("上传图片11", ConStans.BaseUrl_Test_url + data.get(i).filename);
                            mSb.append(data.get(i).filename + ",");
                        }
                        FinishShigong();
                    } else {
                        mMessageDialog.setTitle("提交失败").setMessage("" + GsonUtil.GsonToBean(response.get(), StatusBean.class).msg).setIcon(R.mipmap.quxiao).showit();
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A network failure leaves submitStatus at 0, so the dialog only dismisses and
                // pressing OK again retries the upload.
                mMessageDialog.setTitle("提交失败").setMessage("联网失败").setIcon(R.mipmap.quxiao).showit();
            }

            @Override
            public void onFinish(int what) {
                cancelDialog();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields of this activity through FinishShigongActivity$$ViewBinder, after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }
}
