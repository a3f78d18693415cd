/*
 * Offers a choice of two paths by button: each one writes a shenfen number to Setting and then
 * starts a form activity, while the back button just finishes. The layout comes from
 * activity_qiang_order through initResid, and no title text is set here.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.utils.Setting;

public class QIangOrderActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.shenfen_title)
    TextView mShenfenTitle;
    @Bind(R.id.qiang_daili)
    Button mQiangDaili;
    @Bind(R.id.qiang_geren)
    Button mQiangGeren;

    @Override
    public Integer initResid() {
        return R.layout.activity_qiang_order;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {


        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mQiangDaili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When read back through Setting.getShenfen(), 3 makes InstallUpLoadPic submit
                // through DailiUp. Button 4 makes it submit through InstallUp, which then sends
                // getAddress_detail() as address.
                Setting.setShenfen(3);
                startactivity(QIangOrderActivity.this, WanShanZiliao_QiyeActivity.class);
            }
        });
        mQiangGeren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Setting.setShenfen(4);
                startactivity(QIangOrderActivity.this, InstallPeopleActivity.class);
            }
        });


    }

}
