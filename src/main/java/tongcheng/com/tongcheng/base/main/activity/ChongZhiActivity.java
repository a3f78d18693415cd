/*
 * Runs a top-up screen where the user picks WeChat or Alipay, enters an amount and confirms. The
 * choice is kept in temp. The confirm handler checks the amount and that the chosen app is
 * installed, then posts userid, the amount and type 3 to a server URL. For Alipay, the returned
 * data string goes to PayTask on a background thread, and the result comes back to mHandler as an
 * SDK_PAY_FLAG message. For WeChat, the returned fields fill req, and sendPayReq hands it to the
 * WeChat API.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONException;
import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.zhifubao.PayResult;

public class ChongZhiActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.chongzhi_ll1)
    LinearLayout mChongzhiLl1;
    @Bind(R.id.chongzhi_ok)
    Button mChongzhiOk;
    @Bind(R.id.rb_weiXinChongZhi)
    RadioButton rb_weiXinChongZhi;
    @Bind(R.id.rb_zhiFuBaoChongZhi)
    RadioButton rb_zhiFuBaoChongZhi;
    @Bind(R.id.et_chongZhiJinE)
    EditText et_chongZhiJinE;

    /**
     * Holds the payment choice shared by the radio listeners and the confirm handler: 0 means
     * nothing picked yet, 1 WeChat, 2 Alipay.
     */
    public int temp = 0;

    /**
     * These are the message codes mHandler switches on. SDK_PAY_FLAG carries the Alipay result
     * string from the pay thread, and SDK_CHECK_FLAG shows msg.obj in a toast.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;


    @Override
    public Integer initResid() {
        return R.layout.activity_chong_zhi;
    }


    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText("充值中心");

        // Each listener unchecks the other button. That fires the other listener with isChecked
        // false, which its if ignores, so temp keeps the newest choice.
        rb_weiXinChongZhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    temp = 1;
                    rb_zhiFuBaoChongZhi.setChecked(false);
                }
            }
        });
        rb_zhiFuBaoChongZhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    temp = 2;
                    rb_weiXinChongZhi.setChecked(false);
                }
            }
        });


        mChongzhiOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //充值
                String jine = et_chongZhiJinE.getText().toString().trim();

                // All three branches run the same empty-or-lone-point check. With temp 0 the
                // amount is only checked and parsed, so no request is sent until a method is
                // picked.
                if (temp == 1) {
                    if (TextUtils.isEmpty(jine) || jine.equals(".")) {
                        ShowToast.showToast("请输入充值金额");
                    } else {

                        // The parsed value is discarded, and the trimmed string is what gets sent
                        // as total_amount. The field takes digits and one point, and a lone point
                        // is turned away above, so the text here is a number.
                        Double.parseDouble(jine);
                            ShowToast.showToast("你选择了微信支付");
                        // The install check comes before the request, so when the app is missing
                        // only a toast appears and nothing is posted.
                        boolean isWeiXin = isWeixinAvilible(ChongZhiActivity.this);
                        if (isWeiXin){
                            WeiXInPay(jine);
                        }else {
                            ShowToast.showToast("你尚未安装微信");
                        }


                    }

                } else if (temp == 2) {
                    if (TextUtils.isEmpty(jine) || jine.equals(".")) {
                        ShowToast.showToast("请输入充值金额");
                    } else {

                        Double.parseDouble(jine);
                            ShowToast.showToast("你选择了支付宝支付");
                        boolean isAliPayInstalled = checkAliPayInstalled(ChongZhiActivity.this);
                        if (isAliPayInstalled){
                            AliPay(jine);
                        }else {
                            ShowToast.showToast("你尚未安装支付宝");
                        }

                    }
                } else if (temp == 0) {
                    if (TextUtils.isEmpty(jine) || jine.equals(".")) {
                        ShowToast.showToast("请输入充值金额");
                    } else {

                        Double.parseDouble(jine);
                    }

                }
            }
        });

    }

    /**
     * Posts the user id, the amount text and type 3 to ConStans.ZhiFuUrl with request id 3. On
     * status 1, the "data" string from the reply goes to alipay(). Other statuses and JSON errors
     * end in a log line or stack trace, with no message shown to the user.
     */
    private void AliPay(String jine) {
        MyRequest myRequest = new MyRequest(ConStans.ZhiFuUrl, RequestMethod.POST);
        myRequest.add("userid", Setting.getId().intValue());
        myRequest.add("total_amount", jine);
        myRequest.add("type", 3);


        CallServer.getInstance().addPost(this, myRequest, 3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {

                Log.e("支付宝参数", json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.getInt("status") == 1) {
                        String s = jsonObject.getString("data");

                        alipay(s);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Builds the same three fields for ConStans.WeiXinZhiFuUrl and sends them through addGet with
     * id 3. On status 1 it copies seven keys of the "data" object into req and calls sendPayReq. A
     * missing key throws before sendPayReq and is only logged, leaving req with the fields set up
     * to that point.
     */
    private void WeiXInPay(String jine) {
        MyRequest myRequest = new MyRequest(ConStans.WeiXinZhiFuUrl, RequestMethod.POST);
        myRequest.add("userid", Setting.getId().intValue());
        myRequest.add("total_amount", jine);
        myRequest.add("type", 3);

        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("微信支付参数", json);

                try {
                    JSONObject ori = new JSONObject(json);
                    if (ori.getInt("status") == 1) {
                        JSONObject jsonObject = ori.getJSONObject("data");

                        req.appId = jsonObject.getString("appid");
                        req.partnerId = jsonObject.getString("partnerid");
                        req.prepayId = jsonObject.getString("prepayid");
                        req.packageValue = jsonObject.getString("package");
                        req.nonceStr = jsonObject.getString("noncestr");
                        req.timeStamp = jsonObject.getString("timestamp");
                        req.sign = jsonObject.getString("sign");

                        sendPayReq();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, myRequest);
    }

    /**
     * A single request object is reused across payments, and each successful reply overwrites all
     * seven fields before it is sent.
     */
    private PayReq req = new PayReq();

    /**
     * Created during construction of the activity, before onCreate runs, with no app id given.
     * registerApp supplies APP_ID before each send.
     */
    private final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
    private final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Registers APP_ID before every send, then passes req and logs its partnerId.
     */
    private void sendPayReq() {
        msgApi.registerApp(APP_ID);
        msgApi.sendReq(req);
        Log.e(">>>>>", req.partnerId);
    }

    /**
     * Created when the activity is constructed, so it is bound to the main thread. The pay
     * thread's result is posted here, which lets the toasts and finish() run on the main thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Only the result status parsed from the PayTask string decides which toast is
                    // shown.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ChongZhiActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(ChongZhiActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(ChongZhiActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Toast.makeText(ChongZhiActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * PayTask.pay must not run on the main thread and returns only when the Alipay flow ends, so
     * each call starts a new thread. That thread posts the result string to mHandler as
     * SDK_PAY_FLAG.
     */
    public void alipay(final String data) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(ChongZhiActivity.this);
                // 调用支付接口，获取支付结果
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
}
