/*
 * Binds eight views from the payment screen's layout onto the matching fields of a ZhiFuActivity
 * and clears them again later. bind looks up each view by its resource id in the given source,
 * casts it to the field's declared type and stores it on the target. unbind sets the same eight
 * fields back to null. Both methods cover the same fields, so adding a bound field means touching
 * both.
 */
package tongcheng.com.tongcheng.base.fuwu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class ZhiFuActivity$$ViewBinder<T extends ZhiFuActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView/castView pair runs in field order; the quoted description names the
   * field in the error raised when a view is absent or of the wrong type, and no later field is
   * bound after that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shigong_ll3, "field 'shigongLl3'");
    target.shigongLl3 = finder.castView(view, R.id.shigong_ll3, "field 'shigongLl3'");
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'ivFinish'");
    target.ivFinish = finder.castView(view, R.id.iv_finish, "field 'ivFinish'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.shigong_ok, "field 'shigongOk'");
    target.shigongOk = finder.castView(view, R.id.shigong_ok, "field 'shigongOk'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.rb_weiXinFuKuan, "field 'rbWeiXinFuKuan'");
    target.rbWeiXinFuKuan = finder.castView(view, R.id.rb_weiXinFuKuan, "field 'rbWeiXinFuKuan'");
    view = finder.findRequiredView(source, R.id.rb_zhiFuBaoFuKuan, "field 'rbZhiFuBaoFuKuan'");
    target.rbZhiFuBaoFuKuan = finder.castView(view, R.id.rb_zhiFuBaoFuKuan, "field 'rbZhiFuBaoFuKuan'");
    view = finder.findRequiredView(source, R.id.rb_yu_eFuKuan, "field 'rbYuEFuKuan'");
    target.rbYuEFuKuan = finder.castView(view, R.id.rb_yu_eFuKuan, "field 'rbYuEFuKuan'");
  }

  /**
   * Nulling the fields drops the target's references to its views; any use of them after this call
   * sees null.
   */
  @Override public void unbind(T target) {
    target.shigongLl3 = null;
    target.ivFinish = null;
    target.tvTitle = null;
    target.shigongOk = null;
    target.etMoney = null;
    target.rbWeiXinFuKuan = null;
    target.rbZhiFuBaoFuKuan = null;
    target.rbYuEFuKuan = null;
  }
}
