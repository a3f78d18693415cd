/*
 * Shows service types as a vertical list in which each top item carries a list of sub-items. The
 * button gathers the names of all chosen sub-items in list order, stores them with
 * Setting.setFuwuLeixing and a temp value of 1, and closes the screen. The list in datas is handed
 * to the adapter and filled by the network reply.
 */
package tongcheng.com.tongcheng.base.fuwu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.adapter.FuwuLeixingAdapter;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.bean.FuwuLeixingBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;

/**
 * 服务类型
 */

public class FuWuLeiXingActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.fuwuleixing_rc)
    RecyclerView mFuwuleixingRc;
    @Bind(R.id.fuwuleixing_btn)
    Button mFuwuleixingBtn;
    private FuwuLeixingAdapter mFuwuLeixingAdapter;
    /**
     * The adapter gets this list at construction, and the server reply adds its items here.
     */
    public List<FuwuLeixingBean.DataBean> datas = new ArrayList<>();

    @Override
    public Integer initResid() {
        return R.layout.activity_fu_wu_lei_xing;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {

        settitlebar(mBg);
        mTitle.setText("服务类型");

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFuwuleixingRc.setLayoutManager(linearLayoutManager);
        mFuwuLeixingAdapter = new FuwuLeixingAdapter(this, datas);
        mFuwuleixingRc.setAdapter(mFuwuLeixingAdapter);

        // The buffer lives as long as the screen, not just one tap.
        final StringBuffer sb = new StringBuffer();
        mFuwuleixingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for (int i = 0; i < datas.size(); i++) {
                    // Each top item must carry a non-null sonList, or this loop fails.
                    List<FuwuLeixingBean.DataBean.SonListBean> sonList = datas.get(i).sonList;
                    for (int j = 0; j < sonList.size(); j++) {
                        if (sonList.get(j).isChoose){
                            // Every chosen name is followed by a space, e.g. choosing X and Y
                            // gives "X Y ".
                            sb.append(sonList.get(j).name+" ");
                        }
                    }
                }
                Setting.setTemp(1);
                // Unlike the service area screen, the string is stored without trimming, so the
                // trailing space remains.
                Setting.setFuwuLeixing(sb.toString());
                finish();
            }

        });



        initData();
    }


    private void initData() {
        MyRequest request = new MyRequest(ConStans.FuWuLeixing_Url);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                FuwuLeixingBean fuwuLeixingBean = GsonUtil.GsonToBean(json, FuwuLeixingBean.class);
                // A reply without a data list adds nothing and leaves the screen as it is.
                List<FuwuLeixingBean.DataBean> data = fuwuLeixingBean.data;
                if (data!=null){
                    datas.addAll(data);
                    // The adapter is refreshed only when it exists.
                    if (mFuwuLeixingAdapter!=null){
                        mFuwuLeixingAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
