/*
 * Connects WanShanZiLiaoActivity's eleven annotated views to its layout: the title bar parts, two
 * layout groups, the next button and four text inputs. unbind nulls all eleven afterwards.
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

public class WanShanZiLiaoActivity$$ViewBinder<T extends WanShanZiLiaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first requires the id to be present, then casts to the field's declared type;
    // either step failing stops binding with the field description in the message.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // install_ll1 and install_ll2 are bound as LinearLayout, so a different view type at those ids
    // fails the cast.
    view = finder.findRequiredView(source, R.id.install_ll1, "field 'mInstallLl1'");
    target.mInstallLl1 = finder.castView(view, R.id.install_ll1, "field 'mInstallLl1'");
    view = finder.findRequiredView(source, R.id.install_ll2, "field 'mInstallLl2'");
    target.mInstallLl2 = finder.castView(view, R.id.install_ll2, "field 'mInstallLl2'");
    view = finder.findRequiredView(source, R.id.install_next, "field 'mInstallNext'");
    target.mInstallNext = finder.castView(view, R.id.install_next, "field 'mInstallNext'");
    view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
    // The field mBg is filled from the title_bar id, not an id named after the field; the activity
    // passes it to settitlebar.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    // The four EditText fields bound from here on are the ones the next button reads and checks
    // for empty text.
    view = finder.findRequiredView(source, R.id.install_name, "field 'mInstallName'");
    target.mInstallName = finder.castView(view, R.id.install_name, "field 'mInstallName'");
    view = finder.findRequiredView(source, R.id.install_cardno, "field 'mInstallCardno'");
    target.mInstallCardno = finder.castView(view, R.id.install_cardno, "field 'mInstallCardno'");
    view = finder.findRequiredView(source, R.id.install_area, "field 'mInstallArea'");
    target.mInstallArea = finder.castView(view, R.id.install_area, "field 'mInstallArea'");
    view = finder.findRequiredView(source, R.id.install_phone, "field 'mInstallPhone'");
    target.mInstallPhone = finder.castView(view, R.id.install_phone, "field 'mInstallPhone'");
  }

  @Override public void unbind(T target) {
    // Nulling every bound field drops the references to the views, so the target no longer holds
    // them.
    target.mBack = null;
    target.mTitle = null;
    target.mInstallLl1 = null;
    target.mInstallLl2 = null;
    target.mInstallNext = null;
    target.mBackText = null;
    target.mBg = null;
    target.mInstallName = null;
    target.mInstallCardno = null;
    target.mInstallArea = null;
    target.mInstallPhone = null;
  }
}
