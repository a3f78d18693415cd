/*
 * Fills the view fields of an InstallPeopleActivity from its layout and clears them again. bind
 * looks up fourteen ids in the source through the finder, casts each view to its field's type and
 * stores it on the target. unbind sets the same fourteen fields to null. bind must run before any
 * code reads these fields, and unbind only after that code is done.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class InstallPeopleActivity$$ViewBinder<T extends InstallPeopleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required: if the source has no view with that id, findRequiredView throws, and the
   * quoted text names the field in the error. A layout missing any of these ids therefore fails
   * here instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.install_ll1, "field 'mInstallLl1'");
    target.mInstallLl1 = finder.castView(view, R.id.install_ll1, "field 'mInstallLl1'");
    view = finder.findRequiredView(source, R.id.install_ll2, "field 'mInstallLl2'");
    target.mInstallLl2 = finder.castView(view, R.id.install_ll2, "field 'mInstallLl2'");
    view = finder.findRequiredView(source, R.id.install_next, "field 'mInstallNext'");
    target.mInstallNext = finder.castView(view, R.id.install_next, "field 'mInstallNext'");
    // The title_bar id is stored in the field mBg, so here the field name does not follow the id.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
    view = finder.findRequiredView(source, R.id.title_line, "field 'mTitleLine'");
    // mTitleLine is declared as a plain View, so no cast is needed and the found view is stored as
    // it is.
    target.mTitleLine = view;
    view = finder.findRequiredView(source, R.id.install_name, "field 'mInstallName'");
    target.mInstallName = finder.castView(view, R.id.install_name, "field 'mInstallName'");
    view = finder.findRequiredView(source, R.id.install_shenfenno, "field 'mInstallShenfenno'");
    target.mInstallShenfenno = finder.castView(view, R.id.install_shenfenno, "field 'mInstallShenfenno'");
    view = finder.findRequiredView(source, R.id.install_phone, "field 'mInstallPhone'");
    target.mInstallPhone = finder.castView(view, R.id.install_phone, "field 'mInstallPhone'");
    view = finder.findRequiredView(source, R.id.install_address, "field 'mInstallAddress'");
    target.mInstallAddress = finder.castView(view, R.id.install_address, "field 'mInstallAddress'");
    view = finder.findRequiredView(source, R.id.install_fuwuleixing, "field 'mInstallFuwuleixing'");
    target.mInstallFuwuleixing = finder.castView(view, R.id.install_fuwuleixing, "field 'mInstallFuwuleixing'");
    view = finder.findRequiredView(source, R.id.install_fuwuarea, "field 'mInstallFuwuarea'");
    target.mInstallFuwuarea = finder.castView(view, R.id.install_fuwuarea, "field 'mInstallFuwuarea'");
  }

  /**
   * Only the field references are cleared; the views and any listeners set on them are left
   * untouched.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mInstallLl1 = null;
    target.mInstallLl2 = null;
    target.mInstallNext = null;
    target.mBg = null;
    target.mBackText = null;
    target.mTitleLine = null;
    target.mInstallName = null;
    target.mInstallShenfenno = null;
    target.mInstallPhone = null;
    target.mInstallAddress = null;
    target.mInstallFuwuleixing = null;
    target.mInstallFuwuarea = null;
  }
}
