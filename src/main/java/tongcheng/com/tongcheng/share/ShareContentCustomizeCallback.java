package tongcheng.com.tongcheng.share;

import cn.sharesdk.framework.Platform;

/** 自定义分享机制 */
public interface ShareContentCustomizeCallback {

	/** 设置分享内容的时候执行 */
	void onShare(Platform platform, Platform.ShareParams paramsToShare);

}
