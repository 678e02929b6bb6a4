/* Stand-in for the Baidu location SDK's client (com.baidu.location.LocationClient), host SDK not in this build: fixes
   come from Android's LocationManager (GPS when the option opens it and the mode allows, else network), as WGS84
   coordinates; without a location permission or provider the listeners get a BDLocation with type 167. */
package com.baidu.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final LocationListener androidListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.scanSpan < 1000) manager().removeUpdates(this);
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Consent is ignored in this stub, so the client locates with or without it; the SDK requires
     * consent before a client can be used.
     */
    public static void setAgreePrivacy(boolean agree) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
        LocationManager m = manager();
        if (m != null) m.removeUpdates(androidListener);
    }

    @SuppressLint("MissingPermission")
    public int requestLocation() {
        if (!started) return 1;
        LocationManager m = manager();
        boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean gps = fine && option.openGps && option.mode != LocationClientOption.LocationMode.Battery_Saving
                && m != null && m.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = (fine || granted(Manifest.permission.ACCESS_COARSE_LOCATION))
                && option.mode != LocationClientOption.LocationMode.Device_Sensors
                && m != null && m.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps && !network) {
            deliver(null);
            return 2;
        }
        String provider = gps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        m.removeUpdates(androidListener);
        m.requestLocationUpdates(provider, Math.max(option.scanSpan, 0), 0, androidListener, Looper.getMainLooper());
        return 0;
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void deliver(Location location) {
        // Fixes keep Android's WGS84 coordinates and ignore the option's coorType, unlike the SDK,
        // which converts to the requested system such as gcj02; only the type-167 result reports
        // the requested coorType.
        BDLocation bd = location == null ? new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, 167, option.coorType)
                : new BDLocation(location.getLatitude(), location.getLongitude(),
                LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? 61 : 161, "wgs84");
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(bd);
    }
}
