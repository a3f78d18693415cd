/*
 * Shows a form for publishing an order, fills it from the user's saved draft or from an existing
 * order, and sends it to the server. On start a background thread parses a bundled
 * province/city/area list into three parallel lists, and a handler on the main thread then marks
 * them ready so the location picker can open. Pictures chosen in the gallery come back through
 * onActivityResult and are uploaded; the returned filenames join imaDatas, which the list adapter
 * shows. The back button saves the current fields as a draft and leaves, while the confirm button
 * checks the fields and publishes. shen, shi and qu carry the chosen location from the picker or
 * from loaded data into both requests.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.adapter.NewSldAdapter;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.base.main.MainActivity;
import tongcheng.com.tongcheng.bean.DingDanXiangQingBean;
import tongcheng.com.tongcheng.bean.ImasBean;
import tongcheng.com.tongcheng.bean.MyCityBean;
import tongcheng.com.tongcheng.bean.SaveBean;
import tongcheng.com.tongcheng.bean.StatusBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GetJsonDataUtil;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;

//发布订单
public class SendOrdersActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.sendorders_rc)
    RecyclerView mSendordersRc;
    @Bind(R.id.sendorders_ok)
    Button mSendordersOk;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.sendorders_yusuan)
    EditText mSendordersYusuan;
    @Bind(R.id.sendorders_dianpuname)
    EditText mSendordersDianpuname;
    @Bind(R.id.sendorders_dianpuphone)
    EditText mSendordersDianpuphone;
    @Bind(R.id.sendorders_dianpuarea)
    EditText mSendordersDianpuarea;
    @Bind(R.id.sendorders_name)
    EditText mSendordersName;
    @Bind(R.id.sendorders_phone)
    EditText mSendordersPhone;
    @Bind(R.id.sendorders_starttime)
    TextView mSendordersStarttime;
    @Bind(R.id.sendorders_endtime)
    TextView mSendordersEndtime;
    @Bind(R.id.sendorders_shigong)
    EditText mSendordersShigong;
    @Bind(R.id.sendorders_info)
    EditText mSendordersInfo;
    @Bind(R.id.sendorders_gaishu)
    EditText mSendordersGaishu;
    @Bind(R.id.sendorders_dianpushengshiqu)
    TextView mSendordersDianPuShengshiqu;

    /**
     * Pieces of the comma-joined scene_pic string from the last load; used only as the source of
     * the copy loop.
     */
    String []split;
    /**
     * The adapter object is kept on the class and replaced each time initCreate runs. It is given
     * imaDatas and is told to redraw after every change to that list.
     */
    public static NewSldAdapter mSendOrderAdapter;
    /**
     * Tells the time picker which date field to write: 1 for start, 2 for end. Each click handler
     * sets it before opening the picker, and the picker's callback reads it when a date is chosen.
     */
    int temp = 0;
    /**
     * Filenames of uploaded pictures in upload order. They are joined with a trailing comma to
     * form scene_pic.
     */
    ArrayList<String> imaDatas = new ArrayList<>();

    @Override
    public Integer initResid() {
        return R.layout.activity_send_orders;
    }
    //时间选择器
    public void showTimePicker(int temps) {
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The target field is chosen from the field temp, not from the temps argument;
                // both click handlers pass temp itself, so the two always agree.
                if (temp == 1) {
                    mSendordersStarttime.setTextColor(Color.BLACK);
                    mSendordersStarttime.setText(getTimes(date));
                } else if (temp == 2) {
                    mSendordersEndtime.setTextColor(Color.BLACK);
                    mSendordersEndtime.setText(getTimes(date));
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .build();
        // The picker opens on today's date. The setType flags above show only the year, month and
        // day columns, which matches the text produced by getTimes.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    private String getTimes(Date date) {
        // Month and day are zero-padded to two digits, so the text is always yyyy-MM-dd. That text
        // is sent as-is as expect_start_time or expect_end_time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Raw text of the bundled city file, the province names for the first picker column, and the
     * parsed provinces. All three are written by the parsing thread.
     */
    String JsonData;
    ArrayList<String> datas;
    ArrayList<MyCityBean> jsonBean;

    @Override
    public void initCreate(Bundle savedInstanceState) {

        // Parsing runs off the main thread. Its result is only used after MSG_LOAD_SUCCESS sets
        // isLoaded, so the picker never opens on half-built lists.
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
        settitlebar(mBg);
        mTitle.setText("发布订单");
        mTitle.setTextColor(Color.BLACK);
        mBg.setBackgroundColor(0xffffea00);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds scene_pic the same way as UpInfo does: each filename followed by a comma.
                StringBuffer sb = new StringBuffer();

                //保存草稿
                MyRequest request = new MyRequest(ConStans.SaveOrder_Url, RequestMethod.POST);
                // The draft is sent without any field checks, so empty fields are saved empty.
                // user_id and account_id both carry the logged-in id.
                request.add("user_id", Setting.getId().intValue());
                request.add("account_id", Setting.getId().intValue());
                request.add("order_type", Setting.getShenfen().intValue());
                request.add("price", mSendordersYusuan.getText().toString().trim());
                request.add("shop_name", mSendordersDianpuname.getText().toString().trim());
                request.add("shop_phone", mSendordersDianpuphone.getText().toString().trim());
                request.add("shop_address", mSendordersDianpuarea.getText().toString().trim());
                request.add("principal", mSendordersName.getText().toString().trim());
                request.add("phone", mSendordersPhone.getText().toString().trim());
                if (imaDatas.size() > 0) {
                    for (int i = 0; i < imaDatas.size(); i++) {
                        sb.append(imaDatas.get(i) + ",");
                    }
                }
                request.add("scene_pic", sb.toString());
                request.add("scene_comment", mSendordersInfo.getText().toString().trim());
                request.add("order_title", mSendordersGaishu.getText().toString().trim());
                request.add("work_num", mSendordersShigong.getText().toString().trim());
                request.add("expect_start_time", mSendordersStarttime.getText().toString().trim());
                request.add("expect_end_time", mSendordersEndtime.getText().toString().trim());
                request.add("shop_province", shen);
                request.add("shop_city", shi);
                request.add("shop_area", qu);
                Log.e("省市区", shen + shi + qu);
                // The request is only queued, and finish() below runs right away. As a result the
                // response is only logged, and a failed save is never shown to the user.
                CallServer.getInstance().addPost(SendOrdersActivity.this, request, 1, new OnCallBack() {
                    @Override
                    public void OnSuccess(int what, String json, Object ject) {
                        Log.e("顶顶顶顶顶顶顶顶顶顶", "OnSuccess: " + json);


                    }
                });

                SendOrdersActivity.this.finish();
            }
        });
        mSendordersDianPuShengshiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first so the picker is not covered by it. Until the
                // parsing thread has filled the lists, a tap only asks the user to wait.
                hintKbTwo();
                if (isLoaded) {
                    ShowPickerView();
                } else {
                    ShowToast.showToast("数据暂未解析成功，请等待");
                }
            }
        });

        mSendordersStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                temp = 1;
                showTimePicker(temp);

            }
        });

        mSendordersEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                temp = 2;
                showTimePicker(temp);
            }
        });

        mSendordersOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpInfo();
            }
        });

        // Created before the load requests below, so their callbacks can notify it once imaDatas
        // has been filled.
        mSendOrderAdapter = new NewSldAdapter(imaDatas, this, SendOrdersActivity.this, mBg);
        mSendordersRc.setAdapter(mSendOrderAdapter);

        // With no id extra, the screen resumes the user's saved draft. With an id it loads that
        // order for editing, and UpInfo later sends the same id back.
        if (getIntent().getStringExtra("id")==null) {
            MyRequest request = new MyRequest(ConStans.ChaXunOrder_Url);
            request.add("user_id", Setting.getId().intValue());
            CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
                @Override
                public void OnSuccess(int what, String json, Object ject) {
                    // Only a non-null bean fills the form; otherwise the fields keep their empty
                    // layout values.
                    SaveBean saveBean = GsonUtil.GsonToBean(json, SaveBean.class);
                    Log.e("查询", "OnSuccess: " + json);
                    if (saveBean != null) {

                        // String.split drops trailing empty strings, so "a,b," gives two entries.
                        // An empty scene_pic gives one empty entry, which is skipped.
                        split = saveBean.getData().getScene_pic().split(",");
                        for (int i = 0; i < split.length; i++) {
                            if (!split[i].isEmpty()) imaDatas.add(split[i]);
                        }

                        // Restoring these means that saving or publishing without reopening the
                        // picker still sends the loaded location.
                        shen = saveBean.getData().getShop_province();
                        shi = saveBean.getData().getShop_city();
                        qu = saveBean.getData().getShop_area();

                        mSendOrderAdapter.notifyDataSetChanged();
                        mSendordersGaishu.setText(saveBean.getData().getOrder_title());
                        mSendordersYusuan.setText("" + saveBean.getData().getPrice());
                        mSendordersDianpuname.setText(saveBean.getData().getShop_name());
                        mSendordersDianpuphone.setText("" + saveBean.getData().getShop_phone());
                        // The location field shows only city plus area, while the requests still
                        // send the province through shen.
                        mSendordersDianPuShengshiqu.setText(saveBean.getData().getShop_city() + saveBean.getData().getShop_area());
                        mSendordersDianpuarea.setText(saveBean.getData().getShop_address());
                        mSendordersName.setText(saveBean.getData().getPrincipal());
                        mSendordersPhone.setText("" + saveBean.getData().getPhone());

                        // Draft times are shown as stored, whereas the order-detail branch below
                        // uses the _format variants.
                        mSendordersStarttime.setText(saveBean.getData().getExpect_start_time());
                        mSendordersEndtime.setText(saveBean.getData().getExpect_end_time());

                        mSendordersShigong.setText("" + saveBean.getData().getWork_num());
                        mSendordersInfo.setText(saveBean.getData().getScene_comment());



                    }
                }
            });
        }else {
            // The order id is sent exactly as given in the extra, and the user id as a number.
            MyRequest request = new MyRequest(ConStans.OrderDetial_Url);
            request.add("id",getIntent().getStringExtra("id"));
            request.add("userid", Setting.getId().intValue());
            CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
                @Override
                public void OnSuccess(int what, String json, Object ject) {
                    Log.e("订单详情", "" + json);
                    DingDanXiangQingBean dingDanXiangQingBean = GsonUtil.GsonToBean(json, DingDanXiangQingBean.class);
                    if (dingDanXiangQingBean != null) {

                        // Same split as in the draft branch: trailing empty pieces are dropped and
                        // empty pieces are skipped.
                        split = dingDanXiangQingBean.getData().getScene_pic().split(",");
                        for (int i = 0; i < split.length; i++) {
                            if (!split[i].isEmpty()) imaDatas.add(split[i]);
                        }

                        shen = dingDanXiangQingBean.getData().getShop_province();
                        shi = dingDanXiangQingBean.getData().getShop_city();
                        qu = dingDanXiangQingBean.getData().getShop_area();

                        mSendOrderAdapter.notifyDataSetChanged();
                        mSendordersGaishu.setText(dingDanXiangQingBean.getData().getOrder_title());
                        mSendordersYusuan.setText("" + dingDanXiangQingBean.getData().getPrice());
                        mSendordersDianpuname.setText(dingDanXiangQingBean.getData().getShop_name());
                        mSendordersDianpuphone.setText("" + dingDanXiangQingBean.getData().getShop_phone());
                        mSendordersDianPuShengshiqu.setText(dingDanXiangQingBean.getData().getShop_city() + dingDanXiangQingBean.getData().getShop_area());
                        mSendordersDianpuarea.setText(dingDanXiangQingBean.getData().getShop_address());
                        mSendordersName.setText(dingDanXiangQingBean.getData().getPrincipal());
                        mSendordersPhone.setText("" + dingDanXiangQingBean.getData().getPhone());

                        mSendordersStarttime.setText(dingDanXiangQingBean.getData().getExpect_start_time_format());
                        mSendordersEndtime.setText(dingDanXiangQingBean.getData().getExpect_end_time_format());

                        mSendordersShigong.setText("" + dingDanXiangQingBean.getData().getWork_num());
                        mSendordersInfo.setText(dingDanXiangQingBean.getData().getScene_comment());



                    }

                }
            });
        }


    }

    private Thread thread;

    /**
     * Hides the soft keyboard only when the input method is active and a focused view with a
     * window token exists; otherwise it does nothing.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && SendOrdersActivity.this.getCurrentFocus() != null) {
            if (SendOrdersActivity.this.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(SendOrdersActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    //发布订单
    private void UpInfo() {
        StringBuffer sb = new StringBuffer();

        MyRequest request = new MyRequest(ConStans.SendOrder_Url, RequestMethod.POST);
        request.add("account_id", Setting.getId().intValue());
        request.add("order_type", Setting.getShenfen().intValue());
        request.add("price", mSendordersYusuan.getText().toString().trim());
        request.add("shop_name", mSendordersDianpuname.getText().toString().trim());
        request.add("shop_phone", mSendordersDianpuphone.getText().toString().trim());
        request.add("shop_address", mSendordersDianpuarea.getText().toString().trim());
        request.add("principal", mSendordersName.getText().toString().trim());
        request.add("phone", mSendordersPhone.getText().toString().trim());
        // An order opened from the list to edit is sent with its id, so it is changed, not published again.
        if (getIntent().getStringExtra("id") != null) {
            request.add("id", getIntent().getStringExtra("id"));
        }
        // Example: imaDatas holding a.jpg and b.jpg gives "a.jpg,b.jpg," with a trailing comma,
        // and no pictures gives an empty string.
        if (imaDatas.size() > 0) {
            for (int i = 0; i < imaDatas.size(); i++) {
                sb.append(imaDatas.get(i) + ",");
            }
        }
        // All eleven text fields must be non-empty after trimming. Pictures and the picked
        // location are not checked, so shen, shi and qu may still be empty strings when sent. If
        // any field is empty, nothing is sent and a toast asks the user to complete the form.
        if (!TextUtils.isEmpty(mSendordersYusuan.getText().toString().trim()) &&
                !TextUtils.isEmpty(mSendordersDianpuname.getText().toString().trim()) &&
                !TextUtils.isEmpty(mSendordersDianpuphone.getText().toString().trim()) &&
                !TextUtils.isEmpty(mSendordersDianpuarea.getText().toString().trim()) &&
                !TextUtils.isEmpty(mSendordersName.getText().toString().trim()) &&
                !TextUtils.isEmpty(mSendordersPhone.getText().toString().trim()) &&
                !TextUtils.isEmpty(mSendordersInfo.getText().toString().trim()) &&
                !TextUtils.isEmpty(mSendordersGaishu.getText().toString().trim()) &&
                !TextUtils.isEmpty(mSendordersShigong.getText().toString().trim()) &&
                !TextUtils.isEmpty(mSendordersStarttime.getText().toString().trim()) &&
                !TextUtils.isEmpty(mSendordersEndtime.getText().toString().trim())) {
            // These parameters are added only after the check passes. The ones added above are
            // discarded together with the request if the check fails.
            request.add("scene_pic", sb.toString());
            request.add("scene_comment", mSendordersInfo.getText().toString().trim());
            request.add("order_title", mSendordersGaishu.getText().toString().trim());
            request.add("work_num", mSendordersShigong.getText().toString().trim());
            request.add("expect_start_time", mSendordersStarttime.getText().toString().trim());
            request.add("expect_end_time", mSendordersEndtime.getText().toString().trim());
            request.add("shop_province", shen);
            request.add("shop_city", shi);
            request.add("shop_area", qu);
            Log.e("省市区", shen + shi + qu);
            CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
                @Override
                public void OnSuccess(int what, String json, Object ject) {
                    // Any message in a parsed reply is shown. Only status 1 counts as success and
                    // moves to the main screen; any other status keeps the form open so it can be
                    // corrected.
                    StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                    if (statusBean!=null){
                        if (statusBean.msg!=null){
                            ShowToast.showToast(statusBean.msg);
                        }
                        if (statusBean.status==1){
                            //跳转主界面
                            startactivity(SendOrdersActivity.this,MainActivity.class);
                            SendOrdersActivity.this.finish();
                        }
                    }
                }
            });
        } else {
            ShowToast.showToast("请资料填写完善");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picture picker triggers an upload. Cancelled picks and
        // other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://相册
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    UpImage(selectList);
                    break;
            }
        }
    }

    /**
     * Sends all picked files in one POST. num carries the count, and the files go under image1,
     * image2 and so on in pick order. The compressed copy is used when the picker made one;
     * otherwise the original path is used.
     */
    private void UpImage(List<LocalMedia> selectList) {
        MyRequest request = new MyRequest(ConStans.UpImage_Url, RequestMethod.POST);
        request.add("code", "image");
        request.add("num", selectList.size());
        Log.e("size", "" + selectList.size());
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).isCompressed()) {
                request.add("image" + (i + 1), new FileBinary(new File(selectList.get(i).getCompressPath())));
            } else {
                request.add("image" + (i + 1), new FileBinary(new File(selectList.get(i).getPath())));
            }
        }
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("ddddddddddddddd", "OnSuccess: " + json);
                ImasBean imagSuccess = GsonUtil.GsonToBean(json, ImasBean.class);
                // A reply without data counts as a failed upload and leaves imaDatas unchanged.
                if (imagSuccess == null || imagSuccess.getData() == null) {
                    ShowToast.showToast("上传失败");
                    return;
                }
                List<ImasBean.DataBean> data = imagSuccess.getData();
                // Returned filenames are appended after the existing ones, so repeated picks add
                // up. This list later becomes scene_pic.
                for (int i = 0; i < data.size(); i++) {
                    imaDatas.add(data.get(i).getFilename());
                }
                mSendOrderAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until this bind call completes.
        ButterKnife.bind(this);
    }

    /**
     * The location chosen in the picker or loaded from the server. tx is the text shown, while
     * shen, shi and qu are sent as shop_province, shop_city and shop_area. They start empty, so a
     * request made before any choice sends empty strings rather than null.
     */
    String tx;
    String shen = "";
    String shi = "";
    String qu = "";

    /**
     * Indexes of the last choice in each picker column; -1 means no choice has been made yet.
     */
    int x = -1;
    int y = -1;
    int z = -1;

    /**
     * Opens a three-column province/city/area picker. It is reached only after isLoaded is true,
     * and writes the choice into tx, shen, shi and qu and into the location field.
     */
    private void ShowPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 返回的分别是三个级别的选中位置

                x = options1;
                y = options2;
                z = options3;
                // When a province's name equals its chosen city's name, the province is not
                // repeated in the text. Example: province A with city A and area B shows AB rather
                // than AAB, and shen and shi both become A.
                if (options1Items.get(options1).getV().equals(options2Items.get(options1).get(options2))) {
                    tx = options2Items.get(options1).get(options2) + options3Items.get(options1).get(options2).get(options3);
                    shen = options2Items.get(options1).get(options2);
                    shi = options2Items.get(options1).get(options2);
                    qu = options3Items.get(options1).get(options2).get(options3);

                } else {
                    // Otherwise the text is province, city and area joined with no separators, and
                    // each part is stored on its own.
                    tx = options1Items.get(options1).getV() + options2Items.get(options1).get(options2) + options3Items.get(options1).get(options2).get(options3);
                    shen = options1Items.get(options1).getV();
                    shi = options2Items.get(options1).get(options2);
                    qu = options3Items.get(options1).get(options2).get(options3);
                }

                // The text switches to the filled-in color only after a choice has been made.
                mSendordersDianPuShengshiqu.setTextColor(ContextCompat.getColor(SendOrdersActivity.this, R.color.dan_bloack));
                mSendordersDianPuShengshiqu.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();

        // The three columns must line up by index: datas, options2Items and options3Items at
        // position i all describe the same province. initJsonData builds all three from jsonBean
        // in the same order.
        pvOptions.setPicker(datas, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private boolean isLoaded = false;

    /**
     * Runs on the parsing thread. It reads city.json, turns it into MyCityBean objects, builds the
     * three picker columns in one order, and then posts MSG_LOAD_SUCCESS.
     */
    private void initJsonData() {//解析数据

        JsonData = new GetJsonDataUtil().getJson(SendOrdersActivity.this, "city.json");//获取assets目录下的json文件数据

        Log.e("jsonsld", JsonData);
        jsonBean = parseData(JsonData);//用Gson 转成实体

        datas = new ArrayList<>();
        // options1Items refers to the same list as jsonBean, so the picker callback reads province
        // names from the parsed objects while the picker itself shows datas.
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            datas.add(jsonBean.get(i).getV());
        }

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份

            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getN().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getN().get(c).getV().toString();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getN().get(c).getN() == null
                        || jsonBean.get(i).getN().get(c).getN().size() == 0) {
                    // Example: a city with no areas gets a third column holding one empty string,
                    // so choosing it adds nothing after the city name in the shown text.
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


        // Posted from the worker thread. isLoaded is then set in handleMessage on the handler's
        // thread, so the location field sees it only after all three lists are complete.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Second and third picker columns: cities per province, and areas per city per province. Both
     * are filled only by initJsonData.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<MyCityBean> options1Items = new ArrayList<>();
    /**
     * Created with the looper of the thread that constructs the activity, so messages from the
     * parsing thread are handled on that thread.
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
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    // Shown when parseData hits an exception while reading the bundled data.
                    Toast.makeText(SendOrdersActivity.this, "省市区数据损坏，请重新下载应用", Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };


    /**
     * Parses a JSON array text into one MyCityBean per element. On any exception it posts
     * MSG_LOAD_FAILED and returns the entries parsed so far; for example, a broken tenth element
     * leaves nine entries.
     */
    public ArrayList<MyCityBean> parseData(String result) {//Gson 解析

        ArrayList<MyCityBean> detail = new ArrayList<>();

        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each element is turned back into text and read by Gson, so the field names in
                // the file must match MyCityBean.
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
