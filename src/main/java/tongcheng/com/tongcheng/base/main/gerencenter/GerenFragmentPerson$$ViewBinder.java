/*
 * Binds the eighteen annotated view fields of the profile fragment to views found in a given
 * source. bind looks up each layout id with findRequiredView and casts the result to the declared
 * field type: ImageView, TextView, Button or a layout class. unbind sets every one of those fields
 * back to null. Ids are looked up in order, so a layout missing any of them stops binding at that
 * id, and the later fields stay unset. The quoted strings name each field for error messages.
 */
package tongcheng.com.tongcheng.base.main.gerencenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class GerenFragmentPerson$$ViewBinder<T extends GerenFragmentPerson> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.person_icon, "field 'mPersonIcon'");
    target.mPersonIcon = finder.castView(view, R.id.person_icon, "field 'mPersonIcon'");
    view = finder.findRequiredView(source, R.id.person_ll1, "field 'mPersonLl1'");
    target.mPersonLl1 = finder.castView(view, R.id.person_ll1, "field 'mPersonLl1'");
    view = finder.findRequiredView(source, R.id.person_qianbao, "field 'mPersonQianbao'");
    target.mPersonQianbao = finder.castView(view, R.id.person_qianbao, "field 'mPersonQianbao'");
    view = finder.findRequiredView(source, R.id.person_orderlist, "field 'mPersonOrderlist'");
    target.mPersonOrderlist = finder.castView(view, R.id.person_orderlist, "field 'mPersonOrderlist'");
    view = finder.findRequiredView(source, R.id.person_install, "field 'mPersonInstall'");
    target.mPersonInstall = finder.castView(view, R.id.person_install, "field 'mPersonInstall'");
    view = finder.findRequiredView(source, R.id.person_ll2, "field 'mPersonLl2'");
    target.mPersonLl2 = finder.castView(view, R.id.person_ll2, "field 'mPersonLl2'");
    view = finder.findRequiredView(source, R.id.person_message, "field 'mPersonMessage'");
    target.mPersonMessage = finder.castView(view, R.id.person_message, "field 'mPersonMessage'");
    view = finder.findRequiredView(source, R.id.person_setting, "field 'mPersonSetting'");
    target.mPersonSetting = finder.castView(view, R.id.person_setting, "field 'mPersonSetting'");
    view = finder.findRequiredView(source, R.id.person_name, "field 'mPersonName'");
    target.mPersonName = finder.castView(view, R.id.person_name, "field 'mPersonName'");
    view = finder.findRequiredView(source, R.id.person_jifen, "field 'mPersonJifen'");
    target.mPersonJifen = finder.castView(view, R.id.person_jifen, "field 'mPersonJifen'");
    view = finder.findRequiredView(source, R.id.person_money, "field 'mPersonMoney'");
    target.mPersonMoney = finder.castView(view, R.id.person_money, "field 'mPersonMoney'");
    // castView converts to the field's declared type, so a layout whose view at this id has a
    // different class fails here rather than at a later use.
    view = finder.findRequiredView(source, R.id.title_icons, "field 'title_icons'");
    target.title_icons = finder.castView(view, R.id.title_icons, "field 'title_icons'");
    view = finder.findRequiredView(source, R.id.ll_yongHuZhiNan, "field 'll_yongHuZhiNan'");
    target.ll_yongHuZhiNan = finder.castView(view, R.id.ll_yongHuZhiNan, "field 'll_yongHuZhiNan'");
    view = finder.findRequiredView(source, R.id.ll_yaoQingHaoYou, "field 'll_yaoQingHaoYou'");
    target.ll_yaoQingHaoYou = finder.castView(view, R.id.ll_yaoQingHaoYou, "field 'll_yaoQingHaoYou'");
    // The fragment's network callback later hides this view when the server reports no unread
    // messages.
    view = finder.findRequiredView(source, R.id.tv_ismessage, "field 'tvIsmessage'");
    target.tvIsmessage = finder.castView(view, R.id.tv_ismessage, "field 'tvIsmessage'");
  }

  @Override
  public void unbind(T target) {
    // Reached through ButterKnife.unbind in the fragment's onDestroyView. Every field bound above
    // is cleared, so the fragment holds no views once its view is destroyed.
    target.mBack = null;
    target.mTitle = null;
    target.mTitleBar = null;
    target.mPersonIcon = null;
    target.mPersonLl1 = null;
    target.mPersonQianbao = null;
    target.mPersonOrderlist = null;
    target.mPersonInstall = null;
    target.mPersonLl2 = null;
    target.mPersonMessage = null;
    target.mPersonSetting = null;
    target.mPersonName = null;
    target.mPersonJifen = null;
    target.mPersonMoney = null;
    target.title_icons = null;
    target.ll_yongHuZhiNan = null;
    target.ll_yaoQingHaoYou = null;
    target.tvIsmessage = null;
  }
}
