package tongcheng.com.tongcheng.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import butterknife.ButterKnife;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.utils.AppManager;
import tongcheng.com.tongcheng.utils.CustomProgressDialog;

/**
 * Base of the screens: onCreate sets the layout from initResid, binds the @Bind fields and only
 * then calls initCreate. From API 19 the status bar is translucent and tinted with the title bar
 * colour; below that there is no tint manager.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The Bundle onCreate received (null on a fresh start).
     */
    protected Bundle savedInstanceState;
    private SystemBarTintManager mTintManager;
    private CustomProgressDialog mWaitingDialog;

    public abstract Integer initResid();

    public abstract void initCreate(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        AppManager.getAppManager().addActivity(this);
        setContentView(initResid());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mTintManager = new SystemBarTintManager(this);
            mTintManager.setStatusBarTintEnabled(true);
            mTintManager.setStatusBarTintResource(R.color.title_bar);
        }
        ButterKnife.bind(this);
        initCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        cancelDialog();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * The status bar tint set up in onCreate; null below API 19.
     */
    public SystemBarTintManager getTintManager() {
        return mTintManager;
    }

    public void startactivity(Context context, Class<?> aclass) {
        context.startActivity(new Intent(context, aclass));
    }

    public void settitlebar(View view) {
        // Below API 19 the status bar is not translucent, so the bar's top padding is cleared.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            view.setPadding(0, 0, 0, 0);
        }
    }

    public FragmentTransaction getTransaction() {
        return getSupportFragmentManager().beginTransaction();
    }

    /**
     * 等待界面
     */
    public void showDialog() {
        if (mWaitingDialog == null) {
            mWaitingDialog = CustomProgressDialog.createDialog(this);
            mWaitingDialog.setMessage("正在加载..");
        }
        if (!isFinishing()) {
            mWaitingDialog.show();
        }
    }

    /**
     * 等待界面取消
     */
    public void cancelDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    /**
     * 微信是否安装
     */
    public boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /**
     * 支付宝是否安装
     */
    public boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
