/*
 * Shows the current user's position on a map, with orders drawn as markers around it. Two tabs
 * choose an order type (2 or 1), which is sent to the server, and the returned points are drawn. A
 * location client reports fixes to onLocationChanged, which keeps the last good fix and writes its
 * longitude and latitude to Setting. DrawPointInMap reads those values back as the request origin,
 * and ReDingwei recenters on the stored fix. Tapping a marker enlarges its icon and opens a popup
 * that leads to the order detail screen. On start the screen also queries an unread-message flag,
 * compares the app version with the server's, and requests runtime permissions.
 */
package tongcheng.com.tongcheng.ui.yemian.mapui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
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
import android.widget.LinearLayout;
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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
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
import tongcheng.com.tongcheng.base.main.gerencenter.GeRenQiangdanPersonCenterActivity;
import tongcheng.com.tongcheng.bean.IsMessageBean;
import tongcheng.com.tongcheng.bean.MapDataBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.base.main.activity.MessageActivity;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.utils.VersionUtls;
import tongcheng.com.tongcheng.widght.MapTopPopWindow;

/**
 * 首页，个人抢单界面
 */

public class OnePersonQiangDanActivity extends BaseActivity implements LocationSource, AMapLocationListener{
    /**
     * Refresh button. Its click handler rebuilds the map and location client and redraws the
     * current tab.
     */
    @Bind(R.id.iv_shuaxin)
    ImageButton ivShuaxin;

