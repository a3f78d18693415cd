/*
 * Portrait adapter: it differs from the base only in giving the grid four columns.
 */
package tongcheng.com.tongcheng.share;

import java.util.ArrayList;

/** 平台宫格竖屏: four cells a row. */
public class PlatformPageAdapterPort extends PlatformPageAdapter {

    public PlatformPageAdapterPort(PlatformPage page, ArrayList<Object> data) {
        super(page, data);
    }

    @Override
    protected int getColumnCount() {
        return 4;
    }
}
