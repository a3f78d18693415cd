/*
 * Connects the fragment's view fields to views in its layout and later disconnects them. bind
 * looks up each id in source through the finder, casts the view to the field's declared type and
 * assigns it to the target. unbind sets the same fourteen fields back to null. ButterKnife.bind
 * and ButterKnife.unbind in the fragment drive these two calls, so bind must run before any field
 * is read, and after unbind every field is null.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class InstallPersonCenterFragment$$ViewBinder<T extends InstallPersonCenterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. If an id is absent from source, findRequiredView fails with an error
   * built from the quoted field description, and castView does the same when the view's type does
   * not match the field. One missing view therefore aborts the whole bind and leaves the fields
   * after it unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and fields are assigned in the order the
    // fragment declares them.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.installpeople_icon, "field 'mInstallpeopleIcon'");
    target.mInstallpeopleIcon = finder.castView(view, R.id.installpeople_icon, "field 'mInstallpeopleIcon'");
    view = finder.findRequiredView(source, R.id.installpeople_ll1, "field 'mInstallpeopleLl1'");
    target.mInstallpeopleLl1 = finder.castView(view, R.id.installpeople_ll1, "field 'mInstallpeopleLl1'");
    view = finder.findRequiredView(source, R.id.installpeople_dailishang, "field 'mInstallpeopleDailishang'");
    target.mInstallpeopleDailishang = finder.castView(view, R.id.installpeople_dailishang, "field 'mInstallpeopleDailishang'");
    view = finder.findRequiredView(source, R.id.installpeople_message, "field 'mInstallpeopleMessage'");
    target.mInstallpeopleMessage = finder.castView(view, R.id.installpeople_message, "field 'mInstallpeopleMessage'");
    view = finder.findRequiredView(source, R.id.installpeople_setting, "field 'mInstallpeopleSetting'");
    target.mInstallpeopleSetting = finder.castView(view, R.id.installpeople_setting, "field 'mInstallpeopleSetting'");
    view = finder.findRequiredView(source, R.id.title_icons, "field 'mTitleIcons'");
    target.mTitleIcons = finder.castView(view, R.id.title_icons, "field 'mTitleIcons'");
    view = finder.findRequiredView(source, R.id.installpeople_name, "field 'mInstallPeopleName'");
    target.mInstallPeopleName = finder.castView(view, R.id.installpeople_name, "field 'mInstallPeopleName'");
    view = finder.findRequiredView(source, R.id.installpeople_jifen, "field 'mInstallPeopleJifen'");
    target.mInstallPeopleJifen = finder.castView(view, R.id.installpeople_jifen, "field 'mInstallPeopleJifen'");
    view = finder.findRequiredView(source, R.id.ll_yongHuZhiNan, "field 'll_yongHuZhiNan'");
    target.ll_yongHuZhiNan = finder.castView(view, R.id.ll_yongHuZhiNan, "field 'll_yongHuZhiNan'");
    view = finder.findRequiredView(source, R.id.ll_yaoQingHaoYou, "field 'll_yaoQingHaoYou'");
    target.ll_yaoQingHaoYou = finder.castView(view, R.id.ll_yaoQingHaoYou, "field 'll_yaoQingHaoYou'");
    view = finder.findRequiredView(source, R.id.tv_ismessage, "field 'tvIsmessage'");
    target.tvIsmessage = finder.castView(view, R.id.tv_ismessage, "field 'tvIsmessage'");
  }

  /**
   * Clears every field that bind set, so the fragment keeps no view references once its view is
   * gone and any later read of these fields yields null.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mTitleBar = null;
    target.mInstallpeopleIcon = null;
    target.mInstallpeopleLl1 = null;
    target.mInstallpeopleDailishang = null;
    target.mInstallpeopleMessage = null;
    target.mInstallpeopleSetting = null;
    target.mTitleIcons = null;
    target.mInstallPeopleName = null;
    target.mInstallPeopleJifen = null;
    target.ll_yongHuZhiNan = null;
    target.ll_yaoQingHaoYou = null;
    target.tvIsmessage = null;
  }
}
