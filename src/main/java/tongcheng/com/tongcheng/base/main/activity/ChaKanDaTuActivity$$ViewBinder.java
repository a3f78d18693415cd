/*
 * Copies the view with id tv_save from the bound source into the activity's tvSave field, failing
 * if it is absent, and sets that field back to null on unbind.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class ChaKanDaTuActivity$$ViewBinder<T extends ChaKanDaTuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  @Override public void unbind(T target) {
    target.tvSave = null;
  }
}
