/*
 * Shows server images whose relative paths are held in split, building each full URL by prefixing
 * ConStans.BaseUrl_Test_url. Tapping an image opens ChaKanDaTuActivity with that same full URL.
 * The row count is the array length, and setSplit swaps the array without notifying the
 * RecyclerView.
 */
package tongcheng.com.tongcheng.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseViewHolder;
import tongcheng.com.tongcheng.base.main.activity.ChaKanDaTuActivity;
import tongcheng.com.tongcheng.utils.GlideApp;

public class ThreeImageAdapter extends RecyclerView.Adapter<ThreeImageAdapter.ThreeimageViewholder> {
    public Context mContext;
    public String[] split;


    public ThreeImageAdapter(Context context, String[] split) {
        this.mContext = context;

        this.split = split;

    }

    @Override
    public ThreeimageViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_image, null);
        ThreeimageViewholder threeimageViewholder = new ThreeimageViewholder(view);
        return threeimageViewholder;
    }

    @Override
    public void onBindViewHolder(ThreeimageViewholder holder, final int position) {
        // The base URL and the entry are joined with no separator added, so each entry must fit
        // directly after the base.
        GlideApp.with(mContext).load(ConStans.BaseUrl_Test_url+split[position]).into(holder.image);
        holder.image.setFocusableInTouchMode(true);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mContext, ChaKanDaTuActivity.class);
                // The extra carries the same concatenated URL that was loaded, so the full-size
                // view fetches the same image.
                mIntent.putExtra("img_url",ConStans.BaseUrl_Test_url+split[position]);
                mContext.startActivity(mIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // split must be non-null; an empty array produces no rows.
        return split.length;
    }

    public class ThreeimageViewholder extends BaseViewHolder {
        public  ImageView image;

        public ThreeimageViewholder(View itemView) {
            super(itemView);
        }

        @Override
        public void init(View itemview) {
            image = itemview.findViewById(R.id.item_image_image);
        }

    }

    /**
     * Only replaces the array; the caller must call a notify method for the list to redraw with
     * the new paths.
     */
    public void setSplit(String[] split) {
        this.split = split;
    }
}
