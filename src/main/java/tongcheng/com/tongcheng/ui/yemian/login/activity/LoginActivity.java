/*
 * Runs the login screen. It sends phone, password and the JPush registration ID to the login
 * endpoint, copies the returned profile into Setting, then opens a next screen chosen from the
 * response's state, type, is_write and is_pledge. initCreate wires the buttons and starts a login
 * at once when Setting holds both a saved account (getZH) and a saved password (getMM). login()
 * prefers the text fields and falls back to those saved values. A separate test button posts a
 * role number for a fixed phone and stores that number with Setting.setShenfen.
 */
package tongcheng.com.tongcheng.ui.yemian.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.bean.LoginSuccessBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.ui.yemian.mapui.DaiLiQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.GeRenFaDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.InstallQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.OnePersonQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.BaoZhenJinActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.InstallPeopleActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.ShenFenActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.WanShanZiLiaoActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.WanShanZiliao_QiyeActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.WanShanZiliao_Qiye_qiyeActivity;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.widght.MessageDialog;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.login_icon)
    ImageView mLoginIcon;
    @Bind(R.id.login_phone)
    EditText mLoginPhone;
    @Bind(R.id.login_password)
    EditText mLoginPassword;
    @Bind(R.id.login_login)
    Button mLoginLogin;
    @Bind(R.id.login_wangjimima)
    TextView mLoginWangjimima;
    @Bind(R.id.login_zhuce)
    TextView mLoginZhuce;
    @Bind(R.id.test1)
    Button mTest1;
    @Bind(R.id.test2)
    EditText mTest2;
    private MessageDialog mMessageDialog ;
    @Override
    public Integer initResid() {
        return R.layout.activity_login;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {

        // Auto-login runs before this method fills the phone field. Unless the fields already hold
        // text, login() therefore sends the saved getZH/getMM values.
        if (!Setting.getMM().equals("") && !Setting.getZH().equals("")) {
            login();
        }
        // A set FLAG_ACTIVITY_BROUGHT_TO_FRONT closes this instance without wiring any listeners.
        // A login started just above still runs and its callback can still route.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            // The prefilled phone comes from Setting.getPhone. A successful login sets it from
            // data.phone, and ZhuceActivity sets it after registering.
            mLoginPhone.setText(Setting.getPhone());
            mMessageDialog=new MessageDialog(this);
            mTest1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Made final so the success callback can store it. A non-number such as "abc"
                    // shows the prompt and sends nothing. Any integer passes, so "9" is sent as
                    // type 9 even though the prompt suggests 0-5.
                    final int i;
                    try {
                        i = Integer.parseInt(mTest2.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ShowToast.showToast("请输入测试角色(0-5)");
                        return;
                    }
                    MyRequest myRequest = new MyRequest(ConStans.UpShenfenTest_Url, RequestMethod.POST);
                    myRequest.add("phone", "13000000000");
                    myRequest.add("type", i);
                    // The success callback shows the raw JSON and calls setShenfen(i) whatever the
                    // JSON says. A server-side status of 0 still changes the stored role locally.
                    CallServer.getInstance().addPost(LoginActivity.this, myRequest, 1, new OnCallBack() {
                        @Override
                        public void OnSuccess(int what, String json, Object object) {
                            ShowToast.showToast(json);
                            Setting.setShenfen(i);
                        }
                    });
                }
            });
            mLoginLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String password = mLoginPassword.getText().toString().trim();
                    String phone = mLoginPhone.getText().toString().trim();
                    // The phone is checked before the password, so only the first empty one is
                    // reported. Both must be non-empty to call login().
                    if (TextUtils.isEmpty(phone)) {
                        ShowToast.showToast("手机号码不能为空");
                    } else if (TextUtils.isEmpty(password)) {
                        ShowToast.showToast("密码不能为空");
                    } else{
                        // login() reads the fields again itself, so the values checked here are
                        // the ones sent.
                        login();
                    }
                }
            });

            mLoginWangjimima.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startactivity(LoginActivity.this, ForGetPassWordActivity.class);
                }
            });
            mLoginZhuce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startactivity(LoginActivity.this, ZhuceActivity.class);
                }
            });
        }
    }

    /**
     * Builds and posts the login request. The success callback parses the reply, saves the account
     * data and starts the next screen. Failures inside the callback end in the "login failed"
     * toast.
     */
    private void login() {
        MyRequest myRequest = new MyRequest(ConStans.Login_url, RequestMethod.POST);

        // A non-empty field wins over the saved value. For example, an empty phone field with a
        // saved account sends the saved account.
        if (!TextUtils.isEmpty(mLoginPhone.getText().toString().trim())) {
            myRequest.add("phone", mLoginPhone.getText().toString().trim());
        } else {
            myRequest.add("phone", Setting.getZH());
        }
        if (!TextUtils.isEmpty(mLoginPassword.getText().toString().trim())) {
            myRequest.add("password", mLoginPassword.getText().toString().trim());
        } else {
            myRequest.add("password", Setting.getMM());
        }
        // The JPush registration ID goes as "alias", so the server can push to this device. It is
        // also written to the error log.
        myRequest.add("alias", JPushInterface.getRegistrationID(this));
        Log.e("个人设备id",""+JPushInterface.getRegistrationID(this));
        CallServer.getInstance().addPost(this, myRequest, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object object) {
                Log.e("个人信息99",""+json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getInt throws when "status" is missing, which lands in the catch below.
                    // Status 0 shows the server's msg and status 1 parses the full bean. Any other
                    // status is silently ignored.
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        String msg = jsonObject.getString("msg");
                        ShowToast.showToast(msg);
                    } else if (status == 1) {
                        final LoginSuccessBean loginSuccessBean = GsonUtil.GsonToBean(json, LoginSuccessBean.class);
                        if (loginSuccessBean != null) {
                            // The account is always overwritten from the phone field. The saved
                            // password changes only when the password field has text, so a login
                            // that fell back to getMM keeps it.
                            Setting.setZH(mLoginPhone.getText().toString().trim());
                            if (!TextUtils.isEmpty(mLoginPassword.getText().toString())) {
                                Setting.setMM(mLoginPassword.getText().toString().trim());
                            }
                            // Copies the profile fields into Setting for other screens to read.
                            // These writes happen before routing, so they persist even when state
                            // is not 0.
                            Setting.setPhone(loginSuccessBean.data.phone);
                            Setting.setShenfen(loginSuccessBean.data.type);
                            Setting.setId(loginSuccessBean.data.id);
                            Setting.setXinYongFen(loginSuccessBean.data.credit_score);
                            Setting.setAddress(loginSuccessBean.data.address);
                            Setting.setAddress_detail(loginSuccessBean.data.address_detail);
                            Setting.setGuiMo(loginSuccessBean.data.scale);
                            Setting.setTouXiang(loginSuccessBean.data.avatar);
                            Setting.setUserName(loginSuccessBean.data.user_name);
                            Setting.setYuE(loginSuccessBean.data.balance);
                            Setting.setZhiFuBaoZhangHu(loginSuccessBean.data.ali_account);
                            Setting.setZhiFuBaoZhangHuName(loginSuccessBean.data.ali_real_name);
                            if (loginSuccessBean.msg!=null){
                                ShowToast.showToast(loginSuccessBean.msg);
                            }
                            // Routing happens only when state is 0. Otherwise the user stays on
                            // this screen after the data has been saved.
                            if (loginSuccessBean.data.state==0) {
                                //认证
                                if (loginSuccessBean.data.type == 0) {
                                    startactivity(LoginActivity.this, ShenFenActivity.class);
                                }
                                //完善资料
                                if (loginSuccessBean.data.is_write == 2 && loginSuccessBean.data.type != 0) {
                                    switch (loginSuccessBean.data.type) {
                                        case 1:
                                            startactivity(LoginActivity.this, WanShanZiliao_Qiye_qiyeActivity.class);
                                            break;
                                        case 2:
                                            startactivity(LoginActivity.this, WanShanZiLiaoActivity.class);
                                            break;
                                        case 3:
                                            startactivity(LoginActivity.this, WanShanZiliao_QiyeActivity.class);
                                            break;
                                        case 4:
                                            startactivity(LoginActivity.this, InstallPeopleActivity.class);
                                            break;
                                        case 5:
                                            startactivity(LoginActivity.this, InstallPeopleActivity.class);
                                            break;
                                    }   }
                                //充值保证金
                                else if (loginSuccessBean.data.is_pledge == 2 && loginSuccessBean.data.type != 0) {
                                    startactivity(LoginActivity.this, BaoZhenJinActivity.class);
                                    finish();
                                }
                                //发单or抢单
                                if (loginSuccessBean.data.type != 0 && loginSuccessBean.data.is_write == 1 && loginSuccessBean.data.is_pledge == 1) {
                                    switch (loginSuccessBean.data.type) {
                                        case 1:
                                            startactivity(LoginActivity.this, GeRenFaDanActivity.class);
                                            finish();
                                            break;
                                        case 2:
                                            startactivity(LoginActivity.this, GeRenFaDanActivity.class);

                                            finish();
                                            break;
                                        case 3:
                                            startactivity(LoginActivity.this, DaiLiQiangDanActivity.class);
                                            finish();
                                            break;
                                        case 4:
                                            startactivity(LoginActivity.this, OnePersonQiangDanActivity.class);
                                            finish();
                                            break;
                                        case 5:
                                            startactivity(LoginActivity.this, InstallQiangDanActivity.class);
                                            finish();
                                            break;
                                        default:
                                            break;
                                    }
                                    finish();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("login", "解析失败");
                    ShowToast.showToast("登录失败");
                }
            }
        });


    }
}
