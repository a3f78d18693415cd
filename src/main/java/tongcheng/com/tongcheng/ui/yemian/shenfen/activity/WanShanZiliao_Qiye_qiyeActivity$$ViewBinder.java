/*
 * Binds the views of WanShanZiliao_Qiye_qiyeActivity's layout to its fields and releases them
 * again. bind runs once per inflated layout: for each of the 20 fields it looks up one view by
 * resource ID in the given source, casts it to the field's declared type and stores it on the
 * target. unbind sets those same 20 fields back to null, so it must come after bind and leaves the
 * activity holding no view references. Adding a bound field means adding a matching line to both
 * methods.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.view.View;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class WanShanZiliao_Qiye_qiyeActivity$$ViewBinder<T extends WanShanZiliao_Qiye_qiyeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The order of lookups does not matter: each step reads only its own ID and writes only
        // its own field, so reusing the local variable view is harmless.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
        target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        // The title bar layout is stored in mBg, which the activity passes on as the title-bar
        // background and as the anchor for its photo pop-up.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
        target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
        view = finder.findRequiredView(source, R.id.install_name, "field 'mInstallName'");
        target.mInstallName = finder.castView(view, R.id.install_name, "field 'mInstallName'");
        view = finder.findRequiredView(source, R.id.install_area, "field 'mInstallArea'");
        target.mInstallArea = finder.castView(view, R.id.install_area, "field 'mInstallArea'");
        view = finder.findRequiredView(source, R.id.wanshan_addaddress, "field 'mWanshanAddaddress'");
        target.mWanshanAddaddress = finder.castView(view, R.id.wanshan_addaddress, "field 'mWanshanAddaddress'");
        view = finder.findRequiredView(source, R.id.install_xiangxiarea, "field 'mInstallXiangxiarea'");
        target.mInstallXiangxiarea = finder.castView(view, R.id.install_xiangxiarea, "field 'mInstallXiangxiarea'");
        view = finder.findRequiredView(source, R.id.textView, "field 'mTextView'");
        target.mTextView = finder.castView(view, R.id.textView, "field 'mTextView'");
        view = finder.findRequiredView(source, R.id.install_phone, "field 'mInstallPhone'");
        target.mInstallPhone = finder.castView(view, R.id.install_phone, "field 'mInstallPhone'");
        view = finder.findRequiredView(source, R.id.wanshan_qiye_lllast, "field 'mWanshanQiyeLllast'");
        target.mWanshanQiyeLllast = finder.castView(view, R.id.wanshan_qiye_lllast, "field 'mWanshanQiyeLllast'");
        view = finder.findRequiredView(source, R.id.install_beizhu, "field 'mInstallBeizhu'");
        target.mInstallBeizhu = finder.castView(view, R.id.install_beizhu, "field 'mInstallBeizhu'");
        view = finder.findRequiredView(source, R.id.install_ll1, "field 'mInstallLl1'");
        target.mInstallLl1 = finder.castView(view, R.id.install_ll1, "field 'mInstallLl1'");
        view = finder.findRequiredView(source, R.id.install_next, "field 'mInstallNext'");
        target.mInstallNext = finder.castView(view, R.id.install_next, "field 'mInstallNext'");
        view = finder.findRequiredView(source, R.id.install_button1, "field 'mInstallButton1'");
        target.mInstallButton1 = finder.castView(view, R.id.install_button1, "field 'mInstallButton1'");
        view = finder.findRequiredView(source, R.id.install_button2, "field 'mInstallButton2'");
        target.mInstallButton2 = finder.castView(view, R.id.install_button2, "field 'mInstallButton2'");
        view = finder.findRequiredView(source, R.id.install_button3, "field 'mInstallButton3'");
        target.mInstallButton3 = finder.castView(view, R.id.install_button3, "field 'mInstallButton3'");
        // These three delete labels keep their own field names without the m prefix, so the quoted
        // names must match them exactly.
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
        target.mBackText = null;
        target.mTitle = null;
        target.mBg = null;
        target.mInstallName = null;
        target.mInstallArea = null;
        target.mWanshanAddaddress = null;
        target.mInstallXiangxiarea = null;
        target.mTextView = null;
        target.mInstallPhone = null;
        target.mWanshanQiyeLllast = null;
        target.mInstallBeizhu = null;
        target.mInstallLl1 = null;
        target.mInstallNext = null;
        target.mInstallButton1 = null;
        target.mInstallButton2 = null;
        target.mInstallButton3 = null;
        target.tv_shanChu1 = null;
        target.tv_shanChu2 = null;
        target.tv_shanChu3 = null;
    }
}
