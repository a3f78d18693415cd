/*
 * Handles JPush broadcasts by matching the intent action against the JPush constants. A received
 * custom message only logs its extra JSON. When the user opens a notification, its extra JSON is
 * parsed into a TuiSongBean and the bean's type picks a screen: 2 opens MainActivity with the
 * extra "bool" set to true, and 1 opens XiaoXiXiangQingActivity with the bean's id. Other types
 * and actions start nothing.
 */
package tongcheng.com.tongcheng.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import tongcheng.com.tongcheng.base.main.MainActivity;
import tongcheng.com.tongcheng.bean.TuiSongBean;
import tongcheng.com.tongcheng.bean.XiaoXiXiangQingActivity;
import tongcheng.com.tongcheng.utils.GsonUtil;

//自定义的极光推送广播接收器

public class JiGuangReceiver extends BroadcastReceiver {
    public JiGuangReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String msg = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            String name = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Log.e("收到消息", name + ".................");


        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {


        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {

            String name = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Log.e("判断", name + ".............");
            // Each check parses the extra JSON afresh, so types other than 1 and 2 fall through
            // both checks and open nothing.
            if (GsonUtil.GsonToBean(name, TuiSongBean.class).getType() == 2) {

                Intent intent1 = new Intent(context, MainActivity.class);
                intent1.putExtra("bool", true);
                // The context a receiver gets is not an activity, so Android requires
                // FLAG_ACTIVITY_NEW_TASK to start one from it.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }

            if (GsonUtil.GsonToBean(name, TuiSongBean.class).getType() == 1) {
                Intent intent1 = new Intent(context, XiaoXiXiangQingActivity.class);
                // The id is passed as a string, so an iddd of 42 arrives as "42".
                intent1.putExtra("id", "" + GsonUtil.GsonToBean(name, TuiSongBean.class).getIddd());
                Log.e("ddd", "" + GsonUtil.GsonToBean(name, TuiSongBean.class).getIddd());
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }
        }
    }

}
