/*
 * Binds the four QIangOrderActivity view fields to views looked up by resource id, casting each
 * one to its field's type, and unbind sets the same four back to null. bind must run before
 * initCreate attaches listeners to mBack, mQiangDaili and mQiangGeren. A missing id or a view of
 * the wrong type makes binding throw an exception that names the field.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class QIangOrderActivity$$ViewBinder<T extends QIangOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.shenfen_title, "field 'mShenfenTitle'");
        target.mShenfenTitle = finder.castView(view, R.id.shenfen_title, "field 'mShenfenTitle'");
        view = finder.findRequiredView(source, R.id.qiang_daili, "field 'mQiangDaili'");
        target.mQiangDaili = finder.castView(view, R.id.qiang_daili, "field 'mQiangDaili'");
        view = finder.findRequiredView(source, R.id.qiang_geren, "field 'mQiangGeren'");
        target.mQiangGeren = finder.castView(view, R.id.qiang_geren, "field 'mQiangGeren'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mShenfenTitle = null;
        target.mQiangDaili = null;
        target.mQiangGeren = null;
    }
}
