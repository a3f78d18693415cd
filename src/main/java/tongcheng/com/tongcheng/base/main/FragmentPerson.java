/*
 * Shows the signed-in user's profile page: avatar, name, credit score and balance, plus entries
 * that open the wallet, settings, messages, guide and other screens. The displayed values come
 * from the Setting store, which FragmentCreate and onResume read. getGeRenXinXi fetches the user
 * record from the server and writes its fields back into Setting, so new values reach the views on
 * the next read, not from the callback itself. yanZheng asks the server for the pledge state and
 * picks the screen or message to show. Views are bound with ButterKnife before use and unbound in
 * onDestroyView.
 */
package tongcheng.com.tongcheng.base.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseFragment;
import tongcheng.com.tongcheng.base.main.activity.GeRenXinxiActivity;
import tongcheng.com.tongcheng.base.main.activity.MessageActivity;
import tongcheng.com.tongcheng.base.main.activity.SendOrdersActivity;
import tongcheng.com.tongcheng.base.main.activity.SettingActivity;
import tongcheng.com.tongcheng.base.main.activity.WebViewActivity;
import tongcheng.com.tongcheng.base.main.activity.WoDeQianBaoActivity;
import tongcheng.com.tongcheng.base.xinyong.XinYongFenActivity;
import tongcheng.com.tongcheng.bean.LoginSuccessBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.BaoZhenJinActivity;
import tongcheng.com.tongcheng.utils.GlideApp;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;

