/*
 * Connects the activity's view fields to views found in a layout. bind resolves each id through
 * the ButterKnife finder and casts the result to the field's type, and unbind clears the same
 * thirteen fields so the activity stops referring to those views. The string passed with each
 * lookup names the field, so a failed lookup or cast reports which field was being bound. bind has
 * to run before the activity touches any of these fields.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.view.View;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class YinHangCardActivity$$ViewBinder<T extends YinHangCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: a required lookup, which fails rather than yielding null when the
   * id is absent from source, then a cast to the field's declared type, which fails on a type
   * mismatch. So the layout must contain every one of these ids with a matching view type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.zhuce_send, "field 'mZhuceSend'");
    target.mZhuceSend = finder.castView(view, R.id.zhuce_send, "field 'mZhuceSend'");
    view = finder.findRequiredView(source, R.id.yinhang_ll1, "field 'mYinhangLl1'");
    target.mYinhangLl1 = finder.castView(view, R.id.yinhang_ll1, "field 'mYinhangLl1'");
    view = finder.findRequiredView(source, R.id.yinhang_ll2, "field 'mYinhangLl2'");
    target.mYinhangLl2 = finder.castView(view, R.id.yinhang_ll2, "field 'mYinhangLl2'");
    view = finder.findRequiredView(source, R.id.yinhang_next, "field 'mYinhangNext'");
    target.mYinhangNext = finder.castView(view, R.id.yinhang_next, "field 'mYinhangNext'");
    // The field mBg is filled from the title_bar id, not from an id that matches its name.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
    view = finder.findRequiredView(source, R.id.yinhang_name, "field 'mYinhangName'");
    target.mYinhangName = finder.castView(view, R.id.yinhang_name, "field 'mYinhangName'");
    view = finder.findRequiredView(source, R.id.yinhang_cardno, "field 'mYinhangCardno'");
    target.mYinhangCardno = finder.castView(view, R.id.yinhang_cardno, "field 'mYinhangCardno'");
    view = finder.findRequiredView(source, R.id.yinhang_kahao, "field 'mYinhangKahao'");
    target.mYinhangKahao = finder.castView(view, R.id.yinhang_kahao, "field 'mYinhangKahao'");
    view = finder.findRequiredView(source, R.id.yinhang_phone, "field 'mYinhangPhone'");
    target.mYinhangPhone = finder.castView(view, R.id.yinhang_phone, "field 'mYinhangPhone'");
    view = finder.findRequiredView(source, R.id.yinhang_code, "field 'mYinhangCode'");
    target.mYinhangCode = finder.castView(view, R.id.yinhang_code, "field 'mYinhangCode'");
  }

  /**
   * Sets every field assigned in bind back to null, so reading any of them gives null until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mZhuceSend = null;
    target.mYinhangLl1 = null;
    target.mYinhangLl2 = null;
    target.mYinhangNext = null;
    target.mBg = null;
    target.mBackText = null;
    target.mYinhangName = null;
    target.mYinhangCardno = null;
    target.mYinhangKahao = null;
    target.mYinhangPhone = null;
    target.mYinhangCode = null;
  }
}
