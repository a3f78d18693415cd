/*
 * Shows and edits the signed-in user's profile: name, phone, region address, detailed address,
 * avatar and, for identity type 3, company scale. Displayed values are read from Setting, and
 * onResume also asks the server for fresh details, which its callback writes back into Setting but
 * not into the views. Picking an avatar returns through onActivityResult; UpImage uploads the
 * files and UpDateIcon stores the first returned filename. A scale change fetches options with
 * getGongSiGuiMo, shows the picker built by initCustomOptionPicker and posts the choice through
 * getNetXiuGaiGuiMo. A background thread parses city.json into three aligned lists for
 * ShowPickerView, whose choice UpDateAddress posts.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.bean.CardBean;
import tongcheng.com.tongcheng.bean.LoginSuccessBean;
import tongcheng.com.tongcheng.bean.MyCityBean;
import tongcheng.com.tongcheng.bean.UpImageBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GetJsonDataUtil;
import tongcheng.com.tongcheng.utils.GlideApp;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.widght.PhotoPopWindow;

/*
 *     个人信息页
 *     身份为3时才显示公司规模
 * */
public class GeRenXinxiActivity extends BaseActivity {


    /**
     * Message codes for mHandler. LOAD_DATA starts the parse thread if none exists, LOAD_SUCCESS
     * marks the city data as loaded, and LOAD_FAILED shows a toast.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    @Bind(R.id.back)
    ImageView mBack;

    @Bind(R.id.title)
    TextView mTitle;

    @Bind(R.id.title_bar)
    RelativeLayout mBg;


    @Bind(R.id.ll_username)
    LinearLayout ll_username;

    @Bind(R.id.textView)
    TextView mTextView;

    @Bind(R.id.install_ll1)
    LinearLayout mInstallLl1;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.gerenxinxi_icon)
    ImageView mGerenxinxiIcon;
    @Bind(R.id.gerenxinxi_name)
    TextView mGerenxinxiName;
    @Bind(R.id.gerenxinxi_address)
    TextView mGerenxinxiAddress;
    @Bind(R.id.gerenxinxi_phone)
    TextView mGerenxinxiPhone;
    @Bind(R.id.gerenxinxi_guimo)
    TextView mGerenxinxiGuimo;
    @Bind(R.id.ll_shouJiHao)
    LinearLayout ll_shouJiHao;
    @Bind(R.id.ll_touXiang)
    LinearLayout ll_touXiang;
    @Bind(R.id.ll_GuiMo)
    LinearLayout ll_GuiMo;

    @Bind(R.id.et_xiangXiDiZhi)
    TextView et_xiangXiDiZhi;
    @Bind(R.id.ll_xiangXiDiZhi)
    LinearLayout ll_xiangXiDiZhi;

    /**
     * Scale picker, built once in initCustomOptionPicker and fed from cardItem by index.
     */
    private OptionsPickerView pvCustomOptions;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Set to 1 when a fresh list of scale options has been loaded and the picker shown. The
     * picker's select listener posts only while it is 1 and resets it first, so each fetch allows
     * at most one change request.
     */
    int tag = 0;
    /**
     * Scale options. The picker listener looks entries up by the selected position, and the list
     * is refilled in place with clear and add rather than replaced.
     */
    private ArrayList<CardBean> cardItem = new ArrayList<>();

