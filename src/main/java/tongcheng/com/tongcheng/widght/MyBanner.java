package tongcheng.com.tongcheng.widght;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The picture banner of the order detail screens, placed in the layouts under this name.
 */
public class MyBanner extends Banner {

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
