/*
 * Wraps the Baidu location client to get a device position, reverse-geocode it and report the
 * results through BaiduLocationCall. initLocation configures and starts a lazily created
 * LocationClient. requestLocation arms a 30-second main-thread timeout and asks for one fix, or
 * reports failure at once when GPS is off. MyLocationListener is the single sink for fixes,
 * timeouts and GPS-off failures: it cancels the timeout, then either calls onLocationFailure or
 * starts a reverse geocode and calls onSuccess. The GeoCoder listener later delivers
 * onGetReverseGeoCodeResult. Set the callback before requesting; destroyLocation releases the
 * geocoder, stops the client and drops the callback.
 */
package com.solbeza.solbeza_android.app.util;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lorlerex.util.AppContext;
import com.lorlerex.util.GPSUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.ThreadUtil;

/**
 * Description  百度定位
 **/
public class BaiduLocationUtil {

    /**
     * Delay in milliseconds (30 s) after which mTimeoutRunnable reports a failure if no fix has
     * arrived.
     */
    private static final long OBTAIN_TIMEOUT = 30 * 1000L;

    /**
     * Holds the application context rather than the one passed in, so an Activity given to the
     * constructor is not kept alive by this object.
     */
    private final Context mContext;
    /**
     * Created on first use by getLocationClient and reused afterwards; it stays null until a
     * constructor call succeeds.
     */
    public LocationClient mLocClient;
    private final MyLocationListener myListener = new MyLocationListener();
    public BaiduLocationCall baiduLocationCall;
    /**
     * Created lazily by getGeoCoder and destroyed in destroyLocation.
     */
    private GeoCoder mSearch;

    public BaiduLocationUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Each bound is inclusive, so latitude 90 passes and 90.1 fails; a NaN coordinate fails every
     * comparison and gives false.
     */
    public static boolean isValidLocation(BDLocation location) {
        if (location == null) {
            return false;
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180;
    }

    public void setBaiduLocationCall(BaiduLocationCall baiduLocationCall) {
        this.baiduLocationCall = baiduLocationCall;
    }

    public void initLocation() {
        // Passes an interval of 0, so setScanSpan below receives 0 ms.
        initLocation(0);
    }

    /**
     * @param timeInterval 单位s
     */
    public void initLocation(int timeInterval) {
        LocationClient client = getLocationClient();
        // If the client could not be built, the timeout runnable runs right away, so the caller
        // still gets onLocationFailure instead of no answer.
        if (client == null) {
            mTimeoutRunnable.run();
            return;
        }
        LocationClientOption option = new LocationClientOption();
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
        option.setCoorType("bd09ll");
        // Seconds are turned into milliseconds, e.g. 5 becomes 5000.
        option.setScanSpan(timeInterval * 1000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setOpenGps(true);
        client.setLocOption(option);
        client.start();
    }

    /**
     * 只请求一次定位
     */
    public void requestLocation() {
        // The timeout is armed before anything else. Every path that yields no fix, including an
        // exception swallowed below, still ends in onLocationFailure after 30 s.
        ThreadUtil.getInstance().runOnMainThreadSingle(OBTAIN_TIMEOUT, mTimeoutRunnable);

        if (GPSUtil.isOPen(AppContext.getContext())) {
            LocationClient client = getLocationClient();
            if (client != null) {
                try {
                    // Starts the client if initLocation was never called or stopLocation stopped
                    // it.
                    if (!client.isStarted()) {
                        client.start();
                    }
                    client.requestLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            // With GPS off, failure is reported at once; onReceiveLocation also cancels the
            // timeout just armed, so the failure is not reported twice.
            myListener.onReceiveLocation(null);
        }
    }

    /**
     * Only stops updates and keeps the client, so a later requestLocation can start it again.
     */
    public void stopLocation() {
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }

    public void destroyLocation() {
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (mLocClient != null) {
            mLocClient.stop();
        }
        // Clearing the callback means late fixes, timeouts or geocode results still run but reach
        // no caller.
        baiduLocationCall = null;
    }

    /**
     * No result is forwarded from forward geocoding. A reverse result is forwarded only when it is
     * non-null and has NO_ERROR; a failed search produces no callback.
     */
    private final OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                //获取地理编码结果
            }
            LogUtils.d("===baidu onGetGeoCodeResult", result.getLocation().toString());
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                //获取反向地理编码结果
                if (baiduLocationCall != null) {
                    baiduLocationCall.onGetReverseGeoCodeResult(result);
                }
            }
        }
    };
    /**
     * Uses the same path as a null fix, so a timeout looks to the caller exactly like any other
     * failure.
     */
    private final Runnable mTimeoutRunnable = () -> myListener.onReceiveLocation(null);


    /**
     * The listener is attached only when the geocoder is created, so it is registered once per
     * instance.
     */
    private GeoCoder getGeoCoder() {
        if (mSearch == null) {
            mSearch = GeoCoder.newInstance();
            mSearch.setOnGetGeoCodeResultListener(listener);
        }
        return mSearch;
    }

    /**
     * Returns null when the constructor throws. The location listener is registered only on
     * creation, so it is never added twice.
     */
    private LocationClient getLocationClient() {
        if (mLocClient != null) {
            return mLocClient;
        }

        try {
            mLocClient = new LocationClient(mContext);
        } catch (Exception e) {
            return null;
        }
        mLocClient.registerLocationListener(myListener);
        return mLocClient;
    }

    public class MyLocationListener extends BDAbstractLocationListener {


        @Override
        public void onReceiveLocation(BDLocation location) {
            // Cancels the pending timeout first, so a real fix is not followed 30 s later by a
            // spurious failure.
            ThreadUtil.getInstance().removeCallback(mTimeoutRunnable);

            if (location == null) { // 超时或错误或未打开GPS
                if (baiduLocationCall != null) {
                    baiduLocationCall.onLocationFailure();
                }
                return;
            }

            // The reverse geocode is asynchronous, so onSuccess below runs before
            // onGetReverseGeoCodeResult arrives.
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // 发起反向地理编码检索
            getGeoCoder().reverseGeoCode((new ReverseGeoCodeOption())
                    .location(latLng));

            if (baiduLocationCall != null) {
                baiduLocationCall.onSuccess(location);
            }
        }
    }

    /**
     * Implemented by callers. onSuccess and onLocationFailure answer each request;
     * onGetReverseGeoCodeResult may follow a success.
     */
    public interface BaiduLocationCall {

        void onSuccess(BDLocation location);

        void onLocationFailure();

        void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult);
    }
}