    private boolean luxian;
    @Override
    public Resources getResources() {
        return getBaseContext().getResources();
    }
    @Override
    public Integer initResid() {
        // Layout resource supplied to the base class. The views bound by id below come from this
        // layout.
        return R.layout.activity_one_person_qiang_dan;
    }
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.kefu)
    ImageView mKefu;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.onep_rb1)
    RadioButton mOnepRb1;
    @Bind(R.id.onep_rb2)
    RadioButton mOnepRb2;
    @Bind(R.id.onep_rg)
    RadioGroup mOnepRg;
    @Bind(R.id.onep_map)
    MapView mOnepMap;
    @Bind(R.id.onep_dingwei)
    ImageView mOnepDingwei;
    @Bind(R.id.onep_dingdan)
    ImageView mOnepDingdan;
    @Bind(R.id.linearLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.tv_ismessage)
    TextView tvIsmessage;
    /**
     * Options built during the latest draw. Entry i matches data item i and the marker at index i
     * returned by addMarkers.
     */
    public ArrayList<MarkerOptions> optionsList = new ArrayList<>();
    /**
     * Markers from the latest addMarkers call. clearMarkers removes these before the next draw,
     * whether or not they are on screen.
     */
    private List<Marker> markerList = new ArrayList<>();
    private AMap aMap;
    private Intent xIntent;
    private Handler handler = new Handler();
    /**
     * Last fix with error code 0. It stays null until the first successful fix, and ReDingwei
     * shows a weak-signal toast while it is null.
     */
    public  AMapLocation aMapLocation;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Callback the map supplies through activate. Passing it a location moves the on-map position
     * marker.
     */
    private OnLocationChangedListener mListener;
    /**
     * True until the first successful fix. Only that first fix zooms to 18 and centers the camera.
     */
    private boolean isFirstLoc = true;
    /**
     * Order type of the selected tab: 2 for the first tab, 1 for the second. The refresh button
     * redraws with this value.
     */
    int shuaxin=2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated view binder. Any code that uses those
        // fields needs this call to have run first.
        ButterKnife.bind(this);
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // Asks the server whether the user has messages. A reply of is_message 0 hides the badge;
        // any other value leaves the badge's visibility unchanged.
        Request<String> request = NoHttp.createStringRequest(ConStans.XiaoxiNumUrl)
                .add("user_id", Setting.getId());
        // Each call creates a new request queue and tags the request with what code 123123. The
        // callbacks ignore that code.
        NoHttp.newRequestQueue().add(123123, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }
            String data1;

            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.e("sld", response.get());
                data1 = response.get();
                IsMessageBean isMessageBean = GsonUtil.GsonToBean(data1, IsMessageBean.class);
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
        initquaqnxian();
        settitlebar(mBg);

        // The first tab is checked before the change listener is attached, so this call triggers
        // no draw. The first draw comes from the delayed post below.
        mOnepRb1.setChecked(true);
        // The MapView must receive onCreate before initMap calls getMap on it.
        mOnepMap.onCreate(savedInstanceState);
        ivShuaxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the map settings and replaces the location client, recenters on the
                // last fix, then redraws the markers for the current tab.
                initMap();
                // Destroys the old location client before initLoc creates a new one. This keeps a
                // single client reporting to onLocationChanged.
                mLocationClient.onDestroy();
                initLoc();
                ReDingwei();
                // Redraws the tab that is currently selected, using shuaxin (2 or 1).
                DrawPointInMap(shuaxin);
            }
        });
        //地图
        initMap();
        //自己的位置
        initLoc();
        //返回
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button opens the personal center rather than finishing this screen.
                startactivity(OnePersonQiangDanActivity.this, GeRenQiangdanPersonCenterActivity.class);
            }
        });
        //客服
        mKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startactivity(OnePersonQiangDanActivity.this, MessageActivity.class);
            }
        });
        //返回自己的位置
        mOnepDingwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReDingwei();
            }
        });
        //个人中心
        mOnepDingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nIntent = new Intent(OnePersonQiangDanActivity.this, GeRenQiangdanPersonCenterActivity.class);
                // The "bool" extra set to true marks this entry to the personal center; the back
                // button's path sends no extras.
                nIntent.putExtra("bool",true);
                startActivity(nIntent);
            }
        });
        //切换重新显示地图上的点
        mOnepRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // First tab draws type 2 and second tab draws type 1. shuaxin is updated so the
                // refresh button repeats the same type.
                if (checkedId == R.id.onep_rb1) {
                    DrawPointInMap(2);
                    shuaxin=2;
                } else if (checkedId == R.id.onep_rb2) {
                    DrawPointInMap(1);
                    shuaxin=1;
                }
            }
        });
        //绘制坐标点
        handler.postDelayed(new Runnable() {
            // Runs 500 ms after setup and draws type 2, matching the first tab checked above. The
            // origin sent is whatever coordinates Setting holds at that moment.
            @Override
            public void run() {
                DrawPointInMap(2);
            }
        },500);
        //版本更新
        banBenGengXin();

    }
    @Override
    protected void onStart() {
        // Repeats the unread-message query each time the screen becomes visible, so the badge can
        // be hidden after messages are read.
        super.onStart();
        Request<String> request = NoHttp.createStringRequest(ConStans.XiaoxiNumUrl)
                .add("user_id", Setting.getId());
        NoHttp.newRequestQueue().add(123123, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }
            String data1;

            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.e("sld", response.get());
                data1 = response.get();
                IsMessageBean isMessageBean = GsonUtil.GsonToBean(data1, IsMessageBean.class);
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

    /**
     * 版本更新
     */
    private void banBenGengXin() {
        // Fetches configuration with what code 3. If the server reports a different Android
        // version, the user is offered a download.
        MyRequest request = new MyRequest(ConStans.PeiZhiXinXiUrl, RequestMethod.GET);
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("版本更新",json+"");
                try {
                    JSONObject object = new JSONObject(json);
                    // Only status 1 is processed. Any other status, or a JSON error caught below,
                    // shows no dialog.
                    if (object.getInt("status") == 1) {
                        JSONObject data = object.getJSONObject("data");
                        String andirod_version = data.getString("andirod_version");
                        String andirod_inform = data.getString("andirod_inform");
                        // The download URL is the fixed base address plus the andirod_upload path
                        // from the response.
                        final String url = ConStans.BanBenGengXin + data.getString("andirod_upload");
                        String oldVersion = VersionUtls.getVersionName(OnePersonQiangDanActivity.this);
                        // Compares the installed version name with the server's by string
                        // equality. Any mismatch, higher or lower, shows the dialog.
                        if (!oldVersion.equals(andirod_version)) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(OnePersonQiangDanActivity.this);
                            dialog.setTitle("版本更新").setIcon(android.R.drawable.ic_dialog_alert);
                            dialog.setMessage(andirod_inform);
                            dialog.setPositiveButton("确定更新", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // DownloadService receives the full URL in the "url" extra.
                                    Intent intent = new Intent(OnePersonQiangDanActivity.this, DownloadService.class);
                                    intent.putExtra("url", url);
                                    startService(intent);
                                }
                            });
                            // The cancel button has no listener, so it only dismisses the dialog.
                            dialog.setNeutralButton("取消", null).create().show();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, request);

    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Sets up the map. It must run after mOnepMap.onCreate, and it runs again on each refresh.
        aMap = mOnepMap.getMap();
        //设置默认缩放
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        //监听点击
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //改变点击的marker，更换点击大图标
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.bashou_big)));

                // The popup receives the tapped marker, whose object is the order item attached in
                // DrawPointInMap.
                MapTopPopWindow mapTopPopWindow = new MapTopPopWindow(OnePersonQiangDanActivity.this, OnePersonQiangDanActivity.this, marker,true);
                mapTopPopWindow.show(mBg);
                //点击跳到订单详情
                mapTopPopWindow.setOnItemClickLitener(new MapTopPopWindow.OnBackLitener() {
                    @Override
                    public void onBackClick(MapDataBean.DataBean item) {
                        //订单详情
                        Intent intent = new Intent(OnePersonQiangDanActivity.this, AllOrderDetialActivity.class);
                        //且订单类型，以及状态，id
                        intent.putExtra("order_type",item.order_type);
                        // The detail screen receives the order type, status and id from the tapped
                        // item, and "shouye" true marks the home map as its origin.
                        intent.putExtra("status",item.status);
                        intent.putExtra("id",item.id);
                        intent.putExtra("shouye",true);
                        startActivity(intent);
                    }
                });
                // Returning true marks the click as consumed, so the map's default marker-click
                // behavior does not run.
                return true;
            }
        });


        UiSettings settings = aMap.getUiSettings();//控件用于设置及展示一些UI元素
        // Makes this activity the location source. The map then calls activate to hand over
        // mListener.
        aMap.setLocationSource(this);
        settings.setMyLocationButtonEnabled(false);
        // 设置定位监听
        aMap.setMyLocationEnabled(true);
        // 隐藏zoom控件
        settings.setZoomControlsEnabled(false);
        //设置Logo位置
        settings.setLogoBottomMargin(-50);
        // Style for the on-map position marker: a custom icon with a transparent stroke, a tinted
        // fill, and a 2000 ms interval.
        MyLocationStyle myLocationStyle = new MyLocationStyle();//定位蓝点样式
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.strokeWidth(8f);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.fangxiang));
        myLocationStyle.radiusFillColor(0x6200f2ff);
        //设置连续定位模式下的定位间隔
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        // Enabled again after the style is set, so the location layer uses the new style.
        aMap.setMyLocationEnabled(true);
    }
    /**
     * Fetches orders of the given type around the stored coordinates, replaces the markers from
     * the previous draw, and attaches each order item to its marker.
     */
    private void DrawPointInMap(final int type){
        MyRequest request = new MyRequest(ConStans.DrwaPointInMap_Url, RequestMethod.GET);
        request.add("userid", Setting.getId());
        request.add("type",type);
        // Origin is sent as "longitude,latitude", longitude first. For example, Setting values
        // 116.4 and 39.9 give "116.4,39.9".
        request.add("origin",Setting.getJinDu()+","+ Setting.getWeiDu());
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                MapDataBean mapDataBean = GsonUtil.GsonToBean(json, MapDataBean.class);
                if (mapDataBean != null) {
                    // For type 2 the first tab is checked again. If it is already checked, no
                    // change event fires. Otherwise the listener starts another type 2 draw.
                    if (type==2){
                        //选中为抢单
                        mOnepRb1.setChecked(true);
                    }
                    // Old options and markers are cleared only after a response has parsed, so a
                    // failed request leaves the previous markers in place.
                    optionsList.clear();
                    //清楚地图上的点
                    clearMarkers();
                    List<MapDataBean.DataBean> datas = mapDataBean.data;
                    if (datas!=null){
                        for (int i=0;i<datas.size();i++){
                            MapDataBean.DataBean dataBean = datas.get(i);
                            String lng = dataBean.lng;
                            String lat = dataBean.lat;
                            // An lng or lat that is not numeric throws NumberFormatException here,
                            // before any marker is added.
                            double jindu = Double.parseDouble(lng);
                            double weidu = Double.parseDouble(lat);
                            MarkerOptions markerOptions = getMarkerOptions(jindu, weidu);
                            optionsList.add(markerOptions);
                        }
                    }
                    //批量添加
                    ArrayList<Marker> markers = aMap.addMarkers(optionsList, true);
                    //根据下标设置数据
                    if (markers!=null){
                        markerList = markers;
                        for (int i=0;i<markers.size();i++){
                            Marker marker = markers.get(i);
                            // Pairs marker i with data item i. This relies on addMarkers returning
                            // markers in the same order as optionsList.
                            marker.setObject(datas.get(i));
                        }
                    }
                    //点居中
                    ReDingwei();
                }

            }
        });

    }

    /**
     * 清理Marker: those of the last draw, on screen or not (getMapScreenMarkers lists only those on
     * screen).
     */
    private void clearMarkers() {
        // Removes only markers whose object is an order item, which is what DrawPointInMap
        // attaches.
        for (int i=0;i<markerList.size();i++){
            Marker marker = markerList.get(i);
            if (marker.getObject() instanceof MapDataBean.DataBean){
                marker.remove();
            }
        }
    }
    /**
     * 地图定位
     */
    private void ReDingwei() {
        // Resets the zoom to 16, then centers on the stored fix. The zoom change is applied even
        // when no fix exists yet.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        if (aMapLocation!=null){
            // mListener is set by activate(); deactivate() sets it to null.
            if (mListener != null) {
                // Pushing the stored fix to the map's callback moves the position marker to it
                // before the camera follows.
                mListener.onLocationChanged(aMapLocation);
            }
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
        }else {
            ShowToast.showToast("当前信号弱,定位失败");
        }
    }

    /**
     * 权限添加
     */
    private void initquaqnxian() {
        /**动态权限*/
        AndPermission.with(this)
                .requestCode(200)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        // Shows the library's rationale dialog when a permission needs explanation
                        // before the request is repeated.
                        AndPermission.rationaleDialog(OnePersonQiangDanActivity.this, rationale).show();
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
        // This activity receives fixes. Together with setOnceLocation(false) and the 2000 ms
        // interval, onLocationChanged is called repeatedly until the client is destroyed.
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否需要显示地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    /**
     * Route type value compared in searchRouteResult. Only this value starts a query.
     */
    private final int ROUTE_TYPE_DRIVE = 2;
    /**
     * Fixed start and end points read by searchRouteResult. Nothing in this screen changes them.
     */
    private LatLonPoint mStartPoint = new LatLonPoint(31.336781,121.494121);//起点
    private LatLonPoint mEndPoint = new LatLonPoint(31.395033,121.501565);//终点
    private RouteSearch mRouteSearch ;//线路规划
    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Called by the map after setLocationSource. It stores the callback used by
        // onLocationChanged and ReDingwei.
        mListener = onLocationChangedListener;
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the callback makes ReDingwei skip the marker update.
        mListener=null;
    }

    /**
     * 定位成功后回调函数
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes that are null or have a nonzero error code are ignored, so aMapLocation and
        // Setting keep the last good values.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                this.aMapLocation = aMapLocation;
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                Log.e("个人抢单定位", "经度：" + aMapLocation.getLongitude()+"纬度："+aMapLocation.getLatitude());
                // Setting stores longitude and latitude separately. DrawPointInMap reads them back
                // in the same order for its origin.
                Setting.setJinDu(aMapLocation.getLongitude());
                Setting.setWeiDu(aMapLocation.getLatitude());
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码
                // Only the first good fix zooms to 18 and centers the camera. Later fixes update
                // the stored values without moving the view.
                if (isFirstLoc) {
                    //设置默认缩放
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(18f));
                    //将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    //点击定位按钮 能够将地图的中心移动到定位点
                    mListener.onLocationChanged(aMapLocation);
                    // Cleared so later fixes do not pull the camera back while the user pans.
                    isFirstLoc = false;
                }
            }
        }
    }

    /**
     * 查看地图上的点
     * @param jindu
     * @param weidu
     * @return
     */
     private MarkerOptions getMarkerOptions(double jindu,double weidu) {
        //设置图标
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory
            .fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.mipmap.bashou)));
        //设置经纬度
        options.position(new LatLng(weidu, jindu));
        return options;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each activity lifecycle call forwarded to it; onResume, onPause,
        // onSaveInstanceState and onDestroy below do this.
        mOnepMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mOnepMap.onPause();
        Log.e("挂起","onPause");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mOnepMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mOnepMap.onDestroy();
        // Destroys the location client that initLoc or the refresh button created last.
        mLocationClient.onDestroy();
    }

    /**
     * Handles the result of request code 200 from initquaqnxian. If any permission is denied, the
     * help dialog is shown.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            if (requestCode == 200) {
                Log.e("sld", "成功1");
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (requestCode == 200) {
                showMissingPermissionDialog();
                Log.e("sld", "shibai");
                Log.e("sld",deniedPermissions.size()+"");

            }
        }
    };
    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限\n请点击-设置-权限-打开所需权限.");

        // 拒绝, 退出应用
        builder.setNegativeButton("退出",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Exit sets RESULT_FIRST_USER for the caller and finishes this screen.
                        setResult(RESULT_FIRST_USER);
                        finish();
                    }
                });

        builder.setPositiveButton("设置",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system settings page for this app so the user can grant
                        // permissions there.
                        startAppSettings();

                    }
                });


        builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI tells the settings screen which app's details to show.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        // Builds a route query between mStartPoint and mEndPoint. mode is passed through as the
        // driving mode.
        if (mStartPoint == null) {
            ShowToast.showToast("定位中，稍后再试...");
            return;
        }
        if (mEndPoint == null) {
            ShowToast.showToast("终点未设置");
        }
        mRouteSearch = new RouteSearch(this);
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        // Only routeType 2 starts a query. Any other value returns without searching.
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode,null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                }
            });
        }
    }






}
