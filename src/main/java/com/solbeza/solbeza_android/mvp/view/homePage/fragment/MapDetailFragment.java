/*
 * Shows one school's location on a Baidu MapView. newInstance stores a SchoolDetailEntity under
 * "data", and initView reads it back. initView centres the map on the entity's coordinates at zoom
 * 15 and adds a marker plus an info window with the campus name. Tapping the info window opens a
 * confirmation dialog that hands the coordinates to the installed Baidu map app or to a browser
 * map. The back-to-origin button re-centres the map and the two zoom buttons step the zoom level
 * by one. onDestroyView tears down the MapView, so the map is usable only between initView and
 * that call.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.lorlerex.base.BaseFragment;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.OpenLocalMapUtil;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.AlertDialog;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolDetailEntity;
import com.solbeza.solbeza_android.mvp.presenter.SchoolDetailPresenter;

import javax.inject.Inject;

/**
 * @desc : map detail
 */
public class MapDetailFragment extends BaseFragment {


    @BindView(R.id.mv_school_detail)
    MapView mMapView;
    /**
     * Fallback centre used only when the arguments carry no entity.
     */
    private Double latitude = 36.5;
    private Double longitude = 120.0;
    private BaiduMap mBaiduMap;
    /**
     * Held per instance, so each fragment keeps the entity from its own arguments.
     */
    private SchoolDetailEntity schoolDetailEntity;
    @BindView(R.id.ll_back_origin)
    LinearLayout llBackOrigin;
    @BindView(R.id.ll_zoom_out)
    LinearLayout llZoomOut;
    @BindView(R.id.ll_zoom_in)
    LinearLayout llZoomIn;

    @Inject
    SchoolDetailPresenter presenter;
    @Inject
    ToastUtils toastUtils;


    @Override
    protected void release() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The entity is stored as a Serializable under "data", the key initView reads. Fragment
     * arguments are restored when the fragment is recreated, so a rebuilt fragment gets the same
     * entity.
     */
    public static MapDetailFragment newInstance(SchoolDetailEntity data) {
        Bundle args = new Bundle();
        MapDetailFragment fragment = new MapDetailFragment();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_detail, container, false);
    }

    @Override
    protected void initView(View root) {
        mBaiduMap = mMapView.getMap();
        /*将地图设置为标准地图模式。
         * Constant value: 1 (0x00000001)*/
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //限制地图缩放级别
        mBaiduMap.setMaxAndMinZoomLevel(10, 21);
        // Hides the map's built-in zoom controls; the layout's ll_zoom_in and ll_zoom_out buttons
        // take their place.
        mMapView.showZoomControls(false);
        mBaiduMap.getUiSettings().setCompassEnabled(true);

        schoolDetailEntity = (SchoolDetailEntity) getArguments().getSerializable("data");
        // Only a non-null entity overrides the default coordinates.
        if (schoolDetailEntity != null) {
            latitude = Double.valueOf(schoolDetailEntity.getLatitude());
            longitude = Double.valueOf(schoolDetailEntity.getLongitude());
        }

        // Zoom 15 lies inside the 10 to 21 range set just above.
        LatLng startLatLng = new LatLng(latitude, longitude);
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(startLatLng)
                .zoom(15)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.animateMapStatus(mMapStatusUpdate);

        // The location layer enabled earlier ends up off, so no device position is drawn, only the
        // school marker.
        mBaiduMap.setMyLocationEnabled(false);
        // The marker is added only when the entity is non-null.
        renderPosition(schoolDetailEntity);
        LatLng latLng = new LatLng(latitude, longitude);
        View view = View.inflate(getActivity(), R.layout.layout_map_indicate, null);
        TextView tv = view.findViewById(R.id.tv_school_name);
        tv.setText(schoolDetailEntity.getCampusName());
        // The window is anchored at the school's coordinates with a vertical offset of -90.
        InfoWindow mInfoWindow = new InfoWindow(view, latLng, -90);
        mBaiduMap.showInfoWindow(mInfoWindow);
        // The listener goes on the inflated window view, so a tap anywhere on it opens the
        // navigation dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapDetailFragment.this.showChooseDialog(schoolDetailEntity);
            }
        });

    }


    @Override
    protected void eventListener(EventObject event) {

    }

    /**
     * 视图点击
     */
    @OnClick({R.id.ll_back_origin, R.id.ll_zoom_out, R.id.ll_zoom_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back_origin:
                // Re-centres on the entity's coordinates rather than on the last default, and
                // resets zoom to 15 with an animation.
                LatLng startLatLng = new LatLng(Double.valueOf(schoolDetailEntity.getLatitude()), Double.valueOf(schoolDetailEntity.getLongitude()));
                //定义地图状态
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(startLatLng)
                        .zoom(15)
                        .build();
                //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                //改变地图状态
                mBaiduMap.animateMapStatus(mMapStatusUpdate);
                break;
            case R.id.ll_zoom_out:
                // Raises the zoom level by one, e.g. 15 becomes 16. The 10 to 21 range set in
                // initView is the map's limit, and the change applies without animation.
                MapStatusUpdate out = MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom + 1);
                mBaiduMap.setMapStatus(out);
                break;
            case R.id.ll_zoom_in:
                // Lowers the zoom level by one, e.g. 15 becomes 14.
                MapStatusUpdate in = MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom - 1);
                mBaiduMap.setMapStatus(in);
                break;
        }
    }

    /**
     * 选择打开第三方地图方式
     */
    private void showChooseDialog(SchoolDetailEntity bean) {

        // A new dialog is built on each tap of the info window.
        final AlertDialog dialog = new AlertDialog(getContext()).builder();
        dialog.setGone()
                .setTitle("提示")
                .setMsg("将跳转百度地图进行导航")
                .setNegativeButton("取消", R.color.textSelectColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", R.color.textSelectColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the Baidu map app is installed it opens natively; otherwise the
                        // browser route is used. Both receive the entity's coordinates and campus
                        // name.
                        if (OpenLocalMapUtil.isBaiduMapInstalled(MapDetailFragment.this.getContext())) {
                            OpenLocalMapUtil.openBaiduMapNative(MapDetailFragment.this.getContext(), bean.getLatitude(), bean.getLongitude(), bean.getCampusName());

                        } else {
                            OpenLocalMapUtil.openBaiduBrowserNaviMap(MapDetailFragment.this.getContext(), bean.getLongitude(), bean.getLatitude(), bean.getCampusName());
                        }
                    }
                })
                .show();

    }

    /**
     * 定位位置
     */
    private void renderPosition(SchoolDetailEntity data) {
        // Without an entity no marker is drawn.
        if (data == null) {
            return;
        }
        LatLng latLng = new LatLng(Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude()));

        // Each call adds a new overlay, so calling it twice draws two markers at the point.
        BitmapDescriptor myIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_bd_psitioning_maplist);
        OverlayOptions option = new MarkerOptions()
                .position(latLng)
                .icon(myIcon);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The location layer is switched off and the MapView destroyed to release the map, and the
        // reference is then cleared.
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }
}
