/*
 * Abstract fragment base that runs subclass hooks in a fixed order: onCreateView inflates the
 * layout id from setFragmentView, sets mContext, then calls FragmentCreate with the inflated view,
 * and every onStart calls FragmentStart. It also offers helpers to start an activity, to clear
 * title-bar padding on older Android versions and to open a share dialog.
 */
package tongcheng.com.tongcheng.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.share.OnekeyShare;

public abstract class BaseFragment extends Fragment {


    public Context mContext;
    private View mInflate;


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so it can be called several times during the fragment's lifetime.
        FragmentStart();
    }

    public abstract void FragmentStart();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflate = inflater.inflate(setFragmentView(), null);
        // Set before FragmentCreate so subclasses can use mContext there and in later callbacks.
        mContext = getContext();
        FragmentCreate(mInflate);
        return mInflate;
    }

    public abstract void FragmentCreate(View view);

    public abstract Integer setFragmentView();

    public void startactivity(Context context, Class<? extends BaseActivity> aclass) {
        Intent mIntent = new Intent(context, aclass);
        context.startActivity(mIntent);
    }

    public void settitlebar(View view) {
        // Below API 19 the padding is removed; on API 19 and up the view keeps the padding from
        // its layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            view.setPadding(0, 0, 0, 0);
        }
    }

    public void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle("丹舟同城");
        // titleUrl跳转链接
        oks.setTitleUrl(ConStans.BaseUrl_Test);
        // text是分享文本
        oks.setText("丹舟网络同城安装一站式服务");
        // imageUrl是图片的网络路径
        oks.setImageUrl("");
        oks.setUrl(ConStans.BaseUrl_Test);

        // 启动分享GUI
        oks.show(mContext);
    }
}
