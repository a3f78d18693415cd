/*
 * Collects four images for a profile submission, uploading each one as soon as it is picked, then
 * posts the profile with the four filenames the server returned. Tapping one of the four image
 * buttons records its slot number in temp and shows a PhotoPopWindow. Picked media comes back
 * through onActivityResult, UpImage uploads the first item, and its callback stores the returned
 * filename in the matching Url field and loads a preview. The Next button submits only when all
 * four Url fields are non-empty, choosing QiYeUp, InstallUp or DailiUp from Setting.getShenfen().
 * Each submit reads the other profile fields from Setting, and on status 1 it opens
 * BaoZhenJinActivity.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.List;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.bean.StatusBean;
import tongcheng.com.tongcheng.bean.UpImageBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.widght.PhotoPopWindow;

/**
 * type: 用户类型1企业、2服务人员、3代理商
 * phone：电话号,
 * user_name：公司名字,
 * address：地区,
 * address_detail：详细地址,
 * scale：规模,
 * record：优秀背景
 * documents_features：特征
 * tel:联系方式,
 * idno：身份证,
 * suf_pic：上传图片,
 */
public class InstallUpLoadPic extends BaseActivity {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.installup_ll1)
    LinearLayout mInstallupLl1;
    @Bind(R.id.installup_next)
    Button mInstallupNext;
    @Bind(R.id.back_text)
    TextView mBackText;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.installup_pic1)
    ImageButton mInstallupPic1;
    @Bind(R.id.installup_pic2)
    ImageButton mInstallupPic2;
    @Bind(R.id.installup_pic3)
    ImageButton mInstallupPic3;
    @Bind(R.id.installup_pic4)
    ImageButton mInstallupPic4;
    /**
     * Holds the last list returned by the picker; UpImage uses only its first element.
     */
    private List<LocalMedia> selectList;
    /**
     * Holds the slot (1 to 4) of the image button tapped last; UpImage's callback reads it when
     * the reply arrives to choose which Url field and button get the image. It starts at 0, which
     * matches no case.
     */
    public int temp = 0;
    /**
     * Url1 to Url4 hold the server filenames for slots 1 to 4; an empty string marks a slot with
     * no uploaded image, which blocks submission.
     */
    String Url1 = "";
    String Url2 = "";
    String Url3 = "";
    String Url4 = "";
    String dianhua = "";

    @Override
    public Integer initResid() {
        return R.layout.activity_install_up_load_pic;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        mTitle.setText("上传图片");

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //提交资料，四张图片都上传后才可提交
        mInstallupNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty is true for null as well as for an empty string, so a slot
                // counts as filled only after UpImage's callback has stored a filename in it.
                if (!TextUtils.isEmpty(Url1) && !TextUtils.isEmpty(Url2) &&
                        !TextUtils.isEmpty(Url3) && !TextUtils.isEmpty(Url4)
                        ) {
                    // Values 2, 4 and 5 all go to InstallUp, 1 goes to QiYeUp and 3 goes to
                    // DailiUp; any other value sends nothing and shows no message.
                    int shenfen = Setting.getShenfen();
                    if (shenfen == 1) {
                        QiYeUp();
                    } else if (shenfen == 2) {
                        InstallUp();
                    } else if (shenfen == 3) {
                        DailiUp();
                    } else if (shenfen == 4) {
                        InstallUp();
                    } else if (shenfen == 5) {
                        InstallUp();
                    }
                } else {
                    ShowToast.showToast("请把图片上传完整");
                }

            }
        });
        mInstallupPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches set temp and reopen the popup. A filled slot is cleared first, so
                // from then until a new upload succeeds, Next reports the images as incomplete,
                // even if the pick is cancelled.
                if (TextUtils.isEmpty(Url1)) {
                    temp = 1;
                    PhotoPopWindow photoPopWindow = new PhotoPopWindow(InstallUpLoadPic.this, InstallUpLoadPic.this);
                    photoPopWindow.show(mBg);
                } else {
                    Url1 = "";
                    temp = 1;
                    PhotoPopWindow photoPopWindow = new PhotoPopWindow(InstallUpLoadPic.this, InstallUpLoadPic.this);
                    photoPopWindow.show(mBg);
                }
            }
        });
        mInstallupPic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works the same way as slot 1, but for Url2 and temp 2.
                if (TextUtils.isEmpty(Url2)) {
                    temp = 2;
                    PhotoPopWindow photoPopWindow = new PhotoPopWindow(InstallUpLoadPic.this, InstallUpLoadPic.this);
                    photoPopWindow.show(mBg);
                } else {
                    Url2 = "";
                    temp = 2;
                    PhotoPopWindow photoPopWindow = new PhotoPopWindow(InstallUpLoadPic.this, InstallUpLoadPic.this);
                    photoPopWindow.show(mBg);
                }
            }
        });
        mInstallupPic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works the same way as slot 1, but for Url3 and temp 3.
                if (TextUtils.isEmpty(Url3)) {
                    temp = 3;
                    PhotoPopWindow photoPopWindow = new PhotoPopWindow(InstallUpLoadPic.this, InstallUpLoadPic.this);
                    photoPopWindow.show(mBg);
                } else {
                    Url3 = "";
                    temp = 3;
                    PhotoPopWindow photoPopWindow = new PhotoPopWindow(InstallUpLoadPic.this, InstallUpLoadPic.this);
                    photoPopWindow.show(mBg);
                }
            }
        });
        mInstallupPic4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works the same way as slot 1, but for Url4 and temp 4.
                if (TextUtils.isEmpty(Url4)) {
                    temp = 4;
                    PhotoPopWindow photoPopWindow = new PhotoPopWindow(InstallUpLoadPic.this, InstallUpLoadPic.this);
                    photoPopWindow.show(mBg);
                } else {
                    Url4 = "";
                    temp = 4;
                    PhotoPopWindow photoPopWindow = new PhotoPopWindow(InstallUpLoadPic.this, InstallUpLoadPic.this);
                    photoPopWindow.show(mBg);
                }
            }
        });
    }

    //公司修改
    private void QiYeUp() {
        // Sends address and address_detail separately, plus documents_features and remark, to the
        // same UpChangInfo_Url that InstallUp and DailiUp post to.
        MyRequest request = new MyRequest(ConStans.UpChangInfo_Url, RequestMethod.POST);

        request.add("type", Setting.getShenfen());
        request.add("phone", Setting.getPhone());
        request.add("user_name", Setting.getUserName());
        request.add("address", Setting.getAddress());
        request.add("address_detail", Setting.getAddress_detail());
        request.add("tel", Setting.getLianXiDianHua());
        request.add("documents_features", Setting.getZhenShu());
        request.add("remark", Setting.getBeiZhu());
        // The slots are joined in order 1 to 4 with commas, so a.jpg, b.jpg, c.jpg and d.jpg
        // become "a.jpg,b.jpg,c.jpg,d.jpg"; the Next check has already ensured that none is empty.
        request.add("suf_pic", Url1 + "," + Url2 + "," + Url3 + "," + Url4);
        Log.e("企业照片", Setting.getZhenShu());
        CallServer.getInstance().addPost(this, request, 3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object tag) {
                // msg is shown whatever the status. Only status 1 resets Setting's temp to 0 and
                // moves on to BaoZhenJinActivity, so with any other status the user stays here and
                // can press Next again. If the reply parses to null, nothing is shown.
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean != null) {
                    if (statusBean.msg != null) {
                        ShowToast.showToast(statusBean.msg);
                    }
                    if (statusBean.status == 1) {
                        Setting.setTemp(0);
                        startactivity(InstallUpLoadPic.this, BaoZhenJinActivity.class);
                    }
                }
            }
        });
    }

    //服务人员修改
    private void InstallUp() {
        MyRequest request = new MyRequest(ConStans.UpChangInfo_Url, RequestMethod.POST);
        request.add("type", Setting.getShenfen());
        request.add("phone", Setting.getPhone());
        request.add("user_name", Setting.getUserName());
        // Only one value is sent under the key address: getAddress() for shenfen 2 and
        // getAddress_detail() for 4 or 5. onClick calls this method only for 2, 4 and 5, so
        // exactly one branch applies.
        int shenfen = Setting.getShenfen();
        if (shenfen == 2) {
            request.add("address", Setting.getAddress());
        } else if (shenfen == 5 || shenfen == 4) {
            request.add("address", Setting.getAddress_detail());
        }
        // Only this submit sends idno, and unlike QiYeUp and DailiUp it adds no address_detail
        // key.
        request.add("idno", Setting.getShenFenNo());
        request.add("tel", Setting.getLianXiDianHua());
        request.add("suf_pic", Url1 + "," + Url2 + "," + Url3 + "," + Url4);


        CallServer.getInstance().addPost(InstallUpLoadPic.this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object tag) {
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean != null) {
                    if (statusBean.msg != null) {
                        ShowToast.showToast(statusBean.msg);
                    }
                    if (statusBean.status == 1) {
                        Setting.setTemp(0);
                        startactivity(InstallUpLoadPic.this, BaoZhenJinActivity.class);
                    }
                }

            }
        });
    }

    //代理商修改
    private void DailiUp() {

        MyRequest request = new MyRequest(ConStans.UpChangInfo_Url, RequestMethod.POST);
        // Unlike the other two submits, this one adds scale and record and sends no tel.
        request.add("type", Setting.getShenfen());
        request.add("phone", Setting.getPhone());
        request.add("user_name", Setting.getUserName());
        request.add("address", Setting.getAddress());
        request.add("address_detail", Setting.getAddress_detail());
        request.add("scale", Setting.getGuiMo());
        request.add("record", Setting.getZiLi());
        request.add("documents_features", Setting.getZhenShu());
        request.add("suf_pic", Url1 + "," + Url2 + "," + Url3 + "," + Url4);
        Log.e("代理商照片", Setting.getZhenShu());

        CallServer.getInstance().addPost(InstallUpLoadPic.this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object tag) {
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                if (statusBean != null) {
                    if (statusBean.msg != null) {
                        ShowToast.showToast(statusBean.msg);
                    }
                    if (statusBean.status == 1) {
                        Setting.setTemp(0);
                        startactivity(InstallUpLoadPic.this, BaoZhenJinActivity.class);
                    }

                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, are ignored, and so are request
        // codes other than CHOOSE_REQUEST. The slot's Url stays as it was, which is empty if the
        // tap cleared it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    UpImage(selectList);
                    break;
            }
        }
    }


    //上传图片
    private void UpImage(List<LocalMedia> selectList) {
        // Expects a non-empty list. It reports num as the list size but attaches only the first
        // item as image1, using the compressed file when isCompressed() is true and the original
        // path otherwise.
        MyRequest request = new MyRequest(ConStans.UpImage_Url, RequestMethod.POST);
        request.add("code", "image");
        request.add("num", selectList.size());
        boolean isCompressed = selectList.get(0).isCompressed();
        if (isCompressed) {
            request.add("image1", new FileBinary(new File(selectList.get(0).getCompressPath())));
        } else {
            request.add("image1", new FileBinary(new File(selectList.get(0).getPath())));
        }
        // The target slot comes from temp as it stands when the reply arrives, not from a value
        // captured when the upload started.
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object tag) {

                final UpImageBean upImageBean = GsonUtil.GsonToBean(json, UpImageBean.class);

                // A slot is filled only when the reply parses to an UpImageBean with at least one
                // data entry, and only data.get(0) is used.
                if (upImageBean != null && upImageBean.data != null && !upImageBean.data.isEmpty()) {
                    // A temp outside 1 to 4, such as the initial 0, matches no case, so the
                    // returned filename is dropped and no slot changes.
                    switch (temp) {
                        case 1:
                            // The slot keeps the bare filename, while the preview loads from
                            // ConStans.BaseUrl_Test_url plus that filename.
                            Url1 = upImageBean.data.get(0).filename;
                            mInstallupPic1.setBackgroundColor(Color.TRANSPARENT);
                            Glide.with(InstallUpLoadPic.this).load(ConStans.BaseUrl_Test_url + upImageBean.data.get(0).filename).into(mInstallupPic1);
                            break;
                        case 2:
                            Url2 = upImageBean.data.get(0).filename;
                            mInstallupPic2.setBackgroundColor(Color.TRANSPARENT);
                            Glide.with(InstallUpLoadPic.this).load(ConStans.BaseUrl_Test_url + upImageBean.data.get(0).filename).into(mInstallupPic2);
                            break;
                        case 3:
                            Url3 = upImageBean.data.get(0).filename;
                            mInstallupPic3.setBackgroundColor(Color.TRANSPARENT);
                            Glide.with(InstallUpLoadPic.this).load(ConStans.BaseUrl_Test_url + upImageBean.data.get(0).filename).into(mInstallupPic3);
                            break;
                        case 4:
                            Url4 = upImageBean.data.get(0).filename;
                            mInstallupPic4.setBackgroundColor(Color.TRANSPARENT);
                            Glide.with(InstallUpLoadPic.this).load(ConStans.BaseUrl_Test_url + upImageBean.data.get(0).filename).into(mInstallupPic4);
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
