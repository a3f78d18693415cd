/*
 * Generated view binding for the withdrawal screen: bind looks up each of the six views by id in
 * the given source and stores it in the matching package-visible field of the target, and unbind
 * clears those same fields. bind must run after the layout is inflated and before the activity
 * reads any of the fields.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.view.View;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class ZhiFuBaoTiXianActivity$$ViewBinder<T extends ZhiFuBaoTiXianActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the id is absent, so a layout
    // lacking any of these ids breaks binding at once.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.et_tiXianZhangHu, "field 'et_tiXianZhangHu'");
    target.et_tiXianZhangHu = finder.castView(view, R.id.et_tiXianZhangHu, "field 'et_tiXianZhangHu'");
    view = finder.findRequiredView(source, R.id.et_zhenShiXingMing, "field 'et_zhenShiXingMing'");
    target.et_zhenShiXingMing = finder.castView(view, R.id.et_zhenShiXingMing, "field 'et_zhenShiXingMing'");
    view = finder.findRequiredView(source, R.id.tixian_ok, "field 'mTixianOk'");
    target.mTixianOk = finder.castView(view, R.id.tixian_ok, "field 'mTixianOk'");
  }

  /**
   * Nulling the fields drops the activity's references to its views; any field read after this
   * call sees null.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mBg = null;
    target.et_tiXianZhangHu = null;
    target.et_zhenShiXingMing = null;
    target.mTixianOk = null;
  }
}
