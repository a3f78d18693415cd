/*
 * Lists the user's credit history. initCreate sets the title and back action, then gives the
 * RecyclerView a vertical layout and an adapter over datas before calling initData. initData posts
 * a type-0 request to the URL that XinYongFenActivity calls with type 2. The success callback then
 * swaps the returned rows into datas in place and notifies the adapter.
 */
package tongcheng.com.tongcheng.base.xinyong;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.adapter.XinYuJiFenAdapter;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.bean.XinYuJiFenBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;

public class XinYongLishiActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.xinyonglishi_rc)
    RecyclerView mXinyonglishiRc;
    private XinYuJiFenAdapter mXinYuJiFenAdapter;
    /**
     * The adapter is built over this list, so updates must change it in place rather than replace
     * it.
     */
    public List<XinYuJiFenBean.DataBean> datas = new ArrayList<>();

    @Override
    public Integer initResid() {
        return R.layout.activity_xin_yong_lishi;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        mTitle.setText("信用历史");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXinyonglishiRc.setLayoutManager(linearLayoutManager);
        // Must be assigned before initData, because the response callback calls
        // notifyDataSetChanged on it.
        mXinYuJiFenAdapter = new XinYuJiFenAdapter(this,datas);
        mXinyonglishiRc.setAdapter(mXinYuJiFenAdapter);
        initData();
    }

    private void initData() {
        MyRequest request = new MyRequest(ConStans.XinYongFen_Url);
        request.add("type",0);
        // userid is sent as an int taken from Setting.getId(); request id 1 matches the score
        // screen's.
        request.add("userid", Setting.getId().intValue());
        // Failures are not handled here, so the list stays as it was and no toast appears.
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("负面记录","" + json);
                XinYuJiFenBean xinYuJiFenBean = GsonUtil.GsonToBean(json, XinYuJiFenBean.class);
                // If parsing yields null, nothing happens. Otherwise msg is shown even when data
                // is null, and only a non-null data list replaces the rows; an empty one clears
                // them.
                if (xinYuJiFenBean != null){
                    ShowToast.showToast(xinYuJiFenBean.msg);
                    if (xinYuJiFenBean.data != null){
                        List<XinYuJiFenBean.DataBean> data = xinYuJiFenBean.data;
                        datas.clear();
                        datas.addAll(data);
                        mXinYuJiFenAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }


}
