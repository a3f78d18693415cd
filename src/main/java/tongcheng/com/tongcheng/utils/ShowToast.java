package tongcheng.com.tongcheng.utils;

import android.widget.Toast;

import tongcheng.com.tongcheng.base.MyApps;

public class ShowToast {

    /**
     * A short toast on the application context, so it needs no screen.
     */
    public static void showToast(String text) {
        Toast.makeText(MyApps.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
