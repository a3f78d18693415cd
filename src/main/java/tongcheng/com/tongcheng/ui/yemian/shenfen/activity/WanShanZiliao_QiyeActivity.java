/*
 * Shows a form where a company enters its name, region, detailed address, scale, description,
 * service type and area, plus up to three certificate images. On creation it starts a background
 * thread that parses the bundled city.json into parallel province, city and district lists,
 * reporting back through mHandler. It also fetches the company scales from the server into
 * cardItem for a single-level picker. Each image slot uploads a chosen picture and keeps the
 * returned filename; temp records which slot the pending upload fills. The next button checks the
 * inputs, saves them through Setting, joins the filenames with commas and opens InstallUpLoadPic.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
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
import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.base.fuwu.FuWuAreaActivity;
import tongcheng.com.tongcheng.base.fuwu.FuWuLeiXingActivity;
import tongcheng.com.tongcheng.base.main.activity.ChaKanDaTuActivity;
import tongcheng.com.tongcheng.bean.MyCityBean;
import tongcheng.com.tongcheng.bean.StatusBean;
import tongcheng.com.tongcheng.bean.UpImageBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GetJsonDataUtil;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.widght.PhotoPopWindow;

public class WanShanZiliao_QiyeActivity extends BaseActivity{

    /**
     * Views filled in by the generated ViewBinder; they are null again after its unbind runs.
     */
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.textView)
    TextView mTextView;
    @Bind(R.id.install_ll1)
    LinearLayout mInstallLl1;
    @Bind(R.id.install_ll2)
    LinearLayout mInstallLl2;
    @Bind(R.id.wanshan_addaddress)
    LinearLayout mWanshanAddaddress;
    @Bind(R.id.install_next)
    Button mInstallNext;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.install_fuwu)
    TextView mInstallFuwu;
    @Bind(R.id.install_area)
    TextView mInstallArea;
    @Bind(R.id.install_fuwuarea)
    TextView mInstallFuwuarea;
    @Bind(R.id.install_name)
    EditText mInstallName;
    @Bind(R.id.install_xiangxiarea)
    EditText mInstallXiangxiarea;
    @Bind(R.id.install_guimo)
    TextView mInstallGuimo;
    @Bind(R.id.install_detial)
    EditText mInstallDetial;
    /**
     * The three certificate slots. Tapping an empty slot opens the photo chooser; tapping a filled
     * slot shows the uploaded image full size.
     */
    @Bind(R.id.install_button1)
    ImageButton mInstallButton1;
    @Bind(R.id.install_button2)
    ImageButton mInstallButton2;
    @Bind(R.id.install_button3)
    ImageButton mInstallButton3;
    /**
     * Delete labels for the slots, made visible only after an upload fills the slot.
     */
    @Bind(R.id.tv_shanChu1)
    TextView tv_shanChu1;
    @Bind(R.id.tv_shanChu2)
    TextView tv_shanChu2;
    @Bind(R.id.tv_shanChu3)
    TextView tv_shanChu3;
    /**
     * Indexes of the last picked province, city and district; they stay -1 until the region picker
     * confirms a choice.
     */
    int x = -1;
    int y = -1;
    int z = -1;
    /**
     * Region text last built by the region picker: the names joined with no separator.
     */
    String tx;
    private OptionsPickerView pvCustomOptions;
    /**
     * Company scale strings from the server and the data source of pvCustomOptions; empty until
     * getGuiMoData gets a reply with status 1.
     */
    private ArrayList<String> cardItem = new ArrayList<>();
    /**
     * Set to the newest instance in initCreate and held in a static field.
     */
    public static WanShanZiliao_QiyeActivity dailishangInstance;
    /**
     * Slot number 1 to 3 that the next successful upload fills; 0 until a slot is tapped.
     */
    int temp = 0;
    /**
     * Server filenames of the uploaded images; an empty string marks an empty slot.
     */
    String imagename1 = "";
    String imagename2 = "";
    String imagename3 = "";
    private List<LocalMedia> selectList;
    /**
     * Set on the main thread once initJsonData has filled the region lists; the region row opens
     * its picker only when this is true.
     */
    private boolean isLoaded = false;
    String JsonData;
    /**
     * Province names in the same order as options1Items, used as the first picker level.
     */
    ArrayList<String> datas;
    ArrayList<MyCityBean> jsonBean;
    /**
     * These lists are indexed like datas: options2Items[i][c] is city c of province i, and
     * options3Items[i][c][d] is district d of that city.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//二级城市列表
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//三集城市列表
    private ArrayList<MyCityBean> options1Items = new ArrayList<>();//省份列表

    /**
     * Message codes for mHandler: start parsing, parsing finished, parsing failed.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Background parse thread; once it is non-null, no further parse thread is started.
     */
    private Thread thread;
    /**
     * Created on the main thread, so messages sent from the parse thread are handled there, where
     * the toast and the isLoaded update run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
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
                    // Reached when initJsonData has built all three lists.
                    isLoaded = true;
                    break;

                // Sent by parseData when city.json cannot be converted.
                case MSG_LOAD_FAILED:
                    Toast.makeText(WanShanZiliao_QiyeActivity.this, "省市区数据损坏，请重新下载应用", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    public Integer initResid() {
        return R.layout.activity_wan_shan_ziliao__qiye;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // Publishes this instance through the static field.
        dailishangInstance = this;
        if (thread == null) {//如果已创建就不再重新创建子线程了
            // Parsing runs off the main thread because the whole of city.json is read and
            // converted before the region picker can use it.
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    initJsonData();
                }
            });
            thread.start();
        }
        // The scale request goes out before the picker is built, so the picker starts with an
        // empty cardItem; the tvAdd button in its layout applies the list again later.
        getGuiMoData();
        //初始化选项选择器
        initCustomOptionPicker();

        settitlebar(mBg);
        mTitle.setText("完善资料");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mInstallGuimo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes any soft keyboard left open by the text fields before the scale picker is
                // shown.
                hintKbTwo();
                pvCustomOptions.show();
            }
        });
        tv_shanChu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the name makes the slot count as empty: the next tap opens the photo
                // chooser, and the submit check ignores this slot.
                imagename1 = "";
                Glide.with(WanShanZiliao_QiyeActivity.this)
                        .load(imagename1)
                        .into(mInstallButton1);
                tv_shanChu1.setVisibility(View.GONE);
            }
        });
        tv_shanChu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagename2 = "";
                Glide.with(WanShanZiliao_QiyeActivity.this)
                        .load(imagename2)
                        .into(mInstallButton2);
                tv_shanChu2.setVisibility(View.GONE);
            }
        });
        tv_shanChu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagename3 = "";
                Glide.with(WanShanZiliao_QiyeActivity.this)
                        .load(imagename3)
                        .into(mInstallButton3);
                tv_shanChu3.setVisibility(View.GONE);
            }
        });
        mWanshanAddaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The region picker needs the parsed lists. Before they exist, the tap asks
                // mHandler to start parsing and tells the user to wait.
                if (isLoaded) {
                    hintKbTwo();
                    ShowPickerView();
                } else {
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    Toast.makeText(WanShanZiliao_QiyeActivity.this, "数据暂未解析成功，请等待", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mInstallNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked in form order, and only the first empty one is reported;
                // service type and service area are not checked.
                String name = mInstallName.getText().toString().trim();
                String area = mInstallArea.getText().toString().trim();
                String allarea = mInstallXiangxiarea.getText().toString().trim();
                String guimo = mInstallGuimo.getText().toString().trim();
                String zili = mInstallDetial.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ShowToast.showToast("公司名称不能为空");
                } else if (TextUtils.isEmpty(area)) {
                    ShowToast.showToast("请选择地区");
                } else if (TextUtils.isEmpty(allarea)) {
                    ShowToast.showToast("请输入详细地址");
                } else if (TextUtils.isEmpty(guimo)) {
                    ShowToast.showToast("请选择公司规模");
                } else if (TextUtils.isEmpty(zili)) {
                    ShowToast.showToast("请输入公司详情");
                } else if (TextUtils.isEmpty(imagename1) && TextUtils.isEmpty(imagename2) && TextUtils.isEmpty(imagename3)) {
                    ShowToast.showToast("请上传一张资质证书");
                } else {
                    upInfo();
                }
            }
        });
        mInstallFuwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startactivity(WanShanZiliao_QiyeActivity.this, FuWuLeiXingActivity.class);
            }
        });
        mInstallFuwuarea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startactivity(WanShanZiliao_QiyeActivity.this, FuWuAreaActivity.class);
            }
        });

        mInstallButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting temp to the slot number before opening PhotoPopWindow tells the upload
                // callback which slot to fill when the picture comes back.
                if (TextUtils.isEmpty(imagename1)) {
                    temp = 1;
                    PhotoPopWindow photoPopWindow = new PhotoPopWindow(WanShanZiliao_QiyeActivity.this, WanShanZiliao_QiyeActivity.this);
                    photoPopWindow.show(mBg);
                } else {
                    // A filled slot opens the full-size viewer with the server base URL followed
                    // by the stored filename.
                    Intent mIntent = new Intent(WanShanZiliao_QiyeActivity.this, ChaKanDaTuActivity.class);
                    mIntent.putExtra("img_url", ConStans.BaseUrl_Test_url + imagename1);
                    startActivity(mIntent);
                }
            }
        });
        mInstallButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(imagename2)) {
                    temp = 2;
                    PhotoPopWindow photoPopWindow = new PhotoPopWindow(WanShanZiliao_QiyeActivity.this, WanShanZiliao_QiyeActivity.this);
                    photoPopWindow.show(mBg);
                } else {
                    Intent mIntent = new Intent(WanShanZiliao_QiyeActivity.this, ChaKanDaTuActivity.class);
                    mIntent.putExtra("img_url", ConStans.BaseUrl_Test_url + imagename2);
                    startActivity(mIntent);
                }
            }
        });
        mInstallButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(imagename3)) {
                    temp = 3;
                    PhotoPopWindow photoPopWindow = new PhotoPopWindow(WanShanZiliao_QiyeActivity.this, WanShanZiliao_QiyeActivity.this);
                    photoPopWindow.show(mBg);
                } else {
                    Intent mIntent = new Intent(WanShanZiliao_QiyeActivity.this, ChaKanDaTuActivity.class);
                    mIntent.putExtra("img_url", ConStans.BaseUrl_Test_url + imagename3);
                    startActivity(mIntent);
                }
            }
        });
    }

    /**
     * Hides the soft keyboard of the focused view; does nothing when no view has focus or its
     * window token is null.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Requests the scale list. On status 1, each entry of data is appended to cardItem in order;
     * any other status leaves cardItem unchanged, and a malformed reply is caught and its stack
     * trace printed.
     */
    private void getGuiMoData() {
        MyRequest request = new MyRequest(ConStans.GongSiGuiMoUrl, RequestMethod.GET);
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object extra) {
                try {
                    Log.e("公司规模", json);
                    JSONObject object = new JSONObject(json);
                    int status = object.getInt("status");
                    if (status == 1) {
                        JSONArray array = object.getJSONArray("data");
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                String text = array.getString(i);
                                cardItem.add(text);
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
     * Joins the non-empty filenames in slot order with a comma after each, then drops the final
     * comma. With slots 1 and 3 filled, "a.jpg,c.jpg," becomes "a.jpg,c.jpg". The submit check
     * guarantees at least one name, so the string is never empty when substring runs.
     */
    private void upInfo() {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(imagename1)) {
            sb.append(imagename1 + ",");
            Log.e(",更新", "1");
        }
        if (!TextUtils.isEmpty(imagename2)) {
            Log.e(",更新", "2");
            sb.append(imagename2 + ",");
        }
        if (!TextUtils.isEmpty(imagename3)) {
            Log.e(",更新", "3");
            sb.append(imagename3 + ",");
        }
        String p = sb.toString();
        String pp = p.substring(0, p.length() - 1);
        Log.e("login33", sb.toString());
        // Each form value is added to the request and also saved through Setting, together with
        // the service type and area, before InstallUpLoadPic opens with temp "1".
        MyRequest request = new MyRequest(ConStans.UpChangInfo_Url, RequestMethod.POST);
        request.add("type", 3);
        request.add("phone", Setting.getPhone());
        request.add("user_name", mInstallName.getText().toString().trim());
        Setting.setUserName(mInstallName.getText().toString().trim());
        request.add("address", mInstallArea.getText().toString().trim());
        Setting.setAddress(mInstallArea.getText().toString().trim());
        request.add("address_detail", mInstallXiangxiarea.getText().toString().trim());
        Setting.setAddress_detail(mInstallXiangxiarea.getText().toString().trim());
        request.add("scale", mInstallGuimo.getText().toString().trim());
        Setting.setGuiMo(mInstallGuimo.getText().toString().trim());
        request.add("record", mInstallDetial.getText().toString().trim());
        Setting.setZiLi(mInstallDetial.getText().toString().trim());
        request.add("documents_features", pp);
        Setting.setZhenShu(pp);
        Setting.setFuwuLeixing1(mInstallFuwu.getText().toString().trim());
        Setting.setFuwuArea1(mInstallFuwuarea.getText().toString().trim());
        Intent intent = new Intent(WanShanZiliao_QiyeActivity.this, InstallUpLoadPic.class);
        intent.putExtra("temp", "1");
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picture chooser starts an upload; other request codes
        // and cancelled results are ignored.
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
     * Builds one multipart POST: num holds the picture count, and the pictures go under image1,
     * image2 and so on. Each entry uses the compressed file when the selector produced one,
     * otherwise the original path.
     */
    private void UpImage(List<LocalMedia> selectList) {
        MyRequest request = new MyRequest(ConStans.UpImage_Url, RequestMethod.POST);
        request.add("code", "image");
        request.add("num", selectList.size());
        Log.e("size", selectList.size() + "");
        for (int i = 0; i < selectList.size(); i++) {
            boolean isCompressed = selectList.get(i).isCompressed();
            if (isCompressed) {
                request.add("image" + (i + 1), new FileBinary(new File(selectList.get(i).getCompressPath())));
            } else {
                request.add("image" + (i + 1), new FileBinary(new File(selectList.get(i).getPath())));
            }
        }
        // The reply is matched to a slot through temp, and only the first returned filename is
        // used, so one upload fills one slot.
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object extra) {
                Log.e("完善资料", json + "");
                UpImageBean upImageBean = GsonUtil.GsonToBean(json, UpImageBean.class);
                if (upImageBean != null && upImageBean.data != null && !upImageBean.data.isEmpty()) {
                    // temp is read when the reply arrives, not when the upload starts.
                    switch (temp) {
                        case 1:
                            // FIT_XY stretches the uploaded picture over the whole button.
                            mInstallButton1.setScaleType(ImageView.ScaleType.FIT_XY);
                            imagename1 = upImageBean.data.get(0).filename;
                            Glide.with(WanShanZiliao_QiyeActivity.this)
                                    .load(ConStans.BaseUrl_Test_url + upImageBean.data.get(0).filename)
                                    .into(mInstallButton1);
                            tv_shanChu1.setVisibility(View.VISIBLE);
                            Log.e(",更新", "11");
                            break;
                        case 2:
                            mInstallButton2.setScaleType(ImageView.ScaleType.FIT_XY);
                            imagename2 = upImageBean.data.get(0).filename;
                            Glide.with(WanShanZiliao_QiyeActivity.this)
                                    .load(ConStans.BaseUrl_Test_url + upImageBean.data.get(0).filename)
                                    .into(mInstallButton2);
                            tv_shanChu2.setVisibility(View.VISIBLE);
                            Log.e(",更新", "22");
                            break;
                        case 3:
                            mInstallButton3.setScaleType(ImageView.ScaleType.FIT_XY);
                            imagename3 = upImageBean.data.get(0).filename;
                            Glide.with(WanShanZiliao_QiyeActivity.this)
                                    .load(ConStans.BaseUrl_Test_url + upImageBean.data.get(0).filename)
                                    .into(mInstallButton3);
                            tv_shanChu3.setVisibility(View.VISIBLE);
                            Log.e(",更新", "33");
                            break;
                    }
                } else {
                    // A reply without filenames is a refused upload: its msg is shown and no slot
                    // is filled.
                    StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                    ShowToast.showToast(statusBean != null && statusBean.msg != null ? statusBean.msg : "图片上传失败");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("area", Setting.getFuwuArea() + Setting.getTemp());
        // Shows the service area and type held in Setting, in the dan_bloack color, but only when
        // Setting.getTemp() is non-zero; otherwise the rows keep their current text.
        if (!TextUtils.isEmpty(Setting.getFuwuArea()) && Setting.getTemp() != 0) {
            mInstallFuwuarea.setTextColor(ContextCompat.getColor(this, R.color.dan_bloack));
            mInstallFuwuarea.setText(Setting.getFuwuArea());
        }
        if (!TextUtils.isEmpty(Setting.getFuwuLeixing()) && Setting.getTemp() != 0) {
            mInstallFuwu.setTextColor(ContextCompat.getColor(this, R.color.dan_bloack));
            mInstallFuwu.setText(Setting.getFuwuLeixing());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared Setting values, so the next form starts without earlier service
        // choices.
        Setting.setTemp(0);
        Setting.setFuwuArea("");
        Setting.setFuwuLeixing("");
    }

    /**
     * Builds the single-level scale picker with a custom layout; its finish, add and cancel views
     * are wired by hand below.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Before the scales arrive the list is empty and a confirm picks nothing.
                if (options1 < cardItem.size()) {
                    String tx = cardItem.get(options1);
                    mInstallGuimo.setText(tx);
                }
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView tvAdd = v.findViewById(R.id.tv_add);
                        TextView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current choice to onOptionsSelect before
                                // the picker closes.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Re-applies cardItem, which may have been empty when first set
                                // because getGuiMoData had not returned yet.
                                pvCustomOptions.setPicker(cardItem);//添加数据源
                            }
                        });
                    }
                })
                .isDialog(false)
                .build();
        // Usually empty at this point, because getGuiMoData's reply arrives asynchronously.
        pvCustomOptions.setPicker(cardItem);//一级选择器
    }

    private void getCardData() {
        for (int i = 0; i < 5; i++) {
            cardItem.add(i + "10-20");
        }

    }

    /**
     * Builds a new three-level region picker on each call from the lists that initJsonData filled;
     * it is called only after isLoaded is true.
     */
    private void ShowPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                x = options1;
                y = options2;
                z = options3;
                // When a province has the same name as its city, the name is written once.
                // Province X with city X and district Y gives "XY", while province P, city Q and
                // district R gives "PQR".
                if (options1Items.get(options1).getV().equals(options2Items.get(options1).get(options2))) {
                    tx = options2Items.get(options1).get(options2)
                            + options3Items.get(options1).get(options2).get(options3);
                } else {
                    tx = options1Items.get(options1).getV()
                            + options2Items.get(options1).get(options2)
                            + options3Items.get(options1).get(options2).get(options3);
                }

                mInstallArea.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();

        pvOptions.setPicker(datas, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Runs on the parse thread: reads city.json, converts it, builds the three parallel lists and
     * then reports success to mHandler.
     */
    private void initJsonData() {//解析数据

        JsonData = new GetJsonDataUtil().getJson(this, "city.json");//获取assets目录下的json文件数据
        Log.e("jsonsld", JsonData);
        jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */


        datas = new ArrayList<>();
        options1Items = jsonBean;
        // First level: province names in file order.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            datas.add(jsonBean.get(i).getV());
        }

        // For each province, builds one city list and, per city, one district list, so every level
        // lines up by index with the one above.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getN().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getN().get(c).getV().toString();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getN().get(c).getN() == null
                        || jsonBean.get(i).getN().get(c).getN().size() == 0) {
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getN().get(c).getN().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getN().get(c).getN().get(d).getV().toString();

                        City_AreaList.add(AreaName.toString());//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);

        }
        // Posting the message instead of setting isLoaded here moves the flag change onto the main
        // thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Converts each element of the top-level JSON array into a MyCityBean with Gson. On any error
     * it sends MSG_LOAD_FAILED and returns the entries converted before the error, which is an
     * empty list if the array itself could not be read.
     */
    public ArrayList<MyCityBean> parseData(String result) {//Gson 解析
        ArrayList<MyCityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                MyCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), MyCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


}
