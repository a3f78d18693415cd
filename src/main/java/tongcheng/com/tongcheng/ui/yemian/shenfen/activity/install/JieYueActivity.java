/*
 * Shows a signing or termination screen between an agent and an installer and sends the matching
 * request. initCreate reads the qianyue and id extras, labels the title and buttons from qianyue,
 * and enables one button based on Setting.getShenfen(). A first request to ConStans.daili replaces
 * mId with the returned factor_id and then loads the credit text and the sign state. Clicks act on
 * the button's own text: signing posts once to Qianyue_Url, while termination first asks
 * YueDetial_Url for sign_id and then posts it to Jieyue_Url. Each request reads the shared mId,
 * and a status of 1 closes the screen.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.base.main.activity.XieYiActivity;
import tongcheng.com.tongcheng.bean.StatusBean;
import tongcheng.com.tongcheng.bean.YueDetialBean;
import tongcheng.com.tongcheng.bean.dailishangbean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;

public class JieYueActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title_line)
    View mTitleLine;
    @Bind(R.id.btn1)
    Button mBtn1;
    @Bind(R.id.btn2)
    Button mBtn2;
    @Bind(R.id.text1)
    TextView mText1;
    @Bind(R.id.text2)
    TextView mText2;
    @Bind(R.id.tv_xingyongfen)
    TextView tv_xingyongfen;
    @Bind(R.id.tv_xieyi)
    TextView tv_xieyi;
    /**
     * Partner id sent as searchid, factor_id or install_id. It starts as the id extra (-1 when
     * absent) and is overwritten by the daili response's factor_id once that arrives, so clicks
     * made before then use the extra's value.
     */
    private int mId;

    @Override
    public Integer initResid() {
        return R.layout.activity_jie_yue;
    }

    /**
     * Read from the qianyue extra with a default of -1. It is only used to pick the labels in
     * initCreate.
     */
    private int mQianyue = 0;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        mQianyue = getIntent().getIntExtra("qianyue", -1);
        mId = getIntent().getIntExtra("id", -1);
        // This request goes through its own NoHttp queue with what 3213 instead of CallServer. Its
        // onFailed is empty, so on a failed request neither the credit text nor the sign state is
        // loaded.
        Request<String> stringRequest = NoHttp.createStringRequest(ConStans.daili);
        stringRequest.add("user_id", Setting.getId().intValue());
        RequestQueue queue = NoHttp.newRequestQueue();
        queue.add(3213, stringRequest, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.e("事特", response.get());
                try {
                    // If the body parses, mId takes the factor_id; for example, factor_id 7 makes
                    // every later searchid 7. If parsing throws, including when getData() returns
                    // null, the catch keeps the intent's id and still runs both loads.
                    int factor_id = GsonUtil.GsonToBean(response.get(), dailishangbean.class).getData().getFactor_id();
                    mId = factor_id;
                    initGuanYuXingYongFen();
                    // The state query runs after the assignment so that its searchid is the
                    // freshly returned id, not the extra.
                    initYueState();
                } catch (Exception e) {
                    e.printStackTrace();
                    initGuanYuXingYongFen();
                    initYueState();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
        // Only labels are set here. A missing extra (-1), 1 and 3 give the signing texts; 2 and 4
        // give the termination texts; any other value keeps the layout's text. Both buttons get
        // the same text because whichever button is enabled decides its action by comparing that
        // text.
        switch (mQianyue) {
            case -1:
                mTitle.setText("签约用户协议");
                mBtn1.setText("确认签约");
                mBtn2.setText("确认签约");
                break;
            case 1:
                mTitle.setText("签约用户协议");
                mBtn1.setText("确认签约");
                mBtn2.setText("确认签约");
                break;
            case 2:
                mTitle.setText("解约用户协议");
                mBtn1.setText("确认解约");
                mBtn2.setText("确认解约");
                break;
            case 3:
                mTitle.setText("签约用户协议");
                mBtn1.setText("确认签约");
                mBtn2.setText("确认签约");
                break;
            case 4:
                mTitle.setText("解约用户协议");
                mBtn1.setText("确认解约");
                mBtn2.setText("确认解约");
                break;
            default:
                break;
        }
        if (Setting.getShenfen() == 3) {//按钮的点击事件
            mBtn1.setClickable(true);
            mBtn1.setBackgroundResource(R.drawable.bg_xian_small_yellow);
            mBtn2.setBackgroundResource(R.drawable.bg_xian_small);
            mBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action follows the label set by the switch above. Text matching neither
                    // string does nothing.
                    String trim = mBtn1.getText().toString().trim();
                    if (trim.equals("确认签约")) {
                        DQianyue();
                    } else if (trim.equals("确认解约")) {
                        DJieyue();
                    }
                }
            });
        } else {
            mBtn2.setBackgroundResource(R.drawable.bg_xian_small_yellow);
            mBtn1.setBackgroundResource(R.drawable.bg_xian_small);
            mBtn2.setClickable(true);
            mBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String trim = mBtn2.getText().toString().trim();
                    if (trim.equals("确认签约")) {
                        IQianyue();
                    } else if (trim.equals("确认解约")) {
                        IJieyue();
                    }
                }
            });
        }
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startactivity(JieYueActivity.this, XieYiActivity.class);
            }
        });
    }

    /**
     * 关于信用分
     */
    private void initGuanYuXingYongFen() {
        // Fetches the credit text by GET from GuanYuWoMenUrl with keyword 15 under what 3.
        MyRequest request = new MyRequest(ConStans.GuanYuWoMenUrl);
        request.add("keyword", 15);
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("关于信用分", json + "");
                try {
                    JSONObject object = new JSONObject(json);
                    // Only status 1 updates tv_xingyongfen, with details; title is only logged.
                    // Missing keys or bad JSON throw, are caught, and leave the text unchanged.
                    if (object.getInt("status") == 1) {
                        JSONObject data1 = object.getJSONObject("data");
                        String title = data1.getString("title");
                        String details = data1.getString("details");
                        tv_xingyongfen.setText(details);
                        Log.e("关于信用分", title + "--" + details);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through JieYueActivity$$ViewBinder. Every lookup is required, so
        // each bound id must already be in the content view when this runs.
        ButterKnife.bind(this);
    }

    /**
     * Posts the user id as usreid and mId as searchid. The result changes mText1 (agent) and
     * mText2 (installer) only when status is 1 and data is non-null; any other sign_type leaves
     * both labels alone.
     */
    private void initYueState() {
        MyRequest request = new MyRequest(ConStans.YueDetial_Url, RequestMethod.POST);
        request.add("usreid", Setting.getId().intValue());
        request.add("searchid", mId);
        Log.e("签约状态", "usreid: " + Setting.getId() + "--searchid: " + mId);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("签约状态", "" + json);
                YueDetialBean yueDetialBean = GsonUtil.GsonToBean(json, YueDetialBean.class);
                if (yueDetialBean != null && yueDetialBean.data != null) {
                    YueDetialBean.DataBean data = yueDetialBean.data;
                    if (yueDetialBean.status == 1) {
                        // For sign_type 1 the two labels are independent: mText1 shows when
                        // factor_status is 2, and mText2 shows when install_status is 2.
                        if (data.sign_type == 1) {
                            if (data.install_status == 2) {
                                mText2.setVisibility(View.VISIBLE);
                                mText2.setText("安装人员已签约");
                            } else {
                                mText2.setVisibility(View.INVISIBLE);
                            }
                            if (data.factor_status == 2) {
                                mText1.setVisibility(View.VISIBLE);
                                mText1.setText("代理商已签约");
                            } else {
                                mText1.setVisibility(View.INVISIBLE);
                            }
                        } else if (data.sign_type == 2) {
                            if (data.install_status == 2) {
                                mText1.setVisibility(View.INVISIBLE);
                                mText2.setVisibility(View.VISIBLE);
                                mText2.setText("安装人员已解约");
                            } else {
                                mText1.setVisibility(View.INVISIBLE);
                                mText2.setVisibility(View.INVISIBLE);
                            }
                            // Example: with install_status 1 and factor_status 2, mText1 shows the
                            // agent text and mText2 stays hidden.
                            if (data.factor_status == 2) {
                                mText2.setVisibility(View.INVISIBLE);
                                mText1.setVisibility(View.VISIBLE);
                                mText1.setText("代理商已解约");
                            } else {
                                // The installer's label, set above, stays while the agent has
                                // not ended.
                                mText1.setVisibility(View.INVISIBLE);
                                mText2.setVisibility(data.install_status == 2 ? View.VISIBLE : View.INVISIBLE);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * First step of installer termination. It runs the same detail query as initYueState but only
     * reads sign_id and passes it to jieyue_I. A null bean or data, or a status other than 1,
     * stops the chain without any message.
     */
    private void IJieyue() {
        MyRequest request = new MyRequest(ConStans.YueDetial_Url, RequestMethod.POST);
        request.add("usreid", Setting.getId().intValue());
        request.add("searchid", mId);
        Log.e("安装人员解约1", "usreid: " + Setting.getId() + "--searchid: " + mId);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("安装人员解约2", "" + json);
                YueDetialBean yueDetialBean = GsonUtil.GsonToBean(json, YueDetialBean.class);
                if (yueDetialBean != null && yueDetialBean.data != null) {
                    YueDetialBean.DataBean data = yueDetialBean.data;
                    if (yueDetialBean.status == 1) {//只需要获取其中的数据 不需要设置
                        jieyue_I(data.sign_id);
                    }
                }
            }
        });
    }

    private void jieyue_I(int id) {
        MyRequest request = new MyRequest(ConStans.Jieyue_Url, RequestMethod.POST);
        // signid is sent as a string, with identity "5" for the installer side. The server's msg
        // is toasted whatever the status, and the screen closes only on status 1.
        request.add("signid", id + "");
        request.add("identity", "5");
        Log.e("安装人员解约3", "signid: " + id + "--identity: " + "5");
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("安装人员解约4", "" + json);
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean != null) {
                    ShowToast.showToast(statusBean.msg + "");
                    Log.e("安装人员解约5", statusBean.msg + "");
                    if (statusBean.status == 1) {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Installer signing needs no detail lookup: mId is sent as factor_id, the current user as
     * install_id, and identity is "5".
     */
    private void IQianyue() {
        MyRequest request = new MyRequest(ConStans.Qianyue_Url, RequestMethod.POST);
        request.add("factor_id", mId + "");
        request.add("install_id", Setting.getId() + "");
        request.add("identity", "5");
        Log.e("安装人员签约", "factor_id: " + mId + "--install_id: " + Setting.getId());
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("安装人员签约", "" + json);
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean != null) {
                    ShowToast.showToast(statusBean.msg + "");
                    Log.e("安装人员签约", statusBean.msg + "");
                    if (statusBean.status == 1) {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Agent termination follows the same two-step chain as IJieyue, ending in jieyue_D instead.
     */
    private void DJieyue() {
        MyRequest request = new MyRequest(ConStans.YueDetial_Url, RequestMethod.POST);
        request.add("usreid", Setting.getId().intValue());
        request.add("searchid", mId);
        Log.e("代理商解约1", "usreid: " + Setting.getId() + "--searchid: " + mId);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("代理商解约2", "" + json);
                YueDetialBean yueDetialBean = GsonUtil.GsonToBean(json, YueDetialBean.class);
                if (yueDetialBean != null && yueDetialBean.data != null) {
                    YueDetialBean.DataBean data = yueDetialBean.data;
                    if (yueDetialBean.status == 1) {//只需要获取其中的数据 不需要设置
                        jieyue_D(data.sign_id);
                    }
                }
            }
        });
    }

    private void jieyue_D(int id) {
        MyRequest request = new MyRequest(ConStans.Jieyue_Url, RequestMethod.POST);
        request.add("signid", id + "");
        // Identity "3" marks the agent side. Apart from this, the request and the result handling
        // match jieyue_I.
        request.add("identity", "3");
        Log.e("代理商解约3", "signid: " + id + "--identity: " + "3");
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("代理商解约4", "" + json);
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean != null) {
                    ShowToast.showToast(statusBean.msg + "");
                    Log.e("代理商解约5", statusBean.msg + "");
                    if (statusBean.status == 1) {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * The roles are the reverse of IQianyue: the current user is sent as factor_id, mId as
     * install_id, and identity is "3".
     */
    private void DQianyue() {
        MyRequest request = new MyRequest(ConStans.Qianyue_Url, RequestMethod.POST);
        request.add("factor_id", Setting.getId() + "");
        request.add("install_id", mId + "");
        request.add("identity", "3");
        Log.e("代理商签约", "factor_id: " + mId + "--install_id: " + Setting.getId());
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("代理商签约", "" + json);
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean != null) {
                    ShowToast.showToast(statusBean.msg + "");
                    Log.e("代理商签约", statusBean.msg + "");
                    if (statusBean.status == 1) {
                        finish();
                    }
                }
            }
        });
    }
}
