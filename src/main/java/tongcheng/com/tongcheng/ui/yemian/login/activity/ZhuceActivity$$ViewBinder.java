/*
 * Binds the registration screen's views onto a ZhuceActivity. bind() resolves ten views by
 * resource id and casts each into the matching field, covering the inputs, buttons, agreement
 * checkbox and agreement link. unbind() nulls all of them. The activity's listeners rely on these
 * fields being set before they are wired.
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
 * Ties each ZhuceActivity view field to one layout id. A rename on either side must be matched
 * here.
 */
public class ZhuceActivity$$ViewBinder<T extends ZhuceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair first finds the view, failing with the quoted field description if the id is absent
   * from the source. It then casts the view to the field's declared type, failing with the same
   * description if the types disagree. All ten lookups are required, so any missing id stops
   * binding at that point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zhuce_back, "field 'mZhuceBack'");
    target.mZhuceBack = finder.castView(view, R.id.zhuce_back, "field 'mZhuceBack'");
    view = finder.findRequiredView(source, R.id.zhuce_icon, "field 'mZhuceIcon'");
    target.mZhuceIcon = finder.castView(view, R.id.zhuce_icon, "field 'mZhuceIcon'");
    view = finder.findRequiredView(source, R.id.zhuce_phone, "field 'mZhucePhone'");
    target.mZhucePhone = finder.castView(view, R.id.zhuce_phone, "field 'mZhucePhone'");
    view = finder.findRequiredView(source, R.id.zhuce_password, "field 'mZhucePassword'");
    target.mZhucePassword = finder.castView(view, R.id.zhuce_password, "field 'mZhucePassword'");
    view = finder.findRequiredView(source, R.id.zhuce_yanzhen, "field 'mZhuceYanzhen'");
    target.mZhuceYanzhen = finder.castView(view, R.id.zhuce_yanzhen, "field 'mZhuceYanzhen'");
    view = finder.findRequiredView(source, R.id.zhuce_send, "field 'mZhuceSend'");
    target.mZhuceSend = finder.castView(view, R.id.zhuce_send, "field 'mZhuceSend'");
    view = finder.findRequiredView(source, R.id.zhuce_login, "field 'mZhuceLogin'");
    target.mZhuceLogin = finder.castView(view, R.id.zhuce_login, "field 'mZhuceLogin'");
    view = finder.findRequiredView(source, R.id.zhuce_zhuce, "field 'mZhuceZhuce'");
    target.mZhuceZhuce = finder.castView(view, R.id.zhuce_zhuce, "field 'mZhuceZhuce'");
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi'");
    target.tvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'tvXieyi'");
  }

  /**
   * Clears the same ten fields that bind set. Views are no longer referenced once the activity is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.mZhuceBack = null;
    target.mZhuceIcon = null;
    target.mZhucePhone = null;
    target.mZhucePassword = null;
    target.mZhuceYanzhen = null;
    target.mZhuceSend = null;
    target.mZhuceLogin = null;
    target.mZhuceZhuce = null;
    target.ivCheck = null;
    target.tvXieyi = null;
  }
}
