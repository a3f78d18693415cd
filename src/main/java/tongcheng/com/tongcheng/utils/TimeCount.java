/*
 * Counts down on a TextView: each tick makes it unclickable and shows the whole seconds left (for
 * example 59999 ms shows "59S"), and when it finishes it becomes clickable again with a resend
 * label.
 */
package tongcheng.com.tongcheng.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {

    public TextView mTextview;
	
	public TimeCount(long millisInFuture, long countDownInterval, TextView textview) {
		super(millisInFuture, countDownInterval);
		this.mTextview = textview;
	}

	@Override
	public void onFinish() {// 计时完毕时触发
		mTextview.setClickable(true);
		mTextview.setText("重新发送");
	}

	@Override
	public void onTick(long millisUntilFinished) {// 计时过程显示
		mTextview.setClickable(false);
		mTextview.setText(millisUntilFinished / 1000 + "S");
	}
}
