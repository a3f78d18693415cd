/*
 * Shows a bottom popup list with two entries, gallery and camera, and passes the chosen entry to
 * the PictureSelector library, which opens an image picker whose result comes back to the host
 * with request code PictureConfig.CHOOSE_REQUEST. The host is either an Activity or a Fragment:
 * each constructor sets one and leaves the other null, and every host-dependent step checks
 * mActivity first and otherwise uses the fragment's activity. Both constructors build the popup in
 * init and then call initListener, which needs the popupWindow that init creates. Building the
 * popup dims the host window to half opacity, and any dismissal sets it back to full.
 * maxChooseNum, minChooseNum and single are public and are read only when a picker opens, so
 * callers can change them after construction.
 */
package tongcheng.com.tongcheng.widght;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import tongcheng.com.tongcheng.R;

/**
 * 弹出框的工具类
 */

public class PhotoPopWindow {private PopupWindow popupWindow;

    private Activity mActivity;
    private Fragment mFragment;
    /**
     * Used to inflate the layout, build the adapter and resolve the transparent colour; it is
     * separate from the host used for window dimming and for starting the picker.
     */
    private Context mContext;

    /**
     * Both pickers pass these to maxSelectNum and minSelectNum when they open, so a value set
     * before the user taps an entry takes effect.
     */
    public int maxChooseNum = 1;
    public int minChooseNum = 1;


    /**
     * 选择模式(单选还是多选)
     */
    public int single = 2;

    public PhotoPopWindow(Context mContext, Activity mActivity) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        init();
        initListener();
    }

    /**
     * Fragment variant: mActivity stays null, so dimming, restoring and the picker all go through
     * mFragment, and getActivity() must be non-null both when this object is built and when the
     * popup is dismissed.
     */
    public PhotoPopWindow(Context mContext, Fragment mFragment) {
        this.mContext = mContext;
        this.mFragment = mFragment;
        init();
        initListener();
    }

    //打开相册
    private void OpenXiangce(){
        PictureSelector pictureSelector ;
        // The fragment is used only when no activity was given, so the picker is started from
        // whichever host the constructor received.
        if(mActivity == null){
            pictureSelector = PictureSelector.create(mFragment);
        }else{
            pictureSelector = PictureSelector.create(mActivity);
        }
        // The gallery and camera chains both end with the same PictureConfig.CHOOSE_REQUEST code,
        // so the host's result handler cannot tell from the code alone which entry was tapped.
        pictureSelector.openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)//主题样式
                .maxSelectNum(maxChooseNum)// 最大图片选择数量 int
                .minSelectNum(minChooseNum)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(single)
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .compressGrade(4)//luban压缩档次
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressMode(1)//压缩模式
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .cropCompressQuality(90)// 裁剪压缩质量 int
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    //打开相机
    private void OpenXiangji(){
        PictureSelector pictureSelector ;
        if(mActivity == null){
            pictureSelector = PictureSelector.create(mFragment);
        }else{
            pictureSelector = PictureSelector.create(mActivity);
        }
        // Same settings as the gallery chain except previewImage(false).
        pictureSelector.openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)//主题样式
                .maxSelectNum(maxChooseNum)// 最大图片选择数量 int
                .minSelectNum(minChooseNum)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(single)
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .compressGrade(4)//luban压缩档次
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressMode(1)//压缩模式
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .cropCompressQuality(90)// 裁剪压缩质量 int
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    //弹框关闭时恢复背景亮度
    private void initListener() {
        // Fires on every dismissal, whether from the pop_dismiss view, an item tap or a touch
        // outside, and undoes the 0.5 alpha that init applied.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(mActivity != null){
                    WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
                    layoutParams.alpha = 1.0f;
                    mActivity.getWindow().setAttributes(layoutParams);
                }else{
                    WindowManager.LayoutParams layoutParams = mFragment.getActivity().getWindow().getAttributes();
                    layoutParams.alpha = 1.0f;
                    mFragment.getActivity().getWindow().setAttributes(layoutParams);
                }



            }
        });
    }

    /**
     * The order matters: the item listener maps position 0 to the gallery and every other position
     * to the camera.
     */
    private String[] data = {"相册","拍照"};
    //初始化
    private void init() {
        // Inflated with a null parent, so the root's own layout parameters are dropped and the
        // popup's MATCH_PARENT width and WRAP_CONTENT height apply instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.listview, null);
        ListView lv = (ListView) view.findViewById(R.id.pop_lv);
        RelativeLayout Rlv=(RelativeLayout)view.findViewById(R.id.pop_dismiss);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.text_item, R.id.text_photo, data);
        lv.setAdapter(adapter);
        // The final true makes the popup focusable; together with the background drawable set
        // below, this lets outside touches and the Back key dismiss it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);

        //背景色变暗
        if(mActivity != null){
            WindowManager.LayoutParams attributes = mActivity.getWindow().getAttributes();
            attributes.alpha = 0.5f;
            mActivity.getWindow().setAttributes(attributes);
        }else{
            WindowManager.LayoutParams attributes = mFragment.getActivity().getWindow().getAttributes();
            attributes.alpha = 0.5f;
            mFragment.getActivity().getWindow().setAttributes(attributes);
        }

        //需要设置一下此参数，点击外边可消失
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);

        //设置点击窗口外边窗口消失
        Rlv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Example: tapping 相册 (position 0) opens the gallery and 拍照 (position 1) opens the
                // camera; the popup is then dismissed, which also restores the host's brightness.
                if(position ==0){
                    OpenXiangce();
                }else {
                    OpenXiangji();
                }
                popupWindow.dismiss();
            }
        });

    }

    //显示弹框
    public void show(LinearLayout view){
        // The overload is chosen by the argument's declared type: a LinearLayout or a plain View
        // anchors at bottom centre, and a RelativeLayout at plain bottom; the view only supplies
        // the window to attach to.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //显示弹框
    public void show(View view){
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //显示弹框
    public void show(RelativeLayout view){
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private OnBackLitener onBackLitener;
    public interface OnBackLitener {
        void onBackClick(String content);
    }

    public void setOnItemClickLitener(OnBackLitener onBackLitener) {
        this.onBackLitener = onBackLitener;
    }
}
