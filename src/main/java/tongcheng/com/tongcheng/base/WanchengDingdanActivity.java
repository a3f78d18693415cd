/*
 * Lets a worker add photos taken after construction, uploads them in one multipart request and
 * then reports the order as finished using the file names the server returns. The OK button starts
 * UpImage; its success reply fills mSb with the names and calls UpShigongInfo, which reads mSb and
 * posts the order update. Photos chosen in the picker are added to filepath through
 * onActivityResult, and the adapter shows that list. submitStatus records the result of the last
 * finish request and decides whether the dialog's OK button closes the screen.
 */
package tongcheng.com.tongcheng.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.adapter.ShigongAdapter;
import tongcheng.com.tongcheng.bean.StatusBean;
import tongcheng.com.tongcheng.bean.UpImageBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.widght.MessageDialog;

/**
 *开始施工-完成订单
 */

public class WanchengDingdanActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.shigong_ll1)
    LinearLayout mShigongLl1;
    @Bind(R.id.shigong_ok)
    Button mShigongOk;
    /**
     * mType and mId come from the intent extras and are sent unchanged in the finish request.
     */
    private int mType;
    private int mId;
    private int mIs_bills;
    private List<LocalMedia> selectList;
    /**
     * Holds every photo picked so far; the adapter gets this list when it is built and is
     * refreshed after each addition.
     */
    private List<LocalMedia> filepath = new ArrayList<>();
    private ShigongAdapter mShigongAdapter;
    @Bind(R.id.shigong_title)
    TextView mShigongTitle;
    @Bind(R.id.shigong_rc)
    RecyclerView mShigongRc;
    @Bind(R.id.shigong_check)
    CheckBox mShigongCheck;
    private String mScene_pic="";
    private MessageDialog mMessageDialog;
    /**
     * Built anew by each UpImage call and filled in its success reply, so UpShigongInfo may only
     * run after that reply has arrived.
     */
    private StringBuffer mSb;
    /**
     * Stays 0 until a finish request returns status 1, and then remains 1 for the life of the
     * screen.
     */
    int submitStatus=0;

    @Override
    public Integer initResid() {
        return R.layout.activity_start_shigong_hou;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // Tapping OK on the success dialog also finishes the order detail screen, if one is
        // recorded in its static instance, and then closes this screen. After a failure OK only
        // closes the dialog, so the user can submit again.
        mMessageDialog = new MessageDialog(this);
        mMessageDialog.setOkClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMessageDialog.dismiss();
                if (submitStatus != 1) return;
                if (AllOrderDetialActivity.xiangInstance!=null){
                    AllOrderDetialActivity.xiangInstance.finish();
                }
                finish();
            }
        });
        // Each extra falls back to -1 when the caller did not supply it.
        mType = getIntent().getIntExtra("type", -1);
        mId = getIntent().getIntExtra("id", -1);
        mIs_bills = getIntent().getIntExtra("is_bills", -1);

        settitlebar(mBg);
        mTitle.setText("完成施工");
        mShigongTitle.setText("拍摄施工后照片");

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The photo grid shows four items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mShigongRc.setLayoutManager(gridLayoutManager);
        mShigongAdapter = new ShigongAdapter(filepath, this, this, mBg);
        mShigongRc.setAdapter(mShigongAdapter);

        /**
         * 提交
         */

        mShigongOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no photos a toast is shown and no request is sent.
                if (filepath.size() == 0) {
                    ShowToast.showToast("请上传施工图片");
                } else {
                    UpImage(filepath);
                }
            }
        });
    }

    /**
     * 完成施工
     */
    private void UpShigongInfo() {
        // The value is the comma-joined file name list from the upload reply, e.g. names a.jpg and
        // b.jpg give "a.jpg,b.jpg," including the trailing comma.
        mScene_pic=mSb.toString();
        MyRequest request = new MyRequest(ConStans.OrderDetialButton_Url, RequestMethod.POST);
        request.add("type", mType);
        request.add("id", mId);
        request.add("scene_end_pic",mScene_pic);
        // The order update goes to the order button endpoint as a POST with request code 1.
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean!=null){
                    // A status of 1 means success and sets submitStatus to 1. Any other status shows the
                    // server message. An unparsable reply shows nothing.
                    if (statusBean.status==1){
                        submitStatus=1;
                        mMessageDialog.setTitle("提交成功").setMessage("请移至订单中心查看订单进度").setIcon(R.mipmap.tijiao).showit();
                    }else{
                        mMessageDialog.setTitle("提交失败").setMessage(""+statusBean.msg).setIcon(R.mipmap.quxiao).showit();
                    }
                }
            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    //视频/图片选择回调
                    this.selectList = PictureSelector.obtainMultipleResult(data);
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // New picks are added to the earlier ones, so picking 2 photos and then 3
                    // gives 5 photos to upload.
                    filepath.addAll(selectList);
                    mShigongAdapter.notifyDataSetChanged();
                    break;

            }
        }
    }

    /**
     * 上传图片
     *
     * @param selectList
     */
    private void UpImage(List<LocalMedia> selectList) {
        // The form carries code "image", the photo count in num, and one file per photo in fields
        // image1 through imageN.
        Request<String> request = NoHttp.createStringRequest(ConStans.UpImage_Url, RequestMethod.POST);
        request.add("code", "image");
        request.add("num", selectList.size());
        Log.e("size", "" + selectList.size());
        for (int i = 0; i < selectList.size(); i++) {
            // The compressed file is sent when the picker made one, otherwise the original path.
            if (selectList.get(i).isCompressed()) {
                request.add("image" + (i + 1), new FileBinary(new File(selectList.get(i).getCompressPath())));
            } else {
                request.add("image" + (i + 1), new FileBinary(new File(selectList.get(i).getPath())));
            }
        }
        mSb = new StringBuffer();
        // Each upload uses a new request queue with request code 123.
        NoHttp.newRequestQueue().add(123, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
                // A progress dialog shows while the upload runs.
                showDialog();
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                UpImageBean upImageBean = GsonUtil.GsonToBean(response.get(), UpImageBean.class);
                if (upImageBean != null) {
                    List<UpImageBean.DataBean> data = upImageBean.data;
                    // The finish request is sent only when the reply has a data list. An empty
                    // list still sends it, with an empty scene_end_pic. A reply without one shows
                    // the server's msg.
                    if (data != null) {
                        for (int i = 0; i < data.size(); i++) {
                            // Each name is followed by a comma, e.g. names x and y build "x,y,".
                            mSb.append(data.get(i).filename + ",");
                        }
                        UpShigongInfo();
                    } else {
                        mMessageDialog.setTitle("提交失败").setMessage("" + GsonUtil.GsonToBean(response.get(), StatusBean.class).msg).setIcon(R.mipmap.quxiao).showit();
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A network failure leaves submitStatus unchanged, so the dialog's OK button only
                // closes the dialog and the user can submit again.
                mMessageDialog.setTitle("提交失败").setMessage("联网失败").setIcon(R.mipmap.quxiao).showit();
            }

            @Override
            public void onFinish(int what) {
                // Runs after both success and failure, so the progress dialog is always removed.
                cancelDialog();
            }
        });
    }


}
