/*
 * Shows a picture grid whose first cell is a fixed add-photo image and whose other cells show the
 * images at the paths in filepath1, each with a delete button. The item count is the list size
 * plus one, so cell n shows filepath1 entry n-1. Each bind stores the position in the item view's
 * tag, and the shared click listener reads it back to report which cell was tapped.
 */
package tongcheng.com.tongcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import tongcheng.com.tongcheng.R;

public class FeedbackRCAdapter extends RecyclerView.Adapter<FeedbackRCAdapter.MyViewHolder> {


    private FeedbackRCAdapter.OnItemClickListener mOnItemClickListener = null;
    Context context;
    /**
     * The caller's own list object is held, not a copy, so deletions made here also change the
     * caller's list.
     */
    public List<String> filepath1;


    public FeedbackRCAdapter(Context context, List<String> filepath1) {
        this.context = context;
        this.filepath1 = filepath1;


    }



    @Override
    public FeedbackRCAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这里布局只写了一个,实际是可以根据viewType 写多个 layout

        View view = View.inflate(context, R.layout.item_sendorder, null);

        final FeedbackRCAdapter.MyViewHolder myViewHolder = new FeedbackRCAdapter.MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取position
                    mOnItemClickListener.onItemClick(v, (int) v.getTag());
                }
            }
        });
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(FeedbackRCAdapter.MyViewHolder holder, final int position) {

        // The tag lets the single listener made in onCreateViewHolder report the current position
        // of whichever view it is attached to.
        holder.itemView.setTag(position);

        if (position == 0) {
            // The add cell has nothing to delete, so any delete listener left over from a recycled
            // view is cleared.
            holder.iv_delete.setOnClickListener(null);
            Glide.with(context).load(R.mipmap.zhaopian_zhenjia).into(holder.imageView);
        } else {
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with two paths there are three cells; deleting cell 2 removes index
                    // 1, and the full refresh rebinds every cell so the captured positions match
                    // again.
                    filepath1.remove(position - 1);
                    notifyDataSetChanged();
                }
            });
            Glide.with(context).load(filepath1.get(position - 1)).into(holder.imageView);

        }


    }

    @Override
    public int getItemCount() {
        return filepath1.size() + 1;
    } // 加入 添加图片



    public class MyViewHolder extends RecyclerView.ViewHolder {


        View view;
        ImageView imageView;
        ImageView iv_delete;


        public MyViewHolder(View itemView) {
            super(itemView);

            view = itemView;
            imageView = (ImageView) view.findViewById(R.id.iv);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);

        }
    }

    /**
     * 设置Item点击监听
     *
     * @param listener
     */
    public void setOnItemClickListener(FeedbackRCAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     *  创建接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
