/*
 * Shows a fixed credit-rules screen: initResid supplies the layout, and initCreate uses the bound
 * fields to style the title bar, set its title text and make the back icon close the activity.
 */
package tongcheng.com.tongcheng.base.xinyong;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;

public class GuiZeActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.guize_title)
    TextView mGuizeTitle;
    @Bind(R.id.guize_body)
    TextView mGuizeBody;

    @Override
    public Integer initResid() {
        return R.layout.activity_gui_ze;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        mTitle.setText("信用规则");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ending this activity returns to whatever started it, such as XinYongFenActivity
                // through its rules link.
                finish();
            }
        });
    }
}
