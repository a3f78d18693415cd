/*
 * Connects each view field of SendOrdersActivity to the view with the matching resource id, and
 * later clears those fields. bind must run before the activity touches any of these fields,
 * because they stay null until then. Each field is set by a pair of calls: one finds the view, the
 * next casts it to the field's declared type. unbind sets all eighteen fields back to null, so the
 * activity no longer holds the views once it has been unbound.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.view.View;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class SendOrdersActivity$$ViewBinder<T extends SendOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so every id used below must exist in the
    // layout being bound.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView returns whatever type the field declares, here ImageView for mBack. A view of
    // another type under this id fails at this point rather than later in the activity.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // The id title_bar goes to the field mBg. The names differ, so search by id as well as by
    // field name when renaming either one.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
    target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
    view = finder.findRequiredView(source, R.id.sendorders_rc, "field 'mSendordersRc'");
    target.mSendordersRc = finder.castView(view, R.id.sendorders_rc, "field 'mSendordersRc'");
    view = finder.findRequiredView(source, R.id.sendorders_ok, "field 'mSendordersOk'");
    target.mSendordersOk = finder.castView(view, R.id.sendorders_ok, "field 'mSendordersOk'");
    view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'");
    target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
    view = finder.findRequiredView(source, R.id.sendorders_yusuan, "field 'mSendordersYusuan'");
    target.mSendordersYusuan = finder.castView(view, R.id.sendorders_yusuan, "field 'mSendordersYusuan'");
    view = finder.findRequiredView(source, R.id.sendorders_dianpuname, "field 'mSendordersDianpuname'");
    target.mSendordersDianpuname = finder.castView(view, R.id.sendorders_dianpuname, "field 'mSendordersDianpuname'");
    view = finder.findRequiredView(source, R.id.sendorders_dianpuphone, "field 'mSendordersDianpuphone'");
    target.mSendordersDianpuphone = finder.castView(view, R.id.sendorders_dianpuphone, "field 'mSendordersDianpuphone'");
    view = finder.findRequiredView(source, R.id.sendorders_dianpuarea, "field 'mSendordersDianpuarea'");
    target.mSendordersDianpuarea = finder.castView(view, R.id.sendorders_dianpuarea, "field 'mSendordersDianpuarea'");
    view = finder.findRequiredView(source, R.id.sendorders_name, "field 'mSendordersName'");
    target.mSendordersName = finder.castView(view, R.id.sendorders_name, "field 'mSendordersName'");
    view = finder.findRequiredView(source, R.id.sendorders_phone, "field 'mSendordersPhone'");
    target.mSendordersPhone = finder.castView(view, R.id.sendorders_phone, "field 'mSendordersPhone'");
    view = finder.findRequiredView(source, R.id.sendorders_starttime, "field 'mSendordersStarttime'");
    target.mSendordersStarttime = finder.castView(view, R.id.sendorders_starttime, "field 'mSendordersStarttime'");
    view = finder.findRequiredView(source, R.id.sendorders_endtime, "field 'mSendordersEndtime'");
    target.mSendordersEndtime = finder.castView(view, R.id.sendorders_endtime, "field 'mSendordersEndtime'");
    view = finder.findRequiredView(source, R.id.sendorders_shigong, "field 'mSendordersShigong'");
    target.mSendordersShigong = finder.castView(view, R.id.sendorders_shigong, "field 'mSendordersShigong'");
    view = finder.findRequiredView(source, R.id.sendorders_info, "field 'mSendordersInfo'");
    target.mSendordersInfo = finder.castView(view, R.id.sendorders_info, "field 'mSendordersInfo'");
    view = finder.findRequiredView(source, R.id.sendorders_gaishu, "field 'mSendordersGaishu'");
    target.mSendordersGaishu = finder.castView(view, R.id.sendorders_gaishu, "field 'mSendordersGaishu'");
    view = finder.findRequiredView(source, R.id.sendorders_dianpushengshiqu, "field 'mSendordersDianPuShengshiqu'");
    target.mSendordersDianPuShengshiqu = finder.castView(view, R.id.sendorders_dianpushengshiqu, "field 'mSendordersDianPuShengshiqu'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mBg = null;
    target.mSendordersRc = null;
    target.mSendordersOk = null;
    target.mBackText = null;
    target.mSendordersYusuan = null;
    target.mSendordersDianpuname = null;
    target.mSendordersDianpuphone = null;
    target.mSendordersDianpuarea = null;
    target.mSendordersName = null;
    target.mSendordersPhone = null;
    target.mSendordersStarttime = null;
    target.mSendordersEndtime = null;
    target.mSendordersShigong = null;
    target.mSendordersInfo = null;
    target.mSendordersGaishu = null;
    target.mSendordersDianPuShengshiqu = null;
  }
}
