/*
 * Connects the agreement activity's five view fields to the views with matching ids, and clears
 * them again on unbind. Each view is found with findRequiredView, which fails with the field's
 * name if the id is absent, and is cast to the field's type. mTitleLine is a plain View, so it
 * takes the view uncast.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class XieYiActivity$$ViewBinder<T extends XieYiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'"  );
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'"  );
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mBg'"  );
        target.mBg = finder.castView(view, R.id.title_bar, "field 'mBg'");
        view = finder.findRequiredView(source, R.id.back_text, "field 'mBackText'"  );
        target.mBackText = finder.castView(view, R.id.back_text, "field 'mBackText'");
        view = finder.findRequiredView(source, R.id.title_line, "field 'mTitleLine'"  );
        target.mTitleLine = view;
    }

    @Override
    public void unbind(T target) {
        // Sets the same five fields that bind filled back to null.
        target.mBack = null;
        target.mTitle = null;
        target.mBg = null;
        target.mBackText = null;
        target.mTitleLine = null;
    }
}
