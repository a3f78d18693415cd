/*
 * Shows the locally picked photos as rows, followed by one trailing add slot that opens a
 * photo-picker popup anchored on mView. Each photo row has a delete button that removes the entry
 * from filepath and refreshes every row, and tapping the image opens ChaKanDaTuActivity with that
 * photo's path. filepath is the caller's list itself, so removals here and additions made
 * elsewhere act on the same data. getItemCount decides whether the add slot exists, and
 * onBindViewHolder treats any position at or past the list size as that slot.
 */
package tongcheng.com.tongcheng.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseViewHolder;
import tongcheng.com.tongcheng.base.main.activity.ChaKanDaTuActivity;
import tongcheng.com.tongcheng.widght.PhotoPopWindow;

public class ShigongAdapter extends RecyclerView.Adapter<ShigongAdapter.SendOrderViewholder> {
    /**
     * The constructor keeps the caller's list reference, so removing an entry here also changes
     * the caller's list.
     */
    public List<LocalMedia> filepath;
    public Context mContext;
    public Activity mActivity;
    /**
     * Anchor view passed to PhotoPopWindow.show when the add slot is tapped.
     */
    public RelativeLayout mView;

    public ShigongAdapter(){
    }
    public ShigongAdapter(List<LocalMedia> filepath, Context context, Activity activity, RelativeLayout view) {
        this.filepath = filepath;
        mContext = context;
        mActivity = activity;
        mView = view;

    }


    @Override
    public SendOrderViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_shigong, null);
        SendOrderViewholder sendOrderViewholder = new SendOrderViewholder(view);
        return sendOrderViewholder;
    }

    @Override
    public void onBindViewHolder(final SendOrderViewholder holder, final int position) {
        // With a null list getItemCount still returns 1, but nothing is bound, so that one row
        // shows only its layout defaults.
        if (filepath != null) {
            // The position equal to the list size is the add slot: with 3 photos, positions 0 to 2
            // are photos and position 3 is the add button.
            if (position>=filepath.size()){
                holder.tv_shanChu.setVisibility(View.GONE);
                holder.item_sendorder_add.setImageResource(R.mipmap.zhaopian_zhenjia);
                holder.item_sendorder_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        takePhoto();
                    }
                });
            }else {
                holder.tv_shanChu.setVisibility(View.VISIBLE);
                holder.tv_shanChu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the value captured at bind time, and notifyDataSetChanged
                        // rebinds every row, so later rows get listeners with their new, shifted
                        // positions.
                        filepath.remove(position);
                        notifyDataSetChanged();
                    }
                });
                holder.item_sendorder_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ChaKanDaTuActivity.class);
                        intent.putExtra("img_url", filepath.get(position).getPath());
                        mContext.startActivity(intent);
                    }
                });
                // Clears the row background before Glide loads the local file path into the image
                // view.
                holder.item_sendorder_add.setBackgroundResource(android.R.color.transparent);
                Glide.with(mContext).load(filepath.get(position).getPath()).into(holder.item_sendorder_add);
            }

        }
    }
    private void takePhoto() {
        PhotoPopWindow photoPopWindow = new PhotoPopWindow(mContext,mActivity);
        // Each opening of the picker allows at most 4 selections, whatever the list already holds.
        photoPopWindow.maxChooseNum = 4;
        photoPopWindow.show(mView);
    }

    /**
     * With 8 photos there is no add slot and the count is 8; with 7 the count is 8 and position 7
     * is the add slot; with a null list the count is 1.
     */
    @Override
    public int getItemCount() {
        // one extra slot for the add button, unless the list is full at 8
        return filepath == null ? 1 : filepath.size() == 8 ? 8 : filepath.size() + 1;
    }
    public class SendOrderViewholder extends BaseViewHolder{
        public ImageView item_sendorder_add;
        TextView tv_shanChu;
        public SendOrderViewholder(View itemView) {
            super(itemView);
        }

        @Override
        public void init(View itemview) {
            item_sendorder_add = itemview.findViewById(R.id.item_sendorder_add);
            tv_shanChu = itemview.findViewById(R.id.tv_shanChu);
        }
    }
}
