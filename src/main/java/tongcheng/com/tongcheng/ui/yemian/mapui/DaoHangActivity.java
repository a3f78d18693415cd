/*
 * Shows a map screen with four radio buttons, a radio group and a back image, whose views are
 * injected through @Bind fields. Its work is forwarding each activity lifecycle step to the
 * MapView so the map's state follows the activity.
 */
package tongcheng.com.tongcheng.ui.yemian.mapui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.amap.api.maps.MapView;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;

public class DaoHangActivity extends BaseActivity{


    @Bind(R.id.daohang_rb1)
    RadioButton mDaohangRb1;
    @Bind(R.id.daohang_rb2)
    RadioButton mDaohangRb2;
    @Bind(R.id.daohang_rb3)
    RadioButton mDaohangRb3;
    @Bind(R.id.daohang_rb4)
    RadioButton mDaohangRb4;
    @Bind(R.id.daohang_rg)
    RadioGroup mDaohangRg;
    @Bind(R.id.daohang_map)
    MapView mDaohangMap;
    @Bind(R.id.daohang_back)
    ImageView mDaohangBack;

    @Override
    public Integer initResid() {
        return R.layout.activity_dao_hang;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // Needs mDaohangMap to be bound already; passing savedInstanceState lets the map restore
        // what onSaveInstanceState stored.
        mDaohangMap.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDaohangMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDaohangMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map writes into the same bundle the activity saves, which is the bundle initCreate
        // later hands back to it.
        mDaohangMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDaohangMap.onDestroy();
    }

}
