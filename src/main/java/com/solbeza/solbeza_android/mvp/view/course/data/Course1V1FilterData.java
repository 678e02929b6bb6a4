/*
 * Holds one set of course-list filters (price bounds, city, district and campus ids, two sort
 * flags and isFull) and passes it between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor handle the fields in one fixed order: two price strings, the price flag,
 * three ids, the distance flag, then isFull. isHasData tells callers whether any filter is set at
 * all.
 */
package com.solbeza.solbeza_android.mvp.view.course.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class Course1V1FilterData implements Parcelable {
    /**
     * 最低现价
     */
    private String minPresentPrice;
    /**
     * 最高现价
     */
    private String maxPresentPrice;
    /**
     * 是否选中价格排序
     */
    private boolean priceSelect;
    /**
     * 校区id
     */
    private String camId;
    /**
     * 城市id
     */
    private String cityId;
    /**
     * 区域id
     */
    private String disId;
    /**
     * 是否选中距离排序
     */
    private boolean distanceSelect;
    private boolean isFull;

    public Course1V1FilterData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering one method
     * without the other would load values into the wrong fields; any nonzero flag byte reads as
     * true.
     */
    protected Course1V1FilterData(Parcel in) {
        minPresentPrice = in.readString();
        maxPresentPrice = in.readString();
        priceSelect = in.readByte() != 0;
        camId = in.readString();
        cityId = in.readString();
        disId = in.readString();
        distanceSelect = in.readByte() != 0;
        isFull = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an array whose slots are all null.
     */
    public static final Creator<Course1V1FilterData> CREATOR = new Creator<Course1V1FilterData>() {
        @Override
        public Course1V1FilterData createFromParcel(Parcel in) {
            return new Course1V1FilterData(in);
        }

        @Override
        public Course1V1FilterData[] newArray(int size) {
            return new Course1V1FilterData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here, since Parcel.writeString accepts null and readString
        // returns it as null again.
        dest.writeString(minPresentPrice);
        dest.writeString(maxPresentPrice);
        // Each boolean takes one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (priceSelect ? 1 : 0));
        dest.writeString(camId);
        dest.writeString(cityId);
        dest.writeString(disId);
        dest.writeByte((byte) (distanceSelect ? 1 : 0));
        dest.writeByte((byte) (isFull ? 1 : 0));
    }

    public boolean isHasData() {
        // True when any string is neither null nor "" or any of the three flags is set. For
        // example, all null strings with false flags gives false, while minPresentPrice " " gives
        // true because TextUtils.isEmpty does not trim.
        return !TextUtils.isEmpty(minPresentPrice) ||
                !TextUtils.isEmpty(maxPresentPrice) ||
                !TextUtils.isEmpty(camId) ||
                !TextUtils.isEmpty(cityId) ||
                !TextUtils.isEmpty(disId) ||
                priceSelect ||
                distanceSelect ||
                isFull;
    }

    public String getMinPresentPrice() {
        return minPresentPrice;
    }

    public void setMinPresentPrice(String minPresentPrice) {
        this.minPresentPrice = minPresentPrice;
    }

    public String getMaxPresentPrice() {
        return maxPresentPrice;
    }

    public void setMaxPresentPrice(String maxPresentPrice) {
        this.maxPresentPrice = maxPresentPrice;
    }

    public boolean isPriceSelect() {
        return priceSelect;
    }

    public void setPriceSelect(boolean priceSelect) {
        this.priceSelect = priceSelect;
    }

    public String getCamId() {
        return camId;
    }

    public void setCamId(String camId) {
        this.camId = camId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public boolean isDistanceSelect() {
        return distanceSelect;
    }

    public void setDistanceSelect(boolean distanceSelect) {
        this.distanceSelect = distanceSelect;
    }

    public boolean isFull() {
        return isFull;
    }

    /**
     * The parameter is named full but writes the isFull field.
     */
    public void setFull(boolean full) {
        isFull = full;
    }

    public String getDisId() {
        return disId;
    }

    public void setDisId(String disId) {
        this.disId = disId;
    }
}
