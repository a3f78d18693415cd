/*
 * Connects SendOrderActivity's four annotated view fields to views in its layout and later
 * releases them. bind looks up each id, casts the view to the field's declared type and assigns it
 * to the target, while unbind nulls the same four fields.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class SendOrderActivity$$ViewBinder<T extends SendOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every one
    // of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.shenfen_title, "field 'mShenfenTitle'");
    target.mShenfenTitle = finder.castView(view, R.id.shenfen_title, "field 'mShenfenTitle'");
    view = finder.findRequiredView(source, R.id.sendorder_qiye, "field 'mSendorderQiye'");
    target.mSendorderQiye = finder.castView(view, R.id.sendorder_qiye, "field 'mSendorderQiye'");
    view = finder.findRequiredView(source, R.id.sendorder_geren, "field 'mSendorderGeren'");
    target.mSendorderGeren = finder.castView(view, R.id.sendorder_geren, "field 'mSendorderGeren'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
  }

  @Override public void unbind(T target) {
    target.mShenfenTitle = null;
    target.mSendorderQiye = null;
    target.mSendorderGeren = null;
    target.mBack = null;
  }
}
