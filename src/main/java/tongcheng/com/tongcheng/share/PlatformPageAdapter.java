/*
 * Backs the platform grid. Each cell is the inflated item layout used as a TextView, labelled with
 * a Chinese name for three known platform names and with the platform's own name otherwise. A tap
 * hands the platform back to the page. Subclasses only supply the column count.
 */
package tongcheng.com.tongcheng.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import cn.sharesdk.framework.Platform;
import tongcheng.com.tongcheng.R;

/**
 * The cells of the platform page, one per Platform, each showing the platform's name.
 */
public abstract class PlatformPageAdapter extends BaseAdapter {

    private final PlatformPage page;
    private final ArrayList<Object> data;

    public PlatformPageAdapter(PlatformPage page, ArrayList<Object> data) {
        this.page = page;
        this.data = data;
    }

    /**
     * Cells per row.
     */
    protected abstract int getColumnCount();

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_share_platform_item, parent, false);
        }
        // Items are stored as Object, so each one must be a Platform or this cast fails.
        final Platform platform = (Platform) data.get(position);
        ((TextView) convertView).setText(label(platform.getName()));
        // Reset on every bind, so a recycled cell taps through to its new platform and not its old
        // one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page.onPlatformClick(platform);
            }
        });
        return convertView;
    }

    /**
     * For example "Wechat" gives 微信, while a name not listed, such as "QQ", is shown unchanged.
     */
    private static String label(String name) {
        switch (name) {
            case "Wechat":
                return "微信";
            case "WechatMoments":
                return "朋友圈";
            case "SinaWeibo":
                return "新浪微博";
            default:
                return name;
        }
    }
}
