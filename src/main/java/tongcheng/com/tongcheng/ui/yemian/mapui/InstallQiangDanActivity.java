/*
 * Shows a map with markers for orders (first tab) or agents (second tab) near the device, and
 * opens detail screens from the popup of a clicked marker. initCreate asks for permissions, starts
 * the map and an AMapLocationClient, then draws orders after a short delay. Each successful fix is
 * stored in aMapLocation, and its coordinates go to Setting, which the draw requests read as their
 * origin. The activity is also the map's LocationSource, keeping the listener the map gives it and
 * pushing fixes to it. markerKind picks the popup, optionsList is rebuilt by each draw response,
 * and shuaxin is the tab type that refresh redraws.
 */
package tongcheng.com.tongcheng.ui.yemian.mapui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.AllOrderDetialActivity;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.base.main.activity.DownloadService;
import tongcheng.com.tongcheng.bean.IsMessageBean;
import tongcheng.com.tongcheng.bean.MapDataBean;
import tongcheng.com.tongcheng.bean.MapDataBean_DailiShang;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.base.main.activity.MessageActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.InstallPersonCenter;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install.InstallOrderDetial;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.utils.VersionUtls;
import tongcheng.com.tongcheng.widght.MapTopPopWindow;
import tongcheng.com.tongcheng.widght.MapTopPopWindow_other;

/**
 * The map calls activate and deactivate on this object because initMap registers it with
 * setLocationSource, and fixes reach onLocationChanged because initLoc registers it with the
 * location client.
 */
