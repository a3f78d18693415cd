/*
 * Binds the message screen's back button, title, title bar and list view into a MessageActivity,
 * and clears them on unbind. Each view is found by id as a required view and cast to the field's
 * type. The quoted string names the field in the error raised when a view is missing.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
        target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
        view = finder.findRequiredView(source, R.id.lv_xiaoXi, "field 'lv_xiaoXi'");
        target.lv_xiaoXi = finder.castView(view, R.id.lv_xiaoXi, "field 'lv_xiaoXi'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same four fields that bind set, so the activity stops holding its views once
        // unbound.
        target.mBack = null;
        target.mTitle = null;
        target.mBg = null;
        target.lv_xiaoXi = null;
    }
}
