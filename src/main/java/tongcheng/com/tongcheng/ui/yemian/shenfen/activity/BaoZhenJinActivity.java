/*
 * Lets the user pay an amount fetched from the server through either of two payment SDKs, or skip
 * paying, and then opens a screen chosen by Setting.getShenfen(). On create it loads the amount
 * into tv_baoZhengJin with a ¥ prefix, and the two radio buttons record the chosen method in temp.
 * The confirm button strips the prefix and posts the amount to a server endpoint for that method.
 * The reply either fills the shared PayReq sent through IWXAPI or goes to an Alipay PayTask on a
 * worker thread, whose result returns to the main thread through mHandler.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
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
import tongcheng.com.tongcheng.ui.yemian.mapui.DaiLiQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.GeRenFaDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.InstallQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.OnePersonQiangDanActivity;
import tongcheng.com.tongcheng.utils.AndroidBug54971Workaround;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.zhifubao.PayResult;

public class BaoZhenJinActivity extends BaseActivity {
    /**
     * Not bound by ButterKnife; initCreate looks it up by id and colours it.
     */
    RelativeLayout mBg;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.baozhen_ll1)
    LinearLayout mBaozhenLl1;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.baozhen_weixin)
    RadioButton mBaozhenWeixin;
    @Bind(R.id.baozhen_zhifubao)
    RadioButton mBaozhenZhifubao;
    @Bind(R.id.baozhen_ok)
    Button mBaozhenOk;
    /**
     * Chosen payment method: 0 until a radio button is checked, 1 after mBaozhenWeixin, 2 after
     * mBaozhenZhifubao. Unchecking never sets it back.
     */
    public int temp = 0;
    @Bind(R.id.bt_tiaoGuo)
    Button bt_tiaoGuo;
    @Bind(R.id.tv_baoZhengJin)
    TextView tv_baoZhengJin;
    /**
     * Message code for the Alipay result posted from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    /**
     * Reused across payments, and each successful reply in WeiXInPay overwrites all seven of its
     * fields before it is sent.
     */
    private PayReq req = new PayReq();
    /**
     * Created while the activity is constructed, with the activity as context, and registered with
     * APP_ID only when a request is sent.
     */
    private final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
    private final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Holds the most recently created instance, set at the start of initCreate.
     */
    public static BaoZhenJinActivity baozhenInstance;

    @Override
    public Integer initResid() {
        return R.layout.activity_bao_zhen_jin;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        baozhenInstance = this;
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.allmain));
        mBg = findViewById(R.id.title_bar);
        mBg.setBackgroundColor(0xffffea00);
        settitlebar(mBg);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText("缴纳保证金");


        // The amount label keeps its laid-out text and is replaced only when this request succeeds
        // with status 1.
        getPeiZhiXinXi();
        bt_tiaoGuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as the success case in mHandler: values 1 and 2 open
                // GeRenFaDanActivity, 3, 4 and 5 each open their own screen, and any other value
                // does nothing. Unlike that case, this activity is not finished.
                int shenfen = Setting.getShenfen();
                if (shenfen == 1) {
                    startactivity(BaoZhenJinActivity.this, GeRenFaDanActivity.class);
                } else if (shenfen == 2) {
                    startactivity(BaoZhenJinActivity.this, GeRenFaDanActivity.class);
                } else if (shenfen == 3) {
                    startactivity(BaoZhenJinActivity.this, DaiLiQiangDanActivity.class);
                } else if (shenfen == 4) {
                    startactivity(BaoZhenJinActivity.this, OnePersonQiangDanActivity.class);
                } else if (shenfen == 5) {
                    startactivity(BaoZhenJinActivity.this, InstallQiangDanActivity.class);
                }
            }
        });
        mBaozhenOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = tv_baoZhengJin.getText().toString().trim();
                // Drops the first character, the ¥ that getPeiZhiXinXi puts in front, so a label
                // of ¥200 sends 200 as total_amount.
                String substring = str.substring(1);
                // temp decides the method, and before either radio button is checked it is 0 and
                // only a toast is shown.
                if (temp == 1) {
                    ShowToast.showToast("你选择了微信支付");
                    boolean isWeiXin = isWeixinAvilible(BaoZhenJinActivity.this);
                    if (isWeiXin) {
                        WeiXInPay(substring);
                    } else {
                        ShowToast.showToast("你尚未安装微信");
                    }
                } else if (temp == 2) {
                    ShowToast.showToast("你选择了支付宝支付");
                    boolean isZhiFuBao = checkAliPayInstalled(BaoZhenJinActivity.this);
                    if (isZhiFuBao) {
                        AliPay(substring);
                    } else {
                        ShowToast.showToast("你尚未安装支付宝");
                    }
                } else if (temp == 0) {
                    ShowToast.showToast("请选择一种支付方式");
                }
            }
        });
        // The two buttons are kept exclusive by hand: checking one records its method and unchecks
        // the other, whose listener then ignores the unchecked event.
        mBaozhenWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    temp = 1;
                    mBaozhenZhifubao.setChecked(false);
                }
            }
        });
        mBaozhenZhifubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    temp = 2;
                    mBaozhenWeixin.setChecked(false);
                }
            }
        });
    }

    private void getPeiZhiXinXi() {
        // Fetches the person_foregift and company_foregift values and shows the one that fits
        // Setting.getShenfen().
        MyRequest myRequest = new MyRequest(ConStans.PeiZhiXinXiUrl, RequestMethod.GET);
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String response, Object tag) {
                try {
                    Log.e("配置信息", response);
                    JSONObject rootJson = new JSONObject(response);
                    int status = rootJson.getInt("status");
                    if (status == 1) {
                        JSONObject dataJson = rootJson.getJSONObject("data");
                        String person_foregift = dataJson.getString("person_foregift");
                        String company_foregift = dataJson.getString("company_foregift");
                        int shenfen = Setting.getShenfen();
                        // Values 1 and 3 show company_foregift and 2, 4 and 5 show
                        // person_foregift. For example, shenfen 3 with company_foregift 500 sets
                        // the label to ¥500. Any other value, or a status other than 1, leaves the
                        // label unchanged.
                        if (shenfen == 1 || shenfen == 3) {
                            tv_baoZhengJin.setText("¥" + company_foregift);
                        } else if (shenfen == 2 || shenfen == 4 || shenfen == 5) {
                            tv_baoZhengJin.setText("¥" + person_foregift);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, myRequest);
    }

    private void WeiXInPay(String money) {
        // Asks the server to prepare a WeChat order for this user and amount, and type is sent as
        // 1 in both payment paths.
        MyRequest myRequest = new MyRequest(ConStans.WeiXinZhiFuUrl, RequestMethod.POST);
        myRequest.add("userid", Setting.getId().intValue());
        myRequest.add("total_amount", money);
        myRequest.add("type", 1);
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String response, Object tag) {
                Log.e("微信支付参数", response);
                try {
                    JSONObject rootJson = new JSONObject(response);
                    int status = rootJson.getInt("status");
                    // Only a status of 1 leads to a payment request; any other status, or a
                    // missing field that throws, ends silently after logging.
                    if (status == 1) {
                        JSONObject dataJSon = rootJson.getJSONObject("data");
                        req.appId = dataJSon.getString("appid");
                        req.partnerId = dataJSon.getString("partnerid");
                        req.prepayId = dataJSon.getString("prepayid");
                        req.packageValue = dataJSon.getString("package");
                        req.nonceStr = dataJSon.getString("noncestr");
                        req.timeStamp = dataJSon.getString("timestamp");
                        req.sign = dataJSon.getString("sign");
                        sendPayReq();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, myRequest);

    }

    private void sendPayReq() {
        // Registers the app id with the WeChat API right before sending, then hands over req as
        // filled by WeiXInPay.
        msgApi.registerApp(APP_ID);
        msgApi.sendReq(req);
        Log.e(">>>>>", req.partnerId);
    }

    private void AliPay(String money) {
        // Posts the same three parameters as WeiXInPay to ZhiFuUrl, and the reply's data string is
        // passed unchanged to alipay.
        MyRequest myRequest = new MyRequest(ConStans.ZhiFuUrl, RequestMethod.POST);
        myRequest.add("userid", Setting.getId().intValue());
        myRequest.add("total_amount", money);
        myRequest.add("type", 1);
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String response, Object tag) {
                Log.e("支付宝参数", response);
                try {
                    JSONObject rootJson = new JSONObject(response);
                    int status = rootJson.getInt("status");
                    if (status == 1) {
                        String str = rootJson.getString("data");
                        alipay(str);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, myRequest);

    }

    public void alipay(String data) {
        final String datapars = data;
        // PayTask.pay blocks until the payment finishes, so it runs on a new thread and the result
        // string is posted back through mHandler instead of touching the UI here.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(BaoZhenJinActivity.this);
                String result = alipay.pay(datapars);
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
     * Created during construction on the main thread, so handleMessage runs there and can show
     * toasts and start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Result status 9000 is handled as success, 8000 as a result still being
                    // confirmed, and any other value as failure; only success leaves this screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(BaoZhenJinActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        switch (Setting.getShenfen()) {
                            case 1:
                                startactivity(BaoZhenJinActivity.this, GeRenFaDanActivity.class);
                                break;
                            case 2:
                                startactivity(BaoZhenJinActivity.this, GeRenFaDanActivity.class);
                                break;
                            case 3:
                                startactivity(BaoZhenJinActivity.this, DaiLiQiangDanActivity.class);
                                break;
                            case 4:
                                startactivity(BaoZhenJinActivity.this, OnePersonQiangDanActivity.class);
                                break;
                            case 5:
                                startactivity(BaoZhenJinActivity.this, InstallQiangDanActivity.class);
                                break;
                            default:
                                break;
                        }
                        // Finishing after starting the next screen keeps this payment screen out
                        // of the back stack, and it also runs when shenfen matches no case.
                        finish();
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(BaoZhenJinActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(BaoZhenJinActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    // Shows whatever object the message carries, appended to a fixed prefix.
                    Toast.makeText(BaoZhenJinActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT)
                            .show();
                    break;
                }
                default:
                    break;
            }
        }
    };

}
