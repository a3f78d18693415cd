/*
 * Fills LiuYanFanKuiActivity's five view fields from the source. findRequiredView fails when an id
 * is missing, castView converts the view to the field's type, and title_bar is stored in mBg. The
 * button and text field are the two the activity reads when submitting. unbind resets all five
 * fields to null, so any field added to bind needs a matching line there.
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

public class LiuYanFanKuiActivity$$ViewBinder<T extends LiuYanFanKuiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.bt_tiJiaoLiuYan, "field 'bt_tiJiaoLiuYan'");
    target.bt_tiJiaoLiuYan = finder.castView(view, R.id.bt_tiJiaoLiuYan, "field 'bt_tiJiaoLiuYan'");
    view = finder.findRequiredView(source, R.id.et_liuYanContent, "field 'et_liuYanContent'");
    target.et_liuYanContent = finder.castView(view, R.id.et_liuYanContent, "field 'et_liuYanContent'");
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mBg = null;
    target.bt_tiJiaoLiuYan = null;
    target.et_liuYanContent = null;
  }
}
