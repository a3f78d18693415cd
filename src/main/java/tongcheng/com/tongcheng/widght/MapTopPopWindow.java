/*
 * Wraps a PopupWindow that shows one map marker's order. The constructor reads the order from the
 * object attached to the marker, fills the layout and registers a dismiss listener that puts the
 * small icon back on the marker. Callers build one per tapped marker, may set the listener, then
 * call show with the title bar. The popup's button first dismisses and then hands the order to the
 * listener.
 */
package tongcheng.com.tongcheng.widght;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.bean.MapDataBean;

/**
 * The order popup of the map screens: shows the order a marker carries (its
 * MapDataBean.DataBean) under the title bar; its button hands the order to the listener. When it
 * closes, the marker gets its small icon back.
 */
public class MapTopPopWindow {

    private PopupWindow popupWindow;
    private Context mContext;
    private Activity mActivity;
    /**
     * The dismiss listener reads this field at dismiss time, so reassigning it changes which
     * marker gets the small icon back.
     */
    public Marker marker;
    private MapDataBean.DataBean mDatas;
    /**
     * Whether the popup also shows if the user has applied for the order (is_in), for the
     * screen of a person who grabs orders.
     */
    private boolean showIsIn;
    private OnBackLitener onBackLitener;

    public MapTopPopWindow(Context mContext, Activity activity, Marker marker) {
        this(mContext, activity, marker, false);
    }

    public MapTopPopWindow(Context mContext, Activity activity, Marker marker, boolean showIsIn) {
        this.mContext = mContext;
        this.mActivity = activity;
        this.marker = marker;
        this.showIsIn = showIsIn;
        // The marker must carry a MapDataBean.DataBean. Any other object fails this cast, and a
        // null object makes init fail on its first field read.
        mDatas = (MapDataBean.DataBean) marker.getObject();
        init();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from the button, a touch outside, back, or show
                // closing an open popup.
                MapTopPopWindow.this.marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.bashou)));
            }
        });
    }

    private void init() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_map_top_window, null);
        view.findViewById(R.id.map_pop_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback, so the marker icon is already restored when the
                // listener runs, for example when it starts another screen.
                popupWindow.dismiss();
                if (onBackLitener != null) {
                    onBackLitener.onBackClick(mDatas);
                }
            }
        });
        ((TextView) view.findViewById(R.id.map_pop_title)).setText(mDatas.order_title);
        ((TextView) view.findViewById(R.id.map_pop_price)).setText("¥" + mDatas.price);
        ((TextView) view.findViewById(R.id.map_pop_address)).setText(mDatas.shop_address);
        ((TextView) view.findViewById(R.id.map_pop_worknum)).setText("施工人数：" + mDatas.work_num + "人");
        TextView state = (TextView) view.findViewById(R.id.map_pop_state);
        if (showIsIn) {
            // An is_in of exactly 1 shows the applied label; every other value shows the
            // not-applied one.
            state.setText(mDatas.is_in == 1 ? "已报名" : "未报名");
            state.setVisibility(View.VISIBLE);
        } else {
            state.setVisibility(View.GONE);
        }

        // Focusable and given a transparent background, so a touch outside or the back key closes
        // it without a visible frame.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows the popup right below the given bar.
     */
    public void show(RelativeLayout view) {
        // Dismissing an open popup first lets show be called again while it is up; that dismissal
        // also resets the marker icon.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.showAsDropDown(view);
    }

    public void setOnItemClickLitener(OnBackLitener onBackLitener) {
        this.onBackLitener = onBackLitener;
    }

    public interface OnBackLitener {
        void onBackClick(MapDataBean.DataBean item);
    }
}
