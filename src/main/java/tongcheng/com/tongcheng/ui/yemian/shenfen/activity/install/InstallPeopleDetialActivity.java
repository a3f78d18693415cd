/*
 * Shows one person's record, chosen by the int extra id, and drives a single action button from
 * two server replies. initCreate reads the id and qianyue extras, sets the button label from
 * qianyue, and calls yanZheng, which stores is_pledge and text for the click handler. initData
 * loads the record by id and refills the views, applying the same label mapping to is_sign; it
 * runs on every onResume and again from onRestart. What a click does depends only on is_pledge at
 * that moment, so clicks made before the yanZheng reply arrives do nothing.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.bean.PeoPleDetialBean;
import tongcheng.com.tongcheng.bean.YueDetialBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.BaoZhenJinActivity;
import tongcheng.com.tongcheng.utils.GlideApp;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.widght.MyRatingBar;

/**
 * <安装人员详情>
 */
public class InstallPeopleDetialActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.back_text)
    TextView mBackText;

    @Bind(R.id.installdetial_jieyue)
    Button mInstalldetialJieyue;
    @Bind(R.id.title_line)
    View mTitleLine;
    @Bind(R.id.installdetial_fen)
    Button mInstalldetialFen;
    @Bind(R.id.installdetial_beizhu)
    TextView mInstalldetialBeizhu;

    @Bind(R.id.installdetial_shenfenzheng)
    TextView mInstalldetialShenfenzheng;
    @Bind(R.id.installdetial_ispeixun)
    TextView mInstalldetialIspeixun;
    @Bind(R.id.installdetial_zhengshu)
    TextView mInstalldetialZhengshu;


    @Bind(R.id.installdetial_icon1)
    ImageView mInstalldetialIcon1;
    @Bind(R.id.installdetial_icon2)
    ImageView mInstalldetialIcon2;
    @Bind(R.id.installdetial_icon3)
    ImageView mInstalldetialIcon3;

    @Bind(R.id.installdetial_rating1)
    MyRatingBar mInstalldetialRating1;
    @Bind(R.id.installdetial_rating2)
    MyRatingBar mInstalldetialRating2;
    @Bind(R.id.installdetial_task)
    TextView mInstalldetialTask;

    @Bind(R.id.installdetial_touxiang)
    ImageView mInstalldetialTouxiang;
    @Bind(R.id.installdetial_name)
    TextView mInstalldetialName;

    /**
     * Record id sent with the detail request; it is -1 when the id extra is missing, and that
     * value is then sent unchanged.
     */
    private int mId;
    /**
     * Sign state passed in by the opener under the qianyue extra; it sets the first button label
     * and is forwarded unchanged to JieYueActivity, even after initData has shown a newer is_sign.
     */
    private int mIs_qIanyue;
    @Bind(R.id.installdetial_icon4)
    ImageView installdetialIcon4;

    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.title)
    TextView mTitle;

    @Bind(R.id.installdetial_ll1)
    LinearLayout mInstalldetialLl1;
    @Bind(R.id.installdetial_ll2)
    LinearLayout mInstalldetialLl2;
    @Bind(R.id.installdetial_ll3)
    LinearLayout mInstalldetialLl3;


    /**
     * Returns the layout for this screen; that layout must contain every id bound in this class,
     * because the binder fails on any required id that is missing.
     */
    @Override
    public Integer initResid() {
        return R.layout.activity_install_people_detial;
    }

    /**
     * initCreate sets this to the most recently created instance and overwrites it on every
     * creation; onDestroy clears it.
     */
    public static InstallPeopleDetialActivity dailishang_anzhuangInstance = null;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        dailishang_anzhuangInstance = this;

        settitlebar(mBg);
        mBackText.setText("返回");

        mBackText.setVisibility(View.VISIBLE);
        mBackText.setTextColor(Color.BLACK);

        mTitleLine.setVisibility(View.GONE);
        mTitle.setText("");
        // The back text and the back icon both just finish the activity.
        mBackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mId = getIntent().getIntExtra("id", -1);
        mIs_qIanyue = getIntent().getIntExtra("qianyue", 0);
        Log.e("添加安装人员", mIs_qIanyue + "");
        // Maps the state to a label: -1 and 3 both show the sign text, 1 and 4 show the two
        // waiting texts, and 2 shows the terminate text. Any other value, including the default 0,
        // leaves the text set in the layout. initData and initYueState repeat the same mapping, so
        // a new state must be added in all three places.
        switch (mIs_qIanyue) {
            case -1:
                mInstalldetialJieyue.setText("签约");
                break;
            case 1:
                mInstalldetialJieyue.setText("等待签约确认");
                break;
            case 2:
                mInstalldetialJieyue.setText("解约");
                break;
            case 3:
                mInstalldetialJieyue.setText("签约");
                break;
            case 4:
                mInstalldetialJieyue.setText("等待解约确认");
                break;
        }
        // Starts the yanZheng request without waiting for it; is_pledge stays 0, and clicks do
        // nothing, until its reply is stored.
        yanZheng();
        mInstalldetialJieyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: when is_pledge is 2, a click shows the server msg as a toast and opens
                // BaoZhenJinActivity. When it is 1, the click opens JieYueActivity with the
                // qianyue and id extras. When it is 3, msg appears in an alert with no buttons.
                // When it is 0, nothing happens.
                if (is_pledge == 1) {
                    Intent intent = new Intent(InstallPeopleDetialActivity.this, JieYueActivity.class);
                    intent.putExtra("qianyue", mIs_qIanyue);
                    intent.putExtra("id", mId);
                    startActivity(intent);
                } else if (is_pledge == 2) {
                    ShowToast.showToast(text);
                    startactivity(InstallPeopleDetialActivity.this, BaoZhenJinActivity.class);
                }else if(is_pledge==3){
                    AlertDialog.Builder builder=new AlertDialog.Builder(InstallPeopleDetialActivity.this);
                    builder.setTitle("提示信息").setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setMessage(text);
                    builder.create().show();
                }
            }
        });
    }

    /**
     * In the Android lifecycle, onRestart is followed by onStart and onResume, so returning to
     * this screen calls initData twice: once here and once in onResume.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    /**
     * Set only by yanZheng, and only when its reply has status 1. A value of 0 means no usable
     * reply has been stored yet, and the click handler ignores that case.
     */
    int is_pledge = 0;
    /**
     * Holds the server msg from the same reply and is shown by both the toast and the alert; if
     * the status is not 1, it keeps its previous value.
     */
    String text="";

    /**
     * Sends a GET with the current user id and request code 3. Only a reply with status 1 updates
     * text and is_pledge, which are taken from msg and data.is_pledge. A reply with another
     * status, or one that fails to parse, leaves both fields unchanged, and parse errors are only
     * printed.
     */
    private void yanZheng() {
        MyRequest request = new MyRequest(ConStans.ShiFouJiaoGuoYaJinUrl, RequestMethod.GET);
        request.add("userid", Setting.getId().intValue());
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("验证", json);
                try {
                    JSONObject object = new JSONObject(json);
                    int status = object.getInt("status");
                    if (status == 1) {
                         text = object.getString("msg");
                        JSONObject data = object.getJSONObject("data");
                         is_pledge = data.getInt("is_pledge");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, request);
    }

    /**
     * Posts the record id with request code 1 and fills the views from PeoPleDetialBean; if the
     * parsed bean or its data is null, nothing on screen changes.
     */
    private void initData() {
        MyRequest request = new MyRequest(ConStans.InfoDetial_Url);
        request.add("id", mId);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("安装人员22222", "已返回");
                PeoPleDetialBean peoPleDetialBean = GsonUtil.GsonToBean(json, PeoPleDetialBean.class);
                if (peoPleDetialBean != null && peoPleDetialBean.data != null) {
                    PeoPleDetialBean.DataBean data = peoPleDetialBean.data;
                    // The avatar path is appended to ConStans.BaseUrl_Test_url and the image is
                    // cropped to a circle; the touxiang mipmap is shown while it loads and if
                    // loading fails.
                    GlideApp.with(InstallPeopleDetialActivity.this).load(ConStans.BaseUrl_Test_url + data.avatar)
                            .placeholder(R.mipmap.touxiang)
                            .error(R.mipmap.touxiang)
                            .transform(new CircleCrop())
                            .into(mInstalldetialTouxiang);

                    // Refreshes the button label from the server's is_sign with the same mapping
                    // as initCreate; mIs_qIanyue itself is not updated, so JieYueActivity still
                    // receives the extra's value.
                    switch (data.is_sign) {
                        case -1:
                            mInstalldetialJieyue.setText("签约");
                            break;
                        case 1:
                            mInstalldetialJieyue.setText("等待签约确认");
                            break;
                        case 2:
                            mInstalldetialJieyue.setText("解约");
                            break;
                        case 3:
                            mInstalldetialJieyue.setText("签约");
                            break;
                        case 4:
                            mInstalldetialJieyue.setText("等待解约确认");
                            break;
                    }

                    mInstalldetialName.setText(data.user_name);
                    mInstalldetialFen.setText("信用积分:" + data.credit_score + ">");
                    mInstalldetialBeizhu.setText("" + data.record);

                    mInstalldetialShenfenzheng.setText("" + data.idno);

                    // Only the exact string 1 shows the yes text; null or any other value shows
                    // no.
                    if (data.is_train != null) {
                        if (data.is_train.equals("1")) {
                            mInstalldetialIspeixun.setText("是");
                        } else {
                            mInstalldetialIspeixun.setText("否");
                        }
                    } else {
                        mInstalldetialIspeixun.setText("否");

                    }


                    // suf_pic is a comma-separated list of paths, and each path is prefixed with
                    // the base URL. Example: a,b gives two URLs, which load into icon1 and icon2,
                    // while icon3 and icon4 keep whatever they showed before. Entries past the
                    // fourth are ignored, split drops trailing empty entries, and an empty or null
                    // value loads nothing.
                    String documents_features = data.suf_pic;
                    if (!TextUtils.isEmpty(documents_features)) {
                        String[] split = documents_features.split(",");
                        for (int i = 0; i < split.length; i++) {
                            String s = split[i];
                            String url = ConStans.BaseUrl_Test_url + s;
                            if (i == 0) {
                                GlideApp.with(InstallPeopleDetialActivity.this).load(url)
                                        .error(R.mipmap.moren).into(mInstalldetialIcon1);
                            } else if (i == 1) {
                                GlideApp.with(InstallPeopleDetialActivity.this).load(url)
                                        .error(R.mipmap.moren).into(mInstalldetialIcon2);
                            } else if (i == 2) {
                                GlideApp.with(InstallPeopleDetialActivity.this).load(url)
                                        .error(R.mipmap.moren).into(mInstalldetialIcon3);
                            } else if (i == 3) {
                                GlideApp.with(InstallPeopleDetialActivity.this).load(url)
                                        .error(R.mipmap.moren).into(installdetialIcon4);
                            }
                        }
                    }
                    // Both ratings are display-only. A score of 4.5 is parsed and passed to
                    // setStar as 4.5f. The score text must parse as a float, because parseFloat
                    // throws NumberFormatException on anything else.
                    mInstalldetialRating1.setClickable(false);
                    if (!TextUtils.isEmpty(data.install_score)) {
                        float star = Float.parseFloat(data.install_score);
                        mInstalldetialRating1.setStar(star);
                    }

                    mInstalldetialRating2.setClickable(false);
                    if (!TextUtils.isEmpty(data.overall_score)) {
                        float star2 = Float.parseFloat(data.overall_score);
                        mInstalldetialRating2.setStar(star2);
                    }

                    mInstalldetialTask.setText("" + data.now_task);//当前任务

                }
            }

        });

    }

    /**
     * Posts the user id and mId, then updates only the button label from YueDetialBean's is_sign,
     * using the same mapping as above.
     */
    private void initYueState() {
        MyRequest request = new MyRequest(ConStans.YueDetial_Url, RequestMethod.POST);
        request.add("usreid", Setting.getId().intValue());
        request.add("searchid", mId);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("添加安装人员55555", "" + json);

                YueDetialBean yueDetialBean = GsonUtil.GsonToBean(json, YueDetialBean.class);
                if (yueDetialBean != null) {
                    if (yueDetialBean.data != null) {
                        YueDetialBean.DataBean data = yueDetialBean.data;
                        switch (data.is_sign) {
                            case -1:
                                mInstalldetialJieyue.setText("签约");
                                break;
                            case 1:
                                mInstalldetialJieyue.setText("等待签约确认");
                                break;
                            case 2:
                                mInstalldetialJieyue.setText("解约");
                                break;
                            case 3:
                                mInstalldetialJieyue.setText("签约");
                                break;
                            case 4:
                                mInstalldetialJieyue.setText("等待解约确认");
                                break;
                        }
                    }
                }
            }

        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Reloads the record on every resume, including the first one after creation, so returning
     * from JieYueActivity or BaoZhenJinActivity refreshes the label and the other views.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("安装人员详情", "onResume()");
        initData();

    }

    /**
     * The static field is cleared unconditionally, so if a newer instance has already replaced it,
     * that newer reference is cleared as well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dailishang_anzhuangInstance = null;
    }

}
