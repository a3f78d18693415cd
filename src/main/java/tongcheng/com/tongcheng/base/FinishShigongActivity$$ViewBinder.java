/*
 * Binds the views of FinishShigongActivity to its annotated fields and clears them again. bind
 * handles one id at a time: it fetches the view from source through the finder, then casts it to
 * the type of the target field. unbind sets each of the same 17 fields back to null. Both methods
 * write the fields directly, which works because the binder sits in the activity's package and the
 * fields are not private.
 */
package tongcheng.com.tongcheng.base;

import android.view.View;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

/**
 * The bound on T lets this binder serve FinishShigongActivity or a subclass, so each field write
 * below type-checks against the field's declared type.
 */
public class FinishShigongActivity$$ViewBinder<T extends FinishShigongActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout missing one of these ids stops binding with
     * an error instead of leaving a field null. The quoted text names the field in that error.
     * Each lookup and cast pair stands alone, so their order carries no meaning.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
        target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
        target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
        view = finder.findRequiredView(source, R.id.shigong_rc, "field 'mShigongRc'");
        target.mShigongRc = finder.castView(view, R.id.shigong_rc, "field 'mShigongRc'");
        view = finder.findRequiredView(source, R.id.shigong_ll1, "field 'mShigongLl1'");
        target.mShigongLl1 = finder.castView(view, R.id.shigong_ll1, "field 'mShigongLl1'");
        view = finder.findRequiredView(source, R.id.shigong_ll2, "field 'mShigongLl2'");
        target.mShigongLl2 = finder.castView(view, R.id.shigong_ll2, "field 'mShigongLl2'");
        view = finder.findRequiredView(source, R.id.shigong_ll3, "field 'mShigongLl3'");
        target.mShigongLl3 = finder.castView(view, R.id.shigong_ll3, "field 'mShigongLl3'");
        view = finder.findRequiredView(source, R.id.shigong_ok, "field 'mShigongOk'");
        target.mShigongOk = finder.castView(view, R.id.shigong_ok, "field 'mShigongOk'");
        // title_line is declared as a plain View in the activity, so there is no cast step and the
        // found view is stored as is.
        view = finder.findRequiredView(source, R.id.title_line, "field 'mTitleLine'");
        target.mTitleLine = view;
        view = finder.findRequiredView(source, R.id.shigong_ratingleft, "field 'mShigongRatingleft'");
        target.mShigongRatingleft = finder.castView(view, R.id.shigong_ratingleft, "field 'mShigongRatingleft'");
        view = finder.findRequiredView(source, R.id.shigong_ratingright, "field 'mShigongRatingright'");
        target.mShigongRatingright = finder.castView(view, R.id.shigong_ratingright, "field 'mShigongRatingright'");
        view = finder.findRequiredView(source, R.id.shigong_pingjia, "field 'mShigongPingjia'");
        target.mShigongPingjia = finder.castView(view, R.id.shigong_pingjia, "field 'mShigongPingjia'");
        view = finder.findRequiredView(source, R.id.rb_weiXinFuKuan, "field 'rb_weiXinFuKuan'");
        target.rb_weiXinFuKuan = finder.castView(view, R.id.rb_weiXinFuKuan, "field 'rb_weiXinFuKuan'");
        view = finder.findRequiredView(source, R.id.rb_zhiFuBaoFuKuan, "field 'rb_zhiFuBaoFuKuan'");
        target.rb_zhiFuBaoFuKuan = finder.castView(view, R.id.rb_zhiFuBaoFuKuan, "field 'rb_zhiFuBaoFuKuan'");
        view = finder.findRequiredView(source, R.id.rb_yu_eFuKuan, "field 'rb_yu_eFuKuan'");
        target.rb_yu_eFuKuan = finder.castView(view, R.id.rb_yu_eFuKuan, "field 'rb_yu_eFuKuan'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    }

    /**
     * Releases every reference that bind set. It has to mirror bind field for field, so a field
     * added to bind also needs a null here.
     */
    @Override public void unbind(T target) {
        target.mBack = null;
        target.mBackText = null;
        target.mTitle = null;
        target.mBg = null;
        target.mShigongRc = null;
        target.mShigongLl1 = null;
        target.mShigongLl2 = null;
        target.mShigongLl3 = null;
        target.mShigongOk = null;
        target.mTitleLine = null;
        target.mShigongRatingleft = null;
        target.mShigongRatingright = null;
        target.mShigongPingjia = null;
        target.rb_weiXinFuKuan = null;
        target.rb_zhiFuBaoFuKuan = null;
        target.rb_yu_eFuKuan = null;
        target.tv_money = null;
    }
}
