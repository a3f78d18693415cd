/*
 * A withdrawal screen that takes an amount from the launching intent, prefills the payee account
 * and real name from Setting, and on confirm posts them to the server. Clicking the submit button
 * checks that both text fields are non-empty, then shows a confirmation dialog, and only the
 * dialog's positive button sends the request. A reply whose status is 1 stores the returned
 * balance and the entered account and name back into Setting and closes the screen. Because of
 * this, the prefilled values on the next visit are those of the last accepted withdrawal.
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

public class ZhiFuBaoTiXianActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.et_tiXianZhangHu)
    EditText et_tiXianZhangHu;
    @Bind(R.id.et_zhenShiXingMing)
    EditText et_zhenShiXingMing;
    @Bind(R.id.tixian_ok)
    Button mTixianOk;
    private String jine = "";

    @Override
    public Integer initResid() {
        return R.layout.activity_zhi_fu_bao;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        mTitle.setText("支付宝提现");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The amount is taken from the intent once, when the screen is created, and is never
        // edited on this screen. The confirm path passes it unchanged as the request's amount.
        jine = getIntent().getStringExtra("jine");
        et_tiXianZhangHu.setText(Setting.getZhiFuBaoZhangHu());
        et_zhenShiXingMing.setText(Setting.getZhiFuBaoZhangHuName());
        mTixianOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are trimmed, so input made only of spaces counts as empty and is
                // rejected by the check below.
                final String zhanghu = et_tiXianZhangHu.getText().toString().trim();
                final String name = et_zhenShiXingMing.getText().toString().trim();
                if (TextUtils.isEmpty(zhanghu) || TextUtils.isEmpty(name)) {
                    ShowToast.showToast("账户及姓名不能为空");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ZhiFuBaoTiXianActivity.this);
                    builder.setTitle("提示信息").setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setMessage("请确认您登录的的支付宝账户和提现时输入的账户是不是同一个");  //内容
                    // The request is sent only from this button. Dismissing the dialog or pressing
                    // the other button sends nothing.
                    builder.setPositiveButton("确定提现", new DialogInterface.OnClickListener() {//添加确定
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            zhiFuBaoTiXian(jine, zhanghu, name);
                        }
                    });
                    // A null listener means the button just closes the dialog and sends no
                    // request.
                    builder.setNeutralButton("取消", null);
                    builder.create().show();  //显示


                }


            }
        });


    }

    private void zhiFuBaoTiXian(String num, final String account, final String real_name) {
        MyRequest request = new MyRequest(ConStans.ZhiFuBaoTiXianUrl, RequestMethod.POST);
        // The user id is sent as an int, while the other fields are sent as strings.
        request.add("userid", Setting.getId().intValue());
        request.add("payee_account", account + "");
        request.add("amount", num + "");
        request.add("payee_real_name", real_name + "");
        request.add("remark", "丹舟同城");
        // The value 3 is the request's "what" code, which is handed back to OnSuccess.
        CallServer.getInstance().addPost(this, request, 3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("支付宝提现", json + "");
                try {
                    // A reply that is not valid JSON, or that lacks msg, status or the data fields
                    // read below, throws here. It is then caught and printed, and the screen stays
                    // open.
                    JSONObject object = new JSONObject(json);
                    ShowToast.showToast(object.getString("msg"));

                    // On status 1 the account and name are saved only after the request has
                    // succeeded. A rejected attempt therefore never overwrites the stored payout
                    // details.
                    if (object.getInt("status") == 1) {
                        String balance = object.getJSONObject("data").getString("balance");
                        Setting.setYuE(balance);
                        Setting.setZhiFuBaoZhangHu(account);
                        Setting.setZhiFuBaoZhangHuName(real_name);
                        finish();

                    } else if (object.getInt("status") == 0) {
                        // On status 0 a second toast shows data.sub_msg after msg. Any other
                        // status shows only msg and leaves the screen open.
                        String text = object.getJSONObject("data").getString("sub_msg");
                        ShowToast.showToast(text);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
