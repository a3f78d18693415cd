// Stand-in for the Banner library's listener.OnBannerListener (com.youth.banner, not served):
// told the position of the tapped banner image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
