/*
 * show stores the context and builds the page. The grid gets one cell per platform ShareSDK lists,
 * laid out with the adapter's column count, inside a full-width dialog anchored at the bottom. A
 * tapped cell closes the dialog and passes its platform to OnekeyShareThemeImpl.share. Any
 * dismissal puts back the orientation saved by requestOrientation, which does nothing unless show
 * has set an Activity context.
 */
package tongcheng.com.tongcheng.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Arrays;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import tongcheng.com.tongcheng.R;

/**
 * 平台宫格: a panel at the bottom of the screen with a cell per share platform and a cancel
 * button. While it shows, the screen keeps the orientation the subclass requests.
 */
public abstract class PlatformPage {

    private final OnekeyShareThemeImpl impl;
    /**
     * Set by show; onCreate and requestOrientation both read it, so they need show to run first.
     */
    private Context context;
    private Dialog dialog;
    /**
     * Null until an orientation is requested on an Activity; the dismiss listener restores an
     * orientation only when this is set.
     */
    private Integer previousOrientation;

    public PlatformPage(OnekeyShareThemeImpl impl) {
        this.impl = impl;
    }

    public void show(Context context) {
        this.context = context;
        onCreate();
    }

    public void onCreate() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_share_platform_page, null);
        // Copied into an ArrayList<Object> because the adapter takes that type; the cells appear
        // in the order ShareSDK returns the platforms.
        PlatformPageAdapter adapter = newAdapter(new ArrayList<Object>(Arrays.asList(ShareSDK.getPlatformList())));
        GridView grid = (GridView) view.findViewById(R.id.share_platform_grid);
        // Columns come from the adapter: 6 a row for the landscape adapter, 4 for the portrait
        // one.
        grid.setNumColumns(adapter.getColumnCount());
        grid.setAdapter(adapter);
        view.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog is created after the cancel listener is set. That listener reads the field
        // only when clicked, and by then the dialog exists.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (previousOrientation != null) {
                    ((Activity) context).setRequestedOrientation(previousOrientation);
                }
            }
        });
        dialog.show();
    }

    protected abstract PlatformPageAdapter newAdapter(ArrayList<Object> data);

    protected void requestPortraitOrientation() {
        requestOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected void requestLandscapeOrientation() {
        requestOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void requestOrientation(int orientation) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Saves the orientation in force before overriding it. A second call overwrites the
            // saved value with the orientation then in force.
            previousOrientation = activity.getRequestedOrientation();
            activity.setRequestedOrientation(orientation);
        }
    }

    /**
     * A platform cell was tapped: close the page and share there.
     */
    void onPlatformClick(Platform platform) {
        // Dismissed first, which also restores any saved orientation, before the share starts.
        dialog.dismiss();
        impl.share(platform);
    }
}
