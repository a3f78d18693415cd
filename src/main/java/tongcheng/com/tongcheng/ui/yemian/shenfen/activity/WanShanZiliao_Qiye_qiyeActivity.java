/*
 * Screen where a company enters its profile: name, region, street address, phone, remark and up to
 * three licence photos. On creation a background thread parses a city JSON asset into three
 * parallel province, city and district lists, and reports back through a Handler that sets
 * isLoaded before the region picker may open. Each photo slot records its number in temp before
 * the photo pop-up opens. The picked image returns through onActivityResult to UpImage, which
 * stores the server filename in imagename1 to imagename3. The next button checks every field,
 * saves the values in Setting and moves on to InstallUpLoadPic.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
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

/**
 * Field values are read only when the next button is pressed or UpInfo runs, so the EditTexts are
 * the single source of the form's text.
 */
public class WanShanZiliao_Qiye_qiyeActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.install_name)
    EditText mInstallName;
    @Bind(R.id.install_area)
    TextView mInstallArea;
    @Bind(R.id.wanshan_addaddress)
    LinearLayout mWanshanAddaddress;
    @Bind(R.id.install_xiangxiarea)
    EditText mInstallXiangxiarea;
    @Bind(R.id.textView)
    TextView mTextView;
    @Bind(R.id.install_phone)
    EditText mInstallPhone;
    @Bind(R.id.wanshan_qiye_lllast)
    LinearLayout mWanshanQiyeLllast;
    @Bind(R.id.install_beizhu)
    EditText mInstallBeizhu;
    @Bind(R.id.install_ll1)
    LinearLayout mInstallLl1;
    @Bind(R.id.install_next)
    Button mInstallNext;
    @Bind(R.id.install_button1)
    ImageButton mInstallButton1;
    @Bind(R.id.install_button2)
    ImageButton mInstallButton2;
    @Bind(R.id.install_button3)
    ImageButton mInstallButton3;
    @Bind(R.id.tv_shanChu1)
    TextView tv_shanChu1;
    @Bind(R.id.tv_shanChu2)
    TextView tv_shanChu2;
    @Bind(R.id.tv_shanChu3)
    TextView tv_shanChu3;


    /**
     * Indices of the last province, city and district chosen in the picker; they stay at -1 until
     * the first choice is made.
     */
    int x = -1;
    int y = -1;
    int z = -1;
    /**
     * The most recent picker result; it is kept only to be handed to UpImage.
     */
    private List<LocalMedia> selectList;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Parser thread for the city data. Once it is set, neither initCreate nor MSG_LOAD_DATA will
     * start another one.
     */
    private Thread thread;
    /**
     * Written only on the main thread by the MSG_LOAD_SUCCESS handler, and read by the region
     * click listener to decide if the picker may open.
     */
    private boolean isLoaded = false;
    /**
     * Province beans as parsed, indexed by province.
     */
    private ArrayList<MyCityBean> options1Items = new ArrayList<>();
    /**
     * City names for each province, same index as options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    /**
     * District names indexed by province and then city. A city with no districts holds one empty
     * string, so every index the picker can return exists.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * Province display names, in the same order as options1Items; used as the picker's first
     * column.
     */
    ArrayList<String> datas;
    String JsonData;
    ArrayList<MyCityBean> jsonBean;
    String tx;
    /**
     * Slot number 1, 2 or 3 of the photo button whose pop-up was opened last. It routes the next
     * upload result to that slot and is 0 until any slot is tapped.
     */
    int temp = 0;
    /**
     * Server filenames of the uploaded licence photos. An empty string means the slot is empty,
     * and a tap on that slot then opens the photo pop-up instead of the preview.
     */
    String imagename1 = "";
    String imagename2 = "";
    String imagename3 = "";

    @Override
    public Integer initResid() {
        return R.layout.activity_wan_shan_ziliao__qiye_qiye;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        if (thread == null) {  //如果已创建就不再重新创建子线程了
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 子线程中解析省市区数据
                    initJsonData();
                }
            });
            thread.start();
        }
        // mBg was filled during binding, so it can be used here.
        settitlebar(mBg);
        mTitle.setText("完善资料");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mWanshanAddaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While parsing is still running, a tap only posts MSG_LOAD_DATA and shows a wait
                // toast. That message starts a thread only when none exists.
                if (isLoaded) {
                    hintKbTwo();
                    ShowPickerView();
                } else {
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    Toast.makeText(WanShanZiliao_Qiye_qiyeActivity.this, "数据暂未解析成功，请等待", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_shanChu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting a photo clears its filename first, so the slot becomes tappable for a
                // new upload and is left out of the next-button check.
                imagename1 = "";
                Glide.with(WanShanZiliao_Qiye_qiyeActivity.this).load(imagename1).into(mInstallButton1);
                tv_shanChu1.setVisibility(View.GONE);
            }
        });
        tv_shanChu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagename2 = "";
                Glide.with(WanShanZiliao_Qiye_qiyeActivity.this).load(imagename2).into(mInstallButton2);
                tv_shanChu2.setVisibility(View.GONE);
            }
        });
        tv_shanChu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagename3 = "";
                Glide.with(WanShanZiliao_Qiye_qiyeActivity.this).load(imagename3).into(mInstallButton3);
                tv_shanChu3.setVisibility(View.GONE);
            }
        });
        mInstallButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One button has two roles: if the slot is empty it sets temp and opens the photo
                // pop-up, and if it holds a file it opens the full-size view.
                if (TextUtils.isEmpty(imagename1)) {
                    temp = 1;
                    PhotoPopWindow photoPopWindow = new PhotoPopWindow(WanShanZiliao_Qiye_qiyeActivity.this, WanShanZiliao_Qiye_qiyeActivity.this);
                    photoPopWindow.show(mBg);
                } else {
                    Intent mIntent = new Intent(WanShanZiliao_Qiye_qiyeActivity.this, ChaKanDaTuActivity.class);
                    // The stored value is only a filename, so the base URL is added to it to form
                    // the address for the viewer.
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
                    PhotoPopWindow photoPopWindow = new PhotoPopWindow(WanShanZiliao_Qiye_qiyeActivity.this, WanShanZiliao_Qiye_qiyeActivity.this);
                    photoPopWindow.show(mBg);
                } else {
                    Intent mIntent = new Intent(WanShanZiliao_Qiye_qiyeActivity.this, ChaKanDaTuActivity.class);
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
                    PhotoPopWindow photoPopWindow = new PhotoPopWindow(WanShanZiliao_Qiye_qiyeActivity.this, WanShanZiliao_Qiye_qiyeActivity.this);
                    photoPopWindow.show(mBg);
                } else {
                    Intent mIntent = new Intent(WanShanZiliao_Qiye_qiyeActivity.this, ChaKanDaTuActivity.class);
                    mIntent.putExtra("img_url", ConStans.BaseUrl_Test_url + imagename3);
                    startActivity(mIntent);
                }
            }
        });
        mInstallNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All inputs are trimmed, so a field that holds only spaces counts as empty.
                String name = mInstallName.getText().toString().trim();
                String area = mInstallArea.getText().toString().trim();
                String allarea = mInstallXiangxiarea.getText().toString().trim();
                String phone = mInstallPhone.getText().toString().trim();
                String beizhu = mInstallBeizhu.getText().toString().trim();
                // The checks run in form order and stop at the first empty field, so only one
                // toast appears per press.
                if (TextUtils.isEmpty(name)) {
                    ShowToast.showToast("公司名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    ShowToast.showToast("地区不能为空");
                    return;
                }
                if (TextUtils.isEmpty(allarea)) {
                    ShowToast.showToast("详细地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ShowToast.showToast("电话不能为空");
                    return;
                }
                if (TextUtils.isEmpty(beizhu)) {
                    ShowToast.showToast("备注不能为空");
                    return;
                }
                // At least one of the three photos is required, which also ensures the joined list
                // below is never empty.
                if (TextUtils.isEmpty(imagename1) && TextUtils.isEmpty(imagename2) && TextUtils.isEmpty(imagename3)) {
                    ShowToast.showToast("请上传一张营业执照照片");
                    return;
                }
                Setting.setUserName(name);
                Setting.setAddress(area);
                Setting.setAddress_detail(allarea);
                Setting.setLianXiDianHua(phone);
                Setting.setBeiZhu(beizhu);
                // Joins the filled slots in slot order, each followed by a comma. For example,
                // with slot 1 "a.jpg", slot 2 empty and slot 3 "c.jpg", sb becomes "a.jpg,c.jpg,".
                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(imagename1)) {
                    sb.append(imagename1 + ",");
                }
                if (!TextUtils.isEmpty(imagename2)) {
                    sb.append(imagename2 + ",");
                }
                if (!TextUtils.isEmpty(imagename3)) {
                    sb.append(imagename3 + ",");
                }
                String string = sb.toString();
                // Removes the final comma, giving "a.jpg,c.jpg" in the example. The photo check
                // above guarantees the string holds at least one character.
                Setting.setZhenShu(string.substring(0,string.length()-1));
                Intent intent = new Intent(WanShanZiliao_Qiye_qiyeActivity.this, InstallUpLoadPic.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    private void hintKbTwo() {
        // Hides the soft keyboard before the picker opens. It does nothing when the input service
        // is inactive or nothing has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 上传资料
     */
    private void UpInfo() {

        // Unlike the next button, this joins all three slots even when they are empty. For
        // example, slot 2 empty gives "a.jpg,,c.jpg,".
        StringBuffer sb = new StringBuffer();
        sb.append(imagename1 + ",");
        sb.append(imagename2 + ",");
        sb.append(imagename3 + ",");
        Log.e("login", sb.toString());
        MyRequest request = new MyRequest(ConStans.UpChangInfo_Url, RequestMethod.POST);
        request.add("type", Setting.getShenfen().intValue());
        request.add("phone", Setting.getPhone());
        request.add("user_name", mInstallName.getText().toString().trim());
        request.add("address", mInstallArea.getText().toString().trim());
        request.add("address_detail", mInstallXiangxiarea.getText().toString().trim());
        request.add("tel", mInstallPhone.getText().toString().trim());
        request.add("documents_features", sb.toString());
        request.add("remark", mInstallBeizhu.getText().toString().trim());
        // On a reply whose status is 1, the server's msg is shown and the deposit screen opens.
        // Any other status only shows the msg.
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("上传资料", json);
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean != null) {
                    if (statusBean.msg != null) {
                        ShowToast.showToast(statusBean.msg);
                    }
                    if (statusBean.status == 1) {
						 startactivity(WanShanZiliao_Qiye_qiyeActivity.this, BaoZhenJinActivity.class);
                    }
                }
            }
        });
    }

    /**
     * 显示地址条
     */
    private void ShowPickerView() {// 弹出选择器

        // The three indices passed to onOptionsSelect point into the same lists that initJsonData
        // built and setPicker received, so they can be used directly.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                x = options1;
                y = options2;
                z = options3;
                // When the province name equals the city name, the province is left out to avoid
                // repeating it. For example, province "P", city "P" and district "D" give "PD"
                // rather than "PPD", while city "C" gives "PCD".
                if (options1Items.get(options1).getV().equals(options2Items.get(options1).get(options2))) {
                    tx = options2Items.get(options1).get(options2) + options3Items.get(options1)
                            .get(options2).get(options3);
                } else {
                    tx = options1Items.get(options1).getV() + options2Items.get(options1).get(options2)
                            + options3Items.get(options1).get(options2).get(options3);
                }
                mInstallArea.setText(tx);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();


        // The picker reads the lists built on the parser thread. isLoaded makes sure this happens
        // only after that thread has finished filling them.
        pvOptions.setPicker(datas, options2Items, options3Items);//添加数据源
        pvOptions.show();

    }

    /**
     * Runs on the parser thread. It fills options1Items, datas, options2Items and options3Items in
     * step, and then posts MSG_LOAD_SUCCESS, so isLoaded is set only after all the lists are
     * complete.
     */
    private void initJsonData() {//解析数据
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        JsonData = getJsonDataUtil.getJson(this, "city.json");//获取assets目录下的json文件数据
        Log.e("jsonsld", JsonData);
        jsonBean = parseData(JsonData);//用Gson 转成实体
        datas = new ArrayList<>();

        /**
         * 添加省数据
         * */
        options1Items = jsonBean;
        // The first column is taken straight from the province beans, so datas.get(i) always
        // matches options1Items.get(i).
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            datas.add(jsonBean.get(i).getV());
        }

        /**
         * 添加城市数据
         * */
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // For each province this builds one city list and one list of district lists of the
            // same length, added at the same index i.
            for (int c = 0; c < jsonBean.get(i).getN().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getN().get(c).getV().toString();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果该城市无地区数据，则添加空字符串
                if (jsonBean.get(i).getN().get(c).getN() ==null||jsonBean.get(i).getN().get(c).getN().size()==0) {
                    // A single empty district keeps a district index of 0 valid for cities without
                    // districts; the chosen text then ends with the city name.
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getN().get(c).getN().size(); d++) {//遍历该城市的所有地区
                        String AreaName = jsonBean.get(i).getN().get(c).getN().get(d).getV().toString();
                        City_AreaList.add(AreaName.toString());//添加该城市的地区
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             * */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             * */
            options3Items.add(Province_AreaList);
        }
        // Posts success even after parseData has reported a failure. The lists then hold only the
        // provinces that were parsed.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses the top-level JSON array one element at a time into MyCityBean. On any exception it
     * posts MSG_LOAD_FAILED and returns the beans parsed so far, which is an empty list if the
     * text was not a valid array.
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
            // The handler turns this into a toast on the main thread, because a toast cannot be
            // shown from the parser thread.
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    /**
     * Moves the parser thread's results onto the main thread, where isLoaded and the toasts are
     * handled.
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
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Until this flag is set, region taps lead back to MSG_LOAD_DATA and not to
                    // the picker.
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(WanShanZiliao_Qiye_qiyeActivity.this, "省市区数据损坏，请重新下载应用", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful image-selection result is handled; a cancelled or other request leaves
        // the slots unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:// 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    UpImage(selectList);
                    break;
            }
        }
    }

    /**
     * 图片上传
     *
     * @param selectList
     */
    private void UpImage(List<LocalMedia> selectList) {
        // Sends the count in num and each file as image1, image2 and so on, in selection order.
        MyRequest request = new MyRequest(ConStans.UpImage_Url, RequestMethod.POST);
        request.add("code", "image");
        request.add("num", selectList.size());
        Log.e("size", selectList.size() + "");
        for (int i = 0; i < selectList.size(); i++) {
            boolean isCompressed = selectList.get(i).isCompressed();
            if (isCompressed) {
                // A compressed copy is preferred when the selector made one; otherwise the
                // original path is sent.
                request.add("image" + (i + 1), new FileBinary(new File(selectList.get(i).getCompressPath())));
            } else {
                request.add("image" + (i + 1), new FileBinary(new File(selectList.get(i).getPath())));
            }
        }
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                UpImageBean upImageBean = GsonUtil.GsonToBean(json, UpImageBean.class);
                if (upImageBean != null && upImageBean.data != null && !upImageBean.data.isEmpty()) {
                    // Only the first filename returned is used, and it goes to the slot named by
                    // temp. If temp is not 1, 2 or 3, no slot changes.
                    switch (temp) {
                        case 1:
                            mInstallButton1.setScaleType(ImageView.ScaleType.FIT_XY);
                            // Storing the filename makes the button open the preview on its next
                            // tap and makes this slot count for the next button; the delete label
                            // is shown at the same time.
                            imagename1 = upImageBean.data.get(0).filename;
                            Glide.with(WanShanZiliao_Qiye_qiyeActivity.this).load(ConStans.BaseUrl_Test_url + upImageBean.data.get(0).filename).into(mInstallButton1);
                            tv_shanChu1.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            mInstallButton2.setScaleType(ImageView.ScaleType.FIT_XY);
                            imagename2 = upImageBean.data.get(0).filename;
                            Glide.with(WanShanZiliao_Qiye_qiyeActivity.this).load(ConStans.BaseUrl_Test_url + upImageBean.data.get(0).filename).into(mInstallButton2);
                            tv_shanChu2.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            mInstallButton3.setScaleType(ImageView.ScaleType.FIT_XY);
                            imagename3 = upImageBean.data.get(0).filename;
                            Glide.with(WanShanZiliao_Qiye_qiyeActivity.this).load(ConStans.BaseUrl_Test_url + upImageBean.data.get(0).filename).into(mInstallButton3);
                            tv_shanChu3.setVisibility(View.VISIBLE);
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
}
