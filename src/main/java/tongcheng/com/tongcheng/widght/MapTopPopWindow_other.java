/*
 * A bottom popup for a map marker whose attached object is a MapDataBean_DailiShang.DataBean. The
 * constructor reads that bean, inflates the layout, and fills in the address, the user name and up
 * to three feature images. It then builds the PopupWindow and registers a dismiss listener that
 * resets the marker icon. The three show overloads anchor the popup in different ways. A button
 * inside the popup passes the bean to the callback registered through setOnItemClickLitener.
 */
package tongcheng.com.tongcheng.widght;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.bean.MapDataBean_DailiShang;
import tongcheng.com.tongcheng.utils.GlideApp;

public class MapTopPopWindow_other {

    private PopupWindow popupWindow;
    private Context mContext;
    private Activity mActivity;
    public Marker marker;

    public int maxChooseNum = 1;//最多选择的图片数
    public int minChooseNum = 1;
    public int single = 1;//是否是单选
    private MapDataBean_DailiShang.DataBean mDatas;

    private String[] data = new String[]{ "相册", "拍照" };
    private OnBackLitener onBackLitener;

    public MapTopPopWindow_other(Context mContext, Activity activity, Marker marker) {
        this.mContext = mContext;
        this.mActivity=activity;
        this.marker = marker;
        // The marker's object must already be set to a DataBean; any other type makes this cast
        // throw, and a null object makes the log call below throw.
        mDatas=(MapDataBean_DailiShang.DataBean)marker.getObject();
        Log.e("代理商657",mDatas.toString());
        // init must come first, because initListener registers its listener on the popupWindow
        // that init creates.
        init();
        initListener();
    }

    private void initListener() {
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Each dismissal, whether from an outside touch or from the dismiss inside show,
                // resets the marker icon to the bashou bitmap.
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.bashou)));
            }
        });

    }


    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_map_top_window_other, null);
        view.findViewById(R.id.map_pop_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is ignored until a listener has been registered.
                if (onBackLitener!=null)
                    onBackLitener.onBackClick(mDatas);
            }
        });

        //标题
        TextView map_pop_title = (TextView)view.findViewById(R.id.map_pop_title);
        map_pop_title.setText(mDatas.address);
        //内容
        TextView map_pop_name = (TextView)view.findViewById(R.id.map_pop_name);
        map_pop_name.setText(mDatas.user_name);
        //配置服务实例
        ImageView map_pop_icon1 = (ImageView)view.findViewById(R.id.map_pop_icon1);
        ImageView map_pop_icon2 = (ImageView)view.findViewById(R.id.map_pop_icon2);
        ImageView map_pop_icon3 = (ImageView)view.findViewById(R.id.map_pop_icon3);

        // documents_features is a comma-separated list of paths, each prefixed with
        // ConStans.BaseUrl_Test_url. Only the first three are loaded into the three image views.
        // For example "a.jpg,b.jpg" fills icon1 and icon2 and leaves icon3 untouched, and any
        // fourth entry is skipped.
        if (!TextUtils.isEmpty(mDatas.documents_features)){
            String[] split = mDatas.documents_features.split(",");
            for (int i=0;i<split.length;i++){
                String s = ConStans.BaseUrl_Test_url+split[i];
                if (i==0) {
                    GlideApp.with(mActivity).load(s).error(R.mipmap.moren).placeholder(R.mipmap.moren).into(map_pop_icon1);
                }else if (i==1){
                    GlideApp.with(mActivity).load(s).error(R.mipmap.moren).placeholder(R.mipmap.moren).into(map_pop_icon2);
                }else if(i==2){
                    GlideApp.with(mActivity).load(s).error(R.mipmap.moren).placeholder(R.mipmap.moren).into(map_pop_icon3);
                }
            }
        }



        // The last argument makes the popup focusable; it spans the full width and is as tall as
        // its content.
        popupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(ContextCompat.getColor(mContext, R.color.white));
        // A background drawable is set together with outside touchability because, on older
        // platform versions, a PopupWindow without a background does not dismiss on an outside
        // touch.
        popupWindow.setBackgroundDrawable(cd);
    }

    /**
     * 外部调用显示
     */
    public void show(LinearLayout view) {
        // An already open popup is closed before it is shown again at the new anchor; this also
        // fires the dismiss listener, which resets the marker icon.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//设置内部显示位置
    }

    /**
     * The overload is chosen by the static type of the argument, so a RelativeLayout passed as a
     * View is shown at the bottom, not as a drop-down.
     */
    public void show(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//设置内部显示位置
    }

    public void show(RelativeLayout view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Unlike the other overloads, this one places the popup directly below the anchor instead
        // of at the bottom centre of the window.
        popupWindow.showAsDropDown(view);//显示在控件的哪里
    }


    public void setOnItemClickLitener(OnBackLitener onBackLitener) {
        // Only one callback is held, so a later call replaces the earlier one.
        this.onBackLitener = onBackLitener;
    }

    public interface OnBackLitener {
        void onBackClick(MapDataBean_DailiShang.DataBean item);
    }
}
