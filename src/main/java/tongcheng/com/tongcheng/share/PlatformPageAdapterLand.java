/*
 * Landscape adapter: it differs from the base only in giving the grid six columns.
 */
package tongcheng.com.tongcheng.share;

import java.util.ArrayList;

/** 平台宫格横屏: six cells a row. */
public class PlatformPageAdapterLand extends PlatformPageAdapter {

    public PlatformPageAdapterLand(PlatformPage page, ArrayList<Object> data) {
        super(page, data);
    }

    @Override
    protected int getColumnCount() {
        return 6;
    }
}
