/*
 * Shows a grid of uploaded image paths followed by an add tile, and stops showing the add tile
 * once there are exactly eight images. Each stored path is relative, so ConStans.BaseUrl_Test_url
 * is prefixed to it both for the Glide load and for the preview extra. Tapping an image opens
 * ChaKanDaTuActivity. Tapping its delete label removes the path from the shared list and redraws.
 * Tapping the add tile opens PhotoPopWindow over mView, which is built from the mContext and
 * mActivity given to the constructor.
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

import java.util.List;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseViewHolder;
import tongcheng.com.tongcheng.base.main.activity.ChaKanDaTuActivity;
import tongcheng.com.tongcheng.widght.PhotoPopWindow;

public class NewSldAdapter extends RecyclerView.Adapter<NewSldAdapter.SendOrderViewholder> {
    public Context mContext;
    /**
     * The caller's own list: the delete label removes entries from it directly.
     */
    public List<String> filepath;
    public Activity mActivity;
    public RelativeLayout mView;

    public NewSldAdapter() {
    }

    public NewSldAdapter(List<String> filepath, Context mContext, Activity mActivity, RelativeLayout mView) {
        this.filepath = filepath;
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.mView = mView;
    }

    @Override
    public NewSldAdapter.SendOrderViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_shigong, null);
        return new NewSldAdapter.SendOrderViewholder(view);
    }

    @Override
    public void onBindViewHolder(NewSldAdapter.SendOrderViewholder holder, final int position) {
        if (filepath != null) {
            // Positions past the last path are the add tile; with 3 paths, getItemCount gives 4
            // and position 3 lands here.
            if (position >= filepath.size()) {
                //添加图标
                holder.tv_shanChu.setVisibility(View.GONE);
                holder.item_sendorder_add.setImageResource(R.mipmap.zhaopian_zhenjia);
                holder.item_sendorder_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        takePhoto();
                    }
                });
            } else {
                holder.tv_shanChu.setVisibility(View.VISIBLE);
                holder.tv_shanChu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes by the position this row was bound with, then redraws every row
                        // so positions and the add tile are laid out again.
                        filepath.remove(position);
                        notifyDataSetChanged();
                    }
                });
                holder.item_sendorder_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ChaKanDaTuActivity.class);
                        intent.putExtra("img_url", ConStans.BaseUrl_Test_url + filepath.get(position));
                        mContext.startActivity(intent);
                    }
                });
                // Clears the background so only the loaded picture shows.
                holder.item_sendorder_add.setBackgroundResource(android.R.color.transparent);
                Glide.with(mContext)
                        .load(ConStans.BaseUrl_Test_url + filepath.get(position))
                        .into(holder.item_sendorder_add);
            }
        }
    }

    private void takePhoto() {

        // Each tap builds a new picker limited to 4 picks, shown over mView.
        PhotoPopWindow photoPopWindow = new PhotoPopWindow(mContext, mActivity);
        photoPopWindow.maxChooseNum = 4;
        photoPopWindow.show(mView);
    }

    @Override
    public int getItemCount() {
        //默认数量是一个
        int count = 1;

        // Null gives 1 row, but onBindViewHolder binds nothing for a null list. Any size other
        // than 8 gives size + 1 rows with the add tile last, and exactly 8 gives 8 rows with no
        // add tile.
        if (filepath == null) {

            count = 1;

        } else if (filepath.size() != 8) {

            count = filepath.size() + 1;

        } else {

            count = 8;

        }
        return count;
    }

    public class SendOrderViewholder extends BaseViewHolder {
        public ImageView item_sendorder_add;
        TextView tv_shanChu;

        public SendOrderViewholder(View itemView) {
            super(itemView);
        }

        /**
         * Resolves the image and the delete label by id into the fields read in onBindViewHolder.
         */
        @Override
        public void init(View itemview) {
            item_sendorder_add = itemview.findViewById(R.id.item_sendorder_add);
            tv_shanChu = itemview.findViewById(R.id.tv_shanChu);
        }
    }

}