    @Override
    public Integer initResid() {
        return R.layout.activity_ge_ren_xinxi;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request's reply only updates Setting, so the views below show whatever Setting held
        // when this line ran, not necessarily the server's new values.
        getGeRenXinXi();
        mGerenxinxiName.setTextColor(ContextCompat.getColor(this, R.color.dan_bloack));
        mGerenxinxiName.setText(Setting.getUserName());
        mGerenxinxiPhone.setTextColor(ContextCompat.getColor(this, R.color.dan_bloack));
        mGerenxinxiPhone.setText(Setting.getPhone());
        mGerenxinxiAddress.setTextColor(ContextCompat.getColor(this, R.color.dan_bloack));
        mGerenxinxiAddress.setText(Setting.getAddress());

        et_xiangXiDiZhi.setTextColor(ContextCompat.getColor(this, R.color.dan_bloack));
        et_xiangXiDiZhi.setText(Setting.getAddress_detail());
        // The avatar is loaded only when a path is stored. The relative path is appended to the
        // base URL and cropped to a circle; an empty path leaves the current image in place.
        if (TextUtils.isEmpty(Setting.getTouXiang())) {
        } else {
            GlideApp.with(this).load(ConStans.BaseUrl_Test_url + Setting.getTouXiang()).transform(new CircleCrop()).into(mGerenxinxiIcon);
        }
    }

    /**
     * GETs the details for the stored user id. On status 1, the whole reply is mapped to
     * LoginSuccessBean and each data field is copied into Setting.
     */
    private void getGeRenXinXi() {
        MyRequest request = new MyRequest(ConStans.InfoDetial_Url, RequestMethod.GET);
        // Needs a stored id, because intValue is called on Setting.getId() directly.
        request.add("id", Setting.getId().intValue());
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                try {
                    Log.e("个人信息", "已返回");
                    JSONObject object = new JSONObject(json);
                    int status = object.getInt("status");
                    if (status == 1) {
                        // Its result is unused, but getJSONObject throws when "data" is missing or
                        // not an object. The catch below then skips the copy, so Setting keeps its
                        // old values.
                        object.getJSONObject("data");
                        LoginSuccessBean loginSuccessBean = GsonUtil.GsonToBean(json, LoginSuccessBean.class);
                        if (loginSuccessBean != null){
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
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, request);
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // The thread field guards the city-data parse so it starts at most once, whether it is
        // triggered here or by MSG_LOAD_DATA.
        if (thread == null) {
            // 在后台线程中提前解析省市区数据
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    initJsonData();
                }
            });
            thread.start();
        }
        int shenfen = Setting.getShenfen();
        // Only identity type 3 makes the scale row visible here; any other type leaves it as the
        // layout defines it.
        if (shenfen == 3){
            ll_GuiMo.setVisibility(View.VISIBLE);
        }
        settitlebar(mBg);
        // Types 1 and 3 get the company title, and types 2, 4 and 5 get the personal one. Any
        // other value keeps the layout's title text.
        if (shenfen == 1||shenfen==3) {
            mTitle.setText("公司信息");
        }else if (shenfen ==2||shenfen == 4||shenfen == 5){
            mTitle.setText("个人信息");
        }


        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The tint manager may be absent, so the status bar colour is set only when one exists.
        if (getTintManager() != null) {
            //使用颜色资源
            getTintManager().setStatusBarTintResource(android.R.color.black);
        }

        if (TextUtils.isEmpty(Setting.getTouXiang())) {
        } else {
            GlideApp.with(this).load(ConStans.BaseUrl_Test_url + Setting.getTouXiang()).transform(new CircleCrop()).into(mGerenxinxiIcon);
        }

