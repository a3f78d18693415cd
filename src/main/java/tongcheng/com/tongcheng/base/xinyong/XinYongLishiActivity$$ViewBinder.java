/*
 * Binds XinYongLishiActivity's five annotated fields by id in the source and nulls them on unbind.
 * A missing id fails in findRequiredView with the quoted field name, and a view of the wrong type
 * fails in castView.
 */
package tongcheng.com.tongcheng.base.xinyong;

import android.view.View;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class XinYongLishiActivity$$ViewBinder<T extends XinYongLishiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    // xinyonglishi_rc has to be a RecyclerView, since initCreate gives it a layout manager and
    // adapter right away.
    view = finder.findRequiredView(source, R.id.xinyonglishi_rc, "field 'mXinyonglishiRc'");
    target.mXinyonglishiRc = finder.castView(view, R.id.xinyonglishi_rc, "field 'mXinyonglishiRc'");
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.mBackText = null;
    target.mTitle = null;
    target.mBg = null;
    target.mXinyonglishiRc = null;
  }
}
