/*
 * Binds the two annotated view fields of the personal-center activity: bind looks up each layout
 * id as a required view and casts it to the field's type, and unbind sets both fields back to
 * null.
 */
package tongcheng.com.tongcheng.base.main.gerencenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class GeRenQiangdanPersonCenterActivity$$ViewBinder<T extends GeRenQiangdanPersonCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, with the quoted field name in its error message.
    view = finder.findRequiredView(source, R.id.main_rb1, "field 'mMainRb1'");
    target.mMainRb1 = finder.castView(view, R.id.main_rb1, "field 'mMainRb1'");
    view = finder.findRequiredView(source, R.id.main_fragment, "field 'mMainFragment'");
    target.mMainFragment = finder.castView(view, R.id.main_fragment, "field 'mMainFragment'");
  }

  @Override
  public void unbind(T target) {
    target.mMainRb1 = null;
    target.mMainFragment = null;
  }
}
