package tongcheng.com.tongcheng.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * A toast that shows the given view instead of text, in the middle of the screen.
 */
public class ToastUtil {

    private Toast mToast;

    public ToastUtil(Context context, View view, int duration) {
        mToast = new Toast(context);
        mToast.setView(view);
        mToast.setDuration(duration);
        mToast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void show() {
        mToast.show();
    }
}
