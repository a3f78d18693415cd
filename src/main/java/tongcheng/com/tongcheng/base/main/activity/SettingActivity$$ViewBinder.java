/*
 * Binds the settings screen's views into a SettingActivity: title bar parts, the setting rows, the
 * logout and identity-reset buttons, and a divider view. For each field, bind finds a required
 * view by id and casts it to the field's declared type. The quoted label names that field in the
 * error raised when the view is missing. unbind sets all fourteen fields that bind assigns back to
 * null.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView (source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView (view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView (source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView (view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView (source, R.id.title_bar, "field 'mBg'");
        target.mBg = finder.castView (view, R.id.title_bar, "field 'mBg'");
        // The two generic setting rows and the logout button are bound here even though the
        // activity attaches no listeners to them in initCreate except the logout button.
        view = finder.findRequiredView (source, R.id.setting_ll1, "field 'mSettingLl1'");
        target.mSettingLl1 = finder.castView (view, R.id.setting_ll1, "field 'mSettingLl1'");
        view = finder.findRequiredView (source, R.id.setting_ll2, "field 'mSettingLl2'");
        target.mSettingLl2 = finder.castView (view, R.id.setting_ll2, "field 'mSettingLl2'");
        view = finder.findRequiredView (source, R.id.setting_outlogin, "field 'mSettingOutlogin'");
        target.mSettingOutlogin = finder.castView (view, R.id.setting_outlogin, "field 'mSettingOutlogin'");
        // The rows that open web pages, the company-size row and the cache row are bound in the
        // same way; the activity attaches its click listeners to them after binding.
        view = finder.findRequiredView (source, R.id.ll_guanYuWoMen, "field 'll_guanYuWoMen'");
        target.ll_guanYuWoMen = finder.castView (view, R.id.ll_guanYuWoMen, "field 'll_guanYuWoMen'");
        view = finder.findRequiredView (source, R.id.ll_yongHuXieYi, "field 'll_yongHuXieYi'");
        target.ll_yongHuXieYi = finder.castView (view, R.id.ll_yongHuXieYi, "field 'll_yongHuXieYi'");
        view = finder.findRequiredView (source, R.id.ll_yaJinShuoMing, "field 'll_yaJinShuoMing'");
        target.ll_yaJinShuoMing = finder.castView (view, R.id.ll_yaJinShuoMing, "field 'll_yaJinShuoMing'");
        view = finder.findRequiredView (source, R.id.ll_chongZhiXieYi, "field 'll_chongZhiXieYi'");
        target.ll_chongZhiXieYi = finder.castView (view, R.id.ll_chongZhiXieYi, "field 'll_chongZhiXieYi'");
        view = finder.findRequiredView (source, R.id.ll_gongSiGuiMo, "field 'll_gongSiGuiMo'");
        target.ll_gongSiGuiMo = finder.castView (view, R.id.ll_gongSiGuiMo, "field 'll_gongSiGuiMo'");
        view = finder.findRequiredView (source, R.id.ll_qingLiHuanCun, "field 'll_qingLiHuanCun'");
        target.ll_qingLiHuanCun = finder.castView (view, R.id.ll_qingLiHuanCun, "field 'll_qingLiHuanCun'");
        // view_guimo is declared as a plain View, so a direct cast is enough and no typed castView
        // check is needed.
        view = finder.findRequiredView (source, R.id.view_guimo, "field 'view_guimo'");
        target.view_guimo = (View) view;
        view = finder.findRequiredView (source, R.id.bt_zhuXiao, "field 'bt_zhuXiao'");
        target.bt_zhuXiao = finder.castView (view, R.id.bt_zhuXiao, "field 'bt_zhuXiao'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these lets the activity drop references to its views after it is torn down.
        target.mBack = null;
        target.mTitle = null;
        target.mBg = null;
        target.mSettingLl1 = null;
        target.mSettingLl2 = null;
        target.mSettingOutlogin = null;
        target.ll_guanYuWoMen = null;
        target.ll_yongHuXieYi = null;
        target.ll_yaJinShuoMing = null;
        target.ll_chongZhiXieYi = null;
        target.ll_gongSiGuiMo = null;
        target.ll_qingLiHuanCun = null;
        target.view_guimo = null;
        target.bt_zhuXiao = null;
    }
}
