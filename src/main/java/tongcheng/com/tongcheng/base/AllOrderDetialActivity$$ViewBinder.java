/*
 * Finds each view that AllOrderDetialActivity needs inside the given source and assigns it to the
 * matching field, then clears those fields again on unbind. bind looks up 39 ids in a fixed order,
 * and every lookup is required. castView turns each found view into the field's declared type,
 * except mTopLine, which keeps the raw View. unbind sets the same 39 fields to null, so bind has
 * to run before the activity reads any of its view fields.
 */
package tongcheng.com.tongcheng.base;

import android.view.View;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

// Generated code from Butter Knife. Do not modify!
public class AllOrderDetialActivity$$ViewBinder<T extends AllOrderDetialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the first id that the inflated layout lacks makes
   * findRequiredView throw, and every field after it stays unassigned. The quoted description,
   * such as "field 'mBack'", is used only to label that error and any cast error for the same id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference serves every lookup. Each pair of lines finds a view and then stores
    // it, so the value only matters until the next findRequiredView call replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView converts the found view to the declared field type, here ImageView. A view of some
    // other class under this id fails with an error that names mBack.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // The id title_bar fills the field mBg, so the field name and the id differ. The activity
    // hands mBg to its title-bar setup.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    // The banner id is cast to MyBanner, so the layout must declare that class, or a subclass of
    // it, under allorderdetial_banner.
    view = finder.findRequiredView(source, R.id.allorderdetial_banner, "field 'mAllorderdetialBanner'");
    target.mAllorderdetialBanner = finder.castView(view, R.id.allorderdetial_banner, "field 'mAllorderdetialBanner'");
    view = finder.findRequiredView(source, R.id.allorderdetial_left, "field 'mAllorderdetialLeft'");
    target.mAllorderdetialLeft = finder.castView(view, R.id.allorderdetial_left, "field 'mAllorderdetialLeft'");
    view = finder.findRequiredView(source, R.id.allorderdetial_right, "field 'mAllorderdetialRight'");
    target.mAllorderdetialRight = finder.castView(view, R.id.allorderdetial_right, "field 'mAllorderdetialRight'");
    view = finder.findRequiredView(source, R.id.detial_cardno, "field 'mDetialCardno'");
    target.mDetialCardno = finder.castView(view, R.id.detial_cardno, "field 'mDetialCardno'");
    view = finder.findRequiredView(source, R.id.detial_price, "field 'mDetialPrice'");
    target.mDetialPrice = finder.castView(view, R.id.detial_price, "field 'mDetialPrice'");
    view = finder.findRequiredView(source, R.id.detial_dianpu_name, "field 'mDetialDianpuName'");
    target.mDetialDianpuName = finder.castView(view, R.id.detial_dianpu_name, "field 'mDetialDianpuName'");
    view = finder.findRequiredView(source, R.id.detial_dianpu_phone, "field 'mDetialDianpuPhone'");
    target.mDetialDianpuPhone = finder.castView(view, R.id.detial_dianpu_phone, "field 'mDetialDianpuPhone'");
    view = finder.findRequiredView(source, R.id.detial_dianpu_area, "field 'mDetialDianpuArea'");
    target.mDetialDianpuArea = finder.castView(view, R.id.detial_dianpu_area, "field 'mDetialDianpuArea'");
    view = finder.findRequiredView(source, R.id.detial_shigong_leixing, "field 'mDetialShigongLeixing'");
    target.mDetialShigongLeixing = finder.castView(view, R.id.detial_shigong_leixing, "field 'mDetialShigongLeixing'");
    view = finder.findRequiredView(source, R.id.detial_name, "field 'mDetialName'");
    target.mDetialName = finder.castView(view, R.id.detial_name, "field 'mDetialName'");
    view = finder.findRequiredView(source, R.id.detial_phone, "field 'mDetialPhone'");
    target.mDetialPhone = finder.castView(view, R.id.detial_phone, "field 'mDetialPhone'");
    view = finder.findRequiredView(source, R.id.detial_starttime, "field 'mDetialStarttime'");
    target.mDetialStarttime = finder.castView(view, R.id.detial_starttime, "field 'mDetialStarttime'");
    view = finder.findRequiredView(source, R.id.detial_endtime, "field 'mDetialEndtime'");
    target.mDetialEndtime = finder.castView(view, R.id.detial_endtime, "field 'mDetialEndtime'");
    view = finder.findRequiredView(source, R.id.detial_shigong_renshu, "field 'mDetialShigongRenshu'");
    target.mDetialShigongRenshu = finder.castView(view, R.id.detial_shigong_renshu, "field 'mDetialShigongRenshu'");
    view = finder.findRequiredView(source, R.id.detial_install_info, "field 'mDetialInstallInfo'");
    target.mDetialInstallInfo = finder.castView(view, R.id.detial_install_info, "field 'mDetialInstallInfo'");
    // This is the first of four RecyclerView ids. wancheng_rc2, wancheng_rc3 and wancheng_rc0 are
    // cast further down in the same way, and each gets its own adapter in the activity.
    view = finder.findRequiredView(source, R.id.wancheng_rc, "field 'mWanchengRc'");
    target.mWanchengRc = finder.castView(view, R.id.wancheng_rc, "field 'mWanchengRc'");
    view = finder.findRequiredView(source, R.id.wancheng_all, "field 'mWanchengAll'");
    target.mWanchengAll = finder.castView(view, R.id.wancheng_all, "field 'mWanchengAll'");
    view = finder.findRequiredView(source, R.id.allbutton, "field 'mAllButton'");
    target.mAllButton = finder.castView(view, R.id.allbutton, "field 'mAllButton'");
    view = finder.findRequiredView(source, R.id.wancheng_top_left, "field 'mWanchengTopLeft'");
    target.mWanchengTopLeft = finder.castView(view, R.id.wancheng_top_left, "field 'mWanchengTopLeft'");
    view = finder.findRequiredView(source, R.id.wancheng_top_right, "field 'mWanchengTopRight'");
    target.mWanchengTopRight = finder.castView(view, R.id.wancheng_top_right, "field 'mWanchengTopRight'");
    view = finder.findRequiredView(source, R.id.wancheng_top_all, "field 'mWanchengTopAll'");
    target.mWanchengTopAll = finder.castView(view, R.id.wancheng_top_all, "field 'mWanchengTopAll'");
    view = finder.findRequiredView(source, R.id.top_line, "field 'mTopLine'");
    // No castView is needed here because the field is declared as a plain View, so any view class
    // under top_line is accepted.
    target.mTopLine = view;
    view = finder.findRequiredView(source, R.id.wancheng_all_left1, "field 'mWanchengAllLeft1'");
    target.mWanchengAllLeft1 = finder.castView(view, R.id.wancheng_all_left1, "field 'mWanchengAllLeft1'");
    view = finder.findRequiredView(source, R.id.wancheng_all_right1, "field 'mWanchengAllRight1'");
    target.mWanchengAllRight1 = finder.castView(view, R.id.wancheng_all_right1, "field 'mWanchengAllRight1'");
    view = finder.findRequiredView(source, R.id.wancheng_all_left2, "field 'mWanchengAllLeft2'");
    target.mWanchengAllLeft2 = finder.castView(view, R.id.wancheng_all_left2, "field 'mWanchengAllLeft2'");
    view = finder.findRequiredView(source, R.id.wancheng_all_right2, "field 'mWanchengAllRight2'");
    target.mWanchengAllRight2 = finder.castView(view, R.id.wancheng_all_right2, "field 'mWanchengAllRight2'");
    // From here on the field names drop the m prefix or use underscores. Each description string
    // copies the exact field name, since that name is what the error text reports.
    view = finder.findRequiredView(source, R.id.detial_dianpu_chengshi, "field 'detial_dianpu_chengshi'");
    target.detial_dianpu_chengshi = finder.castView(view, R.id.detial_dianpu_chengshi, "field 'detial_dianpu_chengshi'");
    view = finder.findRequiredView(source, R.id.wancheng_rc2, "field 'wanchengRc2'");
    target.wanchengRc2 = finder.castView(view, R.id.wancheng_rc2, "field 'wanchengRc2'");
    view = finder.findRequiredView(source, R.id.wancheng_rc3, "field 'wanchengRc3'");
    target.wanchengRc3 = finder.castView(view, R.id.wancheng_rc3, "field 'wanchengRc3'");
    view = finder.findRequiredView(source, R.id.ll0, "field 'll0'");
    target.ll0 = finder.castView(view, R.id.ll0, "field 'll0'");
    view = finder.findRequiredView(source, R.id.wancheng_rc0, "field 'wanchengRc0'");
    target.wanchengRc0 = finder.castView(view, R.id.wancheng_rc0, "field 'wanchengRc0'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.detial_price_sld, "field 'detialPriceSld'");
    target.detialPriceSld = finder.castView(view, R.id.detial_price_sld, "field 'detialPriceSld'");
    view = finder.findRequiredView(source, R.id.ll_hi, "field 'llHi'");
    target.llHi = finder.castView(view, R.id.ll_hi, "field 'llHi'");
  }

  /**
   * Clears exactly the fields that bind assigned, in the same order. Once this has run, any later
   * code that touches these views, such as a network callback that arrives after teardown, finds
   * null.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mBackText = null;
    target.mTitle = null;
    target.mBg = null;
    target.mAllorderdetialBanner = null;
    target.mAllorderdetialLeft = null;
    target.mAllorderdetialRight = null;
    target.mDetialCardno = null;
    target.mDetialPrice = null;
    target.mDetialDianpuName = null;
    target.mDetialDianpuPhone = null;
    target.mDetialDianpuArea = null;
    target.mDetialShigongLeixing = null;
    target.mDetialName = null;
    target.mDetialPhone = null;
    target.mDetialStarttime = null;
    target.mDetialEndtime = null;
    target.mDetialShigongRenshu = null;
    target.mDetialInstallInfo = null;
    target.mWanchengRc = null;
    target.mWanchengAll = null;
    target.mAllButton = null;
    target.mWanchengTopLeft = null;
    target.mWanchengTopRight = null;
    target.mWanchengTopAll = null;
    target.mTopLine = null;
    target.mWanchengAllLeft1 = null;
    target.mWanchengAllRight1 = null;
    target.mWanchengAllLeft2 = null;
    target.mWanchengAllRight2 = null;
    target.detial_dianpu_chengshi = null;
    target.wanchengRc2 = null;
    target.wanchengRc3 = null;
    target.ll0 = null;
    target.wanchengRc0 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.detialPriceSld = null;
    target.llHi = null;
  }
}
