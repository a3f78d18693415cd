/*
 * Portrait platform grid page that requests portrait orientation before the base onCreate runs,
 * then supplies the portrait adapter.
 */
package tongcheng.com.tongcheng.share;

import java.util.ArrayList;

/** 平台宫格集竖屏 */
public class PlatformPagePort extends PlatformPage {

	public PlatformPagePort(OnekeyShareThemeImpl impl) {
		super(impl);
	}

	public void onCreate() {
		requestPortraitOrientation();
		super.onCreate();
	}

	protected PlatformPageAdapter newAdapter(ArrayList<Object> data) {
		return new PlatformPageAdapterPort(this, data);
	}

}
