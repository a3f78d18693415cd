/*
 * Copies nineteen views out of a FragmentPerson layout into the target's fields and later clears
 * them again. bind looks up each view by its R.id and, where the field has a narrower type than
 * View, casts it before storing it. unbind sets the same fields back to null. Both methods must
 * stay in step with the @Bind fields in FragmentPerson: a field added there needs a lookup here
 * and a matching null in unbind.
 */
package tongcheng.com.tongcheng.base.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class FragmentPerson$$ViewBinder<T extends FragmentPerson> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids makes binding fail
   * with an error that quotes the field, instead of leaving the field null. castView fails the
   * same way when the found view's class does not match the field's type. The source is the root
   * the caller passes, which for FragmentPerson is its inflated view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the field assignment keeps the reference.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.person_ll1, "field 'mPersonLl1'");
    target.mPersonLl1 = finder.castView(view, R.id.person_ll1, "field 'mPersonLl1'");
    view = finder.findRequiredView(source, R.id.person_ll2, "field 'mPersonLl2'");
    target.mPersonLl2 = finder.castView(view, R.id.person_ll2, "field 'mPersonLl2'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    // mLine is declared as a plain View, so the found view is stored without a cast.
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.person_icon, "field 'mPersonIcon'");
    target.mPersonIcon = finder.castView(view, R.id.person_icon, "field 'mPersonIcon'");
    view = finder.findRequiredView(source, R.id.person_qianbao, "field 'mPersonQianbao'");
    target.mPersonQianbao = finder.castView(view, R.id.person_qianbao, "field 'mPersonQianbao'");
    view = finder.findRequiredView(source, R.id.person_setting, "field 'mPersonSetting'");
    target.mPersonSetting = finder.castView(view, R.id.person_setting, "field 'mPersonSetting'");
    view = finder.findRequiredView(source, R.id.person_message, "field 'mPersonMessage'");
    target.mPersonMessage = finder.castView(view, R.id.person_message, "field 'mPersonMessage'");
    view = finder.findRequiredView(source, R.id.all, "field 'mAll'");
    target.mAll = finder.castView(view, R.id.all, "field 'mAll'");
    view = finder.findRequiredView(source, R.id.person_xinyong, "field 'mPersonXinyong'");
    target.mPersonXinyong = finder.castView(view, R.id.person_xinyong, "field 'mPersonXinyong'");
    view = finder.findRequiredView(source, R.id.person_name, "field 'mPersonName'");
    target.mPersonName = finder.castView(view, R.id.person_name, "field 'mPersonName'");
    view = finder.findRequiredView(source, R.id.person_yue, "field 'mPersonYue'");
    target.mPersonYue = finder.castView(view, R.id.person_yue, "field 'mPersonYue'");
    view = finder.findRequiredView(source, R.id.ll_yongHuZhiNan, "field 'll_yongHuZhiNan'");
    target.ll_yongHuZhiNan = finder.castView(view, R.id.ll_yongHuZhiNan, "field 'll_yongHuZhiNan'");
    view = finder.findRequiredView(source, R.id.ll_yaoQingHaoYou, "field 'll_yaoQingHaoYou'");
    target.ll_yaoQingHaoYou = finder.castView(view, R.id.ll_yaoQingHaoYou, "field 'll_yaoQingHaoYou'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.tv_ismessage, "field 'tvIsmessage'");
    target.tvIsmessage = finder.castView(view, R.id.tv_ismessage, "field 'tvIsmessage'");
  }

  /**
   * Clears the same nineteen fields that bind set, so the target no longer holds the view tree.
   * Code that reads these fields afterwards sees null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mPersonLl1 = null;
    target.mPersonLl2 = null;
    target.mTitleBar = null;
    target.mLine = null;
    target.mPersonIcon = null;
    target.mPersonQianbao = null;
    target.mPersonSetting = null;
    target.mPersonMessage = null;
    target.mAll = null;
    target.mPersonXinyong = null;
    target.mPersonName = null;
    target.mPersonYue = null;
    target.ll_yongHuZhiNan = null;
    target.ll_yaoQingHaoYou = null;
    target.iv = null;
    target.textView4 = null;
    target.tvIsmessage = null;
  }
}
