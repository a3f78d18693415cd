/*
 * Hosts two tabs, the profile page and the order list, and swaps them into the main_fragment
 * container. Setting.getTemp picks the opening tab. A value of 1 opens the order list once and is
 * then stored as 2, so later entries open the profile.
 */
package tongcheng.com.tongcheng.base.main.dailishangcenter;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.base.main.FragmentOrder;
import tongcheng.com.tongcheng.utils.AndroidBug54971Workaround;
import tongcheng.com.tongcheng.utils.Setting;

public class DPersonCenterActivity extends BaseActivity {


    @Bind(R.id.main_rb1)
    RadioButton mMainRb1;
    /**
     * Static so that DFragmentPerson can check this tab and hide the group. Assigned in
     * initCreate, so it points at the views of the most recently created activity.
     */
    public static RadioButton mMainRb2;
    @Bind(R.id.main_fragment)
    LinearLayout mMainFragment;
    public static RadioGroup mMainRg;

    @Override
    public Integer initResid() {
        return R.layout.activity_dperson_center;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // These two are found by hand rather than through @Bind. They are assigned before the
        // listener below is attached and before any fragment click reads them.
        mMainRb2 = (RadioButton) findViewById(R.id.main_rb2);
        mMainRg = (RadioGroup) findViewById(R.id.main_rg);

        //第一次进入默认订单列表
        FragmentTransaction transactions = getTransaction();
        int temp = Setting.getTemp();
        // For example, a temp of 1 is stored as 2, the order tab is checked and FragmentOrder is
        // shown. On the next entry temp is 2, so the profile opens instead. These setChecked calls
        // run before the listener is attached, so they do not trigger a second replace.
        if (temp == 1) {
            Setting.setTemp(2);
            mMainRb2.setChecked(true);
            transactions.replace(R.id.main_fragment, new FragmentOrder());

        } else {
            mMainRb1.setChecked(true);
            transactions.replace(R.id.main_fragment, new DFragmentPerson());
        }
        transactions.commit();

        //解决软键盘和输入框冲突
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.allmain));

        //解决沉浸模式问题
        final SystemBarTintManager tintManager = getTintManager();
        //监听主activity
        mMainRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                FragmentTransaction transaction = getTransaction();
                switch (i) {
                    case R.id.main_rb1://个人主页
                        transaction.replace(R.id.main_fragment, new DFragmentPerson());
                        if (tintManager != null) {
                            tintManager.setStatusBarTintResource(R.color.title_barno);
                        }
                        break;
                    case R.id.main_rb2://订单列表
                        transaction.replace(R.id.main_fragment, new FragmentOrder());
                        if (tintManager != null) {
                            tintManager.setStatusBarTintResource(R.color.title_bar);
                        }
                        break;
                }
                transaction.commit();
            }
        });


    }




}
