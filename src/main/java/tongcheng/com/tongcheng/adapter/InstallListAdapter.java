/*
 * Lists installers with avatar, name, record text and credit score, and opens
 * InstallPeopleDetialActivity for the one tapped. The avatar URL is the uploads prefix from
 * ConStans joined with the bean's avatar path, loaded as a circle through GlideApp. The tapped
 * bean's id and is_sign values go to the detail screen as extras.
 */
package tongcheng.com.tongcheng.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseViewHolder;
import tongcheng.com.tongcheng.bean.InstallListBean;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install.InstallPeopleDetialActivity;
import tongcheng.com.tongcheng.utils.GlideApp;

public class InstallListAdapter extends RecyclerView.Adapter<InstallListAdapter.InstallListViewHolder> {

    public Context mContext;

    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    public List<InstallListBean.DataBean> datas;

    public InstallListAdapter(Context context, List<InstallListBean.DataBean> datas) {
        mContext = context;
        this.datas = datas;
    }

    @Override
    public InstallListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_installlist, null);
        InstallListViewHolder installListViewHolder = new InstallListViewHolder(view);

        return installListViewHolder;
    }

    @Override
    public void onBindViewHolder(InstallListViewHolder holder, int position) {


        final InstallListBean.DataBean dataBean = datas.get(position);

        holder.installitem_body.setText(dataBean.record);

        // The score follows a fixed label text.
        holder.installitem_fen.setText("信用积分:" + dataBean.credit_score);

        holder.installitem_name.setText(dataBean.user_name);

        // Example: an avatar path of a/b.jpg becomes the base address plus uploads/a/b.jpg; the
        // same default head image shows while loading and when loading fails.
        GlideApp.with(mContext).load(ConStans.BaseUrl_Test_url + dataBean.avatar)

                .transform(new CircleCrop()).placeholder(R.mipmap.touxiang).error(R.mipmap.touxiang).into(holder.installitem_icon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, InstallPeopleDetialActivity.class);
                intent.putExtra("id", dataBean.id);
                // Extras are sent under the keys id and qianyue, which the receiving screen must
                // use. No new-task flag is set, so mContext needs to be an Activity context for
                // startActivity.
                intent.putExtra("qianyue",dataBean.is_sign);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Only swaps the list reference; the caller must notify the adapter afterwards for the rows to
     * change.
     */
    public void setDatas(List<InstallListBean.DataBean> datas) {

        this.datas = datas;

    }

    public class InstallListViewHolder extends BaseViewHolder {
        public TextView installitem_fen;
        public TextView installitem_name;
        public TextView installitem_body;
        public ImageView installitem_icon;


        public InstallListViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void init(View itemview) {
            installitem_fen = (TextView) itemview.findViewById(R.id.installitem_fen);
            installitem_name = (TextView) itemview.findViewById(R.id.installitem_name);
            installitem_body = (TextView) itemview.findViewById(R.id.installitem_body);
            installitem_icon = (ImageView) itemview.findViewById(R.id.installitem_icon);

        }
    }
}
