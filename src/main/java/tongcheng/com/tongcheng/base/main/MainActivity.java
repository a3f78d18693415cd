/*
 * Hosts the two-tab main screen: the main_fragment container holds either FragmentPerson or
 * FragmentOrder, and the RadioGroup switches between them. The boolean extra "bool" picks the
 * starting tab. Each later tab change replaces the container with a new fragment instance and
 * recolors the status bar.
 */
package tongcheng.com.tongcheng.base.main;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.utils.AndroidBug54971Workaround;

public class MainActivity extends BaseActivity {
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
        return R.layout.activity_main;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {

        AndroidBug54971Workaround.assistActivity(findViewById(R.id.allmain));
        FragmentTransaction transactions= getTransaction();

        // A missing extra counts as false, so the person tab is the default; true opens the order
        // tab.
        boolean openOrders = getIntent().getBooleanExtra("bool",false);
        if(openOrders){
            // The button is checked before the listener is attached, so this does not fire
            // onCheckedChanged, and the container is filled only once at start.
            mMainRb2.setChecked(true);
            transactions.replace(R.id.main_fragment,new FragmentOrder());
        }else{
            mMainRb1.setChecked(true);
            transactions.replace(R.id.main_fragment,new FragmentPerson());
        }

        transactions.commit();


        final SystemBarTintManager tintManager=getTintManager();


        mMainRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup,@IdRes int i) {
                // A committed FragmentTransaction cannot be committed again, so each change takes
                // a fresh one from getTransaction.
                FragmentTransaction transactions = getTransaction();
                switch (i){
                    case R.id.main_rb1:

                        Toast.makeText(MainActivity.this,"1",Toast.LENGTH_SHORT);
                        // A new FragmentPerson is built on every switch, so the old instance's
                        // state is dropped and its onStart sends the profile request again.
                        transactions.replace(R.id.main_fragment,new FragmentPerson());
                        // When tintManager is null, the status bar tint is left as it is.
                        if (tintManager!=null)
                            tintManager.setStatusBarTintResource(R.color.title_barno);
                        break;
                    case R.id.main_rb2:

                        Toast.makeText(MainActivity.this,"1",Toast.LENGTH_SHORT);
                        transactions.replace(R.id.main_fragment,new FragmentOrder());
                        if (tintManager!=null)
                            tintManager.setStatusBarTintResource(R.color.title_bar);
                        break;
                }
                transactions.commit();

            }
        });


    }
}
