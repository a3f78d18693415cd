/*
 * Shows one agent's details (an image banner, name, address, phone and contact) with a single
 * button for signing or ending a contract. initCreate reads the id, temp and qianyue extras, sets
 * a first button label and starts the pledge check in yanZheng. Each onResume, and each onRestart,
 * reloads the data: temp "1" queries by userid through initMyDailiShang and bindData1, and any
 * other temp queries by id through initData and bindData. The network callbacks write mId,
 * mIs_qIanyue, is_pledge and text, and the button's click listener reads them later to choose its
 * action.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.yanzhenjie.nohttp.RequestMethod;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.bean.MyDailiShangBean;
import tongcheng.com.tongcheng.bean.PeoPleDetialBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.BaoZhenJinActivity;
import tongcheng.com.tongcheng.utils.GlideImageLoader;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.widght.MyBanner;

public class InstallOrderDetial extends BaseActivity {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.iorderdetial_banner)
    MyBanner mIorderdetialBanner;
    @Bind(R.id.iorderdetial_jieyue)
    Button mIorderdetialJieyue;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title_line)
    View mTitleLine;
    @Bind(R.id.iorderdetial_username)
    TextView mIorderdetialUsername;
    @Bind(R.id.iorderdetial_address)
    TextView mIorderdetialAddress;
    @Bind(R.id.iorderdetial_phone)
    TextView mIorderdetialPhone;
    @Bind(R.id.iorderdetial_fuzeren)
    TextView mIorderdetialFuzeren;
    @Bind(R.id.scview)
    NestedScrollView scview;
    /**
     * Points at the most recently created instance; onDestroy clears it.
     */
    public static InstallOrderDetial anzhuang_dailishangInstance;
    /**
     * Starts empty so that the += in initCreate leaves exactly the temp extra. If that extra is
     * absent, the result is "null", which takes the initData branch.
     */
    private String mTemp = "";
    /**
     * Contract state code, taken from the qianyue extra. bindData1 replaces it but bindData does
     * not, and its current value is sent to JieYueActivity.
     */
    private int mIs_qIanyue;
    /**
     * Starts as the id extra, or -1 when absent. initMyDailiShang overwrites it with the returned
     * record's id, initData queries with it, and the click sends it to JieYueActivity.
     */
    private int mId;

    @Override
    public Integer initResid() {
        return R.layout.activity_install_order_detial;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {

        anzhuang_dailishangInstance = this;

        mId = this.getIntent().getIntExtra("id",  -1);

        // String concatenation here turns a missing extra into "null".
        mTemp += this.getIntent().getStringExtra("temp");
        mIs_qIanyue = this.getIntent().getIntExtra("qianyue", -1);
        Log.e("天机", "" + mIs_qIanyue);

        // A missing qianyue extra also yields -1. Codes -1 and 3 get the same label, and any
        // unlisted value keeps whatever text the layout gives the button.
        switch (mIs_qIanyue) {  // -1,未签约  1.等待签约确认，2.解约，3.签约，4.等待解约确认,
            case -1:
                mIorderdetialJieyue.setText("签约");
                break;
            case 1:
                mIorderdetialJieyue.setText("等待签约确认");
                break;
            case 2:
                mIorderdetialJieyue.setText("解约");
                break;
            case 3:
                mIorderdetialJieyue.setText("签约");
                break;
            case 4:
                mIorderdetialJieyue.setText("等待解约确认");
                break;
        }

        settitlebar(mBg);
        mTitle.setText("代理商详情");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The check runs asynchronously, so a click before its reply arrives still sees is_pledge
        // 0 and does nothing.
        yanZheng();
        mIorderdetialJieyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_pledge 1 opens JieYueActivity with the current state and id. Value 2 opens
                // BaoZhenJinActivity, and value 3 shows the server message in a dialog. Any other
                // value, including the initial 0, makes the click a no-op.
                if (is_pledge == 1) {
                    Intent intent = new Intent(InstallOrderDetial.this, JieYueActivity.class);
                    intent.putExtra("qianyue", mIs_qIanyue);
                    intent.putExtra("id", mId);
                    startActivity(intent);
                } else if (is_pledge == 2) {
                    startactivity(InstallOrderDetial.this, BaoZhenJinActivity.class);
                } else if (is_pledge == 3) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(InstallOrderDetial.this);
                    builder.setTitle("提示信息").setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setMessage(text);
                    builder.create().show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        mTemp = "";
        anzhuang_dailishangInstance = null;
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Picks the same loader as onResume, keyed on the temp extra.
        if (mTemp.equals("1")) {
            initMyDailiShang();
        } else {
            initData();
        }
    }

    /**
     * Written only by yanZheng's callback and read only by the button listener.
     */
    int is_pledge=0;
    String text="";
    private void yanZheng() {
        MyRequest request = new MyRequest(ConStans.ShiFouJiaoGuoYaJinUrl, RequestMethod.GET);
        request.add("userid", Setting.getId().intValue());
        // Fields change only when status is 1. For example, a reply with status 1 but no data
        // object still sets text before getJSONObject throws, leaving is_pledge unchanged. Any
        // parse exception is caught and printed, so failures leave the previous values in place.
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("验证", json);
                try {
                    JSONObject result = new JSONObject(json);
                    int status = result.getInt("status");
                    if (status==1) {
                        text =result.getString("msg");
                        JSONObject dataObj = result.getJSONObject("data");
                        is_pledge = dataObj.getInt("is_pledge");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, request);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("代理商详情", "onResume()");
        // Reloading on every resume means the details and button label are fetched again after
        // returning from the activities this screen opens.
        if (mTemp.equals("1")) {
            initMyDailiShang();
        } else {
            initData();
        }
    }

    /**
     * Queries by userid, the id this screen was opened with (not mId). The returned record's id
     * then replaces mId, and the button uses it.
     */
    private void initMyDailiShang() {
        MyRequest request = new MyRequest(ConStans.MyDailiShang_Url, RequestMethod.GET);
        request.add("userid", getIntent().getIntExtra("id", -1));
        Log.e("代理商详情......", "" + mId);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("代理商详情......", "已返回");
                MyDailiShangBean myDailiShangBean= GsonUtil.GsonToBean(json,MyDailiShangBean.class);
                // Only the first record of a non-empty list is used. A null bean or an empty list
                // leaves the view exactly as it was.
                if (myDailiShangBean!=null&&(myDailiShangBean.data!=null&&myDailiShangBean.data.size()>0)){
                    scview.setVisibility(View.VISIBLE);
                    MyDailiShangBean.DataBean dataBean=myDailiShangBean.data.get(0);
                    // From here on, clicks pass the record's own id rather than the id this screen
                    // was opened with.
                    mId = dataBean.id;
                    bindData1(dataBean);
                }
            }
        });

    }

    private void initData() {
        MyRequest request = new MyRequest(ConStans.InfoDetial_Url);
        request.add("id", mId);
        Log.e("代理商详情..", "" + mId);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("代理商详情..", "已返回");
                PeoPleDetialBean peoPleDetialBean= GsonUtil.GsonToBean(json,PeoPleDetialBean.class);

                // The scroll view is made visible only once a parsed record is present, and an
                // unparsable reply changes nothing.
                if (peoPleDetialBean!=null&&peoPleDetialBean.data!=null){
                    scview.setVisibility(View.VISIBLE);
                    bindData(peoPleDetialBean.data);
                }
            }
        });
    }

    private void bindData(PeoPleDetialBean.DataBean data) {
        List<Integer> objects = new ArrayList<>();
        objects.add(R.mipmap.moren);
        List<String> path = new ArrayList<>();
         // documents_features is a comma-separated list of relative paths, each prefixed with the
         // base URL. For example, "a.jpg,b.jpg" gives two URLs. String.split drops trailing empty
         // entries but keeps inner ones, so "a.jpg,,b.jpg" yields a URL for the empty middle
         // entry.
         if (!TextUtils.isEmpty(data.documents_features)) {
                String[] split = data.documents_features.split(",");
                for (int i=0;i< split.length;i++) {
                    path.add(ConStans.BaseUrl_Test_url + split[i]);
                }
            }
        mIorderdetialBanner.setImageLoader(new GlideImageLoader());
        // With no paths, the banner shows the single bundled default image instead.
        if (path.size() == 0) {
            mIorderdetialBanner.setImages(objects);
        } else {
            mIorderdetialBanner.setImages(path);

        }
        Log.e("pathsize", "" + path.size());
        mIorderdetialBanner.setBannerAnimation(Transformer.DepthPage);
        mIorderdetialBanner.isAutoPlay(true);
        // Auto-play advances pages every 1500 ms with the depth-page transition.
        mIorderdetialBanner.setDelayTime(1500);
        mIorderdetialBanner.setIndicatorGravity(6);
        mIorderdetialBanner.start();

        mIorderdetialUsername.setText(data.user_name);
        mIorderdetialAddress.setText(data.address_detail);
        mIorderdetialPhone.setText(data.phone);
        mIorderdetialFuzeren.setText(data.contact_name);
        // -1 has no branch here, so that code keeps the previous label. mIs_qIanyue is also left
        // unchanged, so the click still sends the state from the intent.
        int is_sign = data.is_sign;

        if (is_sign == 1) { // -1,未签约  1.等待签约确认，2.解约，3.签约，4.等待解约确认
            mIorderdetialJieyue.setText("等待签约确认");
        } else if (is_sign == 2) {
            mIorderdetialJieyue.setText("解约");
        } else if (is_sign == 3) {
            mIorderdetialJieyue.setText("签约");
        } else if (is_sign == 4) {
            mIorderdetialJieyue.setText("等待解约确认");
        }
    }

    /**
     * Fills the same views as bindData from the userid query's record. It also stores is_sign in
     * mIs_qIanyue, so a later click sends the server's state.
     */
    private void bindData1(MyDailiShangBean.DataBean data) {
        List<Integer> objects = new ArrayList<>();
        objects.add(R.mipmap.moren);
        List<String> path = new ArrayList<>();
        if (!TextUtils.isEmpty(data.documents_features)) {
            String[] split = data.documents_features.split(",");
            for (int i=0;i< split.length;i++) {
                path.add(ConStans.BaseUrl_Test_url + split[i]);
            }
        }
        mIorderdetialBanner.setImageLoader(new GlideImageLoader());
        if (path.size() == 0) {
            mIorderdetialBanner.setImages(objects);
        } else {
            mIorderdetialBanner.setImages(path);

        }
        Log.e("pathsize", "" + path.size());
        mIorderdetialBanner.setBannerAnimation(Transformer.DepthPage);
        mIorderdetialBanner.isAutoPlay(true);
        mIorderdetialBanner.setDelayTime(1500);
        mIorderdetialBanner.setIndicatorGravity(6);
        mIorderdetialBanner.start();

        mIorderdetialUsername.setText(data.user_name);
        mIorderdetialAddress.setText(data.address_detail);
        mIorderdetialPhone.setText(data.phone);
        mIorderdetialFuzeren.setText(data.contact_name);
        // Storing the code here keeps the label and the value passed to JieYueActivity in
        // agreement.
        mIs_qIanyue = data.is_sign;


        if (mIs_qIanyue == 1) { // -1,未签约  1.等待签约确认，2.解约，3.签约，4.等待解约确认
            mIorderdetialJieyue.setText("等待签约确认");
        } else if (mIs_qIanyue == 2) {
            mIorderdetialJieyue.setText("解约");
        } else if (mIs_qIanyue == 3) {
            mIorderdetialJieyue.setText("签约");
        } else if (mIs_qIanyue == 4) {
            mIorderdetialJieyue.setText("等待解约确认");
        }

    }
}
