/* Stand-in for the Baidu search SDK's geocoder (com.baidu.mapapi.search.geocode.GeoCoder), host SDK not in this build:
   answers through Android's Geocoder on a worker thread, results on the main thread (RESULT_NOT_FOUND when Android
   has no answer, REQUEST_ERROR before SDKInitializer was set up or on I/O failure). */
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;
import java.util.Locale;

public class GeoCoder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        new Thread(() -> {
            ReverseGeoCodeResult r = new ReverseGeoCodeResult();
            r.location = option.location;
            Address a = option.location == null ? null : first(r, null, option.location);
            if (a != null) {
                // Nothing sets adcode, countryCode or town in this stub, so they stay 0 or null;
                // the SDK fills them.
                ReverseGeoCodeResult.AddressComponent c = new ReverseGeoCodeResult.AddressComponent();
                c.countryName = a.getCountryName();
                c.province = a.getAdminArea();
                c.city = a.getLocality() != null ? a.getLocality() : a.getSubAdminArea();
                c.district = a.getSubLocality();
                c.street = a.getThoroughfare();
                c.streetNumber = a.getSubThoroughfare();
                r.addressDetail = c;
                r.address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
            }
            main.post(() -> {
                if (listener != null) listener.onGetReverseGeoCodeResult(r);
            });
        }, "GeoCoder").start();
        return true;
    }

    public boolean geocode(final GeoCodeOption option) {
        new Thread(() -> {
            GeoCodeResult r = new GeoCodeResult();
            Address a = first(r, option.city + option.address, null);
            // Android's coordinates are used as they are, with no conversion to the SDK's BD09
            // system.
            if (a != null) r.location = new LatLng(a.getLatitude(), a.getLongitude());
            main.post(() -> {
                if (listener != null) listener.onGetGeoCodeResult(r);
            });
        }, "GeoCoder").start();
        return true;
    }

    private static Address first(SearchResult r, String name, LatLng at) {
        Context context = SDKInitializer.getContext();
        if (context == null || !Geocoder.isPresent()) {
            r.error = context == null ? SearchResult.ERRORNO.REQUEST_ERROR : SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return null;
        }
        try {
            Geocoder g = new Geocoder(context, Locale.CHINA);
            List<Address> list = at != null ? g.getFromLocation(at.latitude, at.longitude, 1) : g.getFromLocationName(name, 1);
            if (list != null && !list.isEmpty()) return list.get(0);
            r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } catch (Exception e) {
            r.error = SearchResult.ERRORNO.REQUEST_ERROR;
        }
        return null;
    }

    public void destroy() {
        listener = null;
    }
}
