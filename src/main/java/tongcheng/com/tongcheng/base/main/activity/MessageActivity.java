/*
 * Shows the signed-in user's message list. On create it sets up the title bar, makes the back
 * button finish the activity, and attaches an adapter over an empty list. It then asks the server
 * for messages by user id. When the reply arrives, the parsed list is handed to the adapter and
 * the list view is redrawn. The activity's data field and the adapter's own list reference are
 * separate variables, so any replacement of one must be passed to the other through setData.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.bean.XiaoXiLieBiaoBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GlideApp;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;

public class MessageActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.lv_xiaoXi)
    ListView lv_xiaoXi;


    @Override
    public Integer initResid() {
        return R.layout.activity_setting;
    }

    private XiaoXiAdapter adapter;
    /**
     * The list the adapter draws from. It is created empty in initCreate and swapped for the
     * parsed reply in the request callback; it is never set to null.
     */
    private List<XiaoXiLieBiaoBean.DataBean> data;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText("消息");
        // The list and adapter must exist before getXiaoXiLieBiao runs, because its callback
        // clears data and calls adapter directly.
        data = new ArrayList<>();
        adapter = new XiaoXiAdapter(this, data);
        lv_xiaoXi.setAdapter(adapter);
        getXiaoXiLieBiao();
    }


    /**
     * Sends a GET with the stored user id through CallServer under request code 3; OnSuccess
     * receives the raw JSON text, which is logged, parsed with Gson and pushed into the adapter.
     */
    private void getXiaoXiLieBiao() {
        MyRequest request = new MyRequest(ConStans.XiaoXiLieBiaoUrl, RequestMethod.GET);
        request.add("userid", Setting.getId());
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("消息列表", json + "");
                // At this moment data is still the list the adapter holds, so clearing it empties
                // the visible rows even when the reply then fails to parse into a bean.
                data.clear();
                XiaoXiLieBiaoBean bean = GsonUtil.GsonToBean(json, XiaoXiLieBiaoBean.class);
                // The parsed list replaces the field instead of filling it. The adapter therefore
                // has to be given the new list before notifyDataSetChanged, or it keeps drawing
                // the old list, which is now cleared. A reply with no list keeps the cleared one.
                if (bean != null && bean.getData() != null) {
                    data = bean.getData();
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();

            }
        }, request);

    }

    /**
     * List adapter for message rows. Its count and rows come from whichever list setData last
     * handed it, and each row's id is simply its position.
     */
    public class XiaoXiAdapter extends BaseAdapter {

        private Context mContext;
        private List<XiaoXiLieBiaoBean.DataBean> data;

        /**
         * Swaps only the reference; the caller must follow with notifyDataSetChanged, as the
         * request callback does.
         */
        public void setData(List<XiaoXiLieBiaoBean.DataBean> data) {
            this.data = data;
        }

        public XiaoXiAdapter(Context mContext, List<XiaoXiLieBiaoBean.DataBean> data) {
            this.mContext = mContext;
            this.data = data;
        }

        @Override
        public int getCount() {
            // Needs a non-null list; the activity only ever passes the empty ArrayList or a
            // non-null parsed list.
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated once and its five child views stored in a ViewHolder as the
            // row's tag; recycled rows read the holder back instead of searching for the views
            // again.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xiaoxi_liebiao, null);
                holder = new ViewHolder();
                holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
                holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
                holder.iv_content = (ImageView) convertView.findViewById(R.id.iv_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            XiaoXiLieBiaoBean.DataBean xiaoxi = data.get(position);
            holder.tv_time.setText(xiaoxi.getTitle_date());
            holder.tv_title.setText(xiaoxi.getTitle());
            holder.tv_date.setText(xiaoxi.getComment_date());
            holder.tv_content.setText(xiaoxi.getContent());
            String url = xiaoxi.getImg_url();
            // A null URL is not equal to the empty string, so it also takes this branch and is
            // passed to Glide.
            if (!"".equals(url)) {
                // a recycled row may have had its image hidden
                holder.iv_content.setVisibility(View.VISIBLE);
                GlideApp.with(mContext)
                        .load(xiaoxi.getImg_url())
                        .into(holder.iv_content);
            } else {
                // GONE removes the image's space, so a text-only message row collapses.
                holder.iv_content.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Child views of one inflated row, kept as that row's tag.
         */
        class ViewHolder {

            private TextView tv_time;
            private TextView tv_title;
            private TextView tv_date;
            private ImageView iv_content;
            private TextView tv_content;
        }

    }


}
