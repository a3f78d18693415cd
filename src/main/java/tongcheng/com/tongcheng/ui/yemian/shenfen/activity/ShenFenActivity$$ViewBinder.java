/*
 * Connects ShenFenActivity's five annotated views to its layout. bind finds each id, casts it to
 * the field's type and stores it on the target, and unbind resets those five fields to null.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class ShenFenActivity$$ViewBinder<T extends ShenFenActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shenfen_title, "field 'mShenfenTitle'");
    target.mShenfenTitle = finder.castView(view, R.id.shenfen_title, "field 'mShenfenTitle'");
    // A missing id or a view of the wrong type fails here, and the quoted field name appears in
    // the message.
    view = finder.findRequiredView(source, R.id.shenfen_sendorder, "field 'mShenfenSendorder'");
    target.mShenfenSendorder = finder.castView(view, R.id.shenfen_sendorder, "field 'mShenfenSendorder'");
    view = finder.findRequiredView(source, R.id.shenfen_getorder, "field 'mShenfenGetorder'");
    target.mShenfenGetorder = finder.castView(view, R.id.shenfen_getorder, "field 'mShenfenGetorder'");
    view = finder.findRequiredView(source, R.id.shenfen_anzhuang, "field 'mShenfenAnzhuang'");
    target.mShenfenAnzhuang = finder.castView(view, R.id.shenfen_anzhuang, "field 'mShenfenAnzhuang'");
    // The back icon uses the shared id back, the same id the SendOrderActivity binder looks up,
    // each within its own activity's layout.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
  }

  @Override public void unbind(T target) {
    target.mShenfenTitle = null;
    target.mShenfenSendorder = null;
    target.mShenfenGetorder = null;
    target.mShenfenAnzhuang = null;
    target.back = null;
  }
}
