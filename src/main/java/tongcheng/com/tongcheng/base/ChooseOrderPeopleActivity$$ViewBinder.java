/*
 * Looks up every view that ChooseOrderPeopleActivity needs by resource id and stores it in the
 * matching field of that activity, then clears those same fields again on unbind. The activity's
 * onCreate calls ButterKnife.bind(this), which hands the activity to bind as both target and
 * source. For each field, bind calls findRequiredView and then castView. A missing id or a view of
 * an unexpected type therefore fails during binding, and the quoted field description names the
 * culprit. bind and unbind cover the same 22 fields, so a field added to one method must be added
 * to the other.
 */
package tongcheng.com.tongcheng.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.widght.MyBanner;

/**
 * T is bounded by the activity so that a subclass can reuse this binder; the target fields have
 * package access, which works only because this class sits in the activity's package.
 */
public class ChooseOrderPeopleActivity$$ViewBinder<T extends ChooseOrderPeopleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root that findRequiredView searches, which is the activity itself here; the one
   * view variable is reused for every lookup, so each castView must come right after its own
   * lookup.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text in quotes is used only in failure messages and must name the field, so renaming a
    // field means editing this string as well as the assignment.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // The id and the field name differ here: title_bar fills mBg, which initCreate passes to
    // settitlebar.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.allorderdetial_banner, "field 'mAllorderdetialBanner'");
    target.mAllorderdetialBanner = finder.castView(view, R.id.allorderdetial_banner, "field 'mAllorderdetialBanner'");
    view = finder.findRequiredView(source, R.id.detial_cardno, "field 'mDetialCardno'");
    target.mDetialCardno = finder.castView(view, R.id.detial_cardno, "field 'mDetialCardno'");
    view = finder.findRequiredView(source, R.id.detial_price, "field 'mDetialPrice'");
    target.mDetialPrice = finder.castView(view, R.id.detial_price, "field 'mDetialPrice'");
    view = finder.findRequiredView(source, R.id.detial_dianpu_name, "field 'mDetialDianpuName'");
    target.mDetialDianpuName = finder.castView(view, R.id.detial_dianpu_name, "field 'mDetialDianpuName'");
    view = finder.findRequiredView(source, R.id.detial_dianpu_phone, "field 'mDetialDianpuPhone'");
    target.mDetialDianpuPhone = finder.castView(view, R.id.detial_dianpu_phone, "field 'mDetialDianpuPhone'");
    view = finder.findRequiredView(source, R.id.detial_dianpu_area, "field 'mDetialDianpuArea'");
    target.mDetialDianpuArea = finder.castView(view, R.id.detial_dianpu_area, "field 'mDetialDianpuArea'");
    view = finder.findRequiredView(source, R.id.detial_shigong_leixing, "field 'mDetialShigongLeixing'");
    target.mDetialShigongLeixing = finder.castView(view, R.id.detial_shigong_leixing, "field 'mDetialShigongLeixing'");
    view = finder.findRequiredView(source, R.id.detial_name, "field 'mDetialName'");
    target.mDetialName = finder.castView(view, R.id.detial_name, "field 'mDetialName'");
    view = finder.findRequiredView(source, R.id.detial_phone, "field 'mDetialPhone'");
    target.mDetialPhone = finder.castView(view, R.id.detial_phone, "field 'mDetialPhone'");
    view = finder.findRequiredView(source, R.id.detial_starttime, "field 'mDetialStarttime'");
    target.mDetialStarttime = finder.castView(view, R.id.detial_starttime, "field 'mDetialStarttime'");
    view = finder.findRequiredView(source, R.id.detial_endtime, "field 'mDetialEndtime'");
    target.mDetialEndtime = finder.castView(view, R.id.detial_endtime, "field 'mDetialEndtime'");
    view = finder.findRequiredView(source, R.id.detial_shigong_renshu, "field 'mDetialShigongRenshu'");
    target.mDetialShigongRenshu = finder.castView(view, R.id.detial_shigong_renshu, "field 'mDetialShigongRenshu'");
    view = finder.findRequiredView(source, R.id.detial_install_info, "field 'mDetialInstallInfo'");
    target.mDetialInstallInfo = finder.castView(view, R.id.detial_install_info, "field 'mDetialInstallInfo'");
    // This RecyclerView has to be assigned before the activity's initCreate gives it a layout
    // manager and adapter; left null, those calls would throw.
    view = finder.findRequiredView(source, R.id.detial_install_rc, "field 'mDetialInstallRc'");
    target.mDetialInstallRc = finder.castView(view, R.id.detial_install_rc, "field 'mDetialInstallRc'");
    view = finder.findRequiredView(source, R.id.allorderdetial_left, "field 'mAllorderdetialLeft'");
    target.mAllorderdetialLeft = finder.castView(view, R.id.allorderdetial_left, "field 'mAllorderdetialLeft'");
    view = finder.findRequiredView(source, R.id.allbutton, "field 'mAllbutton'");
    target.mAllbutton = finder.castView(view, R.id.allbutton, "field 'mAllbutton'");
    // These last two fields have no m prefix, and the quoted names copy them exactly as declared.
    view = finder.findRequiredView(source, R.id.detial_dianpu_chengshi, "field 'detial_dianpu_chengshi'");
    target.detial_dianpu_chengshi = finder.castView(view, R.id.detial_dianpu_chengshi, "field 'detial_dianpu_chengshi'");
    // allorderdetial_right is the cancel button; BindData makes it visible only for the order's
    // owner.
    view = finder.findRequiredView(source, R.id.allorderdetial_right, "field 'allorderdetial_right'");
    target.allorderdetial_right = finder.castView(view, R.id.allorderdetial_right, "field 'allorderdetial_right'");
  }

  /**
   * Setting each field back to null drops the activity's references to the view tree; any click
   * handler that still runs afterwards would see null fields.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mBackText = null;
    target.mTitle = null;
    target.mBg = null;
    target.mAllorderdetialBanner = null;
    target.mDetialCardno = null;
    target.mDetialPrice = null;
    target.mDetialDianpuName = null;
    target.mDetialDianpuPhone = null;
    target.mDetialDianpuArea = null;
    target.mDetialShigongLeixing = null;
    target.mDetialName = null;
    target.mDetialPhone = null;
    target.mDetialStarttime = null;
    target.mDetialEndtime = null;
    target.mDetialShigongRenshu = null;
    target.mDetialInstallInfo = null;
    target.mDetialInstallRc = null;
    target.mAllorderdetialLeft = null;
    target.mAllbutton = null;
    target.detial_dianpu_chengshi = null;
    target.allorderdetial_right = null;
  }
}
