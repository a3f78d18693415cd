package tongcheng.com.tongcheng.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * Saves a picture into the phone's gallery.
 */
public class ImgUtils {

    /**
     * Returns whether the picture was saved and tells the user. A null bitmap (the picture has not
     * loaded yet) saves nothing.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        String uri = null;
        if (bmp != null) {
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp,
                    "IMG_" + System.currentTimeMillis(), null);
        }
        if (uri == null) {
            ShowToast.showToast("保存失败");
            return false;
        }
        ShowToast.showToast("图片已保存到相册");
        return true;
    }
}
