/*
 * Shows the service areas loaded from the server as a vertical list and lets the user check some
 * of them. The OK button joins the names of the checked items with spaces, stores the result in
 * Setting together with a temp value of 1, and closes the screen. The list in data is shared
 * between the adapter and the network reply, which fills it.
 */
package tongcheng.com.tongcheng.base.fuwu;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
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
import tongcheng.com.tongcheng.adapter.FuwuAreaAdapter;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.bean.FuWuAreaBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;

/**
 * 服务区域
 */

public class FuWuAreaActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.fuwuarea_rc)
    RecyclerView mFuwuareaRc;
    @Bind(R.id.fuwuarea_ok)
    AppCompatImageButton mFuwuareaOk;
    private FuwuAreaAdapter mFuwuAreaAdapter;
    /**
     * The adapter gets this list at construction, and initData clears and refills it instead of
     * replacing it.
     */
    public List<FuWuAreaBean.DataBean> data = new ArrayList<>();

    @Override
    public Integer initResid() {
        return R.layout.activity_fu_wu_area;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {

        // The title bar view is passed to the base class helper settitlebar.
        settitlebar(mBg);
        mTitle.setText("服务地区");


        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mFuwuareaRc.setLayoutManager(linearLayoutManager);
        mFuwuAreaAdapter = new FuwuAreaAdapter(this, data);
        mFuwuareaRc.setAdapter(mFuwuAreaAdapter);


        // The buffer is created once per screen and emptied on each tap, so a second tap writes
        // the names once again rather than after the first tap's text.
        final  StringBuffer sb=new StringBuffer();
        mFuwuareaOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked, the loop adds nothing and an empty string is stored.
                sb.setLength(0);
                for (int i = 0; i < data.size(); i++) {
                    Log.e("ischeck",""+data.get(i).isCheck);
                    if (data.get(i).isCheck){
                        // A space follows each checked name except the last item in the whole
                        // list. Checking A and B of [A, B, C] gives "A B ", whose trailing space
                        // the trim below drops.
                        if ((i+1)==data.size()){
                            sb.append(data.get(i).name);
                        }else {
                            sb.append(data.get(i).name+" ");
                        }

                    }
                }
                // The stored value is trimmed, so a trailing space from the loop never reaches
                // Setting.
                Setting.setFuwuArea(sb.toString().trim());
                Setting.setTemp(1);
                finish();
            }
        });

        initData();
    }
    /**
     * 初始化数据
     */

    private void initData() {
        // The request is built with the URL only and sent through addPost with request code 1.
        MyRequest request = new MyRequest(ConStans.FuwuArea_Url);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                FuWuAreaBean fuWuAreaBean = GsonUtil.GsonToBean(json, FuWuAreaBean.class);
                // Clearing first means each reply replaces the list rather than adding to it.
                data.clear();
                data.addAll(fuWuAreaBean.data);
                // The adapter is only refreshed when one has been created.
                if (mFuwuAreaAdapter != null) {
                    mFuwuAreaAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

}
