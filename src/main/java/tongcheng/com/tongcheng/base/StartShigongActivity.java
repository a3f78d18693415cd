/*
 * Screen where the user picks photos and submits them to start work on an order. Photos picked in
 * the gallery add to filepath, which the grid adapter shows. OK starts UpImage, which compresses
 * every photo with Luban on a worker thread and Base64-encodes each result into jsonArray.
 * myHandler counts the finished photos, and once all are done it uploads the array. The server
 * returns file names, which are then posted with the order's type, id and invoice flag. The result
 * appears in mMessageDialog, and submitStatus decides whether its OK button also leaves the
 * screen.
 */
package tongcheng.com.tongcheng.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.adapter.ShigongAdapter;
import tongcheng.com.tongcheng.bean.StatusBean;
import tongcheng.com.tongcheng.bean.UpImageBean;
import tongcheng.com.tongcheng.utils.CustomProgressDialog;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.MyUtils;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.widght.MessageDialog;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class StartShigongActivity extends BaseActivity {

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
    @Bind(R.id.shigong_rc)
    RecyclerView mShigongRc;
    /**
     * Read from the "type" intent extra, -1 if absent, and sent unchanged as "type" with the final
     * request.
     */
    private int mType;
    /**
     * Comma-joined server file names with a trailing comma, sent as "work_pic".
     */
    private String mScene_pic = "";
    /**
     * Order id from the "id" intent extra, -1 if absent, sent as "id".
     */
    private int mId;
    @Bind(R.id.shigong_check)
    CheckBox mShigongCheck;


    @Override
    public Integer initResid() {
        return R.layout.activity_start_shigong;
    }

    private ShigongAdapter mShigongAdapter;
    private MessageDialog mMessageDialog;
    private int mIs_bills;
    /*图片压缩用*/
    String bbs_image;
    /**
     * Overwritten on each pass of the worker loop, so it only ever holds the last photo queued.
     */
    File file;
    CustomProgressDialog waitingDialog;
    int imageCount;
    int compressedCount;
    /**
     * Replaced before each upload so that names from an earlier response are not appended again.
     */
    private StringBuffer mSb;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        mMessageDialog = new MessageDialog(this);
        mMessageDialog.setOkClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMessageDialog.dismiss();
                // After a failure OK only closes the dialog, so the user can submit again. After a
                // success it also closes the order detail screen if its static instance is set, so
                // going back does not land on that screen.
                if (submitStatus != 1) return;
                if (AllOrderDetialActivity.xiangInstance != null) {
                    AllOrderDetialActivity.xiangInstance.finish();
                }
                finish();
            }
        });
        mType = getIntent().getIntExtra("type", -1);
        mId = getIntent().getIntExtra("id", -1);
        // The checkbox is made visible here, and its checked state becomes "is_bills" as 1 or 0 on
        // submit.
        mShigongCheck.setVisibility(View.VISIBLE);
        settitlebar(mBg);
        mTitle.setText("开始施工");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Four photo thumbnails per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mShigongRc.setLayoutManager(gridLayoutManager);
        // The adapter gets the same filepath list this activity appends to, so
        // notifyDataSetChanged alone makes new picks show.
        mShigongAdapter = new ShigongAdapter(filepath, this, this, mBg);
        mShigongRc.setAdapter(mShigongAdapter);

        mShigongOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one photo is required; with none, only a toast appears and nothing is
                // sent.
                if (filepath.size() == 0) {
                    ShowToast.showToast("请上传施工图片");
                } else {
                    UpShigongInfo();
                }
            }
        });

    }

    /**
     * 提交信息
     */

    private void UpShigongInfo() {
        UpImage(filepath);
    }

    /**
     * 等待界面
     */
    @Override
    public void showDialog() {
        try {
            // The progress dialog is created once and reused, so repeated onStart callbacks show
            // the same dialog.
            if (waitingDialog == null) {
                waitingDialog = CustomProgressDialog.createDialog(this);
                waitingDialog.setMessage("正在加载..");
                waitingDialog.show();
            } else if (waitingDialog != null) {
                waitingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 等待界面取消
     */

    @Override
    public void cancelDialog() {
        try {
            // If cancel runs before any show, there is no dialog yet and the call does nothing.
            if (waitingDialog != null) {
                waitingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Photos selected for the current submission, in the order picked.
     */
    final ArrayList<LocalMedia> filepath = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK and leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //图片选择
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Picks append rather than replace: picking 3 photos and then 2 more leaves 5
                    // in the list.
                    filepath.addAll(selectList);
                    mShigongAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * 图片上传
     */

    private void UpImage(List<LocalMedia> list) {

        // imageCount images are expected and compressedCount counts those compressed. Both, and
        // jsonArray, are reset so a resubmit starts fresh.
        if (filepath.size() > 0) {
            // Called with filepath itself, so imageCount equals the number of photos the loop
            // below compresses.
            imageCount = list.size();
            // 重新提交时清空上一次的计数和压缩结果
            compressedCount = 0;
            jsonArray = new JSONArray();
            // The loop runs off the main thread. Results come back through myHandler, which counts
            // them on the main thread.
            new Thread() {
                @Override
                public void run() {
                    for (int i = 0; i < filepath.size(); i++) {
                        String originalPath = filepath.get(i).getPath();
                        file = new File(originalPath);
                        Luban.with(StartShigongActivity.this)
                                .load(file)
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                        showDialog();
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        cancelDialog();
                                        try {
                                            // Each entry gets the PNG data-URL prefix whatever the
                                            // source format. Entries are appended in the order
                                            // onSuccess runs, which need not match the order the
                                            // photos were picked.
                                            jsonArray.put("data:image/png;base64," + MyUtils.encodeBase64File(file.getPath()));
                                            // Only a success sends message 1. If compression fails
                                            // or encoding throws, the count stays short and no upload
                                            // starts for this attempt.
                                            myHandler.sendEmptyMessage(1);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        cancelDialog();
                                        // A failed photo only shows a toast and sends no message,
                                        // so the upload for this attempt never starts.
                                        ShowToast.showToast("图片有问题,请重新选择");

                                    }
                                }).launch();
                    }
                }

            }.start();

        }
    }

    /**
     * Stays 0 until the server answers with status 1. The dialog's OK handler reads it.
     */
    int submitStatus = 0;
    JSONObject object = new JSONObject();
    /**
     * Filled by the compression callbacks and replaced with an empty array at the start of each
     * submission.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * This handler is created while the activity is built, so handleMessage runs on the main
     * thread and the compressedCount++ updates never run concurrently.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // With 3 photos, messages raise the count to 1, 2 and 3. Only the third
                    // reaches imageCount and starts the upload.
                    compressedCount++;
                    // 全部图片压缩完成后再上传
                    if (imageCount == compressedCount) {
                        bbs_image = jsonArray.toString();
                        mSb = new StringBuffer();
                        // First request: it sends all encoded photos at once and expects a list of
                        // stored file names back.
                        final Request<String> imageRequest = NoHttp.createStringRequest(ConStans.NewUpOneImage_Url, RequestMethod.POST);
                        imageRequest.add("image", bbs_image);
                        NoHttp.newRequestQueue().add(13, imageRequest, new OnResponseListener<String >() {
                            @Override
                            public void onStart(int what) {
                                showDialog();
                            }

                            @Override
                            public void onSucceed(int what, Response<String > response) {
                                Log.e("图片1", response.get());
                                UpImageBean bean = GsonUtil.GsonToBean(response.get(), UpImageBean.class);
                                // If the response does not parse into a bean, nothing is shown,
                                // and onFinish still closes the waiting dialog.
                                if (bean != null) {
                                    List<UpImageBean.DataBean> data = bean.data;
                                    if (data != null) {
                                        for (int i = 0; i < data.size(); i++) {
                                            // For names a.jpg and b.jpg the result is
                                            // "a.jpg,b.jpg,", with a comma after each name.
                                            mSb.append(data.get(i).filename+",");
                                        }
                                        mScene_pic = mSb.toString();
                                        // The order request is sent only after the upload returns
                                        // a non-null data list, so the order never names photos
                                        // the server did not return.
                                        final Request<String > mRequest = NoHttp.createStringRequest(ConStans.OrderDetialButton_Url, RequestMethod.POST);
                                        mRequest.add("type", mType);
                                        mRequest.add("id", mId);
                                        mRequest.add("work_pic", mScene_pic);
                                       mRequest.add("is_bills",mShigongCheck.isChecked()?1:0);


                                        NoHttp.newRequestQueue().add(132, mRequest, new OnResponseListener<String>() {
                                            @Override
                                            public void onStart(int what) {
                                                showDialog();
                                            }

                                            @Override
                                            public void onSucceed(int what, Response<String> response) {
                                                Log.e("图片2", response.get());
                                                StatusBean statusBean = GsonUtil.GsonToBean(response.get(), StatusBean.class);
                                                if (statusBean != null) {
                                                    // Only status 1 counts as success and sets
                                                    // submitStatus, so the dialog's OK also closes this
                                                    // screen and the order detail screen.
                                                    if (statusBean.status==1){
                                                    submitStatus = 1;
                                                    mMessageDialog.setTitle("提交成功").setMessage("请移至订单中心查看订单进度").setIcon(R.mipmap.tijiao).showit();

                                                }else {
                                                        // Any other status shows the server's msg.
                                                        // submitStatus is left as it was, so after a first
                                                        // failure OK only closes the dialog.
                                                        mMessageDialog.setTitle("提交失败").setMessage("" + statusBean.msg).setIcon(R.mipmap.quxiao).showit();
                                                    }
                                                }
                                            }

                                            // A failed request shows the failure dialog. onFinish
                                            // still closes the waiting dialog.
                                            @Override
                                            public void onFailed(int what, Response<String> response) {
                                                mMessageDialog.setTitle("提交失败").setMessage("联网失败").setIcon(R.mipmap.quxiao).showit();
                                            }

                                            @Override
                                            public void onFinish(int what) {
                                               cancelDialog();


                                            }
                                        });

                                    } else {
                                        // With no data list, the same response is parsed again as
                                        // a StatusBean to show its msg.
                                        mMessageDialog.setTitle("提交失败").setMessage("" + GsonUtil.GsonToBean(response.get(), StatusBean.class).msg).setIcon(R.mipmap.quxiao).showit();
                                    }

                                }

                            }

                            @Override
                            public void onFailed(int what, Response<String> response) {
                                // Shown when the photo upload itself fails to reach the server;
                                // the order request is then never sent.
                                mMessageDialog.setTitle("提交失败").setMessage("联网失败").setIcon(R.mipmap.quxiao).showit();
                            }

                            @Override
                            public void onFinish(int what) {

                                // Runs after success or failure of the upload, closing the waiting
                                // dialog the request's onStart opened.
                                cancelDialog();
                            }
                        });


                    }
                    break;
            }
        }
    };

}
