package tongcheng.com.tongcheng.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class StartShigongActivity$$ViewBinder<T extends tongcheng.com.tongcheng.base.StartShigongActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws if the id is not in the layout, and castView throws if the view
        // is not the declared type. Layout ids and field types must therefore stay in step.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        view = (View) finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
        target.mBackText = (TextView) finder.castView(view, R.id.back_text, "field 'mBackText'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
        view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
        target.mBg = (RelativeLayout) finder.castView(view, R.id.title_bar, "field 'mBg'");
        view = (View) finder.findRequiredView(source, R.id.shigong_ll1, "field 'mShigongLl1'");
        target.mShigongLl1 = (LinearLayout) finder.castView(view, R.id.shigong_ll1, "field 'mShigongLl1'");
        view = (View) finder.findRequiredView(source, R.id.shigong_ok, "field 'mShigongOk'");
        target.mShigongOk = (Button) finder.castView(view, R.id.shigong_ok, "field 'mShigongOk'");
        view = (View) finder.findRequiredView(source, R.id.shigong_rc, "field 'mShigongRc'");
        target.mShigongRc = (RecyclerView) finder.castView(view, R.id.shigong_rc, "field 'mShigongRc'");
        view = (View) finder.findRequiredView(source, R.id.shigong_check, "field 'mShigongCheck'");
        target.mShigongCheck = (CheckBox) finder.castView(view, R.id.shigong_check, "field 'mShigongCheck'");
    }

    @Override
    public void unbind(T target) {
        // Clears every bound view so the activity no longer holds them, and any use after
        // unbinding sees null.
        target.mBack = null;
        target.mBackText = null;
        target.mTitle = null;
        target.mBg = null;
        target.mShigongLl1 = null;
        target.mShigongOk = null;
        target.mShigongRc = null;
        target.mShigongCheck = null;
    }
}
