/*
 * Entry screen for choosing a role: three buttons open SendOrderActivity, QIangOrderActivity or
 * InstallPeopleActivity, and the back icon finishes the screen. onCreate binds the views, and
 * initCreate attaches the listeners and publishes this instance through shenfenInstance, which
 * onDestroy clears.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.utils.Setting;

/*身份界面*/
public class ShenFenActivity extends BaseActivity {
    @Bind(R.id.shenfen_title)
    TextView mShenfenTitle;
    @Bind(R.id.shenfen_sendorder)
    Button mShenfenSendorder;
    @Bind(R.id.shenfen_getorder)
    Button mShenfenGetorder;
    @Bind(R.id.shenfen_anzhuang)
    Button mShenfenAnzhuang;
    @Bind(R.id.back)
    ImageView back;
    /**
     * Overwritten by each new instance in initCreate and cleared in onDestroy.
     */
    public static ShenFenActivity shenfenInstance;

    @Override
    public Integer initResid() {
        return R.layout.activity_shen_fen;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each initCreate overwrites the static reference, so with two instances alive it names
        // the later one.
        shenfenInstance = this;
        mShenfenSendorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我是发单人
                startactivity(ShenFenActivity.this, SendOrderActivity.class);
            }
        });
        mShenfenGetorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我是抢单人
                startactivity(ShenFenActivity.this, QIangOrderActivity.class);
            }
        });
        mShenfenAnzhuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before the launch call, so the installer flow starts with the value 5
                // already in Setting.
                Setting.setShenfen(5);
                //进入安装资料界面
                startactivity(ShenFenActivity.this, InstallPeopleActivity.class);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the five @Bind fields; every listener set up in initCreate dereferences them.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shenfenInstance = null;
    }
}
