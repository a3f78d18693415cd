/*
 * Binds the eight views of the top-up screen into ChongZhiActivity. For each field,
 * findRequiredView looks the id up in the source and fails if it is missing, and castView converts
 * the view to the field's declared type. The title_bar view is stored in mBg, while the two radio
 * buttons and the amount field keep names matching their ids. unbind sets all eight fields back to
 * null.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class ChongZhiActivity$$ViewBinder<T extends ChongZhiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.chongzhi_ll1, "field 'mChongzhiLl1'");
    target.mChongzhiLl1 = finder.castView(view, R.id.chongzhi_ll1, "field 'mChongzhiLl1'");
    view = finder.findRequiredView(source, R.id.chongzhi_ok, "field 'mChongzhiOk'");
    target.mChongzhiOk = finder.castView(view, R.id.chongzhi_ok, "field 'mChongzhiOk'");
    // These two radio buttons are the ones whose listeners in ChongZhiActivity set temp to 1 or 2
    // and uncheck each other.
    view = finder.findRequiredView(source, R.id.rb_weiXinChongZhi, "field 'rb_weiXinChongZhi'");
    target.rb_weiXinChongZhi = finder.castView(view, R.id.rb_weiXinChongZhi, "field 'rb_weiXinChongZhi'");
    view = finder.findRequiredView(source, R.id.rb_zhiFuBaoChongZhi, "field 'rb_zhiFuBaoChongZhi'");
    target.rb_zhiFuBaoChongZhi = finder.castView(view, R.id.rb_zhiFuBaoChongZhi, "field 'rb_zhiFuBaoChongZhi'");
    view = finder.findRequiredView(source, R.id.et_chongZhiJinE, "field 'et_chongZhiJinE'");
    target.et_chongZhiJinE = finder.castView(view, R.id.et_chongZhiJinE, "field 'et_chongZhiJinE'");
  }

  /**
   * Every field set in bind must be nulled here, so a field added to bind needs a matching line in
   * this method.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mBg = null;
    target.mChongzhiLl1 = null;
    target.mChongzhiOk = null;
    target.rb_weiXinChongZhi = null;
    target.rb_zhiFuBaoChongZhi = null;
    target.et_chongZhiJinE = null;
  }
}
