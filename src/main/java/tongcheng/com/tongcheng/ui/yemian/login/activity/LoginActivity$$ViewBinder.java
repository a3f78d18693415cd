/*
 * Binds the login screen's views onto a LoginActivity. bind() looks up each view in the source by
 * resource id and casts it into the matching field. unbind() clears the same fields, so bind must
 * run before the activity reads any of them.
 */
package tongcheng.com.tongcheng.ui.yemian.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

/**
 * Keeps LoginActivity's view fields and its layout ids in step. Each id used here must exist in
 * the bound layout.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fetches the view by id and castView stores it with the
   * field's type. The quoted description names the field that ButterKnife reports when a lookup or
   * cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_icon, "field 'mLoginIcon'");
    target.mLoginIcon = finder.castView(view, R.id.login_icon, "field 'mLoginIcon'");
    view = finder.findRequiredView(source, R.id.login_phone, "field 'mLoginPhone'");
    target.mLoginPhone = finder.castView(view, R.id.login_phone, "field 'mLoginPhone'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'mLoginPassword'");
    target.mLoginPassword = finder.castView(view, R.id.login_password, "field 'mLoginPassword'");
    view = finder.findRequiredView(source, R.id.login_login, "field 'mLoginLogin'");
    target.mLoginLogin = finder.castView(view, R.id.login_login, "field 'mLoginLogin'");
    view = finder.findRequiredView(source, R.id.login_wangjimima, "field 'mLoginWangjimima'");
    target.mLoginWangjimima = finder.castView(view, R.id.login_wangjimima, "field 'mLoginWangjimima'");
    view = finder.findRequiredView(source, R.id.login_zhuce, "field 'mLoginZhuce'");
    target.mLoginZhuce = finder.castView(view, R.id.login_zhuce, "field 'mLoginZhuce'");
    view = finder.findRequiredView(source, R.id.test1, "field 'mTest1'");
    target.mTest1 = finder.castView(view, R.id.test1, "field 'mTest1'");
    view = finder.findRequiredView(source, R.id.test2, "field 'mTest2'");
    target.mTest2 = finder.castView(view, R.id.test2, "field 'mTest2'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity holds no view references
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.mLoginIcon = null;
    target.mLoginPhone = null;
    target.mLoginPassword = null;
    target.mLoginLogin = null;
    target.mLoginWangjimima = null;
    target.mLoginZhuce = null;
    target.mTest1 = null;
    target.mTest2 = null;
  }
}
