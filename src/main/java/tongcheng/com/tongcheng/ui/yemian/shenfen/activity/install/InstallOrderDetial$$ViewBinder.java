/*
 * Connects the twelve view fields of InstallOrderDetial to views in its layout. bind looks up each
 * id in source through the Finder and casts the result to the field's type. unbind sets the same
 * twelve fields back to null.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.widght.MyBanner;

/**
 * The bound on T lets the binder assign the activity's package-private fields directly, which
 * works because both classes share a package.
 */
public class InstallOrderDetial$$ViewBinder<T extends InstallOrderDetial>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from source, and the quoted field name goes
        // into that error. One local view variable is reused for every lookup.
        View view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");

        // castView checks the found view against the field's type and reports a mismatch with the
        // same field description.
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");

        view = (View) finder.findRequiredView(source, R.id.title, "field 'mTitle'");

        target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");

        view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");

        target.mBg = (RelativeLayout) finder.castView(view, R.id.title_bar, "field 'mBg'");

        view = (View) finder.findRequiredView(source, R.id.iorderdetial_banner, "field 'mIorderdetialBanner'");

        target.mIorderdetialBanner = (MyBanner) finder.castView(view, R.id.iorderdetial_banner, "field 'mIorderdetialBanner'");

        view = (View) finder.findRequiredView(source, R.id.iorderdetial_jieyue, "field 'mIorderdetialJieyue'");

        target.mIorderdetialJieyue = (Button) finder.castView(view, R.id.iorderdetial_jieyue, "field 'mIorderdetialJieyue'");

        view = (View) finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");

        target.mBackText = (TextView) finder.castView(view, R.id.back_text, "field 'mBackText'");

        view = (View) finder.findRequiredView(source, R.id.title_line, "field 'mTitleLine'");

        // mTitleLine is declared as a plain View, so the found view is assigned without castView.
        target.mTitleLine = view;

        view = (View) finder.findRequiredView(source, R.id.iorderdetial_username, "field 'mIorderdetialUsername'");

        target.mIorderdetialUsername = (TextView) finder.castView(view, R.id.iorderdetial_username, "field 'mIorderdetialUsername'");

        view = (View) finder.findRequiredView(source, R.id.iorderdetial_address, "field 'mIorderdetialAddress'");

        target.mIorderdetialAddress = (TextView) finder.castView(view, R.id.iorderdetial_address, "field 'mIorderdetialAddress'");

        view = (View) finder.findRequiredView(source, R.id.iorderdetial_phone, "field 'mIorderdetialPhone'");

        target.mIorderdetialPhone = (TextView) finder.castView(view, R.id.iorderdetial_phone, "field 'mIorderdetialPhone'");

        view = (View) finder.findRequiredView(source, R.id.iorderdetial_fuzeren, "field 'mIorderdetialFuzeren'");

        target.mIorderdetialFuzeren = (TextView) finder.castView(view, R.id.iorderdetial_fuzeren, "field 'mIorderdetialFuzeren'");

        view = (View) finder.findRequiredView(source, R.id.scview, "field 'scview'");

        target.scview = (NestedScrollView) finder.castView(view, R.id.scview, "field 'scview'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, every bound field is null, so target code running afterwards must not
        // touch them.
        target.mBack = null;

        target.mTitle = null;

        target.mBg = null;

        target.mIorderdetialBanner = null;

        target.mIorderdetialJieyue = null;

        target.mBackText = null;

        target.mTitleLine = null;

        target.mIorderdetialUsername = null;

        target.mIorderdetialAddress = null;

        target.mIorderdetialPhone = null;

        target.mIorderdetialFuzeren = null;

        target.scview = null;
    }
}
