/*
 * Shows a map of points returned by the server, lets the user filter, refresh and recenter them,
 * and leads on to sending an order or opening an order's details. initCreate wires the buttons and
 * radio group, sets up the map with initMap and starts continuous location with initLoc, then
 * draws points after a delay and checks for an app update. Each good location fix is stored in
 * aMapLocation and written to Setting. DrawPointInMap sends that longitude and latitude with the
 * filter type, replaces the markers and recenters through ReDingwei. The map reaches its position
 * layer through activate and deactivate, which hand over and clear mListener. onStart separately
 * asks whether there are messages, and the send button first checks the deposit state with
 * yanZheng.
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
import android.widget.Button;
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
import tongcheng.com.tongcheng.base.main.MainActivity;
import tongcheng.com.tongcheng.base.main.activity.DownloadService;
import tongcheng.com.tongcheng.base.main.activity.SendOrdersActivity;
import tongcheng.com.tongcheng.bean.IsMessageBean;
import tongcheng.com.tongcheng.bean.MapDataBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.base.main.activity.MessageActivity;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.BaoZhenJinActivity;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.utils.VersionUtls;
import tongcheng.com.tongcheng.widght.MapTopPopWindow;

/**
 * 个人发单
 */

public class GeRenFaDanActivity extends BaseActivity implements LocationSource, AMapLocationListener {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.kefu)
    ImageView mKefu;
    /**
     * The title bar layout; it is passed to settitlebar and is also the anchor view for the marker
     * popup.
     */
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.geren_dingwei)
    ImageButton mGerenDingwei;
    @Bind(R.id.geren_sendorder)
    Button mGerenSendorder;
    @Bind(R.id.geren_dingdan)
    ImageButton mGerenDingdan;
    @Bind(R.id.geren_rb1)
    RadioButton mGerenRb1;
    @Bind(R.id.geren_rb2)
    RadioButton mGerenRb2;
    @Bind(R.id.geren_rb3)
    RadioButton mGerenRb3;
    @Bind(R.id.geren_rg)
    RadioGroup mGerenRg;
    /**
     * The map view needs the activity's onCreate, onResume, onPause, onSaveInstanceState and
     * onDestroy, which the lifecycle methods here forward to it.
     */
    @Bind(R.id.geren_map)
    MapView mGerenMap;
    // 高德地图初始化
    private AMap aMap;
    /**
     * Used only to run the first point draw 500 ms after initCreate.
     */
    private Handler handler = new Handler() ;
    /**
     * Marker options built from the last DrawPointInMap reply; cleared and refilled on each draw
     * before being handed to addMarkers.
     */
    public ArrayList<MarkerOptions> optionsList = new ArrayList<>();
    /**
     * Markers placed by the last draw, kept so clearMarkers can remove them before the next set is
     * added.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * The map's position-layer callback, given in activate and cleared in deactivate; it is null
     * before activation and after the map stops this source.
     */
    private OnLocationChangedListener mListener;
    /**
     * Replaced by a new client on each refresh click, after the old one is destroyed.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * True until the first successful fix. Only that fix zooms to 18 and centers the map; later
     * fixes do not move the camera.
     */
    private boolean isFirstLoc = true;
    /**
     * This is the latest successful fix from the location client. It stays null until the first
     * one, and ReDingwei then shows a toast instead of moving.
     */
    public AMapLocation aMapLocation;
    @Bind(R.id.iv_shuaxin)
    ImageButton ivShuaxin;
    /**
     * Filter type last chosen in the radio group, reused by the refresh button. The start value 2
     * matches rb1, which initCreate checks.
     */
    int shuaxin=2;
    /**
     * Message indicator, hidden by onStart when the server reports no messages.
     */
    @Bind(R.id.tv_ismessage)
    TextView tvIsmessage;

    @Override
    public Integer initResid() {
        return R.layout.activity_ge_ren_fa_dan;
    }

    @Override
    protected void onStart() {
        // Runs on every start, so the message flag is asked again each time the screen becomes
        // visible; the request carries the stored user id.
        super.onStart();
        //是否有消息请求
        Request<String> request = NoHttp.createStringRequest(ConStans.XiaoxiNumUrl).add("user_id", Setting.getId());
        // The first argument is the what code handed back to each callback; none of the callbacks
        // here use it.
        NoHttp.newRequestQueue().add(123123, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.e("sld", response.get());
                try {
                    // A parse failure, a null bean or null data all land in the catch and leave
                    // the indicator as it was.
                    IsMessageBean bean = GsonUtil.GsonToBean(response.get(), IsMessageBean.class);
                    int is_message = bean.getData().getIs_message();
                    // Only 0 hides the indicator. Any other value leaves its visibility unchanged,
                    // and nothing here shows it again.
                    if(is_message==0){
                        tvIsmessage.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // rb1 is checked before the radio-group listener is attached below, so this does not
        // trigger a draw; the delayed draw of type 2 handles the first load.
        mGerenRb1.setChecked(true);
        //权限
        initquaqnxian();
        //设置状态栏
        settitlebar(mBg);
        //地图
        mGerenMap.onCreate(savedInstanceState);
        ivShuaxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh re-runs map setup and destroys the old location client before initLoc
                // creates a new one, so two clients do not both keep delivering fixes. It then
                // recenters on the stored fix and redraws the points of the last chosen type.
                // isFirstLoc stays false, so the new client's first fix does not move the camera.
                initMap();
                mLocationClient.onDestroy();
                initLoc();
                ReDingwei();
                DrawPointInMap(shuaxin);
            }
        });
        // initMap must run before any draw or recenter, since both use aMap.
        initMap();
        initLoc();
        mGerenSendorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanZheng();
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startactivity(GeRenFaDanActivity.this, MainActivity.class);
            }
        });
        //信息
        mKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startactivity(GeRenFaDanActivity.this, MessageActivity.class);
            }
        });
        //定位
        mGerenDingwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReDingwei();
            }
        });
        //订单
        mGerenDingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(GeRenFaDanActivity.this, MainActivity.class);
                mIntent.putExtra("bool", true);
                startActivity(mIntent);
            }
        });
        //组合
        mGerenRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each choice draws its type at once and records it in shuaxin for the refresh
                // button: rb1 maps to 2, rb2 to 0 and rb3 to 1.
                if (checkedId == mGerenRb1.getId()) {
                    DrawPointInMap(2);
                    shuaxin=2;
                } else if (checkedId == mGerenRb2.getId()) {
                    shuaxin=0;
                    DrawPointInMap(0);
                } else if (checkedId == mGerenRb3.getId()) {
                    DrawPointInMap(1);
                    shuaxin=1;
                }
            }
        });
        // The first draw runs 500 ms later and uses whatever longitude and latitude Setting holds
        // then, which may not yet include a fix from this client.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DrawPointInMap(2);
            }
        },500);

        // Checks the server's version once per creation of the screen.
        banBenGengXin();


    }

    // 版本更新
    private void banBenGengXin() {
        MyRequest request = new MyRequest(ConStans.PeiZhiXinXiUrl, RequestMethod.GET);
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("版本更新", json + "");
                try {
                    JSONObject object = new JSONObject(json);
                    int status = object.getInt("status");
                    // Only status 1 is acted on; other statuses and any JSON error fall through
                    // without a message.
                    if (status == 1) {
                        JSONObject data = object.getJSONObject("data");
                        final String andirod_version = data.getString("andirod_version");
                        final String andirod_inform = data.getString("andirod_inform");
                        final String andirod_upload = data.getString("andirod_upload");
                        // The download address is the ConStans.BanBenGengXin prefix joined with
                        // the server's andirod_upload path, and it is handed to DownloadService as
                        // the url extra.
                        final String url = ConStans.BanBenGengXin + andirod_upload;

                        String oldVersion = VersionUtls.getVersionName(GeRenFaDanActivity.this);
                        // Any difference in the version name string, higher or lower, shows the
                        // dialog; equal strings show nothing.
                        if (!oldVersion.equals(andirod_version)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(GeRenFaDanActivity.this);
                            builder.setTitle("版本更新").setIcon(android.R.drawable.ic_dialog_alert);
                            builder.setMessage(andirod_inform);
                            builder.setPositiveButton("确定更新", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    //跳出更新
                                    Intent intent = new Intent(GeRenFaDanActivity.this, DownloadService.class);
                                    intent.putExtra("url", url);
                                    startService(intent);
                                }
                            });
                            // A null listener lets this button simply dismiss the dialog.
                            builder.setNeutralButton("取消", null);
                            builder.create().show();

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, request);
    }


    // 验证
    private void yanZheng() {
        MyRequest request = new MyRequest(ConStans.ShiFouJiaoGuoYaJinUrl, RequestMethod.GET);
        request.add("userid", Setting.getId());
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("验证", json);
                try {
                    JSONObject object = new JSONObject(json);
                    int status = object.getInt("status");
                    // Nothing happens unless status is 1. msg is read from the top level of the
                    // reply and is_pledge from its data object; is_pledge values other than 1, 2
                    // and 3 do nothing.
                    if (status == 1) {
                        JSONObject data = object.getJSONObject("data");
                        String msg = object.getString("msg");
                        int is_pledge = data.getInt("is_pledge");
                        //1== 符合条件，进入发单
                        if (is_pledge == 1) {
                            startactivity(GeRenFaDanActivity.this, SendOrdersActivity.class);
                        }
                        //2== 需缴纳保证金
                        else if (is_pledge == 2) {
                            ShowToast.showToast(msg);
                            startactivity(GeRenFaDanActivity.this, BaoZhenJinActivity.class);
                        }
                        //3== 弹框提示
                        else if (is_pledge == 3) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(GeRenFaDanActivity.this);
                            builder.setTitle("提示信息").setIcon(android.R.drawable.ic_dialog_alert);
                            builder.setMessage(msg);
                            builder.create().show();
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, request);
    }


    /**
     * Sets up the map each time it is called, including on refresh. It sets zoom 16, a marker
     * click handler, this activity as the location source and the style of the position dot.
     */
    private void initMap() {
        //创建AMap对象
        aMap = mGerenMap.getMap();
        //放大级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        //点击标记
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The clicked marker gets the large icon and no code here restores it, though the
                // next draw replaces all markers.
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.bashou_big)));
                // The popup gets the marker and is shown against the title bar. Its back callback
                // opens the order detail with the chosen entry's order_type, status and id, and
                // boole set to false.
                MapTopPopWindow topPopWindow = new MapTopPopWindow(GeRenFaDanActivity.this, GeRenFaDanActivity.this, marker);
                topPopWindow.show(mBg);
                //设置接口
                topPopWindow.setOnItemClickLitener(new MapTopPopWindow.OnBackLitener() {
                    @Override
                    public void onBackClick(MapDataBean.DataBean backlist) {
                        Intent intent = new Intent(GeRenFaDanActivity.this, AllOrderDetialActivity.class);
                        intent.putExtra("order_type", backlist.order_type);
                        intent.putExtra("status", backlist.status);
                        intent.putExtra("id", backlist.id);
                        intent.putExtra("boole", false);
                        startActivity(intent);
                    }
                });
                return true;
            }
        });
        UiSettings uiSettings = aMap.getUiSettings();
        //设置定位资源。如果不设置此定位资源则定位按钮不可点击。
        aMap.setLocationSource(this);
        uiSettings.setMyLocationButtonEnabled(false);
        // Enabling the position layer with a source set makes the map call activate, which stores
        // the listener in mListener.
        aMap.setMyLocationEnabled(true);
        //隐藏缩放按钮和LOGO
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-50);
        //自定义定位点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.strokeWidth(8);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.fangxiang));
        myLocationStyle.radiusFillColor(0x6200F2FF);
        // The dot's interval matches the 2000 ms client interval set in initLoc.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        //显示定位点
        aMap.setMyLocationEnabled(true);
    }

    //绘制标点
    private void DrawPointInMap(final int type) {
        MyRequest request = new MyRequest(ConStans.DrwaPointInMap_Url, RequestMethod.GET);
        request.add("userid", Setting.getId());
        // type is the filter from the radio group: 2, 0 or 1, as mapped in the group listener.
        request.add("type", type);
        //位置信息
        request.add("origin", Setting.getJinDu() + "," + Setting.getWeiDu());
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                MapDataBean mapDataBean = GsonUtil.GsonToBean(json, MapDataBean.class);
                // A null parse result leaves the old markers in place.
                if (mapDataBean != null) {
                    if (type == 2) {
                        // A type 2 reply checks rb1, so the group shows the matching choice.
                        mGerenRb1.setChecked(true);
                    }
                    //清除之前标志物
                    optionsList.clear();
                    // Old options and markers go first, so each draw replaces the set rather than
                    // adding to it.
                    clearMarkers();
                    List<MapDataBean.DataBean> datas = mapDataBean.data;
                    if (datas != null) {
                        for (int i = 0; i < datas.size(); i++) {
                            MapDataBean.DataBean dataBean = datas.get(i);
                            String lng = dataBean.lng;
                            String lat = dataBean.lat;
                            // parseDouble turns text such as "116.4" into a number and throws
                            // NumberFormatException for text that is not a number.
                            double jindu = Double.parseDouble(lng);
                            double weidu = Double.parseDouble(lat);
                            // 自定义标志物视图
                            MarkerOptions markerOptions = getMarkerOptions(jindu, weidu);
                            optionsList.add(markerOptions);
                        }
                    }
                    // 提交至地图
                    ArrayList<Marker> markers = aMap.addMarkers(optionsList, true);
                    if (markers != null) {
                        markerList = markers;
                        for (int i = 0; i < markers.size(); i++) {
                            // Each marker is paired by index with the data entry at the same
                            // position, and that attached entry is what clearMarkers checks for.
                            Marker marker = markers.get(i);
                            //设置dataBean
                            marker.setObject(datas.get(i));
                        }
                    }
                    // Recenters after every parsed reply, or shows the weak-signal toast if no fix
                    // has been stored.
                    ReDingwei();
                }
            }
        });
    }

    //移除标记: the markers of the last draw, on screen or not (getMapScreenMarkers lists only those on screen)
    private void clearMarkers() {
        // Removes only markers whose attached object is a DataBean, which covers each marker set
        // in DrawPointInMap. The list itself is not emptied here, since the next draw replaces it.
        for (int i = 0; i < markerList.size(); i++) {
            Marker marker = markerList.get(i);
            if (marker.getObject() instanceof MapDataBean.DataBean) {
                marker.remove();
            }
        }
    }

    //重新定位
    private void ReDingwei() {
        //检入当前位置
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        // The zoom reset just above runs even when no fix exists, so the toast branch still
        // changes the zoom.
        if (aMapLocation != null) {
            // This pushes the stored fix into the map's location layer through the listener handed
            // over in activate, unless the closed map has deactivated this source.
            if (mListener != null) {
                mListener.onLocationChanged(aMapLocation);
            }
            // changeLatLng moves only the center, keeping the zoom of 16 set above.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
        } else {
            ShowToast.showToast("当前信号弱,定位失败");
        }
    }

    //判断APP权限
    private void initquaqnxian() {

        // Request code 200 is matched in listener to tell this request's results apart. A
        // rationale from the library is shown in its own dialog, and a denial leads to the
        // settings dialog.
        AndPermission.with(this)
                .requestCode(200)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(GeRenFaDanActivity.this, rationale).show();
                    }
                }).callback(listener).start();
    }

    /**
     * A grant only logs; any denial for code 200 opens showMissingPermissionDialog.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            // 权限申请成功回调。
            // 这里的requestCode就是申请时设置的requestCode。
            // 和onActivityResult()的requestCode一样，用来区分多个不同的请求。
            if (requestCode == 200) {
                Log.e("sld", "成功1");
            }

        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (requestCode == 200) {
                showMissingPermissionDialog();
                Log.e("sld", "shibai");
                Log.e("sld", deniedPermissions.size() + "");
            }

        }
    };

    //定位
    private void initLoc() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        // Each call builds a new client that starts high-accuracy updates every 2000 ms, with
        // addresses and without mock locations; fixes arrive in onLocationChanged.
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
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

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

        // The map calls this once this activity is its source and the layer is enabled. ReDingwei
        // and the first fix push locations through the stored listener.
        mListener = onLocationChangedListener;

    }

    @Override
    public void deactivate() {

        // After this, mListener is null and ReDingwei skips pushing the fix.
        mListener = null;

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only fixes with error code 0 are used; failed fixes leave the stored fix and Setting
            // unchanged.
            if (aMapLocation.getErrorCode() == 0) {
                //保存检入位置
                this.aMapLocation = aMapLocation;
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                // Setting keeps longitude as JinDu and latitude as WeiDu, and DrawPointInMap sends
                // them in that order as origin.
                Setting.setJinDu(longitude);
                Setting.setWeiDu(latitude);
                //获取精度
                aMapLocation.getAccuracy();

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                Date date = new Date(aMapLocation.getTime());
                df.format(date);
                aMapLocation.getAddress();
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码
                if (isFirstLoc) {
                    //设置缩放级别
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
                    //将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    //显示定位点
                    mListener.onLocationChanged(aMapLocation);
                    // This is cleared after the first fix and is not reset by the refresh button,
                    // so a replacement client does not recenter by itself.
                    isFirstLoc = false;
                }

            }
        }
    }

    @Override
    public Resources getResources() {
        // Resources come from the base context rather than the activity; the marker icon decodes
        // here call this method.
        return getBaseContext().getResources();
    }

    private MarkerOptions getMarkerOptions(double jindu, double weidu) {
        MarkerOptions markerOptions = new MarkerOptions();
        // A flat marker lies on the map surface and turns with it.
        markerOptions.setFlat(true);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.bashou)));
        // LatLng takes latitude first, so weidu comes before jindu: lng 116.4 and lat 39.9 give
        // LatLng(39.9, 116.4).
        markerOptions.position(new LatLng(weidu, jindu));
        return markerOptions;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时调用mMapView.onResume()，重新绘制加载地图
        mGerenMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时调用mMapView.onPause()，暂停地图的绘制
        mGerenMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState(outState)，保存地图当前的状态
        mGerenMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图

        mGerenMap.onDestroy();
        // The location client is destroyed along with the map, so updates stop when the screen
        // goes. After a refresh, this is the newest client.
        mLocationClient.onDestroy();
    }

    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");

        builder.setMessage("当前应用缺少必要权限\n请点击-设置-权限-打开所需权限.");

        // 拒绝, 退出应用
        builder.setNegativeButton("退出",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // Declining finishes only this screen, with RESULT_FIRST_USER as its
                        // result.
                        setResult(RESULT_FIRST_USER);
                        finish();
                    }
                });

        builder.setPositiveButton("设置",
                new DialogInterface.OnClickListener() {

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
        // The package: scheme opens this app's own detail page in the system settings.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder; until then those fields are
        // null.
        ButterKnife.bind(this);
    }

}
