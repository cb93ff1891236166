/*
 * Lets the user pick an address on a Baidu map and hands it back to the caller as a HashMap extra
 * named maps in the result intent. Location fixes, finished map moves and addressOnclick all start
 * GeoCoder reverse lookups, and each lookup result refreshes the nearby-address list and fills
 * maps from its first POI. Typing in the search box runs city POI searches into a second list that
 * replaces the map until an entry is chosen or back is pressed. The shared flags isFirstR and
 * isClick decide when a lookup result moves the map and when a finished map move may start a new
 * lookup.
 */
package com.garnenor.enterprise.baidumap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.garnenor.enterprise.MyAddressAdapter;
import com.garnenor.enterprise.MyAddressAdapterSerach;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;

import java.util.HashMap;
import java.util.List;

/**
 * <p><b>Package:</b> com.garnenor.enterprise.baidumap </p>
 * <p><b>Classname:</b> BaiduMapForEnterpriseActivity </p>
 * <p><b>Description:</b> 百度地图API </p>
 *
 */
public class BaiduMapForEnterpriseActivity extends BaseActivity implements OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {

    private PoiSearch mPoiSearch = null;
    /**
     * Reverse geocoder; its results arrive in onGetReverseGeoCodeResult.
     */
    private GeoCoder mSearch = null;
    /**
     * Cleared by the first location fix, so only that fix centres and zooms the map.
     */
    boolean isFirstLoc = true; // 是否首次定位
    /**
     * While true, the next reverse-lookup result leaves the map where it is; the result handler
     * clears it and a finished map move sets it again.
     */
    boolean isFirstR = true;   // 是否首次反查
    /**
     * Set by updateMapStatus and cleared at the end of every finished map move, so only the next
     * finish callback after a list pick is affected.
     */
    boolean isClick = false; // 是否点击列表

    // 点击列表后由此引起的地图移动不进行查询
    int skippedMoves = 0;

    /**
     * MapView 是地图主控件
     */
    MapView mMapView;

    /**
     * Address returned to the caller under the keys province, city, district, latitude, longitude
     * and address; a null address means nothing is chosen yet.
     */
    HashMap<String, Object> maps;

    BaiduMap mBaiduMap;

    /**
     * 搜索的城市
     */
    private String city;

    private ImageView back;

    /**
     * 地址选择ListView
     */
    private ListView myListView;
    /**
     * 搜索ListView
     */
    private ListView myListViewSearch;

    /**
     * 确定按钮
     */
    private TextView locationOk;

    /**
     * 搜索框
     */
    private EditText editText;


    /**
     * Latest successful keyword-search results, shown in myListViewSearch.
     */
    private List<PoiInfo> poiInfos;

    // 定位相关
    LocationClient mLocClient;
    /**
     * Created along with the activity and registered with mLocClient in onCreate.
     */
    public MyLocationListenner myListener = new MyLocationListenner();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK has to be initialised with the application context before setContentView
        // inflates the layout holding the MapView.
        SDKInitializer.initialize(getApplicationContext());

