/*
 * Copies the views of the navigation map screen into the activity's fields and clears them again.
 * bind looks up each of seven view ids in source through the ButterKnife finder, which fails with
 * the quoted field description when a view is absent, then casts the view to the field's declared
 * type. unbind sets the same seven fields back to null so the activity no longer holds them.
 */
package tongcheng.com.tongcheng.ui.yemian.mapui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;

import tongcheng.com.tongcheng.R;

public class DaoHangActivity$$ViewBinder<T extends DaoHangActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The radio buttons, the group, the map and the back image are bound in one pass, and a single
   * missing id stops the bind before any later field is set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.daohang_rb1, "field 'mDaohangRb1'");
    target.mDaohangRb1 = finder.castView(view, R.id.daohang_rb1, "field 'mDaohangRb1'");
    view = finder.findRequiredView(source, R.id.daohang_rb2, "field 'mDaohangRb2'");
    target.mDaohangRb2 = finder.castView(view, R.id.daohang_rb2, "field 'mDaohangRb2'");
    view = finder.findRequiredView(source, R.id.daohang_rb3, "field 'mDaohangRb3'");
    target.mDaohangRb3 = finder.castView(view, R.id.daohang_rb3, "field 'mDaohangRb3'");
    view = finder.findRequiredView(source, R.id.daohang_rb4, "field 'mDaohangRb4'");
    target.mDaohangRb4 = finder.castView(view, R.id.daohang_rb4, "field 'mDaohangRb4'");
    view = finder.findRequiredView(source, R.id.daohang_rg, "field 'mDaohangRg'");
    target.mDaohangRg = finder.castView(view, R.id.daohang_rg, "field 'mDaohangRg'");
    view = finder.findRequiredView(source, R.id.daohang_map, "field 'mDaohangMap'");
    target.mDaohangMap = finder.castView(view, R.id.daohang_map, "field 'mDaohangMap'");
    view = finder.findRequiredView(source, R.id.daohang_back, "field 'mDaohangBack'");
    target.mDaohangBack = finder.castView(view, R.id.daohang_back, "field 'mDaohangBack'");
  }

  @Override public void unbind(T target) {
    target.mDaohangRb1 = null;
    target.mDaohangRb2 = null;
    target.mDaohangRb3 = null;
    target.mDaohangRb4 = null;
    target.mDaohangRg = null;
    target.mDaohangMap = null;
    target.mDaohangBack = null;
  }
}
