/*
 * Receives WeChat Pay results: the SDK delivers them in the launching intent or, when this
 * activity is reused, through onNewIntent, and handleIntent dispatches each one to onResp. On
 * success it shows a toast and closes itself. If BaoZhenJinActivity's static instance is alive, it
 * also finishes that screen and opens the order screen that matches the role from
 * Setting.getShenfen(), then asks FinishShigongActivity's instance to finish. Any other error code
 * shows a failure toast and closes.
 */
package tongcheng.com.tongcheng.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.FinishShigongActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.DaiLiQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.GeRenFaDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.InstallQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.mapui.OnePersonQiangDanActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.BaoZhenJinActivity;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.wechat.WechatConstants;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
    private String APP_ID = WechatConstants.APP_ID;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 将微信传来的intent交给handleIntent处理结果
		setContentView(R.layout.pay_result);

		// onNewIntent relies on this field, so the api must be created here before any intent is
		// handled.
		api = WXAPIFactory.createWXAPI(this,APP_ID);
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() pointing at the newest payment result rather than the one
		// that first launched the activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
			Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_SHORT).show();
			// finish() only schedules the close, so the startActivity calls below still run from
			// this activity's context.
			finish();
			if (BaoZhenJinActivity.baozhenInstance != null) {
				BaoZhenJinActivity.baozhenInstance.finish();
				// Roles 1 and 2 both open GeRenFaDanActivity; any value outside 1–5 starts
				// nothing, though the deposit screen has already been finished.
				switch (Setting.getShenfen()) {
					case 1:
						this.startActivity(new Intent(this, GeRenFaDanActivity.class));
						break;
					case 2:
						this.startActivity(new Intent(this, GeRenFaDanActivity.class));
						break;
					case 3:
						this.startActivity(new Intent(this, DaiLiQiangDanActivity.class));
						break;
					case 4:
						this.startActivity(new Intent(this, OnePersonQiangDanActivity.class));
						break;
					case 5:
						this.startActivity(new Intent(this, InstallQiangDanActivity.class));
						break;
				}
			}
			// Checked separately from the deposit screen, so a single successful payment can close
			// both.
			if (FinishShigongActivity.finishShigongInstance != null) {
				FinishShigongActivity.finishShigongInstance.FinishShigong();
			}
		} else {
			//支付取消(-2) 支付失败(-1)
			Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

}
