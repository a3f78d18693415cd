/*
 * Connects each view field of InstallPeopleDetialActivity to its view in a layout, and later
 * releases those references. bind looks up every id in source with the finder, casts the found
 * view to the field's declared type and stores it on the target. unbind sets the same 23 fields
 * back to null. The two methods must cover the same set of fields, so adding a bound view means
 * adding a line pair to bind and a line to unbind. The binder writes the target's fields directly,
 * so those fields cannot be private.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.widght.MyRatingBar;

/**
 * Generic over T so the same binder also accepts subclasses of the activity; every field it
 * touches is declared on InstallPeopleDetialActivity, in this same package.
 */
public class InstallPeopleDetialActivity$$ViewBinder<T extends InstallPeopleDetialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent from source rather than returning null, and the
   * quoted description, such as field 'mBack', names the field in that failure. castView checks
   * the view against the field type, so a layout that uses a different widget class for an id
   * fails here instead of later. The single local view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // The title_bar id is stored in mBg, so the id and the field name differ here; the description
    // string follows the field name, not the id.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.installdetial_ll1, "field 'mInstalldetialLl1'");
    target.mInstalldetialLl1 = finder.castView(view, R.id.installdetial_ll1, "field 'mInstalldetialLl1'");
    view = finder.findRequiredView(source, R.id.installdetial_ll2, "field 'mInstalldetialLl2'");
    target.mInstalldetialLl2 = finder.castView(view, R.id.installdetial_ll2, "field 'mInstalldetialLl2'");
    view = finder.findRequiredView(source, R.id.installdetial_ll3, "field 'mInstalldetialLl3'");
    target.mInstalldetialLl3 = finder.castView(view, R.id.installdetial_ll3, "field 'mInstalldetialLl3'");
    view = finder.findRequiredView(source, R.id.installdetial_jieyue, "field 'mInstalldetialJieyue'");
    target.mInstalldetialJieyue = finder.castView(view, R.id.installdetial_jieyue, "field 'mInstalldetialJieyue'");
    // There is no castView call here because mTitleLine is declared as a plain View, so the found
    // view is assigned as it is.
    view = finder.findRequiredView(source, R.id.title_line, "field 'mTitleLine'");
    target.mTitleLine = view;
    view = finder.findRequiredView(source, R.id.installdetial_fen, "field 'mInstalldetialFen'");
    target.mInstalldetialFen = finder.castView(view, R.id.installdetial_fen, "field 'mInstalldetialFen'");
    view = finder.findRequiredView(source, R.id.installdetial_beizhu, "field 'mInstalldetialBeizhu'");
    target.mInstalldetialBeizhu = finder.castView(view, R.id.installdetial_beizhu, "field 'mInstalldetialBeizhu'");
    view = finder.findRequiredView(source, R.id.installdetial_shenfenzheng, "field 'mInstalldetialShenfenzheng'");
    target.mInstalldetialShenfenzheng = finder.castView(view, R.id.installdetial_shenfenzheng, "field 'mInstalldetialShenfenzheng'");
    view = finder.findRequiredView(source, R.id.installdetial_ispeixun, "field 'mInstalldetialIspeixun'");
    target.mInstalldetialIspeixun = finder.castView(view, R.id.installdetial_ispeixun, "field 'mInstalldetialIspeixun'");
    view = finder.findRequiredView(source, R.id.installdetial_zhengshu, "field 'mInstalldetialZhengshu'");
    target.mInstalldetialZhengshu = finder.castView(view, R.id.installdetial_zhengshu, "field 'mInstalldetialZhengshu'");
    view = finder.findRequiredView(source, R.id.installdetial_icon1, "field 'mInstalldetialIcon1'");
    target.mInstalldetialIcon1 = finder.castView(view, R.id.installdetial_icon1, "field 'mInstalldetialIcon1'");
    view = finder.findRequiredView(source, R.id.installdetial_icon2, "field 'mInstalldetialIcon2'");
    target.mInstalldetialIcon2 = finder.castView(view, R.id.installdetial_icon2, "field 'mInstalldetialIcon2'");
    view = finder.findRequiredView(source, R.id.installdetial_icon3, "field 'mInstalldetialIcon3'");
    target.mInstalldetialIcon3 = finder.castView(view, R.id.installdetial_icon3, "field 'mInstalldetialIcon3'");
    // Both rating fields have the MyRatingBar type, so the layout must use that class for these
    // two ids or the cast fails.
    view = finder.findRequiredView(source, R.id.installdetial_rating1, "field 'mInstalldetialRating1'");
    target.mInstalldetialRating1 = finder.castView(view, R.id.installdetial_rating1, "field 'mInstalldetialRating1'");
    view = finder.findRequiredView(source, R.id.installdetial_rating2, "field 'mInstalldetialRating2'");
    target.mInstalldetialRating2 = finder.castView(view, R.id.installdetial_rating2, "field 'mInstalldetialRating2'");
    view = finder.findRequiredView(source, R.id.installdetial_task, "field 'mInstalldetialTask'");
    target.mInstalldetialTask = finder.castView(view, R.id.installdetial_task, "field 'mInstalldetialTask'");
    view = finder.findRequiredView(source, R.id.installdetial_touxiang, "field 'mInstalldetialTouxiang'");
    target.mInstalldetialTouxiang = finder.castView(view, R.id.installdetial_touxiang, "field 'mInstalldetialTouxiang'");
    view = finder.findRequiredView(source, R.id.installdetial_name, "field 'mInstalldetialName'");
    target.mInstalldetialName = finder.castView(view, R.id.installdetial_name, "field 'mInstalldetialName'");
    // Unlike the other fields, this one has no m prefix; the description string matches that name
    // exactly.
    view = finder.findRequiredView(source, R.id.installdetial_icon4, "field 'installdetialIcon4'");
    target.installdetialIcon4 = finder.castView(view, R.id.installdetial_icon4, "field 'installdetialIcon4'");
  }

  /**
   * Clears every reference set in bind so the activity no longer holds its views; any code that
   * reads these fields afterwards gets null.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mBackText = null;
    target.mTitle = null;
    target.mBg = null;
    target.mInstalldetialLl1 = null;
    target.mInstalldetialLl2 = null;
    target.mInstalldetialLl3 = null;
    target.mInstalldetialJieyue = null;
    target.mTitleLine = null;
    target.mInstalldetialFen = null;
    target.mInstalldetialBeizhu = null;
    target.mInstalldetialShenfenzheng = null;
    target.mInstalldetialIspeixun = null;
    target.mInstalldetialZhengshu = null;
    target.mInstalldetialIcon1 = null;
    target.mInstalldetialIcon2 = null;
    target.mInstalldetialIcon3 = null;
    target.mInstalldetialRating1 = null;
    target.mInstalldetialRating2 = null;
    target.mInstalldetialTask = null;
    target.mInstalldetialTouxiang = null;
    target.mInstalldetialName = null;
    target.installdetialIcon4 = null;
  }
}
