/*
 * A base NoHttp response listener: onStart and onFinish do nothing, a success only writes a log
 * line, and a failure shows a short toast through the context passed to the constructor and also
 * logs. The private isForeground helper compares the top activity of the most recent running task
 * with a given class name.
 */
package tongcheng.com.tongcheng.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

public class MyBaseOnResponseListener implements OnResponseListener {


    Context context;
    public MyBaseOnResponseListener(Context context) {
        this.context=context;
    }

    @Override
    public void onStart(int what) {

    }
    @Override
    public void onSucceed(int what, Response response) {
        Log.e("sld","联网成功");
    }

    @Override
    public void onFailed(int what, Response response) {
        Toast.makeText(this.context, "联网失败", Toast.LENGTH_SHORT).show();
        Log.e("sld","联网失败");
    }


    @Override
    public void onFinish(int what) {

    }



    // 判断是否在栈堆顶端
    private boolean isForeground(Context context, String className) {
        // A null context or an empty class name returns false before the system service is
        // touched.
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asking for one task means index 0 is the current foreground task, so its topActivity is
        // the activity on top of the stack.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
