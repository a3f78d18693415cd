/*
 * Fills the view fields of a GeRenXinxiActivity from a source by resource id, and clears them
 * again. bind is called with a Finder and the object to search. For each of the seventeen fields,
 * it looks the view up as required, casts it to the field's type and assigns it to the target.
 * unbind sets the same seventeen fields to null. So bind must run before the activity reads these
 * fields, and after unbind they hold nothing.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

/**
 * The bound on T lets this class assign the activity's fields directly, so those fields must stay
 * non-private and keep these exact names.
 */
public class GeRenXinxiActivity$$ViewBinder<T extends GeRenXinxiActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Scratch holder that is reused for each lookup before the cast into the typed field.
    View view;
    // findRequiredView fails with an error when the id is not found in the source. The quoted text
    // names the field in that error, so a missing view is reported against the field that needed
    // it.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView checks that the found view really is an ImageView and reports a mismatch under the
    // same field name, instead of failing later in the activity.
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    // The id title_bar is assigned to the field mBg. The id and the field name differ, so a rename
    // must change both the id and this line.
    view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = (RelativeLayout) finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = (View) finder.findRequiredView(source, R.id.ll_username, "field 'll_username'");
    target.ll_username = (LinearLayout) finder.castView(view, R.id.ll_username, "field 'll_username'");
    view = (View) finder.findRequiredView(source, R.id.textView, "field 'mTextView'");
    target.mTextView = (TextView) finder.castView(view, R.id.textView, "field 'mTextView'");
    view = (View) finder.findRequiredView(source, R.id.install_ll1, "field 'mInstallLl1'");
    target.mInstallLl1 = (LinearLayout) finder.castView(view, R.id.install_ll1, "field 'mInstallLl1'");
    view = (View) finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = (TextView) finder.castView(view, R.id.back_text, "field 'mBackText'");
    view = (View) finder.findRequiredView(source, R.id.gerenxinxi_icon, "field 'mGerenxinxiIcon'");
    target.mGerenxinxiIcon = (ImageView) finder.castView(view, R.id.gerenxinxi_icon, "field 'mGerenxinxiIcon'");
    view = (View) finder.findRequiredView(source, R.id.gerenxinxi_name, "field 'mGerenxinxiName'");
    target.mGerenxinxiName = (TextView) finder.castView(view, R.id.gerenxinxi_name, "field 'mGerenxinxiName'");
    view = (View) finder.findRequiredView(source, R.id.gerenxinxi_address, "field 'mGerenxinxiAddress'");
    target.mGerenxinxiAddress = (TextView) finder.castView(view, R.id.gerenxinxi_address, "field 'mGerenxinxiAddress'");
    view = (View) finder.findRequiredView(source, R.id.gerenxinxi_phone, "field 'mGerenxinxiPhone'");
    target.mGerenxinxiPhone = (TextView) finder.castView(view, R.id.gerenxinxi_phone, "field 'mGerenxinxiPhone'");
    view = (View) finder.findRequiredView(source, R.id.gerenxinxi_guimo, "field 'mGerenxinxiGuimo'");
    target.mGerenxinxiGuimo = (TextView) finder.castView(view, R.id.gerenxinxi_guimo, "field 'mGerenxinxiGuimo'");
    view = (View) finder.findRequiredView(source, R.id.ll_shouJiHao, "field 'll_shouJiHao'");
    target.ll_shouJiHao = (LinearLayout) finder.castView(view, R.id.ll_shouJiHao, "field 'll_shouJiHao'");
    view = (View) finder.findRequiredView(source, R.id.ll_touXiang, "field 'll_touXiang'");
    target.ll_touXiang = (LinearLayout) finder.castView(view, R.id.ll_touXiang, "field 'll_touXiang'");
    view = (View) finder.findRequiredView(source, R.id.ll_GuiMo, "field 'll_GuiMo'");
    target.ll_GuiMo = (LinearLayout) finder.castView(view, R.id.ll_GuiMo, "field 'll_GuiMo'");
    // This field is typed as TextView, so any TextView subclass in the layout satisfies the cast.
    view = (View) finder.findRequiredView(source, R.id.et_xiangXiDiZhi, "field 'et_xiangXiDiZhi'");
    target.et_xiangXiDiZhi = (TextView) finder.castView(view, R.id.et_xiangXiDiZhi, "field 'et_xiangXiDiZhi'");
    view = (View) finder.findRequiredView(source, R.id.ll_xiangXiDiZhi, "field 'll_xiangXiDiZhi'");
    target.ll_xiangXiDiZhi = (LinearLayout) finder.castView(view, R.id.ll_xiangXiDiZhi, "field 'll_xiangXiDiZhi'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here in the same order. A field added to bind needs a
    // matching null here, or the activity keeps a reference to that view.
    target.mBack = null;
    target.mTitle = null;
    target.mBg = null;
    target.ll_username = null;
    target.mTextView = null;
    target.mInstallLl1 = null;
    target.mBackText = null;
    target.mGerenxinxiIcon = null;
    target.mGerenxinxiName = null;
    target.mGerenxinxiAddress = null;
    target.mGerenxinxiPhone = null;
    target.mGerenxinxiGuimo = null;
    target.ll_shouJiHao = null;
    target.ll_touXiang = null;
    target.ll_GuiMo = null;
    target.et_xiangXiDiZhi = null;
    target.ll_xiangXiDiZhi = null;
  }
}
