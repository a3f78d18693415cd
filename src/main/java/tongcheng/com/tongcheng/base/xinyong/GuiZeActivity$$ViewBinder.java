/*
 * Wires GuiZeActivity's six annotated view fields to views found by id in the source, and clears
 * them again on unbind. For each field, findRequiredView fails with the quoted field description
 * if the id is absent, and castView converts the view to the field's declared type.
 */
package tongcheng.com.tongcheng.base.xinyong;

import android.view.View;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class GuiZeActivity$$ViewBinder<T extends GuiZeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup has to succeed before initCreate runs, because it uses mBg, mTitle and mBack
    // without null checks.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.guize_title, "field 'mGuizeTitle'");
    target.mGuizeTitle = finder.castView(view, R.id.guize_title, "field 'mGuizeTitle'");
    view = finder.findRequiredView(source, R.id.guize_body, "field 'mGuizeBody'");
    target.mGuizeBody = finder.castView(view, R.id.guize_body, "field 'mGuizeBody'");
  }

  @Override public void unbind(T target) {
    // Nulling every field drops the activity's hold on the view tree.
    target.mBack = null;
    target.mBackText = null;
    target.mTitle = null;
    target.mBg = null;
    target.mGuizeTitle = null;
    target.mGuizeBody = null;
  }
}
