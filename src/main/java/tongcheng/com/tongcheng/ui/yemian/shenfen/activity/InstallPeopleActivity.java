/*
 * Collects a name, ID card number, phone, address, service type and service area, saves them to
 * Setting, and then opens InstallUpLoadPic. Tapping either service field opens FuWuLeiXingActivity
 * or FuWuAreaActivity. onResume copies the stored area and type into those views only while temp
 * in Setting is non-zero. initCreate resets temp to 0, and onDestroy resets temp and clears the
 * stored area and type, so each visit starts without an earlier pick.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.base.fuwu.FuWuAreaActivity;
import tongcheng.com.tongcheng.base.fuwu.FuWuLeiXingActivity;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;

public class InstallPeopleActivity extends BaseActivity {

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
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title_line)
    View mTitleLine;
    @Bind(R.id.install_name)
    EditText mInstallName;
    @Bind(R.id.install_shenfenno)
    EditText mInstallShenfenno;
    @Bind(R.id.install_phone)
    EditText mInstallPhone;
    @Bind(R.id.install_address)
    EditText mInstallAddress;
    @Bind(R.id.install_fuwuleixing)
    TextView mInstallFuwuleixing;
    @Bind(R.id.install_fuwuarea)
    TextView mInstallFuwuarea;
    /**
     * Set to this screen in initCreate and set back to null in onDestroy.
     */
    public static InstallPeopleActivity genrenInstance;
    @Override
    public Integer initResid() {
        return R.layout.activity_install_people;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        genrenInstance=this;
        // Starting at temp 0 keeps onResume from showing a stored area or type until temp is
        // changed after this point.
        Setting.setTemp(0);
        settitlebar(mBg);
        mTitle.setText("认证信息");
        mInstallNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order name, ID number, phone, address, and the first empty
                // field shows its toast with nothing saved. Text is trimmed first, so input of
                // only spaces, such as "   ", becomes "" and counts as empty.
                if (TextUtils.isEmpty(mInstallName.getText().toString().trim())) {
                    ShowToast.showToast("请输入姓名");
                } else if (TextUtils.isEmpty(mInstallShenfenno.getText().toString().trim())) {
                    ShowToast.showToast("请输入身份证号码");
                } else if (TextUtils.isEmpty(mInstallPhone.getText().toString().trim())) {
                    ShowToast.showToast("请输入手机号码");
                } else if (TextUtils.isEmpty(mInstallAddress.getText().toString().trim())) {
                    ShowToast.showToast("请输入居住地址");
                } else {
                    Setting.setUserName(mInstallName.getText().toString().trim());
                    Setting.setShenFenNo(mInstallShenfenno.getText().toString().trim());
                    Setting.setLianXiDianHua(mInstallPhone.getText().toString().trim());
                    Setting.setAddress_detail(mInstallAddress.getText().toString().trim());
                    // Service type and area are never checked, so whatever text those two views
                    // show at this moment is saved, through setters separate from the
                    // setFuwuLeixing and setFuwuArea calls in onDestroy.
                    Setting.setFuwuLeixing1(mInstallFuwuleixing.getText().toString().trim());
                    Setting.setFuwuArea1(mInstallFuwuarea.getText().toString().trim());
                    startactivity(InstallPeopleActivity.this, InstallUpLoadPic.class);
                }
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mInstallFuwuleixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startactivity(InstallPeopleActivity.this, FuWuLeiXingActivity.class);
            }
        });
        mInstallFuwuarea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startactivity(InstallPeopleActivity.this, FuWuAreaActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("area", Setting.getFuwuArea()+Setting.getTemp());

        // Show the area and service type picked on the selection screens
        if (!TextUtils.isEmpty(Setting.getFuwuArea()) && Setting.getTemp() != 0) {
            // Each view changes colour and text only when a value is stored and temp is non-zero;
            // otherwise it keeps what the layout gave it.
            mInstallFuwuarea.setTextColor(ContextCompat.getColor(this, R.color.dan_bloack));
            mInstallFuwuarea.setText(Setting.getFuwuArea());
        }
        if (!TextUtils.isEmpty(Setting.getFuwuLeixing()) && Setting.getTemp() != 0) {
            mInstallFuwuleixing.setTextColor(ContextCompat.getColor(this, R.color.dan_bloack));
            mInstallFuwuleixing.setText(Setting.getFuwuLeixing());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, a later instance of this screen, or InstallPersonCenter reading temp, sees 0
        // and empty values instead of this visit's picks.
        Setting.setTemp(0);
        Setting.setFuwuArea("");
        Setting.setFuwuLeixing("");
        genrenInstance = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through InstallPeopleActivity$$ViewBinder once super.onCreate
        // has returned. Every id it looks up must be in the view by then, or binding throws.
        ButterKnife.bind(this);
    }
}
