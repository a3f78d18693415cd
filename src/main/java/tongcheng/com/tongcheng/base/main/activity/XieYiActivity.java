/*
 * Shows a signing-agreement screen from layout activity_xie_yi. initCreate styles the title bar
 * through settitlebar, sets the title text and makes the back image close the activity.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;

public class XieYiActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title_line)
    View mTitleLine;

    @Override
    public Integer initResid() {
        return R.layout.activity_xie_yi;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);

        mTitle.setText("签约协议");

        // Back finishes the activity, returning to whichever screen started it.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }
}
