/*
 * Bundles a logo bitmap, a label and a click listener in public fields.
 */
package tongcheng.com.tongcheng.share;

import android.graphics.Bitmap;
import android.view.View;

/** 自定义的logo */
public class CustomerLogo {
	public Bitmap logo;
	public String label;
	public View.OnClickListener listener;
}
