/*
 * Lets the user pick between two order-sending roles. Each of the two buttons stores a number
 * through Setting and opens its own profile screen, and the back icon closes this screen. onCreate
 * binds the annotated views, initCreate wires the listeners, and the static sendInstance refers to
 * the live screen until onDestroy.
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

public class SendOrderActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.shenfen_title)
    TextView mShenfenTitle;
    @Bind(R.id.sendorder_qiye)
    Button mSendorderQiye;
    @Bind(R.id.sendorder_geren)
    Button mSendorderGeren;
    /**
     * Set to the newest instance on every initCreate; onDestroy clears it.
     */
    public static SendOrderActivity sendInstance;

    @Override
    public Integer initResid() {
        return R.layout.activity_send_order;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        sendInstance = this;
        mSendorderGeren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //个人
                startactivity(SendOrderActivity.this, WanShanZiLiaoActivity.class);
                // The personal button stores 2 and the enterprise button below stores 1, so the
                // value read back from Setting reflects whichever button was pressed last.
                Setting.setShenfen(2);
            }
        });
        mSendorderQiye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //企业
                startactivity(SendOrderActivity.this, WanShanZiliao_Qiye_qiyeActivity.class);
                Setting.setShenfen(1);
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four @Bind fields through the matching ViewBinder; the listeners attached in
        // initCreate dereference these fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference keeps the destroyed activity from being held after its
        // lifetime ends.
        sendInstance = null;
    }
}
