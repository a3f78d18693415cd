/*
 * Copies views from an inflated layout into the fields of a GeRenFaDanActivity and clears them
 * again. bind looks up each id with findRequiredView, which fails with the quoted field name in
 * its message when the id is missing. castView then gives the view the field's own type. unbind
 * sets the same fourteen fields back to null, so the activity stops holding the views.
 */
package tongcheng.com.tongcheng.ui.yemian.mapui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;

import tongcheng.com.tongcheng.R;

public class GeRenFaDanActivity$$ViewBinder<T extends GeRenFaDanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, such as the activity or a view. The single local
   * view is reused for each lookup before it is cast and stored.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.kefu, "field 'mKefu'");
    target.mKefu = finder.castView(view, R.id.kefu, "field 'mKefu'");
    // The title_bar layout is stored in the field mBg; the quoted text names the field, not the
    // id.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.geren_dingwei, "field 'mGerenDingwei'");
    target.mGerenDingwei = finder.castView(view, R.id.geren_dingwei, "field 'mGerenDingwei'");
    view = finder.findRequiredView(source, R.id.geren_sendorder, "field 'mGerenSendorder'");
    target.mGerenSendorder = finder.castView(view, R.id.geren_sendorder, "field 'mGerenSendorder'");
    view = finder.findRequiredView(source, R.id.geren_dingdan, "field 'mGerenDingdan'");
    target.mGerenDingdan = finder.castView(view, R.id.geren_dingdan, "field 'mGerenDingdan'");
    view = finder.findRequiredView(source, R.id.geren_rb1, "field 'mGerenRb1'");
    target.mGerenRb1 = finder.castView(view, R.id.geren_rb1, "field 'mGerenRb1'");
    view = finder.findRequiredView(source, R.id.geren_rb2, "field 'mGerenRb2'");
    target.mGerenRb2 = finder.castView(view, R.id.geren_rb2, "field 'mGerenRb2'");
    view = finder.findRequiredView(source, R.id.geren_rb3, "field 'mGerenRb3'");
    target.mGerenRb3 = finder.castView(view, R.id.geren_rb3, "field 'mGerenRb3'");
    view = finder.findRequiredView(source, R.id.geren_rg, "field 'mGerenRg'");
    target.mGerenRg = finder.castView(view, R.id.geren_rg, "field 'mGerenRg'");
    // The map view is only bound here; its lifecycle calls are made by the activity itself.
    view = finder.findRequiredView(source, R.id.geren_map, "field 'mGerenMap'");
    target.mGerenMap = finder.castView(view, R.id.geren_map, "field 'mGerenMap'");
    view = finder.findRequiredView(source, R.id.iv_shuaxin, "field 'ivShuaxin'");
    target.ivShuaxin = finder.castView(view, R.id.iv_shuaxin, "field 'ivShuaxin'");
    view = finder.findRequiredView(source, R.id.tv_ismessage, "field 'tvIsmessage'");
    target.tvIsmessage = finder.castView(view, R.id.tv_ismessage, "field 'tvIsmessage'");
  }

  /**
   * Nulls exactly the fields that bind filled, so a field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mKefu = null;
    target.mBg = null;
    target.mGerenDingwei = null;
    target.mGerenSendorder = null;
    target.mGerenDingdan = null;
    target.mGerenRb1 = null;
    target.mGerenRb2 = null;
    target.mGerenRb3 = null;
    target.mGerenRg = null;
    target.mGerenMap = null;
    target.ivShuaxin = null;
    target.tvIsmessage = null;
  }
}
