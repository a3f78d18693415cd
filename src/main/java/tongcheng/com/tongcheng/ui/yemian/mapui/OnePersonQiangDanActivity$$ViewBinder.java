/*
 * Connects the activity's view fields to the views found by id in the given source, and later
 * clears them. bind looks up each required view and casts it to the field's declared type. unbind
 * nulls the same thirteen fields.
 */
package tongcheng.com.tongcheng.ui.yemian.mapui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;

import tongcheng.com.tongcheng.R;

public class OnePersonQiangDanActivity$$ViewBinder<T extends OnePersonQiangDanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes the same two steps. findRequiredView finds the view by id in source, and the
   * quoted text names the field in the error raised when the id is absent. castView then converts
   * the view to the field's type. The one local view variable is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.kefu, "field 'mKefu'");
    target.mKefu = finder.castView(view, R.id.kefu, "field 'mKefu'");
    // The title_bar layout is bound to mBg. The activity passes it to its title-bar setup and uses
    // it as the anchor for the marker popup.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.onep_rb1, "field 'mOnepRb1'");
    target.mOnepRb1 = finder.castView(view, R.id.onep_rb1, "field 'mOnepRb1'");
    view = finder.findRequiredView(source, R.id.onep_rb2, "field 'mOnepRb2'");
    target.mOnepRb2 = finder.castView(view, R.id.onep_rb2, "field 'mOnepRb2'");
    view = finder.findRequiredView(source, R.id.onep_rg, "field 'mOnepRg'");
    target.mOnepRg = finder.castView(view, R.id.onep_rg, "field 'mOnepRg'");
    // mOnepMap is the map widget whose lifecycle calls the activity forwards by hand.
    view = finder.findRequiredView(source, R.id.onep_map, "field 'mOnepMap'");
    target.mOnepMap = finder.castView(view, R.id.onep_map, "field 'mOnepMap'");
    view = finder.findRequiredView(source, R.id.onep_dingwei, "field 'mOnepDingwei'");
    target.mOnepDingwei = finder.castView(view, R.id.onep_dingwei, "field 'mOnepDingwei'");
    view = finder.findRequiredView(source, R.id.onep_dingdan, "field 'mOnepDingdan'");
    target.mOnepDingdan = finder.castView(view, R.id.onep_dingdan, "field 'mOnepDingdan'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.linearLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.iv_shuaxin, "field 'ivShuaxin'");
    target.ivShuaxin = finder.castView(view, R.id.iv_shuaxin, "field 'ivShuaxin'");
    view = finder.findRequiredView(source, R.id.tv_ismessage, "field 'tvIsmessage'");
    target.tvIsmessage = finder.castView(view, R.id.tv_ismessage, "field 'tvIsmessage'");
  }

  /**
   * Nulls every field that bind set, in the same order. After this call the activity holds no
   * references to these views.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mKefu = null;
    target.mBg = null;
    target.mOnepRb1 = null;
    target.mOnepRb2 = null;
    target.mOnepRg = null;
    target.mOnepMap = null;
    target.mOnepDingwei = null;
    target.mOnepDingdan = null;
    target.mLinearLayout = null;
    target.ivShuaxin = null;
    target.tvIsmessage = null;
  }
}