        mGerenxinxiName.setTextColor(ContextCompat.getColor(this, R.color.dan_bloack));
        mGerenxinxiName.setText(Setting.getUserName());
        // Opens the shared edit screen in name mode. The "text" extra selects what it edits.
        ll_username.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(GeRenXinxiActivity.this, XiuGaiUsernameActivity.class);
                mIntent.putExtra("text", "修改用户名");
                startActivity(mIntent);
            }
        });
        Log.e("个人信息123", Setting.getAddress() + "--" + Setting.getAddress_detail());
        // Opens the same edit screen for the detailed address, passing the region text currently
        // shown as the "address" extra.
        ll_xiangXiDiZhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(GeRenXinxiActivity.this, XiuGaiUsernameActivity.class);
                mIntent.putExtra("text", "修改详细地址");
                mIntent.putExtra("address", mGerenxinxiAddress.getText().toString().trim());
                startActivity(mIntent);
            }
        });
        mGerenxinxiPhone.setTextColor(ContextCompat.getColor(this, R.color.dan_bloack));
        mGerenxinxiPhone.setText(Setting.getPhone());
        ll_shouJiHao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        mGerenxinxiGuimo.setTextColor(ContextCompat.getColor(this, R.color.dan_bloack));
        mGerenxinxiGuimo.setText(Setting.getGuiMo());
        // Tapping the scale text clears the old options and fetches new ones. The picker appears
        // only after a reply with a non-empty list.
        mGerenxinxiGuimo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardItem.clear();
                getGongSiGuiMo();
            }
        });

        // The photo popup is anchored to the title bar and receives this activity twice, as both
        // context and owner.
        ll_touXiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoPopWindow photoPopWindow = new PhotoPopWindow(GeRenXinxiActivity.this, GeRenXinxiActivity.this);
                photoPopWindow.show(mBg);

            }
        });
        // Tapping the region address only shows the information dialog; it does not open the city
        // picker.
        mGerenxinxiAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMyDialog(GeRenXinxiActivity.this);
            }
        });

        // Must run before any scale fetch completes, because getGongSiGuiMo calls
        // pvCustomOptions.show(). It is safe at the end here because the listeners above only run
        // on later taps.
        initCustomOptionPicker();
    }

    /**
     * Builds a dialog with a fixed message and one OK button that dismisses it.
     */
    public void showMyDialog(Context context) {
        //创建出自定义的dialog出来
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View view = View.inflate(context, R.layout.layout_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        TextView tvSure = (TextView) view.findViewById(R.id.tv_ok);

        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setText("当前地址不可修改，如欲更改地址，请直接拨打客服电话：4000000000，我们将竭诚为您服务");
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // This later call overrides the builder's setCancelable(false), so the dialog can also be
        // closed with Back or an outside tap.
        dialog.setCancelable(true);
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from the picture chooser is handled. Its whole selection replaces
        // selectList and is uploaded in one request.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    UpImage(selectList);
                    break;
            }
        }
    }

    /**
     * Posts only the first selected file under "picture" and just logs the reply. The list must be
     * non-empty, because get(0) throws otherwise.
     */
    private void shangChuan(List<LocalMedia> selectList) {
        MyRequest request = new MyRequest(ConStans.UpOneImage_Url, RequestMethod.POST);
        request.add("picture", new File(selectList.get(0).getPath()));
        Log.e("上传图片222", selectList.get(0).getPath() + "");
        CallServer.getInstance().addPost(this, request, 3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("上传图片333", json + "");
            }
        });
    }

    /**
     * Sends "num" and the fields image1..imageN, numbered from 1. For example, two items give
     * num=2, image1 and image2. The compressed file is used when available, otherwise the original
     * path. Only the first filename of the reply's data list becomes the avatar; a reply with no
     * entry says the upload failed and keeps the old avatar.
     */
    private void UpImage(List<LocalMedia> selectList) {
        MyRequest request = new MyRequest(ConStans.UpImage_Url, RequestMethod.POST);
        request.add("code", "image");
        // An empty selection sends num=0 with no image fields.
        request.add("num", selectList.size());
        Log.e("size", selectList.size() + "");
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).isCompressed()) {
                request.add("image" + (i + 1), new FileBinary(new File(selectList.get(i).getCompressPath())));
            } else {
                request.add("image" + (i + 1), new FileBinary(new File(selectList.get(i).getPath())));
            }
            Log.e("上传图片", selectList.get(i).getPath() + "");
        }
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("上传图片000", json + "");
                UpImageBean upImageBean = GsonUtil.GsonToBean(json, UpImageBean.class);
                if (upImageBean == null || upImageBean.data == null || upImageBean.data.isEmpty()) {
                    ShowToast.showToast("上传失败");
                    return;
                }
                UpDateIcon(upImageBean.data.get(0).filename);
            }
        });
    }

    /**
     * Posts the user id and the uploaded filename as the new avatar. The reply is only logged;
     * whenever OnSuccess runs, the new image is loaded into the icon and the filename is stored in
     * Setting.
     */
    private void UpDateIcon(final String filename) {
        MyRequest request = new MyRequest(ConStans.UpdataImage_Url, RequestMethod.POST);
        request.add("id", Setting.getId().intValue());
        request.add("avatar", filename);
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("更新头像", json);
                GlideApp.with(GeRenXinxiActivity.this).load(ConStans.BaseUrl_Test_url + filename).transform(new CircleCrop()).into(mGerenxinxiIcon);
                Setting.setTouXiang(filename);
            }
        });
    }

    /**
     * GETs the scale options. On status 1 with a non-empty data array, each string becomes a
     * CardBean with its array index, for example ["a","b"] gives (0,"a") and (1,"b"). It then arms
     * tag and shows the picker. An empty array or another status shows nothing.
     */
    private void getGongSiGuiMo() {
        MyRequest request = new MyRequest(ConStans.GongSiGuiMoUrl, RequestMethod.GET);
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                try {
                    JSONObject object = new JSONObject(json);
                    int status = object.getInt("status");
                    if (status == 1) {
                        JSONArray array = object.getJSONArray("data");
                        if (array.length() > 0) {
                            cardItem.clear();
                            for (int i = 0; i < array.length(); i++) {
                                String text = array.getString(i);
                                cardItem.add(new CardBean(i, text));
                                Log.e("公司规模", text);
                            }
                            tag = 1;
                            pvCustomOptions.show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, request);
    }

    /**
     * The view and Setting change only when status is 1, so a rejected change keeps the old scale
     * text. The Settings screen's picker sends its choice here too, with its own row.
     */
    static void getNetXiuGaiGuiMo(Context context, final TextView mGerenxinxiGuimo, final String text) {
        // This endpoint takes the user under "userid", unlike the "id" used by the detail and
        // avatar requests.
        MyRequest request = new MyRequest(ConStans.GengXinGeRenXinXi_Url, RequestMethod.POST);
        request.add("userid", Setting.getId().intValue());
        request.add("scale", text);
        CallServer.getInstance().addPost(context, request, 3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("修改规模", json);
                try {
                    JSONObject object = new JSONObject(json);
                    int status = object.getInt("status");
                    if (status == 1) {
                        mGerenxinxiGuimo.setText(text);
                        Setting.setGuiMo(text);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The select listener maps the first wheel's position to the cardItem entry and posts it only
     * when tag is 1.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cardItem.get(options1).getPickerViewText();
                if (tag == 1) {
                    tag = 0;
                    getNetXiuGaiGuiMo(GeRenXinxiActivity.this, mGerenxinxiGuimo, tx);
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options11, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv1);
                TextView tvOK = (TextView) v.findViewById(R.id.tv2);
                tvOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData runs the select listener with the current wheel position
                        // before the picker closes. Cancel only closes it, so tag stays 1 until a
                        // choice is confirmed.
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
        // The picker receives cardItem while it is still empty, at build time; getGongSiGuiMo
        // fills the same list before showing it.
        pvCustomOptions.setPicker(cardItem);
    }

    /**
     * Background parse thread, created once and never reset, so the city lists are built a single
     * time per activity.
     */
    private Thread thread;
    /**
     * Set to true only by the handler on MSG_LOAD_SUCCESS.
     */
    private boolean isLoaded = false;
    //选项1
    private ArrayList<MyCityBean> options1Items = new ArrayList<>();
    //选项2
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    //选项3
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Builds a three-level region picker from the lists filled by initJsonData. On selection, it
     * records the positions, joins the names and posts them through UpDateAddress.
     */
    private void ShowPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                x = options1;
                y = options2;
                z = options3;

                // When a province's name equals the chosen city's name, the province is not
                // repeated. For example, province "A", city "A" and area "B" give "AB" instead of
                // "AAB".
                if (options1Items.get(options1).getV().equals(options2Items.get(options1).get(options2))) {
                    tx = options2Items.get(options1).get(options2) + options3Items.get(options1).get(options2).get(options3);
                } else {
                    tx = options1Items.get(options1).getV() + options2Items.get(options1).get(options2) + options3Items.get(options1).get(options2).get(options3);
                }

                UpDateAddress(tx);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();

        // The first wheel shows datas, while the listener reads names from options1Items. Both are
        // built from jsonBean in the same order, so their indices match.
        pvOptions.setPicker(datas, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    String JsonData;

    ArrayList<String> datas;
    /**
     * The last selected province, city and area positions, which stay at -1 until a choice is
     * made.
     */
    int x = -1, y = -1, z = -1;
    String tx;

    ArrayList<MyCityBean> jsonBean;

    /**
     * Runs on the background thread. It reads city.json, parses it into MyCityBean entries and
     * derives three index-aligned lists: province names, city names per province, and area names
     * per city.
     */
    private void initJsonData() {
        GetJsonDataUtil Json = new GetJsonDataUtil();
        //获取json文件数据
        JsonData = Json.getJson(this, "city.json");

        Log.e("jsonsld", JsonData);
        //用Gson 转成实体
        jsonBean = parseData(JsonData);

        datas = new ArrayList<>();
        //把数据添加到集合
        //  jsonBean 是集合来的
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            datas.add(jsonBean.get(i).getV());//添加省份名字
        }


        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getN().size(); c++) {//遍历该省份的所有市
                String CityName = jsonBean.get(i).getN().get(c).getV().toString();//该市的名字
                CityList.add(CityName);//添加城市名字

                ArrayList<String> City_AreaList = new ArrayList<>();//该市的所有地区列表
                //如果无地区数据,添空列表，以保证数据正确
                if (jsonBean.get(i).getN().get(c).getN() == null
                        || jsonBean.get(i).getN().get(c).getN().size() == 0) {
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getN().get(c).getN().size(); d++) {//该市对应地区所有数据
                        String AreaName = jsonBean.get(i).getN().get(c).getN().get(d).getV().toString();

                        City_AreaList.add(AreaName.toString());//添加该市所有地区数据
                    }
                }
                //添加该省所有地区数据
                Province_AreaList.add(City_AreaList);
            }
            //添加城市数据
            options2Items.add(CityList);
            //添加地区数据
            options3Items.add(Province_AreaList);
        }
        // Posted on every run, including one where parseData has already posted MSG_LOAD_FAILED.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Converts each array element to a MyCityBean with Gson. On any exception it posts
     * MSG_LOAD_FAILED and returns the entries parsed so far; for example, an error at index 2
     * returns two beans. A non-object element makes optJSONObject return null and ends the loop
     * the same way.
     */
    public ArrayList<MyCityBean> parseData(String result) {//Gson 解析
        ArrayList<MyCityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // MyCityBean是一个实体对象     这边是解析
                MyCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), MyCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, the
     * main thread. Messages posted from the parse thread are therefore handled on the main thread,
     * where the toast can be shown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:


                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }


                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;


                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(GeRenXinxiActivity.this, "省市区数据损坏，请重新下载应用", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Posts the chosen region together with the current detailed-address text, so the detailed
     * address is re-sent unchanged. When OnSuccess runs, the region is shown in the view and
     * stored in Setting.
     */
    private void UpDateAddress(final String tx) {
        MyRequest request = new MyRequest(ConStans.GengXinGeRenXinXi_Url, RequestMethod.POST);
        request.add("userid", Setting.getId().intValue());
        request.add("address", tx);
        request.add("address_detail", et_xiangXiDiZhi.getText().toString().trim());
        Log.e("修改地址", tx + "--" + et_xiangXiDiZhi.getText().toString().trim());
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("修改地址", json);
                mGerenxinxiAddress.setTextColor(ContextCompat.getColor(GeRenXinxiActivity.this, R.color.dan_bloack));
                mGerenxinxiAddress.setText(tx);
                Setting.setAddress(tx);
            }
        });
    }
}
