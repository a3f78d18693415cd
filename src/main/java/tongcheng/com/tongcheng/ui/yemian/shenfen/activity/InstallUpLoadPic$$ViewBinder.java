/*
 * Connects the ten InstallUpLoadPic view fields to views in its layout and later lets go of them.
 * bind looks up each view by resource id in source through the ButterKnife Finder, then casts it
 * to the field's declared type. unbind sets the same ten fields back to null. bind has to run
 * before the activity reads any of these fields, and after unbind every one of them is null again.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class InstallUpLoadPic$$ViewBinder<T extends InstallUpLoadPic> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception that names the quoted field when the id is absent,
        // so binding stops at the first missing id. castView likewise throws when the view is not
        // of the field's declared type.
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.installup_ll1, "field 'mInstallupLl1'");
        target.mInstallupLl1 = finder.castView(view, R.id.installup_ll1, "field 'mInstallupLl1'");
        view = finder.findRequiredView(source, R.id.installup_next, "field 'mInstallupNext'");
        target.mInstallupNext = finder.castView(view, R.id.installup_next, "field 'mInstallupNext'");
        view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
        target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
        // The view with id title_bar lands in mBg, which the activity passes to settitlebar and
        // also uses as the anchor for each PhotoPopWindow.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
        target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
        view = finder.findRequiredView(source, R.id.installup_pic1, "field 'mInstallupPic1'");
        target.mInstallupPic1 = finder.castView(view, R.id.installup_pic1, "field 'mInstallupPic1'");
        view = finder.findRequiredView(source, R.id.installup_pic2, "field 'mInstallupPic2'");
        target.mInstallupPic2 = finder.castView(view, R.id.installup_pic2, "field 'mInstallupPic2'");
        view = finder.findRequiredView(source, R.id.installup_pic3, "field 'mInstallupPic3'");
        target.mInstallupPic3 = finder.castView(view, R.id.installup_pic3, "field 'mInstallupPic3'");
        view = finder.findRequiredView(source, R.id.installup_pic4, "field 'mInstallupPic4'");
        target.mInstallupPic4 = finder.castView(view, R.id.installup_pic4, "field 'mInstallupPic4'");
    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is cleared here, so the activity must not touch these views
        // after unbind.
        target.mBack = null;
        target.mTitle = null;
        target.mInstallupLl1 = null;
        target.mInstallupNext = null;
        target.mBackText = null;
        target.mBg = null;
        target.mInstallupPic1 = null;
        target.mInstallupPic2 = null;
        target.mInstallupPic3 = null;
        target.mInstallupPic4 = null;
    }
}
