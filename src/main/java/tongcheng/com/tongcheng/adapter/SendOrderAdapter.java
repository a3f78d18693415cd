/*
 * Shows the images picked for a new order followed by one add tile, and on tap opens either the
 * image picker or a full-size preview. Paths in filepath1 are loaded and passed to
 * ChaKanDaTuActivity as they are, with no base URL added. The add tile opens PhotoPopWindow over
 * mView, built from mContext and mActivity and limited to 4 picks. setFilepath1 swaps the list
 * without notifying, so the caller must refresh the adapter afterwards.
 */
package tongcheng.com.tongcheng.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseViewHolder;
import tongcheng.com.tongcheng.base.main.activity.ChaKanDaTuActivity;
import tongcheng.com.tongcheng.widght.PhotoPopWindow;

public class SendOrderAdapter extends RecyclerView.Adapter<SendOrderAdapter.SendOrderViewholder> {
    public Context mContext;
    public List<String> filepath1;
    public Activity mActivity;
    public RelativeLayout mView;

    public SendOrderAdapter() {
    }

    public SendOrderAdapter(List<String> filepaths, Context mContext, Activity mActivity, RelativeLayout mView) {
        this.filepath1 = filepaths;
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.mView = mView;
    }

    public void setFilepath1(List<String> filepath1) {
        this.filepath1 = filepath1;
    }

    @Override
    public SendOrderAdapter.SendOrderViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_sendorder, null);
        return new SendOrderAdapter.SendOrderViewholder(view);
    }

    @Override
    public void onBindViewHolder(SendOrderAdapter.SendOrderViewholder holder, final int position) {

        // A null list binds nothing. An empty list makes position 0 the add tile, with the icon
        // set as the background rather than as the image as in the next branch.
        if (filepath1 != null) {
            if (filepath1.size() == 0) {
                holder.item_sendorder_add.setBackgroundResource(R.mipmap.zhaopian_zhenjia);
                holder.tv_shanChu.setVisibility(View.GONE);
                holder.item_sendorder_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        takePhoto();
                    }
                });
            } else if (filepath1.size() == position) {

                holder.item_sendorder_add.setImageResource(R.mipmap.zhaopian_zhenjia);
                holder.tv_shanChu.setVisibility(View.GONE);
                holder.item_sendorder_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        takePhoto();
                    }
                });

            } else {
                holder.tv_shanChu.setVisibility(View.VISIBLE);
                holder.item_sendorder_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mIntent = new Intent(mContext, ChaKanDaTuActivity.class);
                        mIntent.putExtra("img_url", filepath1.get(position));
                        mContext.startActivity(mIntent);
                    }
                });
                // Clears the background so an add icon set as background on an earlier bind does
                // not stay behind the picture.
                holder.item_sendorder_add.setBackgroundResource(android.R.color.transparent);
                Glide.with(mContext)
                        .load(filepath1.get(position))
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
        // One row per path plus the add tile, with no upper limit; filepath1 must be non-null
        // here, although onBindViewHolder checks it for null.
        return filepath1.size() + 1;
    }

    public class SendOrderViewholder extends BaseViewHolder {
        public ImageButton item_sendorder_add;
        public TextView tv_shanChu;

        public SendOrderViewholder(View itemView) {
            super(itemView);

        }

        @Override
        public void init(View itemview) {

            // Casts the add view to ImageButton, so item_sendorder must declare it as one.
            item_sendorder_add = (ImageButton) itemview.findViewById(R.id.item_sendorder_add);
            tv_shanChu = itemview.findViewById(R.id.tv_shanChu);

        }
    }
}
