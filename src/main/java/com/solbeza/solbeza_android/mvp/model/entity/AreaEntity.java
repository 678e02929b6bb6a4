/*
 * Holds a three-level place hierarchy behind a result flag: provinces contain cities, and cities
 * contain districts, each level held in a concrete ArrayList. Provinces plug into a wheel picker
 * through IPickerViewData, and the picker shows the province name. A district name is the only
 * value that can be changed after loading.
 */
package com.solbeza.solbeza_android.mvp.model.entity;

import com.lorlerex.view.wheelview.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class AreaEntity {
    private boolean result;
    private ArrayList<ProvinceBean> resultData;

    public boolean isResult() {
        return result;
    }

    public ArrayList<ProvinceBean> getResultData() {
        return resultData;
    }

    /**
     * getPickerViewText and getProvinceName read the same field, so the picker label always equals
     * getProvinceName().
     */
    public static class ProvinceBean implements IPickerViewData {
        private String provinceName;
        private ArrayList<CityListBean> cityList;

        @Override
        public String getPickerViewText() {
            return provinceName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public ArrayList<CityListBean> getCityList() {
            return cityList;
        }

        public static class CityListBean {
            private String cityId;
            private String cityName;
            private ArrayList<DistrictListBean> districtList;

            public String getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public ArrayList<DistrictListBean> getDistrictList() {
                return districtList;
            }

            public static class DistrictListBean {
                private String disId;
                private String districtName;

                public String getDisId() {
                    return disId;
                }

                public String getDistrictName() {
                    return districtName;
                }

                /**
                 * The only setter in the hierarchy: it overwrites the name in place, so every
                 * holder of this district object sees the new name.
                 */
                public void setDistrictName(String districtName) {
                    this.districtName = districtName;
                }
            }
        }
    }
}
