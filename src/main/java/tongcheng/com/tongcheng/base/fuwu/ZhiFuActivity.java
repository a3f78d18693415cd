/*
 * Lets the user pay for an order passed in through the intent by WeChat, Alipay or wallet balance.
 * Three radio buttons set payWay, and the confirm button sends a server request for that method.
 * For WeChat the reply's data fills the shared PayReq, which is handed to the WeChat client. For
 * Alipay the reply's data is paid on a worker thread and the result is posted back to mHandler.
 * For the wallet the server settles the payment itself and the reply's message is shown.
 */
package tongcheng.com.tongcheng.base.fuwu;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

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

public class ZhiFuActivity extends BaseActivity {

    @Bind(R.id.shigong_ll3)
    LinearLayout shigongLl3;
    @Bind(R.id.iv_finish)
    ImageView ivFinish;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.shigong_ok)
    Button shigongOk;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.rb_weiXinFuKuan)
    RadioButton rbWeiXinFuKuan;
    @Bind(R.id.rb_zhiFuBaoFuKuan)
    RadioButton rbZhiFuBaoFuKuan;
    @Bind(R.id.rb_yu_eFuKuan)
    RadioButton rbYuEFuKuan;
    /**
     * 0 means no method chosen yet; the radio listeners set 1 for WeChat, 2 for Alipay and 3 for
     * wallet, and the confirm click dispatches on this value.
     */
    private int payWay = 0;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    /**
     * Built with the no-argument Handler constructor while the activity is constructed on the main
     * thread, so handleMessage runs there; the Alipay worker thread posts its result here because
     * Toast and finish must run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Only the status code is read from the parsed result string; success closes
                    // the screen, every other status leaves it open.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ZhiFuActivity.this, "支付成功",
                                Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表还在等待支付结果确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(ZhiFuActivity.this, "支付结果确认中",
                                    Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值就可以判断为支付失败
                            Toast.makeText(ZhiFuActivity.this, "支付失败",
                                    Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Toast.makeText(ZhiFuActivity.this, "检查结果为：" + msg.obj,
                            Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * order_no goes out as out_trade_no for WeChat and Alipay; mId goes out as orderid for the
     * wallet and is -1 when the intent has no "id" extra.
     */
    String order_no;
    int mId;

    @Override
    public Integer initResid() {
        // Layout resource that supplies every view bound to the @Bind fields above.
        return R.layout.activity_zhifu;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        tvTitle.setText("支付");
        order_no = getIntent().getStringExtra("order_no");
        mId = getIntent().getIntExtra("id", -1);
        ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        shigongOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With payWay still 0, nothing is sent and the user is asked to choose a method.
                if (payWay == 1) {
                    weiXin();
                } else if (payWay == 2) {
                    zhiFuBao();
                }else if(payWay==3){
                    qianBao();
                } else {
                    ShowToast.showToast("请选择一种支付方式");
                }
            }
        });
        // Each listener unchecks the other two buttons to keep a single choice. Unchecking fires
        // their listeners with b false, which they ignore. So tapping Alipay sets payWay to 2, and
        // the WeChat listener's false callback leaves it at 2.
        rbWeiXinFuKuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payWay = 1;
                    rbZhiFuBaoFuKuan.setChecked(false);
                    rbYuEFuKuan.setChecked(false);
                }

            }
        });
        rbZhiFuBaoFuKuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payWay = 2;
                    rbWeiXinFuKuan.setChecked(false);
                    rbYuEFuKuan.setChecked(false);
                }
            }
        });

        rbYuEFuKuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payWay = 3;
                    rbWeiXinFuKuan.setChecked(false);
                    rbZhiFuBaoFuKuan.setChecked(false);
                }
            }
        });

    }

    /**
     * Unlike the WeChat and Alipay paths, the amount text is sent without a local emptiness check,
     * and the order goes by mId rather than order_no.
     */
    private void qianBao() {
        MyRequest myRequest = new MyRequest(ConStans.QianBaoZhiFuUrl, RequestMethod.POST);
        myRequest.add("userid", Setting.getId().intValue());
        myRequest.add("orderid", mId);
        myRequest.add("practice_price", etMoney.getText().toString());
        CallServer.getInstance().addPost(this, myRequest, 3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                try {
                    Log.e("支付", "" + json);
                    JSONObject object = new JSONObject(json);
                    // Status 1 shows the server message and closes the screen; status 0 shows the
                    // message and stays; any other status shows nothing, and parse errors are only
                    // printed.
                    if (object.getInt("status") == 1) {
                        ShowToast.showToast(object.getString("msg"));
                        finish();
                    }else if(object.getInt("status")==0){
                        ShowToast.showToast(object.getString("msg"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread; its raw result
     * string reaches mHandler as an SDK_PAY_FLAG message.
     */
    public void alipay(String data) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(ZhiFuActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(data);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Needs a non-empty amount. The server's reply carries the order string in "data", which
     * alipay passes to the SDK unchanged; a status other than 1 is silently ignored.
     */
    private void zhiFuBao() {
        if (!TextUtils.isEmpty(etMoney.getText().toString())) {
            MyRequest myRequest = new MyRequest(ConStans.ZhiFuUrl, RequestMethod.POST);
            myRequest.add("userid", Setting.getId().intValue());
            myRequest.add("total_amount", etMoney.getText().toString());
            myRequest.add("type", 2);
            myRequest.add("out_trade_no", order_no);
            CallServer.getInstance().addPost(this, myRequest, 3, new OnCallBack() {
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
        } else {
            Toast.makeText(ZhiFuActivity.this, "请输入金额", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Needs a non-empty amount. On status 1, seven fields from the reply's "data" object are
     * copied into req before sendPayReq is called; a missing key throws, is caught and printed,
     * and nothing is sent.
     */
    private void weiXin() {
        if (!TextUtils.isEmpty(etMoney.getText().toString())) {
            MyRequest myRequest = new MyRequest(ConStans.WeiXinZhiFuUrl, RequestMethod.POST);
            myRequest.add("userid", Setting.getId().intValue());
            myRequest.add("total_amount", etMoney.getText().toString());
            myRequest.add("type", 2);
            myRequest.add("out_trade_no", order_no);
            CallServer.getInstance().addPost(this, myRequest, 3, new OnCallBack() {
                @Override
                public void OnSuccess(int what, String json, Object ject) {
                    try {
                        Log.e("支付", json);
                        JSONObject object = new JSONObject(json);
                        if (object.getInt("status") == 1) {
                            JSONObject data = object.getJSONObject("data");
                            req.appId = data.getString("appid");
                            req.partnerId = data.getString("partnerid");
                            req.prepayId = data.getString("prepayid");
                            req.packageValue = data.getString("package");
                            req.nonceStr = data.getString("noncestr");
                            req.timeStamp = data.getString("timestamp");
                            req.sign = data.getString("sign");
                            sendPayReq();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Toast.makeText(ZhiFuActivity.this, "请输入金额", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * One PayReq is shared across attempts; each successful reply overwrites all seven fields
     * before the request is sent.
     */
    private PayReq req = new PayReq();
    /**
     * Created when the activity is constructed, with the activity as context and no app id; the id
     * is registered later in sendPayReq.
     */
    private final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);

    /**
     * Registers the app id on every call, then hands req to the WeChat client; no payment result
     * comes back to this method.
     */
    private void sendPayReq() {
        final String APP_ID = "YOUR_WECHAT_APP_ID";
        msgApi.registerApp(APP_ID);
        msgApi.sendReq(req);
        Log.e(">>>>>", req.partnerId);
    }
}
