/*
 * Shows a map of order points around the user's current position and lets an agent switch between
 * three point categories. After the views are bound, initCreate asks for permissions and sets up
 * the map and a repeating location client. It also wires the buttons and, 500 ms later, draws
 * category 2, and it checks the app version. Each successful location fix is kept in aMapLocation
 * and written to Setting as longitude and latitude. DrawPointInMap later sends those values as the
 * request origin and tags each new marker with its DataBean. The radio group picks the category,
 * shuaxin remembers it for the refresh button, and the MapView lifecycle is forwarded from the
 * activity callbacks.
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
import tongcheng.com.tongcheng.base.main.dailishangcenter.DPersonCenterActivity;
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
 * As a LocationSource, the map hands this class a listener through activate, and fixes pushed to
 * that listener move the my-location dot; as an AMapLocationListener it receives fixes from
 * mLocationClient.
 */
public class DaiLiQiangDanActivity extends BaseActivity implements LocationSource ,AMapLocationListener {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.kefu)
    ImageView mKefu;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.dailishang_dingwei)
    ImageView mDailishangDingwei;
    @Bind(R.id.dailishang_dingdan)
    ImageView mDailishangDingdan;
    @Bind(R.id.dailishang_ditu)
    MapView mDailishangDitu;
    @Bind(R.id.dailishang_rb1)
    RadioButton mDailishangRb1;
    @Bind(R.id.dailishang_rb2)
    RadioButton mDailishangRb2;
    @Bind(R.id.dailishang_rb3)
    RadioButton mDailishangRb3;
    @Bind(R.id.dailishang_rg)
    RadioGroup mDailishangRg;
    @Bind(R.id.iv_shuaxin)
    ImageButton ivShuaxin;
    @Bind(R.id.tv_ismessage)
    TextView tvIsmessage;

    /**
     * Only the first successful fix moves the camera, at zoom 18; after that it is false and later
     * fixes only update the stored position.
     */
    private boolean isFirstLoc = true;

    @Override
    public Integer initResid() {
        return R.layout.activity_dai_li_qiang_dan;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the unread indicator is checked again each time the screen comes
        // back.
        Request mRequest = NoHttp.createStringRequest(ConStans.XiaoxiNumUrl);
        mRequest.add("user_id",Setting.getId());
        // A new request queue is made on each call; 123123 is the request id passed back to the
        // listener methods.
        NoHttp.newRequestQueue().add(123123, mRequest, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.e("sld", response.get());
                IsMessageBean bean = GsonUtil.GsonToBean(response.get(), IsMessageBean.class);
                // When the count is 0 the indicator is hidden; any other value leaves its
                // visibility as it was.
                int num = bean.getData().getIs_message();
                if (num==0){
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

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // rb1 is checked before the group listener is attached, so this does not trigger a draw;
        // the delayed DrawPointInMap(2) below does the first draw instead.
        mDailishangRb1.setChecked(true);
        initquaqnxian();
        settitlebar(mBg);
        // MapView.onCreate has to run before initMap calls getMap.
        mDailishangDitu.onCreate(savedInstanceState);
        initMap();
        initLoc();
        ivShuaxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh rebuilds map settings and the location client (ending the old one),
                // recentres, then redraws the category held in shuaxin.
                initMap();
                mLocationClient.onDestroy();
                initLoc();
                ReDingwei();
                DrawPointInMap(shuaxin);
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back opens the person-center screen instead of finishing this activity.
                startactivity(DaiLiQiangDanActivity.this, DPersonCenterActivity.class);
            }
        });
        mKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startactivity(DaiLiQiangDanActivity.this, MessageActivity.class);
            }
        });
        mDailishangDingwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReDingwei();
            }
        });
        mDailishangDingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores 1 in Setting's temp value before opening the same screen that the back
                // button opens.
                Setting.setTemp(1);
                startactivity(DaiLiQiangDanActivity.this, DPersonCenterActivity.class);
            }
        });

        mDailishangRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Buttons map to server types out of order: rb1 gives 2, rb2 gives 0 and rb3 gives
                // 1. For example, checking rb3 draws type 1, and a later refresh redraws type 1
                // through shuaxin.
                if (i == R.id.dailishang_rb1) {
                    DrawPointInMap(2);
                    shuaxin = 2;

                } else if (i == R.id.dailishang_rb2) {
                    DrawPointInMap(0);
                    shuaxin = 0;

                } else if (i == R.id.dailishang_rb3) {
                    DrawPointInMap(1);
                    shuaxin = 1;

                }
            }
        });

        mDailishangDitu.onCreate(this.savedInstanceState);
        // Posted to the main-thread handler, so the first draw of type 2 runs 500 ms after
        // initCreate returns.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DrawPointInMap(2);
            }
        }, 500);
        banBenGengXin();

    }

    /**
     * Fetches the app configuration. When status is 1 and the installed version name differs in
     * any way from andirod_version, a dialog shows andirod_inform. Confirming starts
     * DownloadService with the download address, which is ConStans.BanBenGengXin followed by
     * andirod_upload.
     */
    private void banBenGengXin() {
        MyRequest myRequst = new MyRequest(ConStans.PeiZhiXinXiUrl, RequestMethod.GET);
        // Request id 3; the JSON is parsed only inside OnSuccess.
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("版本更新",""+json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("status");
                    if (code==1){
                        JSONObject object = jsonObject.getJSONObject("data");
                        String andirod_version = object.getString("andirod_version");
                        String andirod_inform = object.getString("andirod_inform");
                        String string = object.getString("andirod_upload");
                        final String url = ConStans.BanBenGengXin+string;
                    String oldVersion = VersionUtls.getVersionName(DaiLiQiangDanActivity.this);
                        // The compare is plain string inequality, so a server version that is
                        // older than the installed one also brings up the dialog.
                        if (!oldVersion.equals(andirod_version)){
                            AlertDialog.Builder builder = new AlertDialog.Builder(DaiLiQiangDanActivity.this);
                            builder.setTitle("版本更新").setIcon(android.R.drawable.ic_dialog_alert);
                            builder.setMessage(andirod_inform);
                            builder.setPositiveButton("确定更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent =new Intent(DaiLiQiangDanActivity.this,DownloadService.class);
                                    intent.putExtra("url",url);
                                    startService(intent);
                                }
                            });
                            // The neutral button has no listener, so it only closes the dialog.
                            builder.setNeutralButton("取消",null);
                            builder.create().show();

                        }
                    }
                } catch (Exception e) {
                    // A missing key or malformed JSON ends up here, and then no dialog is shown.
                    e.printStackTrace();
                }

            }
        }, myRequst);

    }

    /**
     * Reused on every draw and cleared before it is refilled, so it only holds the options of the
     * latest response.
     */
    private ArrayList<MarkerOptions> optionsList = new ArrayList<>();

    /**
     * Called from initCreate and again on each refresh; each call resets zoom to 16 and sets the
     * click listener, location source and my-location style on the map again.
     */
    private void initMap() {
        aMap = mDailishangDitu.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The clicked marker switches to the large icon and keeps it until the next draw
                // removes it.
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.bashou_big)));
                // The pop window is given the marker, whose object DrawPointInMap set to its
                // DataBean; that item comes back through onBackClick.
                MapTopPopWindow popWindow = new MapTopPopWindow(DaiLiQiangDanActivity.this,DaiLiQiangDanActivity.this,marker);
                popWindow.show(mBg);

                popWindow.setOnItemClickLitener(new MapTopPopWindow.OnBackLitener() {
                    @Override
                    public void onBackClick(MapDataBean.DataBean item) {
                        // Opens the order detail with the clicked item's order_type, status and
                        // id, plus shouye set to true.
                        Intent intent=new Intent(DaiLiQiangDanActivity.this, AllOrderDetialActivity.class);
                        intent.putExtra("order_type",item.order_type);
                        intent.putExtra("status",item.status);
                        intent.putExtra("id",item.id);
                        intent.putExtra("shouye",true);
                        startActivity(intent);
                    }
                });

                // Returning true marks the click as handled, so the map skips its own default
                // marker-click handling.
                return true;
            }
        });
        UiSettings uiSettings = aMap.getUiSettings();
        // Registering this class as the location source, then enabling my-location, leads the map
        // to call activate, which supplies mListener.
        aMap.setLocationSource(this);
        uiSettings.setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        uiSettings.setZoomControlsEnabled(false);// 隐藏缩放按钮
        uiSettings.setLogoBottomMargin(-50);// 隐藏logo
        {
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置定位蓝点精度圆圈的边框颜色的方法
            myLocationStyle.strokeWidth(8.0f);// 设置定位蓝点精度圆圈的边框宽度的方法。
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.fangxiang));
            myLocationStyle.radiusFillColor(0x6200F2FF);// 圆圈内的填充颜色
            // The my-location style interval matches the client's 2000 ms interval set in initLoc.
            myLocationStyle.interval(2000);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
        }
    }
    /**
     * Always resets zoom to 16. It recentres only if a successful fix has been received, otherwise
     * it shows a toast.
     */
    private void ReDingwei() {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        if (aMapLocation!=null) {
            // mListener is null once the closed map has deactivated this source.
            if (mListener != null) {
                mListener.onLocationChanged(aMapLocation);
            }
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude())));
        }else {
            ShowToast.showToast("当前信号弱,定位失败");
        }

    }
    /**
     * Requests the listed permissions under request code 200. A rationale dialog is shown when the
     * library asks for one, and the outcome goes to listener.
     */
    private void initquaqnxian() {
        AndPermission.with(this)
                .requestCode(200)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(DaiLiQiangDanActivity.this, rationale).show();
                    }
                })
                .callback(listener)
                .start();
    }


    /**
     * Both callbacks act only for request code 200; a denial opens the dialog that offers the app
     * settings or exit.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // 申请成功。
            if (requestCode == 200) {
                Log.e("sld","成功1");
            }
        }
        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // 申请失败。
            if (requestCode == 200) {
                showMissingPermissionDialog();
                Log.e("sld","shibai");
                Log.e("sld",""+deniedPermissions.size());


            }

        }
    };
    /**
     * The category last chosen, which the refresh button redraws; its start value of 2 matches the
     * first draw and rb1.
     */
    int shuaxin = 2;
    /**
     * Asks the server for the points of one category around the stored position. For example, with
     * a stored longitude of 113.3 and latitude of 23.1, origin is sent as "113.3,23.1", longitude
     * first. If the response parses, the old markers are replaced, and then the view recentres on
     * the user.
     */
    private void DrawPointInMap(final int type) {
        MyRequest request = new MyRequest(ConStans.DrwaPointInMap_Url, RequestMethod.GET);
        request.add("userid", Setting.getId());
        request.add("type", type);
        request.add("origin", Setting.getJinDu() + "," + Setting.getWeiDu());
        Log.e("位置", Setting.getJinDu() + "," + Setting.getWeiDu());


        // Request id 1; the body is handled only in OnSuccess, and a null parse result leaves the
        // map unchanged.
        CallServer.getInstance().addPost(this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("位置.....", json + "");
                MapDataBean mapDataBean = GsonUtil.GsonToBean(json, MapDataBean.class);
                if (mapDataBean != null) {
                    if (type == 2) {
                        // If rb1 is already checked this changes nothing; otherwise it checks rb1,
                        // and the group listener draws type 2 again.
                        mDailishangRb1.setChecked(true);
                    }
                    optionsList.clear();
                    // clearMarkers runs before markerList is reassigned, so it removes the markers
                    // of the previous draw.
                    clearMarkers();
                    List<MapDataBean.DataBean> datas = mapDataBean.data;
                    if (datas != null) {
                        for (int i = 0; i < datas.size(); i++) {
                            MapDataBean.DataBean dataBean = datas.get(i);
                            String lng = dataBean.lng;
                            String lat = dataBean.lat;
                            // The server sends lng and lat as strings, and each must parse as a
                            // double.
                            double jindu = Double.parseDouble(lng);
                            double weidu = Double.parseDouble(lat);
                            MarkerOptions markerOptions = getMarkerOptions(jindu, weidu);
                            optionsList.add(markerOptions);
                        }
                    }
                    // The true flag asks the map to move the camera to fit the new markers; the
                    // ReDingwei call below then resets zoom to 16 and recentres on the user when a
                    // fix exists.
                    ArrayList<Marker> markers = aMap.addMarkers(optionsList, true);
                    if (markers != null) {
                          markerList = markers;
                          for (int i = 0;i<markers.size();i++){
                              Marker marker = markers.get(i);
                              // Marker i comes from options i, which was built from datas[i], so
                              // each marker is tagged with its own DataBean for the click pop-up
                              // and clearMarkers.
                              marker.setObject(datas.get(i));
                          }
                    }

                    ReDingwei();
                }
            }
        });
    }
    /**
     * Removes the markers of the last draw, on screen or not (getMapScreenMarkers lists only those
     * on screen). Only markers tagged with a DataBean are removed, so any other markers stay.
     */
    private void clearMarkers() {
        for (int i=0;i<markerList.size();i++){
            Marker marker = markerList.get(i);
            if (marker.getObject() instanceof MapDataBean.DataBean){
                marker.remove();
            }
        }
    }
    private AMap aMap;
    private List<Marker> markerList = new ArrayList<>();
    private OnLocationChangedListener mListener;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * The latest fix with error code 0, and null until the first one arrives; ReDingwei reads it
     * to recentre.
     */
    public AMapLocation aMapLocation;
    /**
     * Created with the activity on the main thread, so posted runnables run on the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * Builds a new client each time it is called. It uses high accuracy, repeated fixes every 2000
     * ms, an active Wi-Fi scan, address lookup, and mock locations refused.
     */
    private void initLoc() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map calls this after the location source is set and my-location is enabled; the
        // listener forwards fixes to the blue dot.
        mListener = onLocationChangedListener;
    }
    @Override
    public void deactivate() {
        mListener = null;
    }
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Only error code 0 is treated as a fix, and other codes leave the stored position
            // unchanged.
            if (amapLocation.getErrorCode() == 0) {
                aMapLocation = amapLocation;
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                // Setting keeps longitude as JinDu and latitude as WeiDu, and DrawPointInMap reads
                // both for its origin.
                Setting.setJinDu(amapLocation.getLongitude());
                Setting.setWeiDu(amapLocation.getLatitude());
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码

                // The first fix zooms to 18 and centres the camera; ReDingwei later uses zoom 16.
                if (isFirstLoc){
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(),amapLocation.getLongitude())));
                    mListener.onLocationChanged(amapLocation);
                    isFirstLoc = false;
                }
            }
        }
    }
    /**
     * Builds a flat marker with the small icon, decoding the bitmap again on each call. The
     * arguments come in longitude-then-latitude order, while LatLng takes latitude first, so they
     * are swapped when the position is set.
     */
    private MarkerOptions getMarkerOptions(double jindu, double weidu) {
        MarkerOptions options = new MarkerOptions();
        options.setFlat(true);
        options.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.bashou)
                )
        );
        LatLng latLng = new LatLng(weidu, jindu);
        options.position(latLng);
        return options;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each of these lifecycle calls forwarded from the activity for the map to
        // resume, pause, save state and release.
        mDailishangDitu.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        mDailishangDitu.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mDailishangDitu.onSaveInstanceState(outState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDailishangDitu.onDestroy();
        // Stops the current location client; the ones replaced on refresh were already destroyed
        // in the click handler.
        mLocationClient.onDestroy();
    }

    /**
     * 显示到缺少权限提示
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限\n请点击-设置-权限-打开所需权限.");
        // 拒绝, 退出应用
        builder.setNegativeButton(
                "退出",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Exit finishes with RESULT_FIRST_USER as the result, while Settings
                        // leaves the activity open and sends the user to the system page.
                        DaiLiQiangDanActivity.this.setResult(RESULT_FIRST_USER);
                        DaiLiQiangDanActivity.this.finish();
                    }
                });
        builder.setPositiveButton(
                "设置",
                new DialogInterface.OnClickListener() {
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
        // The package URI sends the details screen to this app's own entry, where the permissions
        // can be granted.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields through the generated ViewBinder, after super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }
}
