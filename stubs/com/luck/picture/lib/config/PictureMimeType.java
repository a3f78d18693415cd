// Stand-in for PictureSelector's config.PictureMimeType (com.luck.picture.lib 2.x, not served):
// the media kind passed to openGallery/openCamera.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
