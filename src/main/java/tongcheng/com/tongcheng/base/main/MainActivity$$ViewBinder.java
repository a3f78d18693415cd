/*
 * Fills MainActivity's four fields from the activity's layout: the fragment container, two tab
 * buttons and their RadioGroup. unbind clears them again. Each lookup is required, so a missing id
 * or a view of the wrong type fails binding with a message naming the field.
 */
package tongcheng.com.tongcheng.base.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_fragment, "field 'mMainFragment'");
    target.mMainFragment = finder.castView(view, R.id.main_fragment, "field 'mMainFragment'");
    view = finder.findRequiredView(source, R.id.main_rb1, "field 'mMainRb1'");
    target.mMainRb1 = finder.castView(view, R.id.main_rb1, "field 'mMainRb1'");
    view = finder.findRequiredView(source, R.id.main_rb2, "field 'mMainRb2'");
    target.mMainRb2 = finder.castView(view, R.id.main_rb2, "field 'mMainRb2'");
    view = finder.findRequiredView(source, R.id.main_rg, "field 'mMainRg'");
    target.mMainRg = finder.castView(view, R.id.main_rg, "field 'mMainRg'");
  }

  /**
   * Nulls the same four fields that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.mMainFragment = null;
    target.mMainRb1 = null;
    target.mMainRb2 = null;
    target.mMainRg = null;
  }
}
