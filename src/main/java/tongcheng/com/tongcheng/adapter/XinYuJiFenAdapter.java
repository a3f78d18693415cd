/*
 * Fills rows of a credit-score history list from XinYuJiFenBean.DataBean entries. Each row shows a
 * signed score change chosen by status, the entry title and its preformatted creation time.
 */
package tongcheng.com.tongcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseViewHolder;
import tongcheng.com.tongcheng.bean.XinYuJiFenBean;

public class XinYuJiFenAdapter extends RecyclerView.Adapter<XinYuJiFenAdapter.jiFenViewHolder> {
    public Context mContext;
    public List<XinYuJiFenBean.DataBean> data;


    public XinYuJiFenAdapter(Context context, List<XinYuJiFenBean.DataBean> data) {
        mContext = context;
        this.data = data;
    }

    @Override
    public jiFenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_xiyujifen, null);
        jiFenViewHolder jiFenViewHolder = new jiFenViewHolder(view);
        return jiFenViewHolder;
    }

    @Override
    public void onBindViewHolder(jiFenViewHolder holder, int position) {
        // data must be non-null and is read by position directly, so it must not change size
        // without a notify call.
        XinYuJiFenBean.DataBean dataBean = data.get(position);
        int status = dataBean.status;
        // status 1 shows an increase and 0 a decrease; for example status 1 with score 5 gives
        // "信用分 +5". Any other status leaves the score text as the recycled view last showed it.
        if (status == 1){
            holder.item_jifen_jifen.setText("信用分 +"+dataBean.score);
        }else if (status == 0){
            holder.item_jifen_jifen.setText("信用分 -"+dataBean.score);
        }
        holder.item_jifen_title.setText(dataBean.title);
        // create_time_format is shown as received, with no formatting applied here.
        holder.item_jifen_time.setText(dataBean.create_time_format);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class jiFenViewHolder extends BaseViewHolder {
        public TextView item_jifen_jifen;

        public TextView item_jifen_time;
        public TextView item_jifen_title;

        public jiFenViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void init(View itemview) {
            item_jifen_jifen = itemview.findViewById(R.id.item_jifen_jifen);
            item_jifen_time = itemview.findViewById(R.id.item_jifen_time);
            item_jifen_title = itemview.findViewById(R.id.item_jifen_title);
        }
    }
}
