/*
 * A RecyclerView adapter whose item count is 0, so the RecyclerView never asks it to create or
 * bind a row; onCreateViewHolder returns null and the holder's init does nothing.
 */
package tongcheng.com.tongcheng.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import tongcheng.com.tongcheng.base.BaseViewHolder;

//银行卡列表
public class YinghangCardListAdapter extends RecyclerView.Adapter<YinghangCardListAdapter.YhViewHolder>{


    @Override
    public YhViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(YhViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Because the count is 0, neither onCreateViewHolder nor onBindViewHolder is ever called.
        return 0;
    }

    public class YhViewHolder extends BaseViewHolder {

        public YhViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void init(View itemview) {

        }
    }
}
