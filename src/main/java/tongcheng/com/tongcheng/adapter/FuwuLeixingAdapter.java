/*
 * Shows service types grouped by category: each row holds a category title and a nested
 * three-column grid of its sub-types, drawn by a LeiXingAdapter. Choices made in the grid are kept
 * on the sub-type beans, so they survive rebinding.
 */
package tongcheng.com.tongcheng.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseViewHolder;
import tongcheng.com.tongcheng.bean.FuwuLeixingBean;

public class FuwuLeixingAdapter extends RecyclerView.Adapter<FuwuLeixingAdapter.FuwuLeixingViewHolder> {

    public Context mContext;
    public List<FuwuLeixingBean.DataBean> datas;

    public FuwuLeixingAdapter(Context context, List<FuwuLeixingBean.DataBean> datas) {
        mContext = context;
        this.datas = datas;
    }

    @Override
    public FuwuLeixingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(mContext, R.layout.item_fuwuleixing, null);

        FuwuLeixingViewHolder fuwuLeixingViewHolder = new FuwuLeixingViewHolder(view);

        return fuwuLeixingViewHolder;
    }

    @Override
    public void onBindViewHolder(FuwuLeixingViewHolder holder, int position) {


        // Each bind gives the nested list a fresh grid manager and adapter over this category's
        // sonList, so a recycled row never shows the previous category's sub-types.
        FuwuLeixingBean.DataBean dataBean = datas.get(position);

        holder.item_fuwuleixing_title.setText(dataBean.name);

        GridLayoutManager gridLayout = new GridLayoutManager(mContext, 3);

        holder.item_fuwuleixing_rc.setLayoutManager(gridLayout);

        LeiXingAdapter leiXingAdapter = new LeiXingAdapter(mContext, dataBean.sonList);

        holder.item_fuwuleixing_rc.setAdapter(leiXingAdapter);


    }

    @Override
    public int getItemCount() {
        // datas must not be null; unlike FuwuAreaAdapter, there is no null check here.
        return datas.size();
    }


    public class FuwuLeixingViewHolder extends BaseViewHolder {

        public RecyclerView item_fuwuleixing_rc;

        public TextView item_fuwuleixing_title;

        public FuwuLeixingViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Finds the title and the nested list inside the item view by id.
         */
        @Override
        public void init(View itemview) {

            item_fuwuleixing_rc = (RecyclerView) itemview.findViewById(R.id.item_fuwuleixing_rc);

            item_fuwuleixing_title = (TextView) itemview.findViewById(R.id.item_fuwuleixing_title);


        }
    }
}
