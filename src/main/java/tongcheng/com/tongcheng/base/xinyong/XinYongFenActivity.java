/*
 * Shows the user's credit score and a list of score entries. initCreate fills the score button
 * from Setting, links the rules and history screens, and attaches an adapter backed by the shared
 * datas list. initData then posts a type-2 request for this user and, on success, refills datas in
 * place and notifies the adapter. The adapter must exist before initData is called, because the
 * success callback uses it.
 */
package tongcheng.com.tongcheng.base.xinyong;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import tongcheng.com.tongcheng.adapter.XinYuJiFenAdapter;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.bean.XinYuJiFenBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;

public class XinYongFenActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.xinyong_fenshu)
    Button mXinyongFenshu;
    @Bind(R.id.xinyong_guize)
    TextView mXinyongGuize;
    @Bind(R.id.xinyong_jilu)
    TextView mXinyongJilu;
    @Bind(R.id.xinyong_rc)
    RecyclerView mXinyongRc;
    private XinYuJiFenAdapter mXinYuJiFenAdapter;
    /**
     * Handed to the adapter, so initData clears and refills this same list instead of assigning a
     * new one.
     */
    public List<XinYuJiFenBean.DataBean> datas = new ArrayList<>();

    @Override
    public Integer initResid() {
        return R.layout.activity_xin_yong_fen;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        mTitle.setText("信誉积分");
        // Fully transparent ARGB, so the title bar shows whatever lies behind it.
        mBg.setBackgroundColor(0x00000000);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Appending "" turns the stored score into text; a bare int passed to setText would be
        // taken as a string resource id.
        mXinyongFenshu.setText(Setting.getXinYongFen()+"");
        mXinyongGuize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startactivity(XinYongFenActivity.this, GuiZeActivity.class);
            }
        });
        mXinyongJilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startactivity(XinYongFenActivity.this, XinYongLishiActivity.class);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXinyongRc.setLayoutManager(linearLayoutManager);
        mXinYuJiFenAdapter = new XinYuJiFenAdapter(this,datas);
        mXinyongRc.setAdapter(mXinYuJiFenAdapter);
        // Called last so that the adapter the callback notifies is already in place.
        initData();
    }

    private void initData() {
        MyRequest request = new MyRequest(ConStans.XinYongFen_Url);
        // type 2 selects what this screen lists; XinYongLishiActivity sends type 0 to the same
        // URL.
        request.add("type",2);
        request.add("userid", Setting.getId().intValue());
        // Request id 1 comes back as what. Only OnSuccess is handled, so a failed request leaves
        // the list unchanged and shows no toast.
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("信用分","" + json);
                XinYuJiFenBean xinYuJiFenBean = GsonUtil.GsonToBean(json, XinYuJiFenBean.class);
                // A null bean changes nothing. A reply with null data still shows msg and keeps
                // the old rows, while an empty data list clears them.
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
