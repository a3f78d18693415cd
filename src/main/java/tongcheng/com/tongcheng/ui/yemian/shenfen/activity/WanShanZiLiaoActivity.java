/*
 * Collects a personal profile. Phone, city, name and ID number are read from four inputs and
 * checked for emptiness; if all are filled, they are stored through Setting and the picture upload
 * screen opens. A second path, UpGeRenZiliao, posts the same inputs with the stored shenfen type
 * and stored phone to the server, and on status 1 opens BaoZhenJinActivity. initCreate sets up the
 * title bar, title text and back button before the next button's listener.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

/**
 * 个人
 * 完善资料
 */
public class WanShanZiLiaoActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.install_ll1)
    LinearLayout mInstallLl1;
    @Bind(R.id.install_ll2)
    LinearLayout mInstallLl2;
    @Bind(R.id.install_next)
    Button mInstallNext;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.install_name)
    EditText mInstallName;
    @Bind(R.id.install_cardno)
    EditText mInstallCardno;
    @Bind(R.id.install_area)
    EditText mInstallArea;
    @Bind(R.id.install_phone)
    EditText mInstallPhone;

    @Override
    public Integer initResid() {
        return R.layout.activity_wan_shan_zi_liao;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        mTitle.setText("完善资料");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mInstallNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value is trimmed, so input made only of spaces counts as empty in the
                // checks below.
                String area = mInstallArea.getText().toString().trim();
                String name = mInstallName.getText().toString().trim();
                String cardno = mInstallCardno.getText().toString().trim();
                String phone = mInstallPhone.getText().toString().trim();
                // Checks run in a fixed order and stop at the first empty field: with phone filled
                // but city and name blank, only the city message is shown.
                if (TextUtils.isEmpty(phone)) {
                    ShowToast.showToast("手机号码不能为空");
                } else if (TextUtils.isEmpty(area)) {
                    ShowToast.showToast("城市不能为空");
                } else if (TextUtils.isEmpty(name)) {
                    ShowToast.showToast("姓名不能为空");
                } else if (TextUtils.isEmpty(cardno)) {
                    ShowToast.showToast("身份证不能为空");
                } else {
                    //上传图片,完善资料
                    Setting.setUserName(name);
                    // Only when all four are non-empty are they saved, so this button never hands
                    // Setting a partial set.
                    Setting.setShenFenNo(cardno);
                    Setting.setAddress(area);
                    Setting.setLianXiDianHua(phone);

                    // The next step is InstallUpLoadPic; this screen stays on the back stack
                    // because it is not finished here.
                    Intent intent = new Intent(WanShanZiLiaoActivity.this, InstallUpLoadPic.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void UpGeRenZiliao() {
        // Sends a POST form with six fields. type is the shenfen number stored in Setting, phone
        // is Setting's stored phone, and tel is the phone typed on this screen, so the two phone
        // fields can differ.
        MyRequest myRequest = new MyRequest(ConStans.UpChangInfo_Url, RequestMethod.POST);
        myRequest.add("type", Setting.getShenfen().intValue());
        myRequest.add("phone", Setting.getPhone());
        myRequest.add("user_name", mInstallName.getText().toString().trim());
        myRequest.add("address", mInstallArea.getText().toString().trim());
        myRequest.add("idno", mInstallCardno.getText().toString().trim());
        myRequest.add("tel", mInstallPhone.getText().toString().trim());
        CallServer.getInstance().addPost(this, myRequest, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("上传资料", json);
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                // When parsing gives null, nothing is shown and no screen opens.
                if (statusBean != null) {
                    // The server's msg is shown for any status, success or not, whenever it is
                    // present.
                    if (statusBean.msg != null) {
                        ShowToast.showToast(statusBean.msg);
                    }
                    // Only status 1 moves on to BaoZhenJinActivity; any other status leaves the
                    // user on this screen.
                    if (statusBean.status == 1) {
                        //跳转到保证金页面
                        startactivity(WanShanZiLiaoActivity.this, BaoZhenJinActivity.class);
                    }
                }

            }
        });

    }
}
