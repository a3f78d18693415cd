/*
 * Connects the eight view fields of TiXianActivity to their layout views, and clears them again.
 * bind runs once for each content view: for each id it asks the Finder for the view and casts it
 * to the field's declared type. unbind sets every one of those fields back to null.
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

public class TiXianActivity$$ViewBinder<T extends TiXianActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws when the id is absent from source, and castView throws when
   * the view is not of the field's type. The quoted field name only appears in that error text, so
   * renaming a field means updating its string here as well.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = (RelativeLayout) finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.tixian_ll1, "field 'mTixianLl1'");
    target.mTixianLl1 = (LinearLayout) finder.castView(view, R.id.tixian_ll1, "field 'mTixianLl1'");
    view = finder.findRequiredView(source, R.id.tixian_ok, "field 'mTixianOk'");
    target.mTixianOk = (Button) finder.castView(view, R.id.tixian_ok, "field 'mTixianOk'");
    view = finder.findRequiredView(source, R.id.rb_weiXinTiXian, "field 'rb_weiXinTiXian'");
    target.rb_weiXinTiXian = (RadioButton) finder.castView(view, R.id.rb_weiXinTiXian, "field 'rb_weiXinTiXian'");
    view = finder.findRequiredView(source, R.id.rb_zhiFuBaoTiXian, "field 'rb_zhiFuBaoTiXian'");
    target.rb_zhiFuBaoTiXian = (RadioButton) finder.castView(view, R.id.rb_zhiFuBaoTiXian, "field 'rb_zhiFuBaoTiXian'");
    view = finder.findRequiredView(source, R.id.et_tiXianJinE, "field 'et_tiXianJinE'");
    target.et_tiXianJinE = (EditText) finder.castView(view, R.id.et_tiXianJinE, "field 'et_tiXianJinE'");
  }

  /**
   * Drops the references so the activity no longer holds its views. Code in TiXianActivity that
   * touches these fields after unbind would find null.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mBg = null;
    target.mTixianLl1 = null;
    target.mTixianOk = null;
    target.rb_weiXinTiXian = null;
    target.rb_zhiFuBaoTiXian = null;
    target.et_tiXianJinE = null;
  }
}
