/*
 * Binds the twelve view fields of InstallQiangDanActivity by looking up each layout id in the
 * source and casting the found view to the field's type, and nulls the same fields on unbind.
 * ButterKnife.bind(this) in the activity's onCreate drives bind. findRequiredView fails at bind
 * time, using the quoted field description, when an id is missing from the layout.
 */
package tongcheng.com.tongcheng.ui.yemian.mapui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;

import tongcheng.com.tongcheng.R;

/**
 * The type parameter lets one binder serve the activity or any subclass, since every field it
 * writes is declared on InstallQiangDanActivity.
 */
public class InstallQiangDanActivity$$ViewBinder<T extends InstallQiangDanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each pair first finds the view by id and then casts it to the declared type of the field
        // it is assigned to, so a layout view of a different class fails here rather than later in
        // the activity.
        View  view  = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view  = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view  = finder.findRequiredView(source, R.id.kefu, "field 'mKefu'");
        target.mKefu = finder.castView(view, R.id.kefu, "field 'mKefu'");
        // The field mBg is filled from the title_bar id, not from an id of its own name.
        view  = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
        target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
        view  = finder.findRequiredView(source, R.id.iqiangdan_rg, "field 'mIqiangdanRg'");
        target.mIqiangdanRg = finder.castView(view, R.id.iqiangdan_rg, "field 'mIqiangdanRg'");
        // Only the reference is bound here; the activity forwards the MapView lifecycle calls
        // itself.
        view  = finder.findRequiredView(source, R.id.iqiangdan_map, "field 'mIqiangdanMap'");
        target.mIqiangdanMap = finder.castView(view, R.id.iqiangdan_map, "field 'mIqiangdanMap'");
        view  = finder.findRequiredView(source, R.id.iqiangdan_dingwei, "field 'mIqiangdanDingwei'");
        target.mIqiangdanDingwei = finder.castView(view, R.id.iqiangdan_dingwei, "field 'mIqiangdanDingwei'");
        view  = finder.findRequiredView(source, R.id.iqiangdan_dingdan, "field 'mIqiangdanDingdan'");
        target.mIqiangdanDingdan = finder.castView(view, R.id.iqiangdan_dingdan, "field 'mIqiangdanDingdan'");
        view  = finder.findRequiredView(source, R.id.iqiangdan_rb1, "field 'mIqiangdanRb1'");
        target.mIqiangdanRb1 = finder.castView(view, R.id.iqiangdan_rb1, "field 'mIqiangdanRb1'");
        view  = finder.findRequiredView(source, R.id.iqiangdan_rb2, "field 'mIqiangdanRb2'");
        target.mIqiangdanRb2 = finder.castView(view, R.id.iqiangdan_rb2, "field 'mIqiangdanRb2'");
        view  = finder.findRequiredView(source, R.id.iv_shuaxin, "field 'ivShuaxin'");
        target.ivShuaxin = finder.castView(view, R.id.iv_shuaxin, "field 'ivShuaxin'");
        view  = finder.findRequiredView(source, R.id.tv_ismessage, "field 'tvIsmessage'");
        target.tvIsmessage = finder.castView(view, R.id.tv_ismessage, "field 'tvIsmessage'");
    }
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mKefu = null;
        target.mBg = null;
        target.mIqiangdanRg = null;
        target.mIqiangdanMap = null;
        target.mIqiangdanDingwei = null;
        target.mIqiangdanDingdan = null;
        target.mIqiangdanRb1 = null;
        target.mIqiangdanRb2 = null;
        target.ivShuaxin = null;
        target.tvIsmessage = null;
    }
}
