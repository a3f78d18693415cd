/*
 * Fills InstallPersonCenter's container, both radio buttons and the radio group from the source,
 * with one required lookup and cast per id that throws if the id is missing. unbind sets those
 * four fields back to null.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class InstallPersonCenter$$ViewBinder<T extends InstallPersonCenter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
   * Only the activity's references to the four views are dropped; the views themselves are not
   * changed.
   */
  @Override public void unbind(T target) {
    target.mMainFragment = null;
    target.mMainRb1 = null;
    target.mMainRb2 = null;
    target.mMainRg = null;
  }
}
