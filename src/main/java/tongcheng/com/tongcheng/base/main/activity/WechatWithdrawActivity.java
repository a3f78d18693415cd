/*
 * Sends a withdrawal request once the user has confirmed the account details. initCreate starts a
 * login through WechatLoginManager, takes the "jine" string from the starting intent and pre-fills
 * the account and name fields. The confirm button checks that both fields are non-empty, asks for
 * confirmation in a dialog and then calls weiXinTiXian. That method needs an openid from
 * Openid.getOpenid(); without one it restarts the login and sends nothing. On a status 1 reply it
 * stores the returned balance through Setting.setYuE (which TiXianActivity reads for its next
 * check), saves the account and name, and closes.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.wechat.Openid;
import tongcheng.com.tongcheng.wechat.WechatLoginManager;

public class WechatWithdrawActivity extends BaseActivity {

    @Bind(R.id.back)                ImageView    mBack;
    @Bind(R.id.title)               TextView     mTitle;
    @Bind(R.id.title_bar)           RelativeLayout     mBg;
    @Bind(R.id.et_tiXianZhangHu)    EditText et_tiXianZhangHu;
    @Bind(R.id.et_zhenShiXingMing)  EditText et_zhenShiXingMing;
    @Bind(R.id.tixian_ok)           Button mTixianOk;
    private WechatLoginManager mWechatLoginManager;
    /**
     * Set from the intent in initCreate and passed unchanged as the amount parameter.
     * getStringExtra gives null if the caller left the extra out.
     */
    private String jine = "";
    @Override
    public Integer initResid() {
        return R.layout.activity_wechat_withdraw;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        mTitle.setText("微信提现");
        mWechatLoginManager = WechatLoginManager.getInstance(this);
        // Starts the login as soon as the screen opens. weiXinTiXian repeats this call whenever
        // Openid.getOpenid() is still empty at submit time.
        mWechatLoginManager.loginByWebchat();
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        jine = getIntent().getStringExtra("jine");
        // These fields are pre-filled from the account and name saved by setWeiXinZhangHu and
        // setWeiXinZhangHuName after an earlier successful withdrawal.
        et_tiXianZhangHu.setText(Setting.getWeiXinZhangHu());
        et_zhenShiXingMing.setText(Setting.getWeiXinZhangHuName());
        mTixianOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declared final because the anonymous dialog listener below captures them and
                // passes them to weiXinTiXian.
                final String zhanghu = et_tiXianZhangHu.getText().toString().trim();
                final String name = et_zhenShiXingMing.getText().toString().trim();
                if (!TextUtils.isEmpty(zhanghu)
                        &&!TextUtils.isEmpty(name)){
                    AlertDialog.Builder builder = new AlertDialog.Builder(WechatWithdrawActivity.this);
                    builder.setTitle("提示信息").setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setMessage("请确认您登录的的微信账户和提现时输入的账户是不是同一个");
                    builder.setPositiveButton("确定提现", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            weiXinTiXian(jine,zhanghu,name);
                        }
                    });
                    // The neutral button has no listener, so it only closes the dialog and sends
                    // nothing.
                    builder.setNeutralButton("取消",null);
                    builder.create().show();

                }else {
                    ShowToast.showToast("账户及姓名不能为空");
                }
            }

        });
    }

    private void weiXinTiXian(final String num,final String account, final String real_name) {
        // The request object is built before the openid check, but it is only queued in the else
        // branch.
        MyRequest request = new MyRequest(ConStans.WechatTiXianUrl, RequestMethod.POST);
        String strOpenid = Openid.getOpenid();
        if (strOpenid.equals("")){
            ShowToast.showToast("无法获取微信Openid，无法提现，请进行微信授权!");
            mWechatLoginManager.loginByWebchat();
        }else {
            // Only userid, openid and amount are sent. account and real_name are used only to save
            // into Setting after a successful reply.
            request.add("userid",Setting.getId().intValue());
            request.add("openid",""+strOpenid);
            request.add("amount",""+num);
            // Request tag 3 comes back as what in OnSuccess.
            CallServer.getInstance().addPost(this, request, 3, new OnCallBack() {
                @Override
                public void OnSuccess(int what, String json, Object ject) {
                    Log.e("微信提现",""+json);
                    try {
                        JSONObject object = new JSONObject(json);
                        // msg is shown for every reply that parses, before status is checked, so a
                        // status 0 reply shows two toasts: msg and then sub_msg.
                        String msg = object.getString("msg");
                        ShowToast.showToast(msg);
                        int status = object.getInt("status");
                        // Example: a reply with status 1 and data.balance "30.00" stores "30.00"
                        // through Setting.setYuE. Back in TiXianActivity, an entry of 40 then
                        // falls to its insufficient-balance branch.
                        if (status == 1) {
                            JSONObject data = object.getJSONObject("data");
                            String balance = data.getString("balance");
                            Setting.setYuE(balance);
                            Setting.setWeiXinZhangHu(account);
                            Setting.setWeiXinZhangHuName(real_name);
                            finish();
                        } else if (status==0){
                            JSONObject data1 = object.getJSONObject("data");
                            String sub_msg = data1.getString("sub_msg");
                            ShowToast.showToast(sub_msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

}