public class FragmentPerson extends BaseFragment {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.person_ll1)
    LinearLayout mPersonLl1;
    @Bind(R.id.person_ll2)
    RelativeLayout mPersonLl2;
    @Bind(R.id.title_bar)
    RelativeLayout mTitleBar;
    @Bind(R.id.line)
    View mLine;
    @Bind(R.id.person_icon)
    ImageView mPersonIcon;
    @Bind(R.id.person_qianbao)
    LinearLayout mPersonQianbao;
    @Bind(R.id.person_setting)
    LinearLayout mPersonSetting;
    @Bind(R.id.person_message)
    LinearLayout mPersonMessage;
    @Bind(R.id.all)
    RelativeLayout mAll;
    @Bind(R.id.person_xinyong)
    Button mPersonXinyong;
    @Bind(R.id.person_name)
    TextView mPersonName;
    @Bind(R.id.person_yue)
    TextView mPersonYue;
    @Bind(R.id.tv_ismessage)
    TextView tvIsmessage;
    @Bind(R.id.ll_yongHuZhiNan)
    LinearLayout ll_yongHuZhiNan;
    @Bind(R.id.ll_yaoQingHaoYou)
    LinearLayout ll_yaoQingHaoYou;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.textView4)
    TextView textView4;

    @Override
    public void FragmentStart() {

    }

    @Override
    public void onStart() {
        super.onStart();
        getGeRenXinXi();

    }

    /**
     * This layout must contain every id the ViewBinder looks up, because each one is a required
     * view.
     */
    @Override
    public Integer setFragmentView() {
        return R.layout.fragment_person;
    }

    /**
     * Redraws the avatar, name, credit score and balance from Setting on every resume. The request
     * started just above finishes later and does not update these views itself.
     */
    @Override
    public void onResume() {
        super.onResume();

        getGeRenXinXi();


        // TextUtils.isEmpty is true for null or an empty path; in that case nothing is loaded and
        // the icon keeps its current image. Otherwise the stored path is appended to
        // ConStans.BaseUrl_Test_url and the image is cropped to a circle.
        if (!TextUtils.isEmpty(Setting.getTouXiang())) {
            GlideApp.with(this).load(ConStans.BaseUrl_Test_url+Setting.getTouXiang()).transform(new CircleCrop()).into(mPersonIcon);
        }

        mPersonName.setText(""+Setting.getUserName());

        // The score sits between a fixed label and a trailing ">", so a stored score of 80 shows
        // as the label followed by 80>.
        mPersonXinyong.setText("信用积分:" + Setting.getXinYongFen() +">");

        // Concatenating with "" passes setText a String. An int passed directly would be read as a
        // string resource id.
        mPersonYue.setText(""+Setting.getYuE());

    }

    /**
     * Fetches the user record for the stored id and, only when the status is 1, copies its fields
     * into Setting. A parse error, a missing data object or a failing field access ends in the
     * catch block, which only prints the stack trace, so Setting keeps its previous values.
     */
    private void getGeRenXinXi(){


        MyRequest request=new MyRequest(ConStans.InfoDetial_Url, RequestMethod.GET);
        // getId() is unboxed here, so a null stored id throws before the request is queued.
        request.add("id",Setting.getId().intValue());

        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                try {
                    Log.e("个人信息","已返回");
                    JSONObject jsonObject=new JSONObject(json);
                    int status=jsonObject.getInt("status");
                    if (status==1){

                        // The result is discarded, but the call still throws when data is missing
                        // or not an object, and that skips every Setting update below.
                        jsonObject.getJSONObject("data");
                        // The full body is parsed a second time with Gson; a null bean skips all
                        // the writes.
                        LoginSuccessBean loginSuccessBean = GsonUtil.GsonToBean(json,LoginSuccessBean.class);

                        if (loginSuccessBean!=null){

                            Setting.setPhone(loginSuccessBean.data.phone);
                            Setting.setShenfen(loginSuccessBean.data.type);
                            Setting.setId(loginSuccessBean.data.id);
                            Setting.setXinYongFen(loginSuccessBean.data.credit_score);
                            Setting.setAddress(loginSuccessBean.data.address);
                            Setting.setAddress_detail(loginSuccessBean.data.address_detail);
                            Setting.setGuiMo(loginSuccessBean.data.scale);
                            Setting.setTouXiang(loginSuccessBean.data.avatar);
                            Setting.setUserName(loginSuccessBean.data.user_name);
                            Setting.setYuE(loginSuccessBean.data.balance);
                            Setting.setZhiFuBaoZhangHu(loginSuccessBean.data.ali_account);
                            Setting.setZhiFuBaoZhangHuName(loginSuccessBean.data.ali_real_name);

                            // Only an is_message value of "0" hides tvIsmessage; any other value
                            // leaves its visibility unchanged.
                            if (loginSuccessBean.is_message.equals("0")){
                                tvIsmessage.setVisibility(View.GONE);
                            }

                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        },request);
    }


    /**
     * Binds the views, then sets the title from the stored shenfen value, which is handled for 1
     * to 5; any other value keeps the layout's own title. The avatar, name, credit score and
     * balance are filled from Setting as in onResume, and each entry gets a click listener.
     */
    @Override
    public void FragmentCreate(View inflate) {
        ButterKnife.bind(this,inflate);



        settitlebar(mTitleBar);
        // As an ARGB int, 0xffffff has alpha 0x00, so the title bar background becomes fully
        // transparent rather than white.
        mTitleBar.setBackgroundColor(0xffffff);
        mBack.setVisibility(View.VISIBLE);
        int mshenfen=Setting.getShenfen();

        if (mshenfen==1){
            mTitle.setText("企业发单");
        }else  if (mshenfen==2){
            mTitle.setText("个人发单");
        }else  if (mshenfen==3){
            mTitle.setText("代理商抢单");
        }else  if (mshenfen==4){
            mTitle.setText("个人抢单");
        }else  if (mshenfen==5){
            mTitle.setText("安装人员");
        }

        // INVISIBLE hides the divider but keeps its space in the layout, unlike GONE.
        mLine.setVisibility(View.INVISIBLE);

        if (!TextUtils.isEmpty(Setting.getTouXiang())) {
            GlideApp.with(this).load(ConStans.BaseUrl_Test_url+Setting.getTouXiang()).transform(new CircleCrop()).into(mPersonIcon);
        }

        mPersonXinyong.setText("信用积分:" + Setting.getXinYongFen() +">");

        mPersonName.setText(""+Setting.getUserName());

        mPersonYue.setText(""+Setting.getYuE());




        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        mPersonIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startactivity(getContext(), GeRenXinxiActivity.class);
            }
        });
        mPersonQianbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startactivity(getContext(), WoDeQianBaoActivity.class);
            }
        });

        ll_yaoQingHaoYou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });

        ll_yongHuZhiNan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent xnIntent = new Intent(mContext, WebViewActivity.class);
                int shenfen = Setting.getShenfen();

                // The keyword extra is set only for shenfen 1 (value 11) or 2 (value 9). Other
                // values start WebViewActivity with just the title extra.
                if (shenfen == 1) {
                    xnIntent.putExtra("keyword", 11);
                } else if (shenfen == 2) {
                    xnIntent.putExtra("keyword", 9);
                }

                xnIntent.putExtra("title", "用户指南");
                startActivity(xnIntent);
            }
        });

        mPersonSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent xnIntent = new Intent(mContext,SettingActivity.class);
                int shenfen = Setting.getShenfen();

                // yongHuXieYi is 4 for shenfen 1 and 2 for shenfen 2. For any other value
                // SettingActivity receives no such extra.
                if (shenfen == 1) {
                    xnIntent.putExtra("yongHuXieYi", 4);
                } else if (shenfen == 2) {
                    xnIntent.putExtra("yongHuXieYi", 2);
                }

                mContext.startActivity(xnIntent);
            }
        });

        mPersonMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startactivity(getContext(), MessageActivity.class);
            }
        });
        mPersonLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This entry does not navigate directly; yanZheng asks the server first and picks
                // the destination from the reply.
                yanZheng();
            }
        });
        mPersonXinyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startactivity(getContext(), XinYongFenActivity.class);
            }
        });

    }

    /**
     * Sends the stored user id to ShiFouJiaoGuoYaJinUrl. When the status is 1, it acts on
     * data.is_pledge: 1 opens SendOrdersActivity, 2 shows msg as a toast and opens
     * BaoZhenJinActivity, and 3 shows msg in an alert dialog with no buttons. Any other is_pledge
     * value, or any other status, shows nothing.
     */
    private void yanZheng() {
        MyRequest request=new MyRequest(ConStans.ShiFouJiaoGuoYaJinUrl, RequestMethod.GET);

        request.add("userid", Setting.getId().intValue());

        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("验证",json);
                try {
                    JSONObject jsonObject=new JSONObject(json);
                    int status=jsonObject.getInt("status");

                    if (status==1){
                        JSONObject data=jsonObject.getJSONObject("data");
                        // msg is read before the branch, so a reply without a msg key throws here,
                        // and not even is_pledge 1 opens a screen.
                        String msg=jsonObject.getString("msg");
                        int is_pledge=data.getInt("is_pledge");

                        if (is_pledge==1){

                            Intent intent=new Intent(mContext,SendOrdersActivity.class);
                            startActivity(intent);
                        }else if (is_pledge==2){
                            ShowToast.showToast(msg);
                            startactivity(getContext(), BaoZhenJinActivity.class);
                        }else if (is_pledge==3){

                            AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
                            builder.setTitle("提示信息").setIcon(android.R.drawable.ic_dialog_alert);
                            builder.setMessage(msg);
                            builder.create().show();
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        },request);



    }

    /**
     * ButterKnife.unbind nulls every bound field. A profile response that arrives after this point
     * finds tvIsmessage null, and the resulting exception lands in that callback's catch block.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Holds the latest picture-selection result; only onActivityResult replaces it, and only to
     * log the paths.
     */
    private List<LocalMedia> selectList;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and request codes other than PictureConfig.CHOOSE_REQUEST leave
        // selectList unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.e("tag", media.getPath());
                    }
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Takes the root view built by the base class and binds the annotated fields to it before
        // returning it.
        View rootView=super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,rootView);
        return rootView;
    }
}
