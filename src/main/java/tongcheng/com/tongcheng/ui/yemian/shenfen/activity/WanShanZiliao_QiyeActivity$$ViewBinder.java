/*
 * Binds the views of the company profile form to the activity's fields and later clears them. bind
 * looks up each view by resource id in source and casts it to the field's declared type, failing
 * for any id it cannot find. unbind sets the same fields back to null. Both methods must stay in
 * step with the @Bind fields of WanShanZiliao_QiyeActivity: each field assigned in bind is cleared
 * in unbind.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.view.View;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

/**
 * Generic over T, so a subclass of the activity is bound with the same field assignments.
 */
public class WanShanZiliao_QiyeActivity$$ViewBinder<T extends WanShanZiliao_QiyeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the fields of target keep the views.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.textView, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textView, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.install_ll1, "field 'mInstallLl1'");
    target.mInstallLl1 = finder.castView(view, R.id.install_ll1, "field 'mInstallLl1'");
    view = finder.findRequiredView(source, R.id.install_ll2, "field 'mInstallLl2'");
    target.mInstallLl2 = finder.castView(view, R.id.install_ll2, "field 'mInstallLl2'");
    view = finder.findRequiredView(source, R.id.wanshan_addaddress, "field 'mWanshanAddaddress'");
    target.mWanshanAddaddress = finder.castView(view, R.id.wanshan_addaddress, "field 'mWanshanAddaddress'");
    view = finder.findRequiredView(source, R.id.install_next, "field 'mInstallNext'");
    target.mInstallNext = finder.castView(view, R.id.install_next, "field 'mInstallNext'");
    view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
    // The title bar layout goes into mBg, so the field name differs from the id here; the quoted
    // text names the field, so a failure points to mBg rather than the id.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.install_fuwu, "field 'mInstallFuwu'");
    target.mInstallFuwu = finder.castView(view, R.id.install_fuwu, "field 'mInstallFuwu'");
    view = finder.findRequiredView(source, R.id.install_area, "field 'mInstallArea'");
    target.mInstallArea = finder.castView(view, R.id.install_area, "field 'mInstallArea'");
    view = finder.findRequiredView(source, R.id.install_fuwuarea, "field 'mInstallFuwuarea'");
    target.mInstallFuwuarea = finder.castView(view, R.id.install_fuwuarea, "field 'mInstallFuwuarea'");
    view = finder.findRequiredView(source, R.id.install_name, "field 'mInstallName'");
    target.mInstallName = finder.castView(view, R.id.install_name, "field 'mInstallName'");
    view = finder.findRequiredView(source, R.id.install_xiangxiarea, "field 'mInstallXiangxiarea'");
    target.mInstallXiangxiarea = finder.castView(view, R.id.install_xiangxiarea, "field 'mInstallXiangxiarea'");
    view = finder.findRequiredView(source, R.id.install_guimo, "field 'mInstallGuimo'");
    target.mInstallGuimo = finder.castView(view, R.id.install_guimo, "field 'mInstallGuimo'");
    view = finder.findRequiredView(source, R.id.install_detial, "field 'mInstallDetial'");
    target.mInstallDetial = finder.castView(view, R.id.install_detial, "field 'mInstallDetial'");
    view = finder.findRequiredView(source, R.id.install_button1, "field 'mInstallButton1'");
    target.mInstallButton1 = finder.castView(view, R.id.install_button1, "field 'mInstallButton1'");
    view = finder.findRequiredView(source, R.id.install_button2, "field 'mInstallButton2'");
    target.mInstallButton2 = finder.castView(view, R.id.install_button2, "field 'mInstallButton2'");
    view = finder.findRequiredView(source, R.id.install_button3, "field 'mInstallButton3'");
    target.mInstallButton3 = finder.castView(view, R.id.install_button3, "field 'mInstallButton3'");
    // The three delete labels, one per certificate image slot, use their ids as field names.
    view = finder.findRequiredView(source, R.id.tv_shanChu1, "field 'tv_shanChu1'");
    target.tv_shanChu1 = finder.castView(view, R.id.tv_shanChu1, "field 'tv_shanChu1'");
    view = finder.findRequiredView(source, R.id.tv_shanChu2, "field 'tv_shanChu2'");
    target.tv_shanChu2 = finder.castView(view, R.id.tv_shanChu2, "field 'tv_shanChu2'");
    view = finder.findRequiredView(source, R.id.tv_shanChu3, "field 'tv_shanChu3'");
    target.tv_shanChu3 = finder.castView(view, R.id.tv_shanChu3, "field 'tv_shanChu3'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mTextView = null;
    target.mInstallLl1 = null;
    target.mInstallLl2 = null;
    target.mWanshanAddaddress = null;
    target.mInstallNext = null;
    target.mBackText = null;
    target.mBg = null;
    target.mInstallFuwu = null;
    target.mInstallArea = null;
    target.mInstallFuwuarea = null;
    target.mInstallName = null;
    target.mInstallXiangxiarea = null;
    target.mInstallGuimo = null;
    target.mInstallDetial = null;
    target.mInstallButton1 = null;
    target.mInstallButton2 = null;
    target.mInstallButton3 = null;
    target.tv_shanChu1 = null;
    target.tv_shanChu2 = null;
    target.tv_shanChu3 = null;
  }
}
