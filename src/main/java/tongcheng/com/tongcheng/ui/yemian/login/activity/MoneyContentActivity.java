/*
 * initCreate sets up the title bar and back button, attaches an adapter over the datas list, then
 * requests the records for the stored user id. The reply callback parses the records with
 * GsonUtil, replaces the list's contents and notifies the adapter, so the ListView redraws from
 * the same list object the adapter reads. Each row shows subject, time, amount, pay type and
 * status, all in the form the reply already formats them.
 */
package tongcheng.com.tongcheng.ui.yemian.login.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.bean.MoneyContentBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;

/**
 * 钱包明细: the user's wallet records (recharges, payments, withdrawals), loaded once when the
 * screen opens.
 */
public class MoneyContentActivity extends BaseActivity {

    /**
     * Shared with the adapter: replies change its contents but never the reference, so the adapter
     * always reads the current rows.
     */
    private final List<MoneyContentBean.PruseBean> datas = new ArrayList<>();
    private MoneyAdapter adapter;

    @Override
    public Integer initResid() {
        return R.layout.activity_money_content;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar((RelativeLayout) findViewById(R.id.title_bar));
        ((TextView) findViewById(R.id.title)).setText("钱包明细");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Attached before the request so the callback has an adapter to notify; until the reply
        // arrives the list shows no rows.
        adapter = new MoneyAdapter();
        ((ListView) findViewById(R.id.money_content_lv)).setAdapter(adapter);
        getMingXi();
    }

    private void getMingXi() {
        MyRequest request = new MyRequest(ConStans.QianBaoMingXi, RequestMethod.GET);
        // The id is read when the request is built, so the records belong to the user stored at
        // the moment the screen opens.
        request.add("userid", Setting.getId());
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object tag) {
                MoneyContentBean bean = GsonUtil.GsonToBean(json, MoneyContentBean.class);
                // When parsing gives null, the list keeps its rows and the user sees no message.
                if (bean == null) {
                    return;
                }
                // A status other than 1 shows the server's msg and leaves the list as it was.
                if (bean.getStatus() != 1) {
                    ShowToast.showToast(bean.getMsg());
                    return;
                }
                // Cleared before adding, so a repeated reply replaces the rows instead of
                // appending to them.
                datas.clear();
                if (bean.getPruse() != null) {
                    datas.addAll(bean.getPruse());
                }
                // An empty reply and a missing pruse array both show 暂无相关数据 and still notify, so
                // any old rows disappear.
                if (datas.size() == 0) {
                    ShowToast.showToast("暂无相关数据");
                }
                adapter.notifyDataSetChanged();
            }
        }, request);
    }

    private class MoneyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflated only when there is no recycled view to reuse; all four texts are set on
                // every call, so a reused row shows nothing from its earlier record.
                convertView = LayoutInflater.from(MoneyContentActivity.this)
                        .inflate(R.layout.item_money_content, parent, false);
            }
            // Pay type and status share one text view, joined by two spaces; for example a type of
            // 余额 and a status of 成功 show as "余额  成功".
            MoneyContentBean.PruseBean item = datas.get(position);
            ((TextView) convertView.findViewById(R.id.money_item_subject)).setText(item.getSubject());
            ((TextView) convertView.findViewById(R.id.money_item_time)).setText(item.getGmt_create_format());
            ((TextView) convertView.findViewById(R.id.money_item_amount)).setText(item.getTotal_amount_format());
            ((TextView) convertView.findViewById(R.id.money_item_state)).setText(
                    item.getPaytype_format() + "  " + item.getStatus_format());
            return convertView;
        }
    }
}
