/*
 * Looks up the views of the service area screen by resource id in the source, casts each to its
 * field's declared type and stores it on the activity; unbind sets those same fields back to null.
 */
package tongcheng.com.tongcheng.base.fuwu;

import android.view.View;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class FuWuAreaActivity$$ViewBinder<T extends FuWuAreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes this required lookup fail with an exception message naming the field.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // The title_bar id is bound to the mBg field.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.fuwuarea_ok, "field 'mFuwuareaOk'");
    target.mFuwuareaOk = finder.castView(view, R.id.fuwuarea_ok, "field 'mFuwuareaOk'");
    view = finder.findRequiredView(source, R.id.fuwuarea_rc, "field 'mFuwuareaRc'");
    target.mFuwuareaRc = finder.castView(view, R.id.fuwuarea_rc, "field 'mFuwuareaRc'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mBackText = null;
    target.mTitle = null;
    target.mBg = null;
    target.mFuwuareaOk = null;
    target.mFuwuareaRc = null;
  }
}
