/*
 * Screen for adding a bank card: the user fills in a name, ID number, card number and phone,
 * requests a verification code, then submits everything. Both requests post to the same URL and
 * differ only by the type parameter, 1 to send a code and 2 to submit the card. A click on the
 * send control starts a shared timer before each code request. A successful submission moves on to
 * BaoZhenJinActivity.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.utils.TimeCount;

public class YinHangCardActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.zhuce_send)
    TextView mZhuceSend;
    @Bind(R.id.yinhang_ll1)
    LinearLayout mYinhangLl1;
    @Bind(R.id.yinhang_ll2)
    LinearLayout mYinhangLl2;
    @Bind(R.id.yinhang_next)
    Button mYinhangNext;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.yinhang_name)
    EditText mYinhangName;
    @Bind(R.id.yinhang_cardno)
    EditText mYinhangCardno;
    @Bind(R.id.yinhang_kahao)
    EditText mYinhangKahao;
    @Bind(R.id.yinhang_phone)
    EditText mYinhangPhone;
    @Bind(R.id.yinhang_code)
    EditText mYinhangCode;
    /**
     * Created once in initCreate with 60000, 1000 and the send control, then reused by every send
     * click.
     */
    private TimeCount time;

    @Override
    public Integer initResid() {
        return R.layout.activity_yin_hang_card;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        time = new TimeCount(60000L, 1000L, mZhuceSend);
        mTitle.setText("添加银行卡");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //下一步按钮
        mYinhangNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //添加银行卡，成功后跳转保证金
                UpInfo();



            }
        });
        mZhuceSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a phone made only of spaces, such as "   ", becomes empty and is
                // rejected with a toast. In that case the timer does not start and no request is
                // sent.
                String mPhone = mYinhangPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {
                    ShowToast.showToast("手机号码不能为空");
                } else {
                    // The timer starts before the request goes out, so it runs whether or not the
                    // server accepts the code request.
                    time.start();
                    //发送验证码
                    sendCode();
                }
            }
        });
    }

    //添加银行卡信息
    private void UpInfo() {
        MyRequest request = new MyRequest(ConStans.YinHang_Url, RequestMethod.POST);
        request.add("type",2);
        // account_id comes from the phone stored in Setting, while phone is whatever was typed on
        // this screen, so the two can differ.
        request.add("account_id", Setting.getPhone());
        request.add("name", mYinhangName.getText().toString().trim());
        request.add("phone", mYinhangPhone.getText().toString().trim());
        request.add("code", mYinhangCode.getText().toString().trim());
        // The mYinhangKahao box is sent as card_no and the mYinhangCardno box as id_no; a change
        // to either field's meaning must keep this pairing.
        request.add("card_no", mYinhangKahao.getText().toString().trim());
        request.add("id_no", mYinhangCardno.getText().toString().trim());
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                // If GsonUtil returns null the user sees nothing. Otherwise any message is shown
                // whatever the status.
                if (statusBean != null) {
                    if (statusBean.msg != null) {
                        ShowToast.showToast(statusBean.msg);
                    }
                    // Only status 1 moves on to BaoZhenJinActivity; any other value leaves the
                    // user here with just the toast.
                    if (statusBean.status == 1) {
                        startactivity(YinHangCardActivity.this,BaoZhenJinActivity.class);

                    }
                }
            }
        });
    }

    //发送验证码
    private void sendCode() {
        MyRequest request = new MyRequest(ConStans.YinHang_Url, RequestMethod.POST);
        // Type 1 asks the server to send a code and carries only the phone. Its reply only ever
        // produces a toast, never navigation.
        request.add("type",1);
        request.add("phone", mYinhangPhone.getText().toString().trim());
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean != null) {
                    if (statusBean.msg != null) {
                        ShowToast.showToast(statusBean.msg);
                    }
                }
            }
        });
    }

}
