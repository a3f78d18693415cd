/*
 * Looks up each view of the finish-construction screen by its resource id in the given source and
 * stores it in the matching field of the activity; unbind clears the same fields again. Each id is
 * first found, then cast to the field's declared type, so the layout must hold every one of these
 * ids.
 */
package tongcheng.com.tongcheng.base;

import android.view.View;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class WanchengDingdanActivity$$ViewBinder<T extends WanchengDingdanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is only needed until it is cast and
    // assigned.
    View view;
    // A required lookup fails with an exception whose message names the field if the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // The title_bar id is stored in mBg, the field the activity hands to settitlebar.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.shigong_ll1, "field 'mShigongLl1'");
    target.mShigongLl1 = finder.castView(view, R.id.shigong_ll1, "field 'mShigongLl1'");
    view = finder.findRequiredView(source, R.id.shigong_ok, "field 'mShigongOk'");
    target.mShigongOk = finder.castView(view, R.id.shigong_ok, "field 'mShigongOk'");
    view = finder.findRequiredView(source, R.id.shigong_title, "field 'mShigongTitle'");
    target.mShigongTitle = finder.castView(view, R.id.shigong_title, "field 'mShigongTitle'");
    view = finder.findRequiredView(source, R.id.shigong_rc, "field 'mShigongRc'");
    target.mShigongRc = finder.castView(view, R.id.shigong_rc, "field 'mShigongRc'");
    view = finder.findRequiredView(source, R.id.shigong_check, "field 'mShigongCheck'");
    target.mShigongCheck = finder.castView(view, R.id.shigong_check, "field 'mShigongCheck'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mBackText = null;
    target.mTitle = null;
    target.mBg = null;
    target.mShigongLl1 = null;
    target.mShigongOk = null;
    target.mShigongTitle = null;
    target.mShigongRc = null;
    target.mShigongCheck = null;
  }
}
