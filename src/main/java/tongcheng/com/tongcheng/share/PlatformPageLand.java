/*
 * Landscape platform grid page that requests landscape orientation before the base onCreate runs,
 * then supplies the landscape adapter.
 */
package tongcheng.com.tongcheng.share;

import java.util.ArrayList;

/** 平台宫格集横屏 */
public class PlatformPageLand extends PlatformPage {

	public PlatformPageLand(OnekeyShareThemeImpl impl) {
		super(impl);
	}

	public void onCreate() {
		requestLandscapeOrientation();
		super.onCreate();
	}

	protected PlatformPageAdapter newAdapter(ArrayList<Object> data) {
		return new PlatformPageAdapterLand(this, data);
	}

}
