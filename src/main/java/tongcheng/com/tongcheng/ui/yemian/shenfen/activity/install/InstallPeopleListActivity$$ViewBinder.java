/*
 * Copies this screen's views into the activity's fields and clears them again. bind looks up each
 * view by resource id in source through the finder, casts it to the field's declared type and
 * stores it on target. unbind sets the same sixteen fields back to null. bind must run before the
 * activity touches any of these fields, and after unbind each of them reads null.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

/**
 * T is bounded by the activity type so the fields assigned below are reachable on target, and a
 * subclass of the activity can be bound with this same binder.
 */
public class InstallPeopleListActivity$$ViewBinder<T extends InstallPeopleListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes one findRequiredView followed by one castView. If the layout lacks any of
   * these ids, findRequiredView throws and the bind stops at that view. The quoted description
   * names the field, which tells which view was missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // The id title_bar is stored in mBg, and the description carries the field name rather than
    // the id, so an error here points at mBg.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.installlist_search, "field 'mInstalllistSearch'");
    target.mInstalllistSearch = finder.castView(view, R.id.installlist_search, "field 'mInstalllistSearch'");
    view = finder.findRequiredView(source, R.id.installlist_cancle, "field 'mInstalllistCancle'");
    target.mInstalllistCancle = finder.castView(view, R.id.installlist_cancle, "field 'mInstalllistCancle'");
    view = finder.findRequiredView(source, R.id.installlist_ll1, "field 'mInstalllistLl1'");
    target.mInstalllistLl1 = finder.castView(view, R.id.installlist_ll1, "field 'mInstalllistLl1'");
    // There is no castView here because mInstalllistLine is declared as a plain View, so the found
    // view is assigned as it is.
    view = finder.findRequiredView(source, R.id.installlist_line, "field 'mInstalllistLine'");
    target.mInstalllistLine = view;
    view = finder.findRequiredView(source, R.id.installlist_rc, "field 'mInstalllistRc'");
    target.mInstalllistRc = finder.castView(view, R.id.installlist_rc, "field 'mInstalllistRc'");
    view = finder.findRequiredView(source, R.id.installlist_rc2, "field 'mInstalllistRc2'");
    target.mInstalllistRc2 = finder.castView(view, R.id.installlist_rc2, "field 'mInstalllistRc2'");
    view = finder.findRequiredView(source, R.id.installlist_rc3, "field 'mInstalllistRc3'");
    target.mInstalllistRc3 = finder.castView(view, R.id.installlist_rc3, "field 'mInstalllistRc3'");
    view = finder.findRequiredView(source, R.id.installlist_rc4, "field 'mInstalllistRc4'");
    target.mInstalllistRc4 = finder.castView(view, R.id.installlist_rc4, "field 'mInstalllistRc4'");
    view = finder.findRequiredView(source, R.id.installlist_addpeople, "field 'mInstalllistAddpeople'");
    target.mInstalllistAddpeople = finder.castView(view, R.id.installlist_addpeople, "field 'mInstalllistAddpeople'");
    view = finder.findRequiredView(source, R.id.text1, "field 'mTextView1'");
    target.mTextView1 = finder.castView(view, R.id.text1, "field 'mTextView1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'mTextView2'");
    target.mTextView2 = finder.castView(view, R.id.text2, "field 'mTextView2'");
    view = finder.findRequiredView(source, R.id.text3, "field 'mTextView3'");
    target.mTextView3 = finder.castView(view, R.id.text3, "field 'mTextView3'");
    view = finder.findRequiredView(source, R.id.text4, "field 'mTextView4'");
    target.mTextView4 = finder.castView(view, R.id.text4, "field 'mTextView4'");
  }

  /**
   * Clears exactly the fields that bind set, so the activity no longer holds these views. Any code
   * that reads them afterwards gets null.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mBg = null;
    target.mInstalllistSearch = null;
    target.mInstalllistCancle = null;
    target.mInstalllistLl1 = null;
    target.mInstalllistLine = null;
    target.mInstalllistRc = null;
    target.mInstalllistRc2 = null;
    target.mInstalllistRc3 = null;
    target.mInstalllistRc4 = null;
    target.mInstalllistAddpeople = null;
    target.mTextView1 = null;
    target.mTextView2 = null;
    target.mTextView3 = null;
    target.mTextView4 = null;
  }
}
