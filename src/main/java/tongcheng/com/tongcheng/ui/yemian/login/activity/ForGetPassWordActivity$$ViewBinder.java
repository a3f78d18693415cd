/*
 * Binds ForGetPassWordActivity's eight view fields to their layout ids and clears them again. bind
 * looks up each id with findRequiredView, and castView then casts the view to the field's type.
 * The quoted text passed with each id names the field for the finder's error message. unbind later
 * sets the same eight fields back to null.
 */
package tongcheng.com.tongcheng.ui.yemian.login.activity;

import android.view.View;

import tongcheng.com.tongcheng.R;

public class ForGetPassWordActivity$$ViewBinder<T extends tongcheng.com.tongcheng.ui.yemian.login.activity.ForGetPassWordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order. A required view missing from the layout makes findRequiredView
   * throw, so binding stops at that field and the later fields stay unset.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forget_back, "field 'mForgetBack'");
    target.mForgetBack = finder.castView(view, R.id.forget_back, "field 'mForgetBack'");
    view = finder.findRequiredView(source, R.id.forget_icon, "field 'mForgetIcon'");
    target.mForgetIcon = finder.castView(view, R.id.forget_icon, "field 'mForgetIcon'");
    view = finder.findRequiredView(source, R.id.forget_phone, "field 'mForgetPhone'");
    target.mForgetPhone = finder.castView(view, R.id.forget_phone, "field 'mForgetPhone'");
    view = finder.findRequiredView(source, R.id.forget_yanzhen, "field 'mForgetYanzhen'");
    target.mForgetYanzhen = finder.castView(view, R.id.forget_yanzhen, "field 'mForgetYanzhen'");
    view = finder.findRequiredView(source, R.id.forget_send, "field 'mForgetSend'");
    target.mForgetSend = finder.castView(view, R.id.forget_send, "field 'mForgetSend'");
    view = finder.findRequiredView(source, R.id.forget_password, "field 'mForgetPassword'");
    target.mForgetPassword = finder.castView(view, R.id.forget_password, "field 'mForgetPassword'");
    view = finder.findRequiredView(source, R.id.forget_repassword, "field 'mForgetRepassword'");
    target.mForgetRepassword = finder.castView(view, R.id.forget_repassword, "field 'mForgetRepassword'");
    view = finder.findRequiredView(source, R.id.forget_forget, "field 'mForgetForget'");
    target.mForgetForget = finder.castView(view, R.id.forget_forget, "field 'mForgetForget'");
  }

  /**
   * Nulling the fields drops the target's references to its views. bind must run again before any
   * of these fields is used.
   */
  @Override public void unbind(T target) {
    target.mForgetBack = null;
    target.mForgetIcon = null;
    target.mForgetPhone = null;
    target.mForgetYanzhen = null;
    target.mForgetSend = null;
    target.mForgetPassword = null;
    target.mForgetRepassword = null;
    target.mForgetForget = null;
  }
}