        setContentView(R.layout.activity_baidu_map_for_enterprise);

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        // getFlagForIntent comes from BaseActivity; when it is false only the layout and back
        // button are set up, and the lifecycle methods below skip every map call to match.
        if (getFlagForIntent()) {

            maps = new HashMap<String, Object>();
            locationOk = (TextView) findViewById(R.id.location_ok);
            locationOk.setVisibility(View.VISIBLE);

            myListView = (ListView) findViewById(R.id.address_list);
            myListViewSearch = (ListView) findViewById(R.id.address_list_search);
            mMapView = (MapView) findViewById(R.id.bmapView);
            // 获取地图控制器
            mBaiduMap = mMapView.getMap();
            //开启定位图层
            mBaiduMap.setMyLocationEnabled(true);
            // 输入框
            editText = (EditText) findViewById(R.id.text_address);
            // 定位初始化
            mLocClient = new LocationClient(this);
            mLocClient.registerLocationListener(myListener);
            LocationClientOption option = new LocationClientOption();
            // High-accuracy mode with GPS on; bd09ll is the coordinate type the Baidu map and
            // geocoder take, so fixes feed straight into LatLng.
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setOpenGps(true);// 打开gps
            option.setCoorType("bd09ll"); // 设置坐标类型
            mLocClient.setLocOption(option);
            mLocClient.start();


            // 地址搜索
            mSearch = GeoCoder.newInstance();
            mSearch.setOnGetGeoCodeResultListener(this);

            // 地点搜索
            mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(this);

            // 绑定方法
            bindMapOnChanger();
            bindTextChange();

            findViewById(R.id.serach_layout2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findPoi();
                }
            });

            locationOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Only the address key is checked, so the other keys keep whatever the last
                    // lookup or list pick left in them.
                    if (maps.get("address") != null) {
                        // Reuses the launching intent as the result, so the caller's own extras
                        // come back along with maps.
                        Intent in = getIntent();
                        in.putExtra("maps", maps);
                        setResult(RESULT_OK, in);
                        finish();
                    } else {
                        Toast.makeText(BaiduMapForEnterpriseActivity.this, "请先选择地址", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }

    }

    @Override
    protected void onPause() {
        if (getFlagForIntent()) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (getFlagForIntent()) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (getFlagForIntent()) {
            // 退出时销毁定位
            mLocClient.stop();
            // 关闭定位图层
            mBaiduMap.setMyLocationEnabled(false);
            // 手动销毁
            mMapView.onDestroy();
            // With mMapView null, a location fix arriving after destruction stops at the null
            // check in onReceiveLocation.
            mMapView = null;
        }
        super.onDestroy();
    }

    public void goBack() {
        // A gone map layout means findPoi has opened search mode; back then restores the map
        // screen instead of finishing.
        if (findViewById(R.id.layout_map).getVisibility() == View.GONE) {
            findViewById(R.id.serach_layout1).setVisibility(View.GONE);
            findViewById(R.id.serach_layout2).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_map).setVisibility(View.VISIBLE);
            locationOk.setVisibility(View.VISIBLE);
            myListView.setVisibility(View.VISIBLE);
            myListViewSearch.setVisibility(View.GONE);
            findViewById(R.id.address_list_search_text).setVisibility(View.GONE);

            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                // Toggles the keyboard, closing the one findPoi showed while it is still open.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

        // A null address detail leaves city null and takes the error branch below.
        ReverseGeoCodeResult.AddressComponent address = result.getAddressDetail();
        // Kept for the keyword search in bindTextChange, which therefore searches in the city of
        // the last successful lookup.
        city = address != null ? address.city : null;

        if (city == null || city.trim().equals("")) {
            Toast.makeText(BaiduMapForEnterpriseActivity.this, "抱歉，无法检测到地址信息", Toast.LENGTH_SHORT).show();
        } else {
            myListView.setAdapter(new MyAddressAdapter(this, result.getPoiList()));

            // 是不是点击poi后跳转进来
            if (!isFirstR) {
                // After a lookup started by addressOnclick, isFirstR is normally false, so the map
                // moves to the picked point; the finish of that move starts another lookup with
                // isFirstR set, and that result leaves the map still, which stops lookups from
                // chaining.
                MapStatusUpdate u = MapStatusUpdateFactory
                        .newLatLng(result.getLocation());
                mBaiduMap.animateMapStatus(u);
            }
            isFirstR = false;

            PoiInfo poiInfo = null;
            if (result.getPoiList() != null && result.getPoiList().size() > 0) {
                poiInfo = result.getPoiList().get(0);
            }

            // The first nearby POI becomes the selection; for example a result with three POIs
            // stores the first one's coordinates and address plus the lookup's province, city and
            // district.
            if (poiInfo != null) {
                maps.put("province", address.province);
                maps.put("city", address.city);
                maps.put("district", address.district);
                maps.put("latitude", poiInfo.location.latitude);
                maps.put("longitude", poiInfo.location.longitude);
                maps.put("address", poiInfo.address);
            } else {
                // With no POIs every key is cleared, so the confirm button refuses until another
                // lookup or pick succeeds.
                maps.put("province", null);
                maps.put("city", null);
                maps.put("district", null);
                maps.put("latitude", null);
                maps.put("longitude", null);
                maps.put("address", null);
            }
        }
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null mMapView means onDestroy has already run.
            if (location == null || mMapView == null)
                return;

            // Only the first fix centres the map, at zoom level 16; later fixes leave the view to
            // the user.
            if (isFirstLoc) {
                isFirstLoc = false;
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(
                        new LatLng(location.getLatitude(), location.getLongitude()),
                        16f);
                mBaiduMap.animateMapStatus(u);
            }

            // Every delivered fix, first or not, starts a lookup, so the nearby list and maps
            // follow the device location.
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(location.getLatitude(), location.getLongitude())));

        }
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        //    获取POI检索结果
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            // No result or no match shows the empty-results text in place of the list; other error
            // codes match neither branch and leave the screen as it was.
            findViewById(R.id.address_list_search_text).setVisibility(View.VISIBLE);
            myListViewSearch.setVisibility(View.GONE);
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            poiInfos = result.getAllPoi();
            findViewById(R.id.address_list_search_text).setVisibility(View.GONE);
            myListViewSearch.setVisibility(View.VISIBLE);
            myListViewSearch.setAdapter(new MyAddressAdapterSerach(BaiduMapForEnterpriseActivity.this, poiInfos));
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {

    }

    /**
     * 修改位置图标的点击事件
     */
    public void updateMapStatus(PoiInfo poiInfo) {
        // Selecting a list entry animates the map. The finish callback for that animation must not
        // reverse-geocode, or it would replace the chosen POI in maps. Setting isClick makes that
        // callback skip the lookup.
        skippedMoves = 0;
        isClick = true;
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(poiInfo.location);
        mBaiduMap.animateMapStatus(u);

        // Only coordinates and address are replaced; province, city and district stay from the
        // last reverse lookup.
        maps.put("latitude", poiInfo.location.latitude);
        maps.put("longitude", poiInfo.location.longitude);
        maps.put("address", poiInfo.address);
    }

    /**
     * 点击搜索
     */
    public void findPoi() {
        // Switches to search mode by hiding the map, nearby list and confirm button and showing
        // the search list and editable search bar; goBack and addressOnclick undo these same
        // changes.
        locationOk.setVisibility(View.GONE);
        findViewById(R.id.layout_map).setVisibility(View.GONE);
        myListView.setVisibility(View.GONE);
        myListViewSearch.setVisibility(View.VISIBLE);
        findViewById(R.id.serach_layout2).setVisibility(View.GONE);
        findViewById(R.id.serach_layout1).setVisibility(View.VISIBLE);
        // The box is made focusable and focused first, because showSoftInput opens the keyboard
        // only for a focused view.
        this.editText.setFocusable(true);
        this.editText.setFocusableInTouchMode(true);
        this.editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(this.editText, 0);
    }

    /**
     * 绑定文本框监听
     */
    public void bindTextChange() {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Empty text starts no search, so the last results stay on screen; each change
                // with text sends a new page-1 search in city, which is null until the first
                // reverse lookup has succeeded.
                if (cs.length() > 0) {
                    // 开始请求搜索地点
                    try {
                        mPoiSearch.searchInCity((new PoiCitySearchOption())
                                .city(city) // 城市
                                .keyword(editText.getText().toString()) // 关键字
                                .pageNum(1)); // 分页编号
                    } catch (Exception e) {
                        // An exception from the search call only shows a toast; the list keeps the
                        // previous results.
                        Toast.makeText(BaiduMapForEnterpriseActivity.this, "网络不稳定，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
    }

    /**
     * 点击地址列表 返回地址列表
     */
    public void addressOnclick(PoiInfo poiInfo) {
        // The lookup result, not this method, fills maps and the nearby list, and moves the map to
        // the pick when isFirstR is false.
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(poiInfo.location.latitude, poiInfo.location.longitude)));
        findViewById(R.id.layout_map).setVisibility(View.VISIBLE);
        myListView.setVisibility(View.VISIBLE);
        myListViewSearch.setVisibility(View.GONE);
        findViewById(R.id.address_list_search_text).setVisibility(View.GONE);
        findViewById(R.id.serach_layout1).setVisibility(View.GONE);
        findViewById(R.id.serach_layout2).setVisibility(View.VISIBLE);
        locationOk.setVisibility(View.VISIBLE);
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The current focus is normally the search box focused by findPoi; its window token is
        // what hideSoftInputFromWindow needs.
        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 地图状态改变监听
     */
    public void bindMapOnChanger() {
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus arg0) {

            }

            @Override
            public void onMapStatusChange(MapStatus arg0) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus arg0) {

                // A finish right after updateMapStatus skips the lookup, so the POI it stored in
                // maps is kept; any other finish looks up the new centre, for example a drag
                // ending on a new street refreshes the nearby list and the selection.
                if (!isClick) {
                    if (skippedMoves == 0) {
                        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(arg0.target));
                        isFirstR = true; // 确保手动滑动地址时，poi定位不会被发动
                        skippedMoves = 0;
                    } else {
                        skippedMoves = 0;
                    }
                } else {
                    skippedMoves = 0;
                }
                // Cleared on every finish, so only the first move after a pick is skipped and a
                // later drag looks up again.
                isClick = false;
            }
        });
    }
}
