/*
 * Connects each view field of the wallet activity to the view with the matching id, and clears
 * those fields again. bind looks up every id in source with findRequiredView, then casts it with
 * castView to the field's declared type. A missing id or a view of the wrong class therefore fails
 * at bind time, with a message naming the field. unbind sets the same thirteen fields back to
 * null, so both methods must list the same fields whenever the layout or the activity changes.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class WoDeQianBaoActivity$$ViewBinder<T extends WoDeQianBaoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'" );
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        // The id title_bar is stored in mBg, so the field name and the id differ here; the
        // description string follows the field name, not the id.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
        target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
        view = finder.findRequiredView(source, R.id.qianbao_ll1, "field 'mQianbaoLl1'");
        target.mQianbaoLl1 = finder.castView(view, R.id.qianbao_ll1, "field 'mQianbaoLl1'");
        view = finder.findRequiredView(source, R.id.qianbao_ll2, "field 'mQianbaoLl2'");
        target.mQianbaoLl2 = finder.castView(view, R.id.qianbao_ll2, "field 'mQianbaoLl2'");
        view = finder.findRequiredView(source, R.id.person_ll2, "field 'mPersonLl2'");
        target.mPersonLl2 = finder.castView(view, R.id.person_ll2, "field 'mPersonLl2'");
        view = finder.findRequiredView(source, R.id.qianbao_tixian, "field 'mQianbaoTixian'");
        target.mQianbaoTixian = finder.castView(view, R.id.qianbao_tixian, "field 'mQianbaoTixian'");
        view = finder.findRequiredView(source, R.id.qianbao_chongzhi, "field 'mQianbaoChongzhi'");
        target.mQianbaoChongzhi = finder.castView(view, R.id.qianbao_chongzhi, "field 'mQianbaoChongzhi'");
        view = finder.findRequiredView(source, R.id.qianbao_rc, "field 'mQianbaoRc'");
        target.mQianbaoRc = finder.castView(view, R.id.qianbao_rc, "field 'mQianbaoRc'");
        view = finder.findRequiredView(source, R.id.qianbao_money, "field 'mQianbaoMoney'");
        target.mQianbaoMoney = finder.castView(view, R.id.qianbao_money, "field 'mQianbaoMoney'");
        view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
        target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
        view = finder.findRequiredView(source, R.id.title_line, "field 'mTitleLine'");
        // No cast is needed because mTitleLine is declared as a plain View in the activity.
        target.mTitleLine = view;
        view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
        target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each reference means the activity no longer holds its views; any use of these
        // fields after unbind meets null.
        target.mBack = null;
        target.mTitle = null;
        target.mBg = null;
        target.mQianbaoLl1 = null;
        target.mQianbaoLl2 = null;
        target.mPersonLl2 = null;
        target.mQianbaoTixian = null;
        target.mQianbaoChongzhi = null;
        target.mQianbaoRc = null;
        target.mQianbaoMoney = null;
        target.mBackText = null;
        target.mTitleLine = null;
        target.tvOrder = null;
    }
}
