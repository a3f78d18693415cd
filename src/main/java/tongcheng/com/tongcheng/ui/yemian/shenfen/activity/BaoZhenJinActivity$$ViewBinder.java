/*
 * Binds the nine views of the payment screen into BaoZhenJinActivity fields and releases them
 * again. bind finds each id in source and casts it to the field's type, and the quoted description
 * names the field when the view is missing or has the wrong type. unbind nulls the same nine
 * fields. Adding a field means adding one find-and-cast pair here and one null assignment in
 * unbind.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class BaoZhenJinActivity$$ViewBinder<T extends BaoZhenJinActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Both payment radio buttons, the confirm and skip buttons and the amount label are required,
   * and tv_baoZhengJin must exist because the activity's confirm handler reads its text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.baozhen_ll1, "field 'mBaozhenLl1'");
    target.mBaozhenLl1 = finder.castView(view, R.id.baozhen_ll1, "field 'mBaozhenLl1'");
    view = finder.findRequiredView(source, R.id.baozhen_ok, "field 'mBaozhenOk'");
    target.mBaozhenOk = finder.castView(view, R.id.baozhen_ok, "field 'mBaozhenOk'");
    view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
    view = finder.findRequiredView(source, R.id.baozhen_weixin, "field 'mBaozhenWeixin'");
    target.mBaozhenWeixin = finder.castView(view, R.id.baozhen_weixin, "field 'mBaozhenWeixin'");
    view = finder.findRequiredView(source, R.id.baozhen_zhifubao, "field 'mBaozhenZhifubao'");
    target.mBaozhenZhifubao = finder.castView(view, R.id.baozhen_zhifubao, "field 'mBaozhenZhifubao'");
    view = finder.findRequiredView(source, R.id.bt_tiaoGuo, "field 'bt_tiaoGuo'");
    target.bt_tiaoGuo = finder.castView(view, R.id.bt_tiaoGuo, "field 'bt_tiaoGuo'");
    view = finder.findRequiredView(source, R.id.tv_baoZhengJin, "field 'tv_baoZhengJin'");
    target.tv_baoZhengJin = finder.castView(view, R.id.tv_baoZhengJin, "field 'tv_baoZhengJin'");
  }

  /**
   * Runs when the binding is released, and after it any listener that still touches these fields
   * sees null.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mBaozhenLl1 = null;
    target.mBaozhenOk = null;
    target.mBackText = null;
    target.mBaozhenWeixin = null;
    target.mBaozhenZhifubao = null;
    target.bt_tiaoGuo = null;
    target.tv_baoZhengJin = null;
  }
}
