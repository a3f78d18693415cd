// Stand-in for the Banner library's loader.ImageLoader (com.youth.banner, not served): the app's
// subclass puts each banner image (URL, resource id...) into the ImageView the banner made.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
