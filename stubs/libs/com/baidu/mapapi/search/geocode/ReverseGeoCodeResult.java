/* Stand-in for the Baidu search SDK's coordinate result (com.baidu.mapapi.search.geocode.ReverseGeoCodeResult). */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    LatLng location;
    String address;
    AddressComponent addressDetail;

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    /**
     * Always 0 in this stub because GeoCoder never sets adcode; getCityCode is also fixed at 0,
     * whereas the SDK gives real codes.
     */
    public int getAdcode() {
        return addressDetail == null ? 0 : addressDetail.adcode;
    }

    public int getCityCode() {
        return 0;
    }

    public static class AddressComponent {
        public String countryName;
        public int countryCode;
        public String province;
        public String city;
        public int adcode;
        public String district;
        public String street;
        public String streetNumber;
        public String town;
    }
}
