/*
 * Shows the signed-in user's profile page. Name, avatar, balance and credit score are read from
 * the Setting store, and each row opens another screen. FragmentCreate binds the views, fills them
 * from Setting and wires the click handlers. onStart and onResume each send a GET request whose
 * success callback writes the reply into Setting and touches only the unread marker on screen. The
 * name, balance and score text therefore pick up new values only on a later repaint. The orders
 * row uses GeRenQiangdanPersonCenterActivity's static radio fields.
 */
package tongcheng.com.tongcheng.base.main.gerencenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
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
import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseFragment;
import tongcheng.com.tongcheng.base.main.FragmentOrder;
import tongcheng.com.tongcheng.base.main.activity.GeRenXinxiActivity;
import tongcheng.com.tongcheng.base.main.activity.MessageActivity;
import tongcheng.com.tongcheng.base.main.activity.SettingActivity;
import tongcheng.com.tongcheng.base.main.activity.WebViewActivity;
import tongcheng.com.tongcheng.base.main.activity.WoDeQianBaoActivity;
import tongcheng.com.tongcheng.base.xinyong.XinYongFenActivity;
import tongcheng.com.tongcheng.bean.LoginSuccessBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install.InstallPeopleListActivity;
import tongcheng.com.tongcheng.utils.GlideApp;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;

public class GerenFragmentPerson extends BaseFragment {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mTitleBar;
    @Bind(R.id.person_icon)
    ImageView mPersonIcon;
    @Bind(R.id.person_ll1)
    LinearLayout mPersonLl1;
    @Bind(R.id.person_qianbao)
    LinearLayout mPersonQianbao;
    @Bind(R.id.person_orderlist)
    LinearLayout mPersonOrderlist;
    @Bind(R.id.person_install)
    LinearLayout mPersonInstall;
    @Bind(R.id.person_ll2)
    LinearLayout mPersonLl2;
    @Bind(R.id.person_message)
    LinearLayout mPersonMessage;
    @Bind(R.id.person_setting)
    LinearLayout mPersonSetting;
    @Bind(R.id.person_name)
    TextView mPersonName;
    @Bind(R.id.person_jifen)
    Button mPersonJifen;
    @Bind(R.id.person_money)
    TextView mPersonMoney;
    @Bind(R.id.title_icons)
    ImageView title_icons;
    @Bind(R.id.ll_yongHuZhiNan)
    LinearLayout ll_yongHuZhiNan;
    @Bind(R.id.ll_yaoQingHaoYou)
    LinearLayout ll_yaoQingHaoYou;
    @Bind(R.id.tv_ismessage)
    TextView tvIsmessage;

    @Override
    public void FragmentStart() {

    }

    @Override
    public Integer setFragmentView() {
        return R.layout.fragment_gerenperson;
    }

    /**
     * Runs right after onStart has already sent the same request, so each return to this screen
     * sends two profile requests. It then repaints from the values currently held in Setting.
     */
    @Override
    public void onResume() {
        super.onResume();
        getGeRenXinXi();
        // The avatar loads only when Setting holds a non-empty path. That path is appended to
        // ConStans.BaseUrl_Test_url and cropped to a circle before it is shown.
        if (Setting.getTouXiang() != null & !(TextUtils.isEmpty(Setting.getTouXiang()))) {

            GlideApp.with(this)
                    .load(ConStans.BaseUrl_Test_url + Setting.getTouXiang())

                    .transform(new CircleCrop(        ))


                    .into(mPersonIcon);
        }
        // Concatenating with "" turns a null from Setting into the text "null" instead of passing
        // null to setText.
        mPersonName.setText("" + Setting.getUserName());
        mPersonMoney.setText("" + Setting.getYuE());
        mPersonJifen.setText("信用积分:" + Setting.getXinYongFen() + ">");

    }

    //获取个人信息
    private void getGeRenXinXi() {
        // id 会员id
        MyRequest request = new MyRequest(ConStans.InfoDetial_Url, RequestMethod.GET);
        // Setting.getId() is unboxed with intValue, so the request needs an id already stored in
        // Setting; a null there throws before anything is sent.
        request.add("id", Setting.getId().intValue());
        // The reply arrives in OnSuccess. The 3 is passed through as the request's what value and
        // is not read back in this callback.
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {

                try {
                    Log.e("个人信息", "已返回");
                    // Only status 1 is handled. getJSONObject("data") throws a JSONException when
                    // data is missing or is not an object, and the catch below takes it, leaving
                    // Setting unchanged.
                    JSONObject object = new JSONObject(json);
                    int status = object.getInt("status");
                    if (status == 1) {
                        object.getJSONObject("data");

                        // The same JSON is parsed a second time into LoginSuccessBean, and its
                        // fields are copied into Setting one by one. A failure partway through
                        // leaves the earlier fields already written.
                        final LoginSuccessBean loginSuccessBean = GsonUtil.GsonToBean(json, LoginSuccessBean.class);
                        if (loginSuccessBean != null) {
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
                            // The marker is only ever hidden here, never shown again, so once
                            // is_message comes back as "0" it stays gone for this view. A null
                            // is_message throws and lands in the catch.
                            if (loginSuccessBean.is_message.equals("0")){ //0:没有未读消息1:有未读消息
                                tvIsmessage.setVisibility(View.GONE);
                            }


                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();

                }
            }


        }, request);


    }

