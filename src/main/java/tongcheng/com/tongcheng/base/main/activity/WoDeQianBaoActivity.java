/*
 * Shows the wallet screen: the stored balance, a title bar with a transparent background and white
 * text, and links to the withdrawal, recharge and money-detail screens. initCreate sets up the
 * views and listeners once. onResume reads the balance from Setting again and posts a
 * bank-card-list request each time the screen comes to the front. The view fields are filled by
 * ButterKnife.bind in onCreate.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.ui.yemian.login.activity.MoneyContentActivity;
import tongcheng.com.tongcheng.utils.Setting;

public class WoDeQianBaoActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.qianbao_ll1)
    LinearLayout mQianbaoLl1;
    @Bind(R.id.qianbao_ll2)
    LinearLayout mQianbaoLl2;
    @Bind(R.id.person_ll2)
    RelativeLayout mPersonLl2;
    @Bind(R.id.qianbao_tixian)
    TextView mQianbaoTixian;
    @Bind(R.id.qianbao_chongzhi)
    TextView mQianbaoChongzhi;
    @Bind(R.id.qianbao_rc)
    RecyclerView mQianbaoRc;
    @Bind(R.id.qianbao_money)
    TextView mQianbaoMoney;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title_line)
    View mTitleLine;
    @Bind(R.id.tv_order)
    TextView tvOrder;

    @Override
    public Integer initResid() {
        return R.layout.activity_wo_de_qian_bao;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        SystemBarTintManager tintManager = getTintManager();

        mBack.setImageResource(R.mipmap.fanhui_geren);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The divider under the title is hidden and the bar background is set to color 0, which as
        // ARGB is fully transparent; 0xffffffff on the next lines is opaque white for the title
        // text.
        mTitleLine.setVisibility(View.GONE);
        mBg.setBackgroundColor(0);
        mTitle.setTextColor(0xffffffff);
        mTitle.setText("我的钱包");
        // Concatenating with an empty string turns the balance into a String for the text view.
        mQianbaoMoney.setText("" + Setting.getYuE());
        // The tint is applied only when a manager was returned; without the check a null manager
        // would throw here.
        if (tintManager != null) {
            tintManager.setStatusBarTintResource(R.color.title_barno);//通知栏所需颜色
        }

        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WoDeQianBaoActivity.this, MoneyContentActivity.class);
                startActivity(intent);
            }
        });


        mQianbaoTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提现
                startactivity(WoDeQianBaoActivity.this, TiXianActivity.class);
            }
        });

        mQianbaoChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //充值
                startactivity(WoDeQianBaoActivity.this, ChongZhiActivity.class);
            }
        });

        // A vertical list layout is attached to the wallet list view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mQianbaoRc.setLayoutManager(linearLayoutManager);


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reading the balance again here, not only in initCreate, means a value changed in Setting
        // while the withdrawal or recharge screen was in front is shown on return.
        mQianbaoMoney.setText("" + Setting.getYuE());
        initBankData();

    }

    private void initBankData() {

        MyRequest request = new MyRequest(ConStans.BankCardList_Url);
        // The user id is sent as an int; calling intValue requires Setting.getId to return a
        // non-null value.
        request.add("id", Setting.getId().intValue());

        // The request is posted with request code 1, which is handed back as what in OnSuccess.
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields of this activity to its content view after the
        // superclass has run its onCreate.
        ButterKnife.bind(this);
    }
}
