/*
 * Lists service areas as rows with a check icon and a name, and lets the user select several of
 * them by tapping. The selected state lives in each bean's isCheck field, so it survives view
 * recycling and stays in the caller's data list. Binding draws the icon and text color from
 * isCheck. The click listener set on each bind flips isCheck and redraws the same row at once,
 * without notifying the adapter.
 */
package tongcheng.com.tongcheng.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseViewHolder;
import tongcheng.com.tongcheng.bean.FuWuAreaBean;

public class FuwuAreaAdapter extends RecyclerView.Adapter<FuwuAreaAdapter.FuwuAreaViewHolder> {


    public Context mContext;
    /**
     * May be null; getItemCount then reports no rows.
     */
    public List<FuWuAreaBean.DataBean> data;

    public FuwuAreaAdapter(Context context, List<FuWuAreaBean.DataBean> data) {
        mContext = context;
        this.data = data;
    }

    @Override
    public FuwuAreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_fuwuarea, null);

        FuwuAreaViewHolder fuwuAreaViewHolder = new FuwuAreaViewHolder(view);
        return fuwuAreaViewHolder;
    }

    @Override
    public void onBindViewHolder(final FuwuAreaViewHolder holder, int position) {


        final FuWuAreaBean.DataBean fuWuAreaBean = data.get(position);

        holder.item_fuwuarea_text.setText(fuWuAreaBean.name);

        // A recycled row may still show another area's state, so both branches set the icon and
        // color explicitly.
        if (fuWuAreaBean.isCheck) {
            holder.item_fuwuarea_icon.setImageResource(R.mipmap.queding);
            holder.item_fuwuarea_text.setTextColor(ContextCompat.getColor(mContext, android.R.color.holo_red_light));

        } else {
            holder.item_fuwuarea_icon.setImageResource(R.mipmap.weixuanze);
            holder.item_fuwuarea_text.setTextColor(ContextCompat.getColor(mContext, R.color.dan_bloack));

        }

        // A new listener on each bind captures this row's bean, so a tap always toggles the area
        // now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping toggles the state: an unselected area turns red with the confirm icon,
                // and a selected one returns to the plain icon and dark text.
                if (!fuWuAreaBean.isCheck) {
                    holder.item_fuwuarea_icon.setImageResource(R.mipmap.queding);
                    holder.item_fuwuarea_text.setTextColor(ContextCompat.getColor(mContext, android.R.color.holo_red_light));
                    fuWuAreaBean.isCheck = true;
                } else if (fuWuAreaBean.isCheck == true) {
                    holder.item_fuwuarea_icon.setImageResource(R.mipmap.weixuanze);
                    holder.item_fuwuarea_text.setTextColor(ContextCompat.getColor(mContext, R.color.dan_bloack));
                    fuWuAreaBean.isCheck = false;
                }

                // Logs the new state at error level under the tag ischeck.
                Log.e("ischeck", "" + fuWuAreaBean.isCheck);

            }
        });


    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class FuwuAreaViewHolder extends BaseViewHolder {


        public LinearLayout item_fuwuarea_all;
        public ImageView item_fuwuarea_icon;
        public TextView item_fuwuarea_text;


        public FuwuAreaViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void init(View itemview) {

            item_fuwuarea_all = (LinearLayout) itemview.findViewById(R.id.item_fuwuarea_all);

            item_fuwuarea_icon = (ImageView) itemview.findViewById(R.id.item_fuwuarea_icon);

            item_fuwuarea_text = (TextView) itemview.findViewById(R.id.item_fuwuarea_text);


        }
    }


}