public class InstallQiangDanActivity extends BaseActivity implements LocationSource, AMapLocationListener {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.kefu)
    ImageView mKefu;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.iqiangdan_rg)
    RadioGroup mIqiangdanRg;
    @Bind(R.id.iqiangdan_map)
    MapView mIqiangdanMap;
    @Bind(R.id.iqiangdan_dingwei)
    ImageView mIqiangdanDingwei;
    @Bind(R.id.iqiangdan_dingdan)
    ImageView mIqiangdanDingdan;
    @Bind(R.id.iqiangdan_rb1)
    RadioButton mIqiangdanRb1;
    @Bind(R.id.iqiangdan_rb2)
    RadioButton mIqiangdanRb2;
    @Bind(R.id.iv_shuaxin)
    ImageButton ivShuaxin;
    @Bind(R.id.tv_ismessage)
    TextView tvIsmessage;

    /**
     * Reassigned by every initMap call from the same MapView; all marker and camera calls go
     * through it.
     */
    private AMap aMap;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Rebuilt from nothing by each draw response; its order must match the data list, because
     * marker i is tied to data item i.
     */
    public ArrayList<MarkerOptions> optionsList = new ArrayList<>();
    /**
     * True until the first fix with error code 0 has centered the map, and never set back, so a
     * refresh that recreates the location client does not recenter by itself.
     */
    private boolean isFirstLoc = true;
    /**
     * Null until the map activates this source, and null again after deactivate.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Last fix with error code 0, kept for ReDingwei; failed fixes never overwrite it, so it stays
     * null until the first success.
     */
    public AMapLocation aMapLocation;
    /**
     * markerKind selects the popup in the marker click listener: 1 while order markers are shown, 2
     * while agent markers are shown. It changes when a draw request is sent, not when its markers
     * arrive.
     */
    public int markerKind = 1;
    /**
     * Created with the activity, so its posted runnables run on the same thread as the UI code;
     * used for the delayed first draw.
     */
    private Handler handler = new Handler();
    /**
     * Type of the last chosen tab, 2 for the first tab and 3 for the second. The refresh button
     * redraws that tab: the agents for 3, the orders otherwise.
     */
    int shuaxin = 2;


    @Override
    public Integer initResid() {
        return R.layout.activity_install_qiang_dan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated InstallQiangDanActivity$$ViewBinder.
        ButterKnife.bind(this);

    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // The permission request runs first, but a denial only shows a dialog later and does not
        // stop the rest of this setup.
        initquaqnxian();
        settitlebar(mBg);

        // Asks the server whether the user has messages; an is_message of 0 hides the badge, and
        // nothing in this class shows it again. onStart sends the same request.
        Request<String> request = NoHttp.createStringRequest(ConStans.XiaoxiNumUrl);
        request.add("user_id", Setting.getId());
        NoHttp.newRequestQueue().add(123123, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.e("sld", response.get());
                IsMessageBean isMessageBean = GsonUtil.GsonToBean(response.get(), IsMessageBean.class);
                int is_message = isMessageBean.getData().getIs_message();
                if (is_message == 0) {
                    tvIsmessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });

        // The first tab is checked before the change listener is attached below, so this fires no
        // draw; the first order draw comes from the delayed runnable.
        mIqiangdanRb1.setChecked(true);
        // The MapView must get onCreate with the saved state before initMap calls getMap.
        mIqiangdanMap.onCreate(savedInstanceState);
        initMap();
        initLoc();
        ivShuaxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh reapplies the map setup and destroys the current location client before
                // making a new one, so only one client reports here. It then recenters on the last
                // stored fix and requests the markers of the last chosen tab. Example: after the
                // second tab was picked, shuaxin is 3 and agents are redrawn; otherwise orders of
                // type 2.
                initMap();
                mLocationClient.onDestroy();
                initLoc();
                ReDingwei();
                if (shuaxin == 3) {
                    DrawDailiPointInMap(shuaxin);
                } else {
                    DrawPointInMap(shuaxin);
                }
            }
        });
        mIqiangdanDingwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReDingwei();
            }
        });
        mIqiangdanDingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores 1 in Setting before opening InstallPersonCenter; the back button stores 0
                // and opens the same screen.
                Setting.setTemp(1);
                startactivity(InstallQiangDanActivity.this, InstallPersonCenter.class);
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Setting.setTemp(0);
                startactivity(InstallQiangDanActivity.this, InstallPersonCenter.class);

            }
        });
        mKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startactivity(InstallQiangDanActivity.this, MessageActivity.class);
            }
        });
        mIqiangdanRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.iqiangdan_rb1) {
                    // Going to orders drops the list and order markers at once; going to agents
                    // leaves the old markers until the agent response calls aMap.clear.
                    optionsList.clear();
                    clearMarkers();
                    Log.e("清除", "ssssssssssssss");
                    DrawPointInMap(2);
                    shuaxin = 2;
                } else if (i == R.id.iqiangdan_rb2) {

                    shuaxin = 3;
                    DrawDailiPointInMap(3);
                }
            }
        });

        // Waits 500 ms before the first order draw; the origin sent is whatever longitude and
        // latitude Setting holds at that moment, which may be older than any fix from this screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DrawPointInMap(2);

            }
        }, 500);

        banBenGengXin();

    }

    //检查版本更新
    private void banBenGengXin() {
        MyRequest myRequest = new MyRequest(ConStans.PeiZhiXinXiUrl, RequestMethod.GET);
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("版本更新", "" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("status");
                    // Only status 1 is handled; any other status shows nothing, and a parse error
                    // is caught below and only printed.
                    if (status == 1) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String andirod_version = data.getString("andirod_version");
                        String andirod_inform = data.getString("andirod_inform");
                        String andirod_upload = data.getString("andirod_upload");
                        // The download address is the base address from ConStans followed by the
                        // path sent by the server.
                        final String url = ConStans.BanBenGengXin + andirod_upload;
                        String oldVersion = VersionUtls.getVersionName(InstallQiangDanActivity.this);
                        // Any difference in the version name string offers an update, not only a
                        // newer one. Example: local "1.2" and server "1.3" show the dialog; "1.3"
                        // and "1.3" do not; server "1.1" against local "1.2" also shows it.
                        if (!oldVersion.equals(andirod_version)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(InstallQiangDanActivity.this);
                            builder.setTitle("版本更新")
                                    .setIcon(android.R.drawable.ic_dialog_alert);
                            builder.setMessage(andirod_inform);
                            builder.setPositiveButton("确定更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(
                                            InstallQiangDanActivity.this,
                                            DownloadService.class);
                                    intent.putExtra("url",
                                            url);
                                    // The download runs in DownloadService, which gets the address
                                    // through the url extra; this screen stays open.
                                    startService(intent);
                                }
                            });
                            builder.setNeutralButton("取消", null);
                            builder.create().show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }, myRequest);
    }

    /**
     * 绘制代理的点
     */
    private void DrawDailiPointInMap(int type) {
        // Set when the request leaves, so a click on an old marker during the wait already opens
        // the agent popup.
        markerKind = 2;
        MyRequest request = new MyRequest(ConStans.DaiLiShangPoint_Url, RequestMethod.GET);
        request.add("userid", Setting.getId());
        request.add("type", type);
        // Longitude first, then latitude, joined by a comma: with 116.4 and 39.9 stored, origin
        // reads "116.4,39.9".
        request.add("origin", Setting.getJinDu() + "," + Setting.getWeiDu());
        Log.e("经纬度", Setting.getJinDu() + "," + Setting.getWeiDu());
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                MapDataBean_DailiShang mapDataBean = GsonUtil.GsonToBean(json, MapDataBean_DailiShang.class);
                // A null result leaves the current markers and the camera as they were.
                if (mapDataBean != null) {
                    optionsList.clear();
                    clearMarkers();
                    // clearMarkers removes only the order markers it finds on screen; aMap.clear
                    // then removes every remaining marker, agent markers included.
                    aMap.clear();
                    List<MapDataBean_DailiShang.DataBean> datas = mapDataBean.data;
                    if (datas != null) {
                        for (int i = 0; i < datas.size(); i++) {
                            MapDataBean_DailiShang.DataBean dataBean = datas.get(i);
                            String lng = dataBean.lng;
                            String lat = dataBean.lat;
                            // Coordinates arrive as strings; a value that is not a number throws
                            // NumberFormatException inside this callback.
                            double jindu = Double.parseDouble(lng);
                            double weidu = Double.parseDouble(lat);
                            //更新markOptions
                            MarkerOptions markerOptions = getMarkerOptions(jindu, weidu);
                            optionsList.add(markerOptions);

                        }
                    }

                    //绘制Markers
                    ArrayList<Marker> markers = aMap.addMarkers(optionsList, true);
                    if (markers != null) {
                        for (int i = 0; i < markers.size(); i++) {
                            Marker marker = markers.get(i);
                            // Marker i gets data item i, which the popup reads back through
                            // getObject; this pairing relies on the markers coming back in the
                            // order of optionsList.
                            marker.setObject(datas.get(i));
                        }
                    }
                    ReDingwei();
                }
            }
        });
    }

    /**
     * Called at setup and on every refresh; each call replaces the marker click handler and the
     * location style on the same map.
     */
    private void initMap() {
        aMap = mIqiangdanMap.getMap();
        //Marker点击事件
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                // markerKind values other than 1 or 2 only consume the click, showing nothing.
                if (markerKind == 1) {

                    // The clicked marker switches to the large icon and keeps it until the next
                    // redraw creates fresh markers.
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.mipmap.bashou_big)));
                    Log.e("全部", marker.getObject().toString());
                    // The popup gets the marker, whose object is the MapDataBean.DataBean attached
                    // after drawing, and is shown anchored on the title bar.
                    final MapTopPopWindow mapTopPopWindow = new MapTopPopWindow(InstallQiangDanActivity.this, InstallQiangDanActivity.this, marker);
                    mapTopPopWindow.show(mBg);

                    mapTopPopWindow.setOnItemClickLitener(new MapTopPopWindow.OnBackLitener() {
                        @Override
                        public void onBackClick(MapDataBean.DataBean item) {
                            // Opens the order detail with the item's order type, status and id,
                            // and boole set to false.
                            Intent intent = new Intent(InstallQiangDanActivity.this, AllOrderDetialActivity.class);
                            intent.putExtra("order_type", item.order_type);
                            intent.putExtra("status", item.status);
                            intent.putExtra("id", item.id);
                            intent.putExtra("boole", false);
                            startActivity(intent);
                        }
                    });

                } else if (markerKind == 2) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.mipmap.bashou_big)));

                    MapTopPopWindow_other other_pop = new MapTopPopWindow_other(InstallQiangDanActivity.this, InstallQiangDanActivity.this, marker);
                    other_pop.show(mBg);

                    other_pop.setOnItemClickLitener(new MapTopPopWindow_other.OnBackLitener() {
                        @Override
                        public void onBackClick(MapDataBean_DailiShang.DataBean item) {
                            // Opens the install order detail with the agent's id and its is_sign
                            // value under the qianyue key.
                            Intent intent = new Intent(InstallQiangDanActivity.this, InstallOrderDetial.class);
                            intent.putExtra("id", item.id);
                            intent.putExtra("qianyue", item.is_sign);
                            startActivity(intent);
                        }
                    });

                }


                // Returning true marks the click as handled, so the map skips its own default
                // response to a marker click.
                return true;
            }
        });
        UiSettings settings = aMap.getUiSettings();
        aMap.setLocationSource(this);// 设置定位监听
        // Zoom 16 is the working level here and in ReDingwei; only the first fix uses 18.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        settings.setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        settings.setZoomControlsEnabled(false);//缩放按键不显示
        settings.setLogoBottomMargin(-50);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(0.1f * 80);// 设置圆形的边框粗细
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.fangxiang));//自定义系统定位蓝点
        myLocationStyle.radiusFillColor(0x6200F2FF);// 设置圆形的填充颜色
        myLocationStyle.interval(2000);//设置定位频繁
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 画订单的点
     */
    private void DrawPointInMap(final int type) {
        // Set to 1 when the request leaves, so order popups are used for clicks from then on.
        markerKind = 1;
        MyRequest request = new MyRequest(ConStans.DrwaPointInMap_Url, RequestMethod.GET);
        request.add("userid", Setting.getId());
        request.add("type", type);
        request.add("origin", Setting.getJinDu() + "," + Setting.getWeiDu());
        Log.e("经纬度", Setting.getJinDu() + "," + Setting.getWeiDu());
        CallServer.getInstance().addPost(this, request, 2, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("画订单的点", json);
                MapDataBean mapDataBean = GsonUtil.GsonToBean(json, MapDataBean.class);
                if (mapDataBean != null) {
                    // For type 2 the first tab is checked again so the tabs match the order
                    // markers; if the second tab was selected, this fires the group listener,
                    // which clears the markers and requests orders once more.
                    if (type == 2) {
                        mIqiangdanRb1.setChecked(true);
                    }
                    optionsList.clear();
                    clearMarkers();
                    // Same clearing order as the agent draw: order markers on screen first, then
                    // everything left on the map.
                    aMap.clear();
                    List<MapDataBean.DataBean> datas = mapDataBean.data;
                    if (datas != null) {
                        Log.e("画订单的点", datas.size() + "....");
                        for (int i = 0; i < datas.size(); i++) {
                            MapDataBean.DataBean dataBean = datas.get(i);
                            String lng = dataBean.lng;
                            String lat = dataBean.lat;
                            // Example: lng "116.4" and lat "39.9" become 116.4 and 39.9, passed
                            // longitude first to getMarkerOptions.
                            double jindu = Double.parseDouble(lng);
                            double weidu = Double.parseDouble(lat);
                            //更新markOptions
                            MarkerOptions markerOptions = getMarkerOptions(jindu, weidu);
                            optionsList.add(markerOptions);

                        }
                        Log.e("订单", optionsList.size() + "");
                    }

                    //绘制Markers
                    ArrayList<Marker> markers = aMap.addMarkers(optionsList, true);
                    if (markers != null) {
                        for (int i = 0; i < markers.size(); i++) {
                            Marker marker = markers.get(i);
                            marker.setObject(datas.get(i));
                        }
                    }
                    // Recenters on the device after every successful draw, which undoes the camera
                    // move made by addMarkers.
                    ReDingwei();
                }
            }
        });
    }

    //移除地图上订单的Marker
    private void clearMarkers() {
        // Only markers inside the visible screen are examined; those tied to an order bean are
        // removed, and agent markers or markers with another object stay.
        List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();
        Log.e("获取地图上所有Marker", mapScreenMarkers.size() + "---");
        for (int i = 0; i < mapScreenMarkers.size(); i++) {
            Marker marker = mapScreenMarkers.get(i);
            if (marker.getObject() instanceof MapDataBean.DataBean) {
                //通过获取自定义的field字段判断是否是不能移除的Marker
                marker.remove();

            }
        }
    }

    /**
     * 重新定位方法
     */
    private void ReDingwei() {

        // Zooms to 16 even when no fix exists; then a toast reports weak signal and the camera
        // keeps its current center.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        if (aMapLocation != null) {
            // Pushing the stored fix redraws the location icon (unless the closed map has
            // deactivated this source). The camera then centers on it at zoom 16, not the 18 used
            // for the first fix.
            if (mListener != null) {
                // Pushes the stored fix so the map redraws the location icon; skipped when the map
                // has deactivated this source. The camera then centers on that fix at zoom 16.
                mListener.onLocationChanged(aMapLocation);
            }
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
        } else {
            ShowToast.showToast("当前信号弱,定位失败");
        }
    }

    /**
     * Handles the result of the request made with code 200; success is only logged, and a denial
     * shows the dialog that offers settings or exit.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            if (requestCode == 200) {// 相应权限的申请成功。
                Log.e("sld", "成功1");
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (requestCode == 200) {// 相应权限的申请失败。
                showMissingPermissionDialog();

                Log.e("sld", "shibai");
                Log.e("sld", deniedPermissions.size() + "");
            }
        }
    };

    /**
     * 权限确认
     */
    private void initquaqnxian() {
        // Asks for coarse location, phone state, Wi-Fi and network state and external storage
        // under code 200; a needed rationale is shown in AndPermission's own dialog, and the
        // outcome goes to listener.
        AndPermission.with(this)
                .requestCode(200)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {

                        AndPermission.rationaleDialog(InstallQiangDanActivity.this, rationale).show();

                    }
                })
                .callback(listener)
                .start();
    }

    /**
     * 初始化定位
     */
    private void initLoc() {
        //初始化client
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        // Fixes from this client arrive at onLocationChanged below.
        mLocationClient.setLocationListener(this);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        // With setOnceLocation false and the 2000 ms interval below, the client keeps reporting
        // until onDestroy is called on it.
        mLocationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setWifiActiveScan(true);
        // Mock locations are refused.
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        // Starting here means the first fix can arrive before the delayed order draw reads
        // Setting, but nothing waits for it.
        mLocationClient.startLocation();//启动定位
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // The map hands over its listener after this source is registered and the location layer
        // is on; the first fix and ReDingwei push fixes into it.
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        if (aMapLocation != null) {
            // Only error code 0 counts; failed fixes are dropped without changing the stored fix
            // or Setting.
            if (aMapLocation.getErrorCode() == 0) {
                this.aMapLocation = aMapLocation;
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aMapLocation.getLatitude(); //获取纬度
                aMapLocation.getLongitude(); //获取经度
                Log.e("定位的经纬度", "经度:" + aMapLocation.getLongitude() + "---纬度:" + aMapLocation.getLatitude());
                // These stored values become the origin of the next draw request.
                Setting.setJinDu(aMapLocation.getLongitude());
                Setting.setWeiDu(aMapLocation.getLatitude());
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码

                // 如果不设置标志位，此时再拖动地图时，它会不断将地图移动到当前的位置
                if (isFirstLoc) {
                    //设置缩放级别并将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
                    // On the first success the camera zooms to 18, centers on the fix, and the map
                    // listener receives it so the location icon appears.
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    mListener.onLocationChanged(aMapLocation);
                    isFirstLoc = false;
                }

            }
        }

    }

    /**
     * 绘制画图钉的点
     */
    private MarkerOptions getMarkerOptions(double jindu, double weidu) {

        //绑定Marker的图标
        MarkerOptions options = new MarkerOptions();
        // A flat marker lies on the map surface and turns with the map instead of facing the
        // screen.
        options.setFlat(true);
        // Every marker starts with the small icon; a click swaps in the large one.
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.bashou)));
        //绑定Marker的显示位置坐标
        options.position(new LatLng(weidu, jindu));

        return options;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each activity lifecycle call forwarded to it.
        mIqiangdanMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIqiangdanMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state into the same bundle that onCreate later passes back
        // to it.
        mIqiangdanMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIqiangdanMap.onDestroy();
        // Stops the location client created by the latest initLoc call, together with the map.
        mLocationClient.onDestroy();
    }

    /**
     * 权限警告界面
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限\n请点击-设置-权限-打开所需权限.");

        // 拒绝, 退出应用
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // RESULT_FIRST_USER tells a caller waiting for a result that the screen closed
                // because permissions were missing.
                setResult(RESULT_FIRST_USER);
                finish();
            }
        });

        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens the settings page of this app itself.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Repeats the badge check each time the screen becomes visible, so coming back from
        // MessageActivity can hide the badge.
        Request<String> request = NoHttp.createStringRequest(ConStans.XiaoxiNumUrl);
        request.add("user_id", Setting.getId());
        NoHttp.newRequestQueue().add(123123, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.e("sld", response.get());
                IsMessageBean isMessageBean = GsonUtil.GsonToBean(response.get(), IsMessageBean.class);
                int is_message = isMessageBean.getData().getIs_message();
                if (is_message == 0) {
                    tvIsmessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
