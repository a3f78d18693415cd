/*
 * Connects each view field of a JieYueActivity to its view in the layout, and clears them again.
 * bind looks up every id with findRequiredView and casts the result to the field's type. unbind
 * sets the same eleven fields back to null.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class JieYueActivity$$ViewBinder<T extends JieYueActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent. castView
    // then converts the view to the field's declared type, so a layout view of the wrong class
    // also fails here.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
    view = finder.findRequiredView(source, R.id.title_line, "field 'mTitleLine'");
    // mTitleLine is declared as a plain View, so no cast step is needed.
    target.mTitleLine = view;
    view = finder.findRequiredView(source, R.id.btn1, "field 'mBtn1'");
    target.mBtn1 = finder.castView(view, R.id.btn1, "field 'mBtn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'mBtn2'");
    target.mBtn2 = finder.castView(view, R.id.btn2, "field 'mBtn2'");
    view = finder.findRequiredView(source, R.id.text1, "field 'mText1'");
    target.mText1 = finder.castView(view, R.id.text1, "field 'mText1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'mText2'");
    target.mText2 = finder.castView(view, R.id.text2, "field 'mText2'");
    view = finder.findRequiredView(source, R.id.tv_xingyongfen, "field 'tv_xingyongfen'");
    target.tv_xingyongfen = finder.castView(view, R.id.tv_xingyongfen, "field 'tv_xingyongfen'");
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi'");
    target.tv_xieyi = finder.castView(view, R.id.tv_xieyi, "field 'tv_xieyi'");
  }

  @Override
  public void unbind(T target) {
    // This must list exactly the fields that bind fills. Nulling them drops the activity's
    // references to the views once it is unbound.
    target.mBack = null;
    target.mTitle = null;
    target.mBg = null;
    target.mBackText = null;
    target.mTitleLine = null;
    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mText1 = null;
    target.mText2 = null;
    target.tv_xingyongfen = null;
    target.tv_xieyi = null;
  }
}
