/*
 * Looks up each view of the order screen by its resource id in the given source and stores it in
 * the matching field of a FragmentOrder. unbind clears those same fields again, so bind must run
 * before the fragment reads them.
 */
package tongcheng.com.tongcheng.base.main;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import tongcheng.com.tongcheng.R;

public class FragmentOrder$$ViewBinder<T extends tongcheng.com.tongcheng.base.main.FragmentOrder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView throws an exception naming the field when the id is absent from the source,
    // so a layout missing any of these ids fails at bind time.
    target.mBack = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.back, "field 'mBack'"), R.id.back, "field 'mBack'"));
    target.mTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'"));
    target.mOrderRv = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.order_rv, "field 'mOrderRv'"), R.id.order_rv, "field 'mOrderRv'"));
    target.mTitleBar = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'"));
    // mLine is declared as a plain View, so no castView step is needed.
    target.mLine = ((View)finder.findRequiredView(source, R.id.line, "field 'mLine'"));
    target.tab = ((TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.tab, "field 'tab'"), R.id.tab, "field 'tab'"));
    target.srl = ((SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.srl, "field 'srl'"), R.id.srl, "field 'srl'"));
  }

  /**
   * Nulls every field bound above so the fragment stops holding the views once its view is gone.
   */
  @Override
  public void unbind(T target)
  {
    target.mBack = null;
    target.mTitle = null;
    target.mOrderRv = null;
    target.mTitleBar = null;
    target.mLine = null;
    target.tab = null;
    target.srl = null;
  }
}
