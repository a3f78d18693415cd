/*
 * Binds XinYongFenActivity's eight annotated fields to views found by id in the source, and nulls
 * them on unbind. Each findRequiredView call fails with the quoted field name when the id is
 * missing. castView turns the view into the field's type, so a layout whose xinyong_fenshu is not
 * a Button, or whose xinyong_rc is not a RecyclerView, fails here rather than later.
 */
package tongcheng.com.tongcheng.base.xinyong;

import android.view.View;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class XinYongFenActivity$$ViewBinder<T extends XinYongFenActivity> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.xinyong_fenshu, "field 'mXinyongFenshu'");
    target.mXinyongFenshu = finder.castView(view, R.id.xinyong_fenshu, "field 'mXinyongFenshu'");
    view = finder.findRequiredView(source, R.id.xinyong_guize, "field 'mXinyongGuize'");
    target.mXinyongGuize = finder.castView(view, R.id.xinyong_guize, "field 'mXinyongGuize'");
    view = finder.findRequiredView(source, R.id.xinyong_jilu, "field 'mXinyongJilu'");
    target.mXinyongJilu = finder.castView(view, R.id.xinyong_jilu, "field 'mXinyongJilu'");
    // mXinyongRc must be bound before initCreate builds the list, because initCreate sets the
    // layout manager and adapter on it at once.
    view = finder.findRequiredView(source, R.id.xinyong_rc, "field 'mXinyongRc'");
    target.mXinyongRc = finder.castView(view, R.id.xinyong_rc, "field 'mXinyongRc'");
  }

  @Override public void unbind(T target) {
    // Clears all eight references so the activity keeps no hold on the views afterwards.
    target.mBack = null;
    target.mBackText = null;
    target.mTitle = null;
    target.mBg = null;
    target.mXinyongFenshu = null;
    target.mXinyongGuize = null;
    target.mXinyongJilu = null;
    target.mXinyongRc = null;
  }
}
