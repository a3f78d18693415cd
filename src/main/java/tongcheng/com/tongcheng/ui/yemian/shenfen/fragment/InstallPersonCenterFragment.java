/*
 * Shows a profile page for the signed-in user: avatar, name, credit score and a title picked from
 * the stored role, plus entries that open order details, messages, a guide page, settings, profile
 * editing and sharing. FragmentCreate binds the views, draws the header from values stored in
 * Setting and attaches the click handlers. onStart and onResume each call getGeRenXinXi, whose
 * response overwrites those stored values and redraws the header. Views are unbound in
 * onDestroyView, so a response handler works with whatever view fields are set when it arrives.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import tongcheng.com.tongcheng.base.BaseFragment;
import tongcheng.com.tongcheng.base.main.activity.GeRenXinxiActivity;
import tongcheng.com.tongcheng.base.main.activity.MessageActivity;
import tongcheng.com.tongcheng.base.main.activity.SettingActivity;
import tongcheng.com.tongcheng.base.main.activity.WebViewActivity;
import tongcheng.com.tongcheng.base.xinyong.XinYongFenActivity;
import tongcheng.com.tongcheng.bean.LoginSuccessBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install.InstallOrderDetial;
import tongcheng.com.tongcheng.utils.GlideApp;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;

public class InstallPersonCenterFragment extends BaseFragment {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mTitleBar;
    @Bind(R.id.installpeople_icon)
    ImageView mInstallpeopleIcon;
    @Bind(R.id.installpeople_ll1)
    LinearLayout mInstallpeopleLl1;
    @Bind(R.id.installpeople_dailishang)
    LinearLayout mInstallpeopleDailishang;
    @Bind(R.id.installpeople_message)
    LinearLayout mInstallpeopleMessage;
    @Bind(R.id.installpeople_setting)
    LinearLayout mInstallpeopleSetting;
    @Bind(R.id.title_icons)
    ImageView mTitleIcons;
    @Bind(R.id.installpeople_name)
    TextView mInstallPeopleName;
    @Bind(R.id.installpeople_jifen)
    TextView mInstallPeopleJifen;
    @Bind(R.id.ll_yongHuZhiNan)
    LinearLayout ll_yongHuZhiNan;
    @Bind(R.id.ll_yaoQingHaoYou)
    LinearLayout ll_yaoQingHaoYou;
    /**
     * Message badge, which this class only ever hides, when the profile response reports
     * is_message as "0".
     */
    @Bind(R.id.tv_ismessage)
    TextView tvIsmessage;

    /**
     * Requests fresh profile data on every start. The result updates Setting, the message badge
     * and the visible name, score and avatar.
     */
    @Override
    public void onStart() {
        super.onStart();
        getGeRenXinXi();
    }

    @Override
    public void FragmentStart() {

    }
    @Override
    public Integer setFragmentView() {
        // The layout must contain every id bound above, or the required lookups in the binder
        // fail.
        return R.layout.fragment_installpersoncenter;
    }

    @Override
    public void FragmentCreate(View view) {
        ButterKnife.bind(this, view);
        settitlebar(mTitleBar);
        // The avatar is requested only when a stored path exists. The path is appended to
        // ConStans.BaseUrl_Test_url and rounded by CircleCrop.
        if (TextUtils.isEmpty(Setting.getTouXiang()) == false) {
            GlideApp.with(this).load(ConStans.BaseUrl_Test_url+Setting.getTouXiang()).transform(new CircleCrop()).into(mInstallpeopleIcon);
        }
        mInstallPeopleName.setText(Setting.getUserName()+"");//用户名
        mInstallPeopleJifen.setText("信用积分:"+Setting.getXinYongFen()+">");//用户信用积分
        mInstallPeopleJifen.setOnClickListener(new View.OnClickListener() {//信用积分
            @Override
            public void onClick(View v) {
                startactivity(mContext, XinYongFenActivity.class);
            }
        });
        mTitleBar.setBackgroundColor(0xffffff);
        // Picks one of five title strings for shenfen values 1 to 5, and any other value keeps
        // whatever title text the layout defines.
        int shenfen = Setting.getShenfen();
        if (shenfen==1){
            mTitle.setText("企业发单");
        }else if (shenfen==2){
            mTitle.setText("个人发单");
        }else if (shenfen==3){
            mTitle.setText("代理商抢单");
        }else if (shenfen==4){
            mTitle.setText("个人抢单");
        }else if (shenfen==5){
            mTitle.setText("安装人员");
        }
        mBack.setOnClickListener(new View.OnClickListener() {//返回按钮
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mInstallpeopleDailishang.setOnClickListener(new View.OnClickListener() {//代理商
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, InstallOrderDetial.class);
                intent.putExtra("id",Setting.getId());
                // temp is put as the string "1", so the receiving activity has to read it as a
                // string extra. Reading it as an int would give the default instead.
                intent.putExtra("temp","1");
                startActivity(intent);
            }
        });
        mInstallpeopleMessage.setOnClickListener(new View.OnClickListener() {//消息
            @Override
            public void onClick(View v) {
                startactivity(mContext , MessageActivity.class);
            }
        });
        ll_yongHuZhiNan.setOnClickListener(new View.OnClickListener() {//用户指南
            @Override
            public void onClick(View v) {
                Intent xnIntent = new Intent(mContext, WebViewActivity.class);
                xnIntent.putExtra("title","用户指南");
                // keyword goes as an int extra, so it has to be read as an int, and reading it as
                // a string yields null.
                xnIntent.putExtra("keyword",13);
                startActivity(xnIntent);
            }
        });
        mInstallpeopleSetting.setOnClickListener(new View.OnClickListener() {//设置
            @Override
            public void onClick(View v) {
                Intent xnIntent = new Intent(mContext, SettingActivity.class);
                xnIntent.putExtra("yongHuXieYi",6);//用户协议；
                mContext.startActivity(xnIntent);
            }
        });
        mInstallpeopleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startactivity(mContext,GeRenXinxiActivity.class);
            }
        });
        ll_yaoQingHaoYou.setOnClickListener(new View.OnClickListener() {//邀请好友
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
    }

    /**
     * Fires a second profile request after the one from onStart. The header is drawn from Setting,
     * so it shows whatever was stored until that response arrives and redraws it.
     */
    @Override
    public void onResume() {
        super.onResume();
        getGeRenXinXi();
        if (Setting.getTouXiang()!=null & !TextUtils.isEmpty(Setting.getTouXiang())) {//头像
            GlideApp.with(this).load(ConStans.BaseUrl_Test_url+Setting.getTouXiang()).transform(new CircleCrop()).into(mInstallpeopleIcon);
        }
        mInstallPeopleName.setText(Setting.getUserName()+"");//用户名
        mInstallPeopleJifen.setText("信用积分:"+Setting.getXinYongFen()+">");//用户信用积分
    }

    private void getGeRenXinXi() {//获取个人信息
        // Builds a GET to the profile endpoint with the stored user id. Setting.getId() must be
        // non-null because intValue is called on it, and a null would throw before any request is
        // queued.
        final MyRequest request = new MyRequest(ConStans.InfoDetial_Url, RequestMethod.GET);
        request.add("id", Setting.getId().intValue());
        // Queued with what value 3. Only OnSuccess is overridden here, so nothing in this class
        // reacts to a failed request, and Setting and the header stay as they were.
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object data) {
                try {
                    Log.e("个人信息","已返回");
                    JSONObject object = new JSONObject(json);
                    // Any status other than 1 skips every update below.
                    if (object.getInt("status")==1){
                        // The value is discarded, but the call still throws when data is absent or
                        // not a JSON object. That jumps to the catch before any stored value
                        // changes.
                        object.getJSONObject("data");
                        // The whole json is parsed, not just data, so the bean carries both the
                        // data fields and the top-level is_message.
                        LoginSuccessBean bean = GsonUtil.GsonToBean(json, LoginSuccessBean.class);
                        if (bean!=null){
                            // Every stored field is written before any view is touched, so if a
                            // later view update throws, Setting still holds the new values.
                            Setting.setPhone(bean.data.phone);//获取手机号
                            Setting.setShenfen(bean.data.type);//获取身份
                            Setting.setId(bean.data.id);//获取id
                            Setting.setXinYongFen(bean.data.credit_score);//获取信用积分
                            Setting.setAddress(bean.data.address);//获取地址
                            Setting.setAddress_detail(bean.data.address_detail);//获取详细地址
                            Setting.setGuiMo(bean.data.scale);// 安装人员规模
                            Setting.setTouXiang(bean.data.avatar);// 头像
                            Setting.setUserName(bean.data.user_name);//姓名
                            Setting.setYuE(bean.data.balance);//余额
                            Setting.setZhiFuBaoZhangHu(bean.data.ali_account);//支付宝账号
                            Setting.setZhiFuBaoZhangHuName(bean.data.ali_real_name);//支付宝账户名
                            mInstallPeopleName.setText(Setting.getUserName()+"");//用户名
                            mInstallPeopleJifen.setText("信用积分:"+Setting.getXinYongFen()+">");//用户信用积分
                            if (!TextUtils.isEmpty(Setting.getTouXiang())) {//头像
                                GlideApp.with(InstallPersonCenterFragment.this).load(ConStans.BaseUrl_Test_url+Setting.getTouXiang()).transform(new CircleCrop()).into(mInstallpeopleIcon);
                            }
                            // Calling equals throws when is_message is null, and the catch then
                            // swallows it after name, score and avatar are already updated. The
                            // badge is only hidden, never made visible here, so a later non-"0"
                            // value leaves it as it was.
                            if (bean.is_message.equals("0")){
                                tvIsmessage.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse errors and view errors both end here: they are printed, and the page
                    // keeps whatever it last showed.
                    e.printStackTrace();
                }
            }
        }, request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view returned by BaseFragment, and FragmentCreate binds again
        // with the view it is given.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field through the binder. A profile response arriving after this would
        // call setText on a null view, and the resulting exception lands in the catch in
        // getGeRenXinXi.
        ButterKnife.unbind(this);
    }
}
