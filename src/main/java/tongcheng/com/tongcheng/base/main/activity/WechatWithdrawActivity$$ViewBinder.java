/*
 * Connects WechatWithdrawActivity's title bar, its two input fields and its confirm button to
 * their layout ids, six fields in all, and sets the same six to null in unbind. Each
 * findRequiredView call throws when the id is missing from source, and each castView call throws
 * when the view has a different type; the error names the field.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class WechatWithdrawActivity$$ViewBinder<T extends WechatWithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = (RelativeLayout) finder.castView(view, R.id.title_bar, "field 'mBg'");
    // These two EditTexts are the ones initCreate pre-fills from Setting and reads when confirm is
    // tapped.
    view = finder.findRequiredView(source, R.id.et_tiXianZhangHu, "field 'et_tiXianZhangHu'");
    target.et_tiXianZhangHu = (EditText) finder.castView(view, R.id.et_tiXianZhangHu, "field 'et_tiXianZhangHu'");
    view = finder.findRequiredView(source, R.id.et_zhenShiXingMing, "field 'et_zhenShiXingMing'");
    target.et_zhenShiXingMing = (EditText) finder.castView(view, R.id.et_zhenShiXingMing, "field 'et_zhenShiXingMing'");
    view = finder.findRequiredView(source, R.id.tixian_ok, "field 'mTixianOk'");
    target.mTixianOk = (Button) finder.castView(view, R.id.tixian_ok, "field 'mTixianOk'");
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mBg = null;
    target.et_tiXianZhangHu = null;
    target.et_zhenShiXingMing = null;
    target.mTixianOk = null;
  }
}
