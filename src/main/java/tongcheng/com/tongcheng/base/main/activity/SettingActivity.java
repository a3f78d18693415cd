/*
 * Settings screen with cache clearing, links to web text pages, a feedback screen, logout and
 * identity reset, plus a company-size picker shown only when Setting.getShenfen() returns 3.
 * initCreate attaches every click listener and builds the options picker last. Tapping the
 * company-size row fetches the size list, fills cardItem, sets tag to 1 and shows the picker.
 * Confirming a choice passes its text to GeRenXinxiActivity.getNetXiuGaiGuiMo and resets tag.
 * Logout and identity reset both, on a status of 1, clear the stored settings, finish all
 * activities through AppManager and open the login screen.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.bean.CardBean;
import tongcheng.com.tongcheng.bean.StatusBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.ui.yemian.login.activity.LoginActivity;
import tongcheng.com.tongcheng.utils.AppManager;
import tongcheng.com.tongcheng.utils.FileCacheUtils;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.setting_ll1)
    LinearLayout mSettingLl1;
    @Bind(R.id.setting_ll2)
    LinearLayout mSettingLl2;
    @Bind(R.id.setting_outlogin)
    Button mSettingOutlogin;
    @Bind(R.id.ll_guanYuWoMen)
    LinearLayout ll_guanYuWoMen;
    @Bind(R.id.ll_yongHuXieYi)
    LinearLayout ll_yongHuXieYi;
    @Bind(R.id.ll_yaJinShuoMing)
    LinearLayout ll_yaJinShuoMing;
    @Bind(R.id.ll_chongZhiXieYi)
    LinearLayout ll_chongZhiXieYi;
    @Bind(R.id.ll_gongSiGuiMo)
    LinearLayout ll_gongSiGuiMo;
    @Bind(R.id.ll_qingLiHuanCun)
    LinearLayout ll_qingLiHuanCun;
    /**
     * Built once in initCustomOptionPicker and shown only from the company-size fetch callback.
     */
    private OptionsPickerView pvCustomOptions;
    ArrayList<String> list = new ArrayList<>();
    /**
     * Set to 1 just before the picker is shown after a fetch. The select handler acts only while
     * it is 1 and resets it to 0, so each fetch allows one size update.
     */
    int tag = 0;
    /**
     * The picker's data source, filled in place: cleared on each row tap and refilled from the
     * reply, so repeated taps do not stack duplicate entries.
     */
    private ArrayList<CardBean> cardItem = new ArrayList<>();
    /**
     * Keyword for the user-agreement page, taken from the launching intent; it is 0 when the extra
     * is absent.
     */
    private int yongHuXieYi;

    @Bind(R.id.view_guimo)
    View view_guimo;
    @Bind(R.id.bt_zhuXiao)
    Button bt_zhuXiao;
    @Override
    public Integer initResid() {
        return R.layout.activity_setting2;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        mTitle.setText("设置");

        // Only when getShenfen returns 3 do the company-size row and its divider become visible
        // and show the stored size in setting_guimo.
        if (Setting.getShenfen()==3){
            ll_gongSiGuiMo.setVisibility(View.VISIBLE);
            view_guimo.setVisibility (View.VISIBLE);
            ((TextView) findViewById(R.id.setting_guimo)).setText(Setting.getGuiMo());
        }


        getChaXunDingDan();


        bt_zhuXiao.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                ZhuXiaoShenFen();
            }
        });
        yongHuXieYi = getIntent ().getIntExtra ("yongHuXieYi", 0);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSettingOutlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutLogin();
            }
        });


        ll_gongSiGuiMo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists are emptied before the fetch so the reply's entries replace the
                // previous ones instead of being appended after them.
                list.clear();
                cardItem.clear();
                getGuiMoData();

            }
        });


        ll_qingLiHuanCun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cache is cleaned synchronously on this tap, and the dialog appears only
                // after cleanApplicationData returns.
                FileCacheUtils.cleanApplicationData(SettingActivity.this, getExternalCacheDir().getPath());
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                builder.setTitle("提示信息").setIcon(android.R.drawable.ic_dialog_alert);
                builder.setMessage("清理成功");
                builder.create().show();


            }
        });



        ll_guanYuWoMen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent xnIntent = new Intent(SettingActivity.this, WebViewActivity.class);

                xnIntent.putExtra("title", "关于我们");
                // The keyword extra tells WebViewActivity which text to load. The about page uses
                // 1, the deposit page 7 and the recharge page 8.
                xnIntent.putExtra("keyword", 1);
                startActivity(xnIntent);
            }
        });


        ll_yongHuXieYi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent xnIntent = new Intent(SettingActivity.this, WebViewActivity.class);

                xnIntent.putExtra("title", "用户协议");
                // Unlike the other pages, this keyword comes from the launching intent rather than
                // a fixed value.
                xnIntent.putExtra("keyword", yongHuXieYi);
                startActivity(xnIntent);
            }
        });

        ll_yaJinShuoMing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent xnIntent = new Intent(SettingActivity.this, WebViewActivity.class);

                xnIntent.putExtra("title", "押金说明");
                xnIntent.putExtra("keyword", 7);
                startActivity(xnIntent);
            }
        });

        ll_chongZhiXieYi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent xnIntent = new Intent(SettingActivity.this, WebViewActivity.class);

                xnIntent.putExtra("title", "充值协议");
                xnIntent.putExtra("keyword", 8);
                startActivity(xnIntent);
            }
        });

        findViewById(R.id.ll_liuYanFanKui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startactivity(SettingActivity.this, LiuYanFanKuiActivity.class);
            }
        });

        // Built after the listeners, but before any tap can run getGuiMoData, whose callback calls
        // show on the picker.
        initCustomOptionPicker();

    }

    /**
     * Shows a confirmation dialog; only the positive button calls ZhuXiao, and the cancel button
     * has no listener, so it just closes the dialog.
     */
    private void ZhuXiaoShenFen() {
        AlertDialog.Builder builder = new AlertDialog.Builder (SettingActivity.this);
        builder.setTitle ("提示信息").setIcon (android.R.drawable.ic_dialog_alert);
        builder.setMessage ("本次操作注销可以重新选择身份，该操作不可恢复");
        builder.setPositiveButton ("确定", new DialogInterface.OnClickListener () {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ZhuXiao ();
            }
        });


        builder.setNeutralButton("取消",null);
        builder.create ().show ();
    }

    /**
     * Sends a GET with the user id. Status 1 toasts the message, clears settings, finishes all
     * activities and opens login. Status 0 shows the message in a dialog. Any other status does
     * nothing, and JSON errors are only printed.
     */
    private void ZhuXiao() {
        MyRequest request = new MyRequest (ConStans.ZhuXiaoShenFenUrl,RequestMethod.GET);
        request.add ("userid",Setting.getId ());
        Log.e ("注销身份",""+Setting.getId ());
        CallServer.getInstance ().addGet (3, new OnCallBack () {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e ("注销身份",""+json);
                try {
                    JSONObject object = new JSONObject (json);
                    if (object.getInt ("status")==1){
                        String text = object.getString ("msg");
                        ShowToast.showToast (text);
                        Setting.clear();
                        AppManager.getAppManager().finishAllActivity();
                        startactivity(SettingActivity.this, LoginActivity.class);

                    }else if (object.getInt ("status")==0){
                        String text = object.getString ("msg");
                        AlertDialog.Builder builder = new AlertDialog.Builder (SettingActivity.this);
                        builder.setTitle ("提示信息").setIcon (android.R.drawable.ic_dialog_alert);
                        builder.setMessage (text);
                        builder.create ().show ();
                    }
                } catch (Exception e) {
                    e.printStackTrace ();
                }
            }
        },request);
    }

    private void getChaXunDingDan() {

    }

    /**
     * Fetches the size list with no parameters. Only a status of 1 with a non-empty data array
     * fills cardItem, sets tag and shows the picker; otherwise the picker stays hidden and tag is
     * unchanged.
     */
    private void getGuiMoData() {
        MyRequest request = new MyRequest (ConStans.GongSiGuiMoUrl,RequestMethod.GET);
        CallServer.getInstance ().addGet (3, new OnCallBack () {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e ("公司规模",json);
                try {
                    JSONObject object = new JSONObject (json);
                    if (object.getInt ("status")==1){
                        JSONArray array = object.getJSONArray ("data");
                        if (array.length ()>0){
                            for (int i = 0; i <array.length () ; i++) {
                                String string = array.getString (i);
                                // The array index becomes the bean's id and its picker position,
                                // so onOptionsSelect can map options1 straight back with
                                // cardItem.get. For a data array ["a","b"], picking the second row
                                // gives options1 = 1 and the text "b".
                                cardItem.add (new CardBean (i,string));
                                Log.e ("公司规模",string);

                            }
                            tag = 1;
                            pvCustomOptions.show ();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace ();
                }

            }
        },request);
    }

    /**
     * Builds the picker once as a dialog with a custom layout whose tv2 confirms and tv1 cancels.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局

        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cardItem.get(options1).getPickerViewText();
                // A selection made while tag is 0 is read but ignored.
                if (tag == 1) {

                    tag = 0;
                    GeRenXinxiActivity.getNetXiuGaiGuiMo(SettingActivity.this, (TextView) findViewById(R.id.setting_guimo), tx);
                }
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options11, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv1);
                        TextView tvOK = (TextView) v.findViewById(R.id.tv2);

                        tvOK.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current selection to the select listener
                                // above, and dismiss then closes the dialog.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .isDialog(true)
                .build();

        // cardItem is still empty here; getGuiMoData fills it before show is called.
        pvCustomOptions.setPicker(cardItem);//添加数据源
    }


    /**
     * Posts the stored phone number under request code 1. Whenever the reply parses, its msg is
     * toasted. Only status 1 clears the stored settings, closes every activity and opens the login
     * screen.
     */
    private void OutLogin() {
        MyRequest request = new MyRequest(ConStans.OutLogin_Url, RequestMethod.POST);
        request.add("phone", Setting.getPhone());
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("退出", json);
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean != null) {
                    ShowToast.showToast(statusBean.msg);
                    if (statusBean.status == 1) {

                        Setting.clear();
                        finish();
                        AppManager.getAppManager().finishAllActivity();

                        startactivity(SettingActivity.this, LoginActivity.class);
                    }
                }
            }
        });

    }


    /**
     * Adapter over plain strings. Each getView call inflates a fresh item_gongsi_guimo row,
     * ignoring convertView, and sets tv_text to the string at that position.
     */
    public class GuiMoAdapter extends BaseAdapter {
        Context mContext;
        ArrayList<String> list;

        public GuiMoAdapter(Context context, ArrayList<String> list) {
            this.mContext = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_gongsi_guimo, null);
            TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
            String text = list.get(position);
            tv_text.setText(text);

            return view;
        }
    }

}
