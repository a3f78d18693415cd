/*
 * Runs the registration screen. Both requests post to RegisterSend_url: type 1 asks for a
 * verification code for the phone, and type 2 registers with phone, password and code.
 * Registration is sent only after the agreement checkbox has been toggled on. A successful
 * registration stores the phone in Setting and opens LoginActivity, which prefills the phone from
 * there. A 60-second TimeCount is tied to the send-code view and is cancelled in onDestroy.
 */
package tongcheng.com.tongcheng.ui.yemian.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yanzhenjie.nohttp.RequestMethod;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.base.main.activity.WebViewActivity;
import tongcheng.com.tongcheng.bean.StatusBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.utils.TimeCount;

public class ZhuceActivity extends BaseActivity {

    @Bind(R.id.zhuce_back)
    ImageView mZhuceBack;
    @Bind(R.id.zhuce_icon)
    ImageView mZhuceIcon;
    @Bind(R.id.zhuce_phone)
    EditText mZhucePhone;
    @Bind(R.id.zhuce_password)
    EditText mZhucePassword;
    @Bind(R.id.zhuce_yanzhen)
    EditText mZhuceYanzhen;
    @Bind(R.id.zhuce_send)
    TextView mZhuceSend;
    @Bind(R.id.zhuce_login)
    TextView mZhuceLogin;
    @Bind(R.id.zhuce_zhuce)
    Button mZhuceZhuce;
    @Bind(R.id.iv_check)
    ImageView ivCheck;
    @Bind(R.id.tv_xieyi)
    TextView tvXieyi;
    /**
     * Created in initCreate and started on each accepted send-code tap. onDestroy assumes
     * initCreate has already assigned it.
     */
    private TimeCount time;

    @Override
    public Integer initResid() {
        return R.layout.activity_zhuce;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page in WebViewActivity, passing a title extra and keyword
                // 16.
                Intent xnIntent=new Intent(ZhuceActivity.this,  WebViewActivity.class);
                xnIntent.putExtra("title","用户协议");
                xnIntent.putExtra("keyword", 16);
                startActivity(xnIntent);
            }
        });
        ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // agreed starts false, so the first tap turns it on. The icon always shows the
                // current state.
                agreed=!agreed;
                if (agreed) {
                    ivCheck.setImageResource(R.mipmap.queding);
                } else {
                    ivCheck.setImageResource(R.drawable.wei);
                }
            }
        });

        mZhuceBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 60000 ms total with a 1000 ms interval gives 60 ticks of one second each.
        time = new TimeCount(60000, 1000, mZhuceSend);
        mZhuceSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty phone blocks the request. The countdown starts before the code
                // request is sent and does not depend on the reply.
                if (TextUtils.isEmpty(mZhucePhone.getText().toString().trim())) {
                    ShowToast.showToast("手机号码不能为空");
                } else {
                    time.start();
                    sendCode();
                }
            }
        });
        mZhuceLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new LoginActivity and closes registration.
                startActivity(new Intent(ZhuceActivity.this, LoginActivity.class));
                finish();
            }
        });
        mZhuceZhuce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    /**
     * Defaults to false, so registration is refused until the checkbox has been tapped an odd
     * number of times.
     */
    boolean agreed;
    private void register() {
        // Agreement is the only local check. Empty phone, password or code fields are sent as
        // empty strings and left for the server to reject.
        if (agreed) {
            MyRequest myRequest = new MyRequest(ConStans.RegisterSend_url, RequestMethod.POST);
            myRequest.add("type", 2);
            myRequest.add("phone", mZhucePhone.getText().toString().trim());
            myRequest.add("password", mZhucePassword.getText().toString().trim());
            // The same password is sent under both "password" and "passwords", so a confirmation
            // value always matches.
            myRequest.add("passwords", mZhucePassword.getText().toString().trim());
            myRequest.add("code", mZhuceYanzhen.getText().toString().trim());
            CallServer.getInstance().addPost(this, myRequest, 1, new OnCallBack() {
                @Override
                public void OnSuccess(int what, String json, Object object) {
                    StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                    if (statusBean != null) {
                        // Only status 1 stores the phone and returns to login, so that
                        // LoginActivity can prefill it. The server's msg is shown for any status
                        // whenever it is non-empty.
                        if (statusBean.status == 1) {
                            startactivity(ZhuceActivity.this, LoginActivity.class);
                            Setting.setPhone(mZhucePhone.getText().toString().trim());
                            finish();
                        }
                        if (!TextUtils.isEmpty(statusBean.msg)) {
                            ShowToast.showToast(statusBean.msg);
                        }
                    }
                }
            });
        } else {
            ShowToast.showToast("请勾选用户协议");
        }
    }

    /**
     * Requests a code for the trimmed phone with type 1. Only a non-empty msg from the reply is
     * shown, and a null parse result shows nothing.
     */
    private void sendCode() {
        MyRequest myRequest = new MyRequest(ConStans.RegisterSend_url, RequestMethod.POST);
        myRequest.add("type", 1);
        myRequest.add("phone", mZhucePhone.getText().toString().trim());
        CallServer.getInstance().addPost(this, myRequest, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object object) {
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean != null) {
                    if (!TextUtils.isEmpty(statusBean.msg)) {
                        ShowToast.showToast(statusBean.msg);
                    }
                }
            }
        });
    }

    /**
     * Binds the annotated view fields to this activity after the base onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /** The code countdown stops with the screen, so it no longer ticks on a closed one. */
    @Override
    protected void onDestroy() {
        time.cancel();
        super.onDestroy();
    }
}
