/*
 * Shows the signed-in user's profile page (name, balance, credit score and avatar) and sends taps
 * on its rows to other screens. Display values come from Setting, the app-wide store.
 * FragmentCreate fills the views once, and onStart and onResume each send a request whose reply
 * overwrites Setting and may hide the unread-message badge. The reply only updates Setting, so new
 * values reach the labels on the next onResume rather than at once. Tapping the order list swaps
 * this fragment out inside DPersonCenterActivity through that activity's static radio widgets, so
 * its initCreate must already have run.
 */
package tongcheng.com.tongcheng.base.main.dailishangcenter;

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

public class DFragmentPerson extends BaseFragment {


    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.line)
    View mLine;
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
    /**
     * This is a Button rather than a TextView: it shows the credit score and opens
     * XinYongFenActivity when tapped.
     */
    @Bind(R.id.person_jifen)
    Button mPersonJifen;
    @Bind(R.id.person_money)
    TextView mPersonMoney;
    @Bind(R.id.ll_yongHuZhiNan)
    LinearLayout ll_yongHuZhiNan;
    @Bind(R.id.ll_yaoQingHaoYou)
    LinearLayout ll_yaoQingHaoYou;
    @Bind(R.id.icon_bg)
    ImageView iconBg;
    @Bind(R.id.tv_ismessage)
    TextView tvIsmessage;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.textView3)
    TextView textView3;

    @Override
    public void FragmentStart() {

    }


    /**
     * onStart and then onResume both run each time the fragment becomes visible, so two profile
     * requests go out on every normal show.
     */
    @Override
    public void onStart() {
        super.onStart();
        getGeRenXinXi();
    }

    @Override
    public Integer setFragmentView() {
        return R.layout.fragment_dperson;
    }

    @Override
    public void onResume() {
        super.onResume();
        getGeRenXinXi();
        // The avatar is reloaded only when Setting holds a non-empty path. That path is appended
        // to ConStans.BaseUrl_Test_url, so a path of "a.png" loads the base URL followed by
        // "a.png". CircleCrop then draws the image as a circle.
        boolean hasAvatar = Setting.getTouXiang() != null & !(TextUtils.isEmpty(Setting.getTouXiang()));
        if (hasAvatar) {
            GlideApp.with(this).load(ConStans.BaseUrl_Test_url + Setting.getTouXiang())
                    .transform(new CircleCrop())
                    .into(mPersonIcon);
        }

        mPersonName.setText(Setting.getUserName());

        // Concatenating with "" turns the balance into a String, so a numeric value is shown as
        // text and is not passed to the setText(int) overload that expects a resource id.
        mPersonMoney.setText("" + Setting.getYuE());
        // The label is 信用积分: followed by the score and then ">". For example, a score of 80 shows
        // as 信用积分:80>.
        mPersonJifen.setText("信用积分:" + Setting.getXinYongFen() + ">");


    }

    /**
     * Sends a GET to ConStans.InfoDetial_Url for the stored user id. The reply arrives later in
     * OnSuccess, which copies its fields into Setting without redrawing the labels.
     */
    private void getGeRenXinXi() {
        MyRequest request = new MyRequest(ConStans.InfoDetial_Url, RequestMethod.GET);

        request.add("id", Setting.getId().intValue());
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String result, Object ject) {


                try {
                    Log.e("个人信息", "已返回");

                    JSONObject object = new JSONObject(result);
                    // Only a status of 1 is processed. Any other status leaves Setting untouched,
                    // and so does a malformed body, whose JSONException falls into the catch
                    // below.
                    if (object.getInt("status") == 1) {
                        object.getJSONObject("data");

                        // The whole body is parsed a second time, this time with Gson into a
                        // LoginSuccessBean. A null result skips every update.
                        LoginSuccessBean bean = GsonUtil.GsonToBean(result, LoginSuccessBean.class);
                        if (bean != null) {


                            // Each stored value is replaced in turn, including the id. The next
                            // request therefore sends whatever id the server returned.
                            Setting.setPhone(bean.data.phone);
                            Setting.setShenfen(bean.data.type);
                            Setting.setId(bean.data.id);
                            Setting.setXinYongFen(bean.data.credit_score);
                            Setting.setAddress(bean.data.address);
                            Setting.setAddress_detail(bean.data.address_detail);
                            Setting.setGuiMo(bean.data.scale);
                            Setting.setTouXiang(bean.data.avatar);
                            Setting.setUserName(bean.data.user_name);
                            Setting.setYuE(bean.data.balance);
                            Setting.setZhiFuBaoZhangHu(bean.data.ali_account);
                            Setting.setZhiFuBaoZhangHuName(bean.data.ali_real_name);
                            // A flag of "0" hides the badge. Any other value leaves its visibility
                            // unchanged, and nothing here makes it visible again.
                            if (bean.is_message.equals("0")) {
                                tvIsmessage.setVisibility(View.GONE);
                            }


                        }
                    }
                } catch (Exception e) {
                    // Errors are only printed, so the screen and Setting keep their earlier
                    // values.
                    e.printStackTrace();
                }
            }


        }, request);
    }


    /**
     * Binds the views, sets the title from the stored role, fills the profile from Setting and
     * wires up each row's click. For example, a role of 3 gives the title 代理商抢单. A role outside 1
     * to 5 leaves the title as the layout set it.
     */
    @Override
    public void FragmentCreate(View view) {
        //绑定
        ButterKnife.bind(this, view);
        //改变沉浸模式颜色
        settitlebar(mTitleBar);
        mTitleBar.setBackgroundColor(0xffffff);
        mBack.setVisibility(View.VISIBLE);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        //判断身份
        int shenfen = Setting.getShenfen();

        //1.企业发单2.个人发单3.代理商4.个人5.安装人员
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
        // INVISIBLE hides the divider but keeps its space in the layout, unlike GONE.
        mLine.setVisibility(View.INVISIBLE);


        //数据赋值
        mPersonName.setText(Setting.getUserName());
        mPersonJifen.setText("信用积分:" + Setting.getXinYongFen() + ">");
        mPersonMoney.setText("" + Setting.getYuE());
        //加载头像
        if (!TextUtils.isEmpty(Setting.getTouXiang())) {
            GlideApp.with(this).load(ConStans.BaseUrl_Test_url + Setting.getTouXiang())
                    .transform(new CircleCrop())
                    .into(mPersonIcon);

        }
        //头像点击
        mPersonIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startactivity(getContext(), GeRenXinxiActivity.class);
            }
        });
        //订单列表点击
        mPersonOrderlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //前往订单列表
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces whatever occupies main_fragment, here this fragment, with a new
                // FragmentOrder.
                transaction.replace(R.id.main_fragment, new FragmentOrder());
                transaction.commit();
                // These static widgets are assigned only in DPersonCenterActivity.initCreate, so
                // that method must have run before this click. The order tab is marked checked and
                // the whole tab group is hidden.
                DPersonCenterActivity.mMainRb2.setChecked(true);
                DPersonCenterActivity.mMainRg.setVisibility(View.GONE);
            }
        });
        //信用积分点击
        mPersonJifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startactivity(mContext, XinYongFenActivity.class);
            }
        });
        //我的钱包点击
        mPersonQianbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startactivity(getContext(), WoDeQianBaoActivity.class);
            }
        });
        //用户指南
        ll_yongHuZhiNan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent xnIntent = new Intent(mContext, WebViewActivity.class);
                xnIntent.putExtra("title", "用户指南");
                xnIntent.putExtra("keyword", 12);
                startActivity(xnIntent);
            }
        });
        //设置
        mPersonSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent xnIntent = new Intent(mContext, SettingActivity.class);
                xnIntent.putExtra("yongHuXieYi", 5);
                mContext.startActivity(xnIntent);
            }
        });
        //消息点击
        mPersonMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startactivity(getContext(), MessageActivity.class);
            }
        });
        mPersonLl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }

        });
        //安装人员点击
        mPersonInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startactivity(getContext(), InstallPeopleListActivity.class);
            }
        });
        //邀请好友点击
        ll_yaoQingHaoYou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });

    }


    /**
     * Calls DFragmentPerson$$ViewBinder.unbind through ButterKnife, which nulls every bound field
     * once the view tree is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets BaseFragment build the view first, then binds the fields to it before returning it
        // to the framework.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }
}
