/*
 * Shows one of two fragments in main_fragment, chosen by a radio group: the first button shows
 * InstallPersonCenterFragment and the second shows FragmentOrder. initCreate picks the starting
 * tab from temp in Setting and commits it. It then attaches the listener that swaps fragments and
 * recolours the status bar on each change. onDestroy resets temp to 0, so the next visit starts on
 * the first tab unless temp is set again.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.base.main.FragmentOrder;
import tongcheng.com.tongcheng.ui.yemian.shenfen.fragment.InstallPersonCenterFragment;
import tongcheng.com.tongcheng.utils.Setting;

public class InstallPersonCenter extends BaseActivity {

    public static InstallPersonCenter centerInstance;
    @Bind(R.id.main_fragment)
    LinearLayout mMainFragment;
    @Bind(R.id.main_rb1)
    RadioButton mMainRb1;
    @Bind(R.id.main_rb2)
    RadioButton mMainRb2;
    @Bind(R.id.main_rg)
    RadioGroup mMainRg;

    @Override
    public Integer initResid() {
        return R.layout.activity_install_person_center;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        centerInstance = this;
        FragmentTransaction transactions = getTransaction();
        Log.e("temp",Setting.getTemp()+"");
        // Temp 1 opens the order tab, 0 the personal center tab
        if (Setting.getTemp() == 1) {
            // Checking a button here, before the listener below is attached, does not trigger a
            // second fragment replace.
            mMainRb2.setChecked(true);
            transactions.replace(R.id.main_fragment, new FragmentOrder());
        } else if (Setting.getTemp() == 0) {
            mMainRb1.setChecked(true);
            transactions.replace(R.id.main_fragment, new InstallPersonCenterFragment());
        }
        // For a temp other than 0 or 1, such as 2, neither branch runs, so an empty transaction is
        // committed and no button is checked and no fragment is shown.
        transactions.commit();
        // Read once and captured for the listener; the null checks below skip recolouring when no
        // tint manager is returned.
        final SystemBarTintManager tintManager=getTintManager();
        mMainRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                FragmentTransaction transaction = getTransaction();
                switch (checkedId) {
                    case R.id.main_rb1:
                        Toast.makeText(InstallPersonCenter.this,"1",Toast.LENGTH_SHORT);
                        // Each switch builds a new fragment instance, so the state of the fragment
                        // being replaced is not kept.
                        transaction.replace(R.id.main_fragment, new InstallPersonCenterFragment());
                        if (tintManager!=null){
                            // The personal center tab tints the status bar with title_barno, and
                            // the order tab with title_bar.
                            tintManager.setStatusBarTintResource(R.color.title_barno);
                        }
                        break;
                    case R.id.main_rb2:
                        Toast.makeText(InstallPersonCenter.this,"1",Toast.LENGTH_SHORT);
                        transaction.replace(R.id.main_fragment, new FragmentOrder());
                        if (tintManager!=null){
                            tintManager.setStatusBarTintResource(R.color.title_bar);
                        }
                        break;
                }
                transaction.commit();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Setting.setTemp(0);
    }
}