    /**
     * Binds the received root view first, since every following line uses the bound fields.
     */
    @Override
    public void FragmentCreate(View inflate) {
        ButterKnife.bind(this, inflate);
        settitlebar(mTitleBar);
        // 0x00ffffff has an alpha of 0, so the title bar is fully transparent over whatever lies
        // behind it.
        mTitleBar.setBackgroundColor(0x00ffffff);
        mBack.setVisibility(View.VISIBLE);
        // Role codes 1 to 5 choose the title text, and any other value leaves the layout's title
        // as it was.
        int shenfen = Setting.getShenfen();
        if (shenfen == 1) {
            mTitle.setText("企业发单");

        } else if (shenfen == 2) {
            mTitle.setText("个人发单");

        } else if (shenfen == 3) {
            mTitle.setText("代理商抢单");

        } else if (shenfen == 4) {
            mTitle.setText("个人抢单");

        } else if (shenfen == 5) {
            mTitle.setText("安装人员");

        }
        mPersonName.setText(Setting.getUserName());

        mPersonJifen.setText("信用积分:" + Setting.getXinYongFen() + ">");
        if (!TextUtils.isEmpty(Setting.getTouXiang())) {


            GlideApp.with(this)
                    .load(ConStans.BaseUrl_Test_url + Setting.getTouXiang())
                    .transform(new CircleCrop())
                    .into(mPersonIcon);
        }
        mPersonMoney.setText("" + Setting.getYuE());
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back finishes the whole hosting activity rather than popping a fragment.
                getActivity().finish();
            }
        });
        mPersonJifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startactivity(mContext, XinYongFenActivity.class);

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
//我的订单页面
        mPersonOrderlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking rb2 can fire the activity's RadioGroup listener, which itself swaps in
                // a FragmentOrder and recolours the status bar. This handler then hides the tab
                // bar and commits its own FragmentOrder replacement. Both static fields stay null
                // until GeRenQiangdanPersonCenterActivity.initCreate has run.
                GeRenQiangdanPersonCenterActivity.mMainRb2.setChecked(true);
                GeRenQiangdanPersonCenterActivity.mMainRg.setVisibility(View.GONE);
                FragmentTransaction transactions = getActivity().getSupportFragmentManager().beginTransaction();
                transactions.replace(R.id.main_fragment, new FragmentOrder());
                transactions.commit();

            }
        });
        //用户指南界面
        ll_yongHuZhiNan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent xnIntent = new Intent(mContext, WebViewActivity.class);
                xnIntent.putExtra("title", "用户指南");
                xnIntent.putExtra("keyword", 10);
                startActivity(xnIntent);
            }
        });
        //设置
        mPersonSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent xnIntent = new Intent(mContext, SettingActivity.class);
                xnIntent.putExtra("yongHuXieYi", 3);
                mContext.startActivity(xnIntent);
            }
        });
        //消息
        mPersonMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startactivity(getContext(), MessageActivity.class);
            }
        });
        //客服 客服不需要
        mPersonLl2.setOnClickListener(new View.OnClickListener() {
            // The row still takes clicks, but the handler does nothing.
            @Override
            public void onClick(View v) {

            }
        });

        //安装员（安装人员页面）
        mPersonInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startactivity(getContext(), InstallPeopleListActivity.class);
            }
        });
        //邀请好友
        ll_yaoQingHaoYou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
    }

    /**
     * Fires the profile request each time the fragment starts, and onResume repeats it just
     * afterwards.
     */
    @Override
    public void onStart() {
        super.onStart();
        getGeRenXinXi();
    }

    @Override
    public void onDestroyView() {
        // Unbinding after super leaves every bound view field null until the next bind.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the root returned by BaseFragment's onCreateView. FragmentCreate also binds, with
        // the view it receives, and each bind reassigns every field from its own root.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);

        return rootView;
    }
}
