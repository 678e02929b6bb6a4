/*
 * Holds filter state for data binding. Display names, price bounds and three toggles are
 * observable, so bound views refresh whenever they are set. The matching city, district and campus
 * ids are plain private fields behind getters and setters and notify no one.
 */
package com.solbeza.solbeza_android.mvp.view.course.data;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public final class Course1V1FilterParameter {
    /**
     * These display names are separate from the ids below, and nothing in this class keeps a name
     * and its id in step.
     */
    public final ObservableField<String> cityName = new ObservableField<>();
    public final ObservableField<String> districtName = new ObservableField<>();
    public final ObservableField<String> campusName = new ObservableField<>();

    /**
     * 最低现价
     */
    public final ObservableField<String> minPrice = new ObservableField<>();
    /**
     * 最高现价
     */
    public final ObservableField<String> maxPrice = new ObservableField<>();
    /**
     * 距离优先
     */
    public final ObservableBoolean distancePriority = new ObservableBoolean();
    /**
     * 是否选中价格排序
     */
    public final ObservableBoolean pricePriority = new ObservableBoolean();
    /**
     * 是否仅看出售中
     */
    public final ObservableBoolean isOnlyShowSelling = new ObservableBoolean();

    /**
     * 城市id
     */
    private String cityId;
    /**
     * 区域id
     */
    private String districtId;
    /**
     * 校区id
     */
    private String campusId;

    /**
     * Unlike the observable fields, setting an id fires no change notification, so bound views do
     * not react to it.
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getCampusId() {
        return campusId;
    }
}
