// Stand-in for PictureSelector's config.PictureConfig (com.luck.picture.lib 2.x, not served):
// the request code the app's picks come back under.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
