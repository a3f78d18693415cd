/*
 * Binds the service type screen: each view is found by resource id in the source, cast to the type
 * of its field and assigned to the activity. unbind then sets all six fields back to null.
 */
package tongcheng.com.tongcheng.base.fuwu;

import android.view.View;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class FuWuLeiXingActivity$$ViewBinder<T extends FuWuLeiXingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes this required lookup throw an exception naming the field.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // The title_bar id goes into the mBg field.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.fuwuleixing_btn, "field 'mFuwuleixingBtn'");
    target.mFuwuleixingBtn = finder.castView(view, R.id.fuwuleixing_btn, "field 'mFuwuleixingBtn'");
    view = finder.findRequiredView(source, R.id.fuwuleixing_rc, "field 'mFuwuleixingRc'");
    target.mFuwuleixingRc = finder.castView(view, R.id.fuwuleixing_rc, "field 'mFuwuleixingRc'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mBackText = null;
    target.mTitle = null;
    target.mBg = null;
    target.mFuwuleixingBtn = null;
    target.mFuwuleixingRc = null;
  }
}
