/* Stand-in for the Baidu location SDK's fix (com.baidu.location.BDLocation): coordinates and the fix type
   (61 GPS, 161 network, 167 no fix); address fields stay empty. */
package com.baidu.location;

/**
 * Each address getter below returns null in this stub even after an address was asked for, whereas
 * the SDK fills them when setIsNeedAddress(true) is set.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final int locType;
    private final String coorType;

    BDLocation(double latitude, double longitude, int locType, String coorType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locType = locType;
        this.coorType = coorType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }

    public String getCoorType() {
        return coorType;
    }

    public String getCountry() {
        return null;
    }

    public String getCountryCode() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getAdCode() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public String getStreetNumber() {
        return null;
    }

    public String getTown() {
        return null;
    }

    public String getAddrStr() {
        return null;
    }

    public String getLocationDescribe() {
        return null;
    }
}
