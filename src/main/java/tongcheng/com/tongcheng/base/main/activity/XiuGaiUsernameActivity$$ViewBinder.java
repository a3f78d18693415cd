/*
 * Connects the profile-edit activity's view fields, including the input field and the submit
 * button, to the views with matching ids, and clears them on unbind. bind looks up each id with
 * findRequiredView and casts it with castView to the field's type, so a missing id or a wrong view
 * class fails at bind time with the field named. unbind nulls the same five fields.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class XiuGaiUsernameActivity$$ViewBinder<T extends XiuGaiUsernameActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'" );
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'");
        target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
        // Here the field names match the ids exactly, unlike title_bar, which is stored in mBg.
        view = finder.findRequiredView(source, R.id.et_gengXinContent, "field 'et_gengXinContent'");
        target.et_gengXinContent = finder.castView(view, R.id.et_gengXinContent, "field 'et_gengXinContent'");
        view = finder.findRequiredView(source, R.id.bt_gengXin, "field 'bt_gengXin'");
        target.bt_gengXin = finder.castView(view, R.id.bt_gengXin, "field 'bt_gengXin'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mBg = null;
        target.et_gengXinContent = null;
        target.bt_gengXin = null;
    }
}
