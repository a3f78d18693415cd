/*
 * Copies thirteen views from the given source into the matching fields of the activity, and clears
 * those fields again on unbind. bind looks up each view by resource id through the Finder and then
 * casts it to the field's declared type. The quoted text passed with each lookup names the target
 * field, so a failed lookup or cast can report which field it was for. unbind must follow bind,
 * and it drops every reference that bind set.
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

public class DaiLiQiangDanActivity$$ViewBinder<T extends DaiLiQiangDanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; each found view is assigned to its field
    // before the next lookup replaces it.
    View view;
    // findRequiredView fails when the id is absent from the source, so the layout must contain all
    // thirteen ids for binding to succeed.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.kefu, "field 'mKefu'");
    target.mKefu = finder.castView(view, R.id.kefu, "field 'mKefu'");
    // The title_bar view is stored in mBg, whose name differs from the id; the description string
    // carries the field name.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.dailishang_dingwei, "field 'mDailishangDingwei'");
    target.mDailishangDingwei = finder.castView(view, R.id.dailishang_dingwei, "field 'mDailishangDingwei'");
    view = finder.findRequiredView(source, R.id.dailishang_dingdan, "field 'mDailishangDingdan'");
    target.mDailishangDingdan = finder.castView(view, R.id.dailishang_dingdan, "field 'mDailishangDingdan'");
    view = finder.findRequiredView(source, R.id.dailishang_ditu, "field 'mDailishangDitu'");
    target.mDailishangDitu = finder.castView(view, R.id.dailishang_ditu, "field 'mDailishangDitu'");
    view = finder.findRequiredView(source, R.id.dailishang_rb1, "field 'mDailishangRb1'");
    target.mDailishangRb1 = finder.castView(view, R.id.dailishang_rb1, "field 'mDailishangRb1'");
    view = finder.findRequiredView(source, R.id.dailishang_rb2, "field 'mDailishangRb2'");
    target.mDailishangRb2 = finder.castView(view, R.id.dailishang_rb2, "field 'mDailishangRb2'");
    view = finder.findRequiredView(source, R.id.dailishang_rb3, "field 'mDailishangRb3'");
    target.mDailishangRb3 = finder.castView(view, R.id.dailishang_rb3, "field 'mDailishangRb3'");
    view = finder.findRequiredView(source, R.id.dailishang_rg, "field 'mDailishangRg'");
    target.mDailishangRg = finder.castView(view, R.id.dailishang_rg, "field 'mDailishangRg'");
    view = finder.findRequiredView(source, R.id.iv_shuaxin, "field 'ivShuaxin'");
    target.ivShuaxin = finder.castView(view, R.id.iv_shuaxin, "field 'ivShuaxin'");
    view = finder.findRequiredView(source, R.id.tv_ismessage, "field 'tvIsmessage'");
    target.tvIsmessage = finder.castView(view, R.id.tv_ismessage, "field 'tvIsmessage'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same thirteen fields that bind set, so no view reference remains on the target
    // after unbinding.
    target.mBack = null;
    target.mTitle = null;
    target.mKefu = null;
    target.mBg = null;
    target.mDailishangDingwei = null;
    target.mDailishangDingdan = null;
    target.mDailishangDitu = null;
    target.mDailishangRb1 = null;
    target.mDailishangRb2 = null;
    target.mDailishangRb3 = null;
    target.mDailishangRg = null;
    target.ivShuaxin = null;
    target.tvIsmessage = null;
  }
}
