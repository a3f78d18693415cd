/*
 * ButterKnife view binder for StartShigongActivity. bind looks up eight views by id in the source,
 * casts each one to its field's type and stores it in the matching field of the target. unbind
 * sets the same fields back to null. Each quoted field name is used in the error ButterKnife
 * raises when a required view is missing.
 */
package tongcheng.com.tongcheng.base;

import android.view.View;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class StartShigongActivity$$ViewBinder<T extends tongcheng.com.tongcheng.base.StartShigongActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails at bind time if the id is absent, so every one of these ids must
        // exist in the bound layout.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
        target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        // The title_bar view goes into mBg, not into a field named after its id.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
        target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
        view = finder.findRequiredView(source, R.id.shigong_ll1, "field 'mShigongLl1'");
        target.mShigongLl1 = finder.castView(view, R.id.shigong_ll1, "field 'mShigongLl1'");
        view = finder.findRequiredView(source, R.id.shigong_ok, "field 'mShigongOk'");
        target.mShigongOk = finder.castView(view, R.id.shigong_ok, "field 'mShigongOk'");
        view = finder.findRequiredView(source, R.id.shigong_rc, "field 'mShigongRc'");
        target.mShigongRc = finder.castView(view, R.id.shigong_rc, "field 'mShigongRc'");
        view = finder.findRequiredView(source, R.id.shigong_check, "field 'mShigongCheck'");
        target.mShigongCheck = finder.castView(view, R.id.shigong_check, "field 'mShigongCheck'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the view references the target held, once it is unbound.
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
