/*
 * Forgot-password screen: the user enters a phone number, asks for a verification code, then
 * submits the new password twice together with the code. Both actions POST to
 * ConStans.ForgetPassword_url through CallServer and are told apart by the type field: 1 sends the
 * code and 2 resets the password. Replies are parsed into StatusBean. A reset reply with status 1
 * shows the custom toast, opens LoginActivity and closes this screen. A TimeCount drives a
 * countdown on the send button and is cancelled in onDestroy.
 */
package tongcheng.com.tongcheng.ui.yemian.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.yanzhenjie.nohttp.RequestMethod;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.bean.StatusBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.utils.TimeCount;
import tongcheng.com.tongcheng.utils.ToastUtil;

/**
 * 忘记密码界面
 */
public class ForGetPassWordActivity extends BaseActivity {
    @Bind(R.id.forget_back)
    ImageView mForgetBack;
    @Bind(R.id.forget_icon)
    ImageView mForgetIcon;
    @Bind(R.id.forget_phone)
    EditText mForgetPhone;
    @Bind(R.id.forget_yanzhen)
    EditText mForgetYanzhen;
    @Bind(R.id.forget_send)
    TextView mForgetSend;
    @Bind(R.id.forget_password)
    EditText mForgetPassword;
    @Bind(R.id.forget_repassword)
    EditText mForgetRepassword;
    @Bind(R.id.forget_forget)
    Button mForgetForget;
    /**
     * Created in initCreate, started on each send tap that has a phone number, and cancelled in
     * onDestroy.
     */
    private TimeCount time;
    /**
     * Toast built around the inflated loading_dialog_view layout and shown only after a successful
     * reset.
     */
    private ToastUtil mToast;

    /**
     * Layout id this screen hands to BaseActivity.
     */
    @Override
    public Integer initResid() {
        return R.layout.activity_for_get_pass_word;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // Inflated with a null parent, because the view only serves as mToast's content.
        View view = View.inflate(this, R.layout.loading_dialog_view, null);
        mToast = new ToastUtil(this, view, Toast.LENGTH_SHORT);
        // 验证码倒计时一分钟
        time = new TimeCount(60000, 1000, mForgetSend);
        mForgetSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mForgetPhone.getText().toString().trim();
                // Only emptiness after trimming is checked, so a number made only of spaces counts
                // as empty.
                if (TextUtils.isEmpty(phone)) {
                    ShowToast.showToast("手机号码不能为空");
                } else {
                    sendCode();
                    // The countdown starts as soon as sendCode returns, without waiting for the
                    // server's reply, so it runs even if the request fails.
                    time.start();
                }
            }
        });
        mForgetBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 找回密码
        mForgetForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mForgetPhone.getText().toString().trim();
                String password = mForgetPassword.getText().toString().trim();
                String Repassword = mForgetRepassword.getText().toString().trim();
                String code = mForgetYanzhen.getText().toString().trim();
                // Fields are checked in screen order and only the first empty one is reported.
                // RePasswords reads all four fields again itself instead of taking these trimmed
                // values.
                if (TextUtils.isEmpty(phone)) {
                    ShowToast.showToast("手机号码不能为空");
                } else if (TextUtils.isEmpty(password)) {
                    ShowToast.showToast("密码不能为空");
                } else if (TextUtils.isEmpty(Repassword)) {
                    ShowToast.showToast("新密码不能为空");
                } else if (TextUtils.isEmpty(code)) {
                    ShowToast.showToast("验证码码不能为空");
                } else {
                    RePasswords();
                }
            }
        });
    }

    /**
     * 找回密码
     */
    private void RePasswords() {
        // Type 2 selects the reset action at the same URL that sendCode uses with type 1.
        MyRequest mRequest = new MyRequest(ConStans.ForgetPassword_url, RequestMethod.POST);
        mRequest.add("type", 2);
        mRequest.add("phone", mForgetPhone.getText().toString().trim());
        mRequest.add("password", mForgetPassword.getText().toString().trim());
        mRequest.add("passwords", mForgetRepassword.getText().toString().trim());
        mRequest.add("code", mForgetYanzhen.getText().toString().trim());
        // what is 1 for both requests in this class. Each request has its own callback, so that
        // value is not needed to tell them apart.
        CallServer.getInstance().addPost(this, mRequest, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String result, Object tag) {
                StatusBean bean = GsonUtil.GsonToBean(result, StatusBean.class);
                // A null bean is ignored, and no message is shown.
                if (bean != null) {
                    // Status 1 means success: the custom toast shows, LoginActivity opens, and
                    // finish closes this screen so Back does not return here. Any other status
                    // shows the server's msg.
                    if (bean.status == 1) {
                        mToast.show();
                        startactivity(ForGetPassWordActivity.this, LoginActivity.class);
                        finish();
                    } else {
                        ShowToast.showToast(bean.msg);
                    }
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        MyRequest mRequest = new MyRequest(ConStans.ForgetPassword_url, RequestMethod.POST);
        mRequest.add("type", 1);
        mRequest.add("phone", mForgetPhone.getText().toString().trim());
        CallServer.getInstance().addPost(ForGetPassWordActivity.this, mRequest, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String result, Object tag) {
                StatusBean bean = GsonUtil.GsonToBean(result, StatusBean.class);
                if (bean != null) {
                    // Shows the server's msg whatever the status, skipping only an empty one.
                    if (!TextUtils.isEmpty(bean.msg)) {
                        ShowToast.showToast(bean.msg);
                    }
                }
            }
        });
    }

    /** The code countdown stops with the screen, so it no longer ticks on a closed one. */
    @Override
    protected void onDestroy() {
        time.cancel();
        super.onDestroy();
    }
}
