/*
 * Checks a requested withdrawal and hands it on to one of two follow-up screens. The user picks a
 * channel with two radio buttons, whose listeners keep the choice exclusive and record it in temp,
 * and then types a figure into et_tiXianJinE. On confirm, the trimmed text is parsed and compared
 * with the value read from Setting.getYuE(). Only a positive figure no larger than that value,
 * with a channel chosen and the inherited install check passing, starts WechatWithdrawActivity or
 * ZhiFuBaoTiXianActivity with the text as the "jine" extra. Every other case only shows a toast.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;

public class TiXianActivity extends BaseActivity {
    @Bind(R.id.back)           ImageView     mBack;
    @Bind(R.id.title)          TextView      mTitle;
    @Bind(R.id.title_bar)      RelativeLayout     mBg;
    @Bind(R.id.tixian_ll1)     LinearLayout  mTixianLl1;
    @Bind(R.id.tixian_ok)      Button        mTixianOk;
    @Bind(R.id.rb_weiXinTiXian)RadioButton   rb_weiXinTiXian;
    @Bind(R.id.rb_zhiFuBaoTiXian)RadioButton rb_zhiFuBaoTiXian;
    @Bind(R.id.et_tiXianJinE)EditText        et_tiXianJinE;
    /**
     * Selected channel: 0 before any choice, 1 after rb_weiXinTiXian is checked, 2 after
     * rb_zhiFuBaoTiXian is checked. Nothing in this class sets it back to 0.
     */
    public int temp = 0;
    @Override
    public Integer initResid() {
        return R.layout.activity_ti_xian;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        mTitle.setText("提现");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rb_weiXinTiXian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only a check (b true) updates temp. When setChecked(false) changes the other
                // button, that button's listener receives false and does nothing, so the two
                // buttons act as a single group.
                if (b == true) {
                    temp = 1;
                    rb_zhiFuBaoTiXian.setChecked(false);
                }
            }
        });

        rb_zhiFuBaoTiXian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    temp = 2;
                    rb_weiXinTiXian.setChecked(false);
                }
            }
        });

        mTixianOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jine = et_tiXianJinE.getText().toString().trim();
                // Read again on every tap, so the check uses the latest saved value, including a
                // balance stored by WechatWithdrawActivity after a successful request.
                double yue = Double.parseDouble(Setting.getYuE());
                if (temp == 1) {
                    // A lone "." passes the empty check, but Double.parseDouble cannot read it, so
                    // it gets the same prompt as empty input.
                    if (TextUtils.isEmpty(jine) || jine.equals(".")){
                        ShowToast.showToast("请输入提现金额");
                    }else {
                        double num = Double.parseDouble(jine);
                        // Example: with 50 from Setting.getYuE(), an entry of 20 passes, 0 falls
                        // to the zero branch and 80 falls to the insufficient-balance branch.
                        if (num <= yue&&num>0) {
                            ShowToast.showToast("你选择了微信提现");
                            boolean isWeiXin = isWeixinAvilible(TiXianActivity.this);
                            if (isWeiXin) {
                                Intent intent = new Intent(TiXianActivity.this, WechatWithdrawActivity.class);
                                // The text as typed is passed on, not the parsed double, so an
                                // entry of "20.50" arrives as that exact string.
                                intent.putExtra("jine",jine);
                                startActivity(intent);
                            } else {
                                ShowToast.showToast("你尚未安装微信");
                            }
                        }else if (num == 0){
                            ShowToast.showToast("提现金额不能为零");
                        }else if (num > yue){
                            ShowToast.showToast("可用余额不足");
                        }

                    }

                } else if (temp == 2) {
                    if (TextUtils.isEmpty(jine) || jine.equals(".")){
                        ShowToast.showToast("请输入提现金额");
                    }else {
                        double num = Double.parseDouble(jine);
                        if (num <= yue&&num>0) {
                            ShowToast.showToast("你选择了支付宝提现");
                            boolean isAliPayInstalled = checkAliPayInstalled(TiXianActivity.this);
                            if (isAliPayInstalled==true){
                                Intent intent = new Intent(TiXianActivity.this, ZhiFuBaoTiXianActivity.class);
                                intent.putExtra("jine",jine);
                                startActivity(intent);
                            }else {
                                ShowToast.showToast("你尚未安装支付宝");
                            }
                        }else if (num == 0){
                            ShowToast.showToast("提现金额不能为零");
                        }else if (num > yue){
                            ShowToast.showToast("可用余额不足");
                        }

                    }

                } else if (temp == 0) {
                    if (TextUtils.isEmpty(jine) || jine.equals(".")){
                        ShowToast.showToast("请输入提现金额");
                    }else {
                        double num = Double.parseDouble(jine);
                        if (num <= yue&&num>0) {
                            ShowToast.showToast("请选择一种提现方式");
                        }else if (num == 0){
                            ShowToast.showToast("提现金额不能为零");
                        }else if (num > yue){
                            ShowToast.showToast("可用余额不足");
                        }
                    }
                }

            }
        });
    }


}
