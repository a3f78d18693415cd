/*
 * Hosts a two-tab personal center. On creation it puts either the order list or the profile
 * fragment in the main_fragment container, chosen by the boolean "bool" intent extra. A
 * radio-group listener then swaps between the same two fragments and recolours the status bar. The
 * second radio button and the group are kept in static fields so that GerenFragmentPerson can
 * switch to the order tab and hide the tabs from its own click handler. Those fields are valid
 * only after initCreate has run.
 */
package tongcheng.com.tongcheng.base.main.gerencenter;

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

public class GeRenQiangdanPersonCenterActivity extends BaseActivity {
    @Bind(R.id.main_rb1)
    RadioButton mMainRb1;
    /**
     * These two fields are static so that other classes can reach them, and they are set in
     * initCreate by findViewById rather than by binding.
     */
    public static RadioButton mMainRb2;
    public static RadioGroup mMainRg;
    @Bind(R.id.main_fragment)
    LinearLayout mMainFragment;
    public static boolean bbb=false;
    @Override
    public Integer initResid() {
        return R.layout.activity_dperson_center;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        AndroidBug54971Workaround.assistActivity( findViewById(R.id.allmain));

        mMainRb2 = (RadioButton) findViewById(R.id.main_rb2);
        mMainRg = (RadioGroup)findViewById(R.id.main_rg);
        FragmentTransaction transactions = getTransaction();
        // The extra defaults to false, so a launch without it opens the profile tab.
        boolean openOrders = getIntent().getBooleanExtra("bool", false);
        if (openOrders){
            mMainRb2.setChecked(true);
            transactions.replace(R.id.main_fragment,new FragmentOrder());
        }else{
            mMainRb1.setChecked(true);
            transactions.replace(R.id.main_fragment,new GerenFragmentPerson());
        }
        transactions.commit();
        final SystemBarTintManager tintManager = getTintManager();

        // The listener is registered after the initial setChecked and commit, so that first check
        // does not reach it. Each later tab change builds a fresh transaction and a new fragment
        // instance.
        mMainRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                FragmentTransaction transaction = getTransaction();
                switch (i) {
                    case R.id.main_rb1://个人信息

                        transaction.replace(R.id.main_fragment, new GerenFragmentPerson());
                        // getTintManager may return null, in which case the colouring step is
                        // skipped instead of failing.
                        if (tintManager!=null) {
                            tintManager.setStatusBarTintResource(R.color.title_barno);//通知栏所需颜色
                        }

                        break;
                    case R.id.main_rb2://个人订单
                        transaction.replace(R.id.main_fragment,new FragmentOrder());
                        if (tintManager!=null) {
                            tintManager.setStatusBarTintResource(R.color.title_bar);//通知栏所需颜色
                        }

                        break;
                }
                transaction.commit();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


}
