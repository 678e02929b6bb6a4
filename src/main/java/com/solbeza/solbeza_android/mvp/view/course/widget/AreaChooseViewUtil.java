/*
 * Builds a full-screen drop-down popup with three linked lists (province, city, district) for
 * picking an area, and writes the final choice into GlobalValue's static fields. show() refills
 * the province list and preselects the rows matching the current or saved province and city names.
 * The adapters call back into onProvinceSelect, onCitySelect and onTownSelect, which rebuild the
 * city and district lists in place. The three lists are final and handed to the adapters once, so
 * every refresh clears and refills them and then notifies. Every close of the popup posts an RxBus
 * event with the flag given to the constructor.
 */
package com.solbeza.solbeza_android.mvp.view.course.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.AppContext;
import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.ResourceUtil;
import com.lorlerex.view.PopupWindowCompat;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseCityAdapter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseProvinceAdapter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseTownAdapter;

import java.util.ArrayList;
import java.util.List;

public class AreaChooseViewUtil implements CourseProvinceAdapter.ProvinceSelectListener,
        CourseCityAdapter.CitySelectListener, CourseTownAdapter.TownSelectListener {
    private RecyclerView rvAreaTab, rvProvince, rvCity, rvTown;
    private TextView tvPriorShow;
    private LinearLayout llCityTown;
    private PopupWindowCompat pwChooseArea;
    private CourseProvinceAdapter provinceAdapter;
    private CourseCityAdapter cityAdapter;
    private CourseTownAdapter townAdapter;
    /**
     * Backing lists passed to the three adapters in initView. They are only ever cleared and
     * refilled, never reassigned.
     */
    private final ArrayList<AreaEntity.ProvinceBean> mProvinceList = new ArrayList<>();
    private final ArrayList<AreaEntity.ProvinceBean.CityListBean> cityList = new ArrayList<>();
    private final ArrayList<AreaEntity.ProvinceBean.CityListBean.DistrictListBean> districtList = new ArrayList<>();
    /**
     * Index into mProvinceList of the province last chosen by a name match in setCurrentArea or by
     * onProvinceSelect. It starts at 0 and keeps its old value when no province matches.
     * onTownSelect reads the province name through it for a real district.
     */
    private int provinceId = 0;
    /**
     * Name given to the extra first row of every district list. onTownSelect recognizes that row
     * by the same text.
     */
    private final String All_AREAS = "全部区域";
    /**
     * RxBus event code posted each time the popup closes.
     */
    private final int dismissEventFlag;

    /**
     * The views, adapters and popup are built here once. Nothing appears until show() is called.
     */
    public AreaChooseViewUtil(Context context, int dismissEventFlag) {
        init(context);
        this.dismissEventFlag = dismissEventFlag;
    }

    private void init(Context context) {
        // Inflated without a parent because the view only becomes the popup's content view.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.layout_choose_area, null);
        initView(view, context);
        pwChooseArea = new PopupWindowCompat(context);
        pwChooseArea.setFocusable(false);
        pwChooseArea.setContentView(view);
        // MATCH_PARENT for both sides, so the popup covers everything below the anchor.
        pwChooseArea.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pwChooseArea.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pwChooseArea.setAnimationStyle(R.style.pop_menu_animation);
        pwChooseArea.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The lambda reads dismissEventFlag when the popup actually closes, by which time the
        // constructor has assigned it, even though init() runs first.
        pwChooseArea.setOnDismissListener(() -> RxBus.getInstance().post(new EventObject(dismissEventFlag, "")));
    }

    /**
     * When CollectionUtil reports the list empty, the popup is closed rather than shown. Otherwise
     * the rows are preselected first, the height is reset to MATCH_PARENT, and the popup drops
     * below the anchor, offset down by the my_dp_2 dimension.
     */
    public void show(View anchor, List<AreaEntity.ProvinceBean> list) {
        if (CollectionUtil.isEmpty(list)) {
            dismiss();
            return;
        }
        setCurrentArea(list);
        if (pwChooseArea != null) {
            pwChooseArea.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            pwChooseArea.showAsDropDown(anchor, 0, ResourceUtil.getDimen(R.dimen.my_dp_2));
        }
    }

    /**
     * Checks isShowing() first, so calling this while hidden does nothing.
     */
    public void dismiss() {
        if (isShowing()) {
            pwChooseArea.dismiss();
        }
    }

    public boolean isShowing() {
        return pwChooseArea != null && pwChooseArea.isShowing();
    }

    /**
     * Looks up the views, gives each RecyclerView a layout manager and connects the province, city
     * and district adapters back to this object. The tab list gets only a horizontal layout
     * manager and no adapter here. A tap on view_gray closes the popup.
     */
    private void initView(View view, Context context) {
        rvAreaTab = (view.findViewById(R.id.rv_area_tab));
        rvProvince = (view.findViewById(R.id.rv_province));
        rvCity = (view.findViewById(R.id.rv_city));
        rvTown = (view.findViewById(R.id.rv_town));
        tvPriorShow = (view.findViewById(R.id.tv_prior_show));
        llCityTown = (view.findViewById(R.id.ll_city_town));
        rvAreaTab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvProvince.setLayoutManager(new LinearLayoutManager(context));
        rvCity.setLayoutManager(new LinearLayoutManager(context));
        rvTown.setLayoutManager(new LinearLayoutManager(context));
        provinceAdapter = new CourseProvinceAdapter(context, mProvinceList);
        cityAdapter = new CourseCityAdapter(context, cityList);
        townAdapter = new CourseTownAdapter(context, districtList);
        provinceAdapter.setProvinceSelectListener(this);
        cityAdapter.setCitySelectListener(this);
        townAdapter.setTownSelectListener(this);
        rvProvince.setAdapter(provinceAdapter);
        rvCity.setAdapter(cityAdapter);
        rvTown.setAdapter(townAdapter);
        view.findViewById(R.id.view_gray).setOnClickListener(v -> dismiss());
        // tvPriorShow is made visible by onProvinceSelect for the nearby entry. Tapping it clears
        // DIS_ID and CITY_ID and closes without posting the clearSchoolParams event.
        tvPriorShow.setOnClickListener(v -> {
            GlobalValue.DIS_ID = "";
            GlobalValue.CITY_ID = "";
            dismiss();
        });
    }

    /**
     * Copies the provinces into mProvinceList and preselects rows. It uses the in-memory
     * GlobalValue names and falls back to the saved ones if either is shorter than 2 characters.
     * If either is still short, it picks the first province and its first city. Any exception on
     * the way is printed and swallowed, and the lists keep whatever was filled so far.
     */
    private void setCurrentArea(List<AreaEntity.ProvinceBean> provinceBeanList) {
        mProvinceList.clear();
        mProvinceList.addAll(provinceBeanList);
        try {
            String currentProvince = GlobalValue.PROVINCE_NAME;
            String currentCity = GlobalValue.CITY_NAME;
            // At least two characters are required because the matching below compares
            // substring(0, 2).
            if (currentProvince.length() < 2 || currentCity.length() < 2) {
                currentProvince = GlobalValue.getSavedProvince(AppContext.getContext());
                currentCity = GlobalValue.getSavedCityName(AppContext.getContext());
            }
            if (currentProvince.length() < 2 || currentCity.length() < 2) {
                // Default selection: first province, first city, and that city's districts listed
                // after the All_AREAS row, with the district selection set to -1.
                provinceAdapter.setSelectedPosition(0);
                cityList.clear();
                cityList.addAll(provinceBeanList.get(0).getCityList());
                cityAdapter.setSelectedPosition(0);
                cityAdapter.notifyDataSetChanged();
                districtList.clear();
                AreaEntity.ProvinceBean.CityListBean.DistrictListBean allArea = new AreaEntity.ProvinceBean.CityListBean.DistrictListBean();
                allArea.setDistrictName(All_AREAS);
                districtList.add(allArea);
                districtList.addAll(cityList.get(0).getDistrictList());
                townAdapter.setSelectedPosition(-1);
                townAdapter.notifyDataSetChanged();
                return;
            }
            // Provinces and cities are matched on their first two characters, and the first entry
            // in list order wins. For example, a current name "Hunan" would match an entry "Hubei"
            // if that entry came first, since both start with "Hu". A province match records
            // provinceId and lists its cities.
            for (int i = 0; i < provinceBeanList.size(); i++) {
                if (provinceBeanList.get(i).getProvinceName().substring(0, 2).equals(currentProvince.substring(0, 2))) {
                    provinceId = i;
                    provinceAdapter.setSelectedPosition(i);
                    cityList.clear();
                    cityList.addAll(provinceBeanList.get(i).getCityList());
                    cityAdapter.notifyDataSetChanged();
                    districtList.clear();
                    for (int j = 0; j < provinceBeanList.get(i).getCityList().size(); j++) {
                        // A city match selects that city and rebuilds the district list as the
                        // All_AREAS row plus the city's districts.
                        if (provinceBeanList.get(i).getCityList().get(j).getCityName().substring(0, 2).equals(currentCity.substring(0, 2))) {
                            cityList.clear();
                            cityList.addAll(provinceBeanList.get(i).getCityList());
                            cityAdapter.setSelectedPosition(j);
                            districtList.clear();
                            AreaEntity.ProvinceBean.CityListBean.DistrictListBean allArea = new AreaEntity.ProvinceBean.CityListBean.DistrictListBean();
                            allArea.setDistrictName(All_AREAS);
                            districtList.add(allArea);
                            districtList.addAll(provinceBeanList.get(i).getCityList().get(j).getDistrictList());
                            rvTown.setVisibility(View.VISIBLE);
                            // Stops at the first city whose prefix matches. When no city matches,
                            // the province stays selected with its cities listed and no district
                            // rows.
                            break;
                        }
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a name match, after no match, and after a caught exception. The default
        // branch returns earlier with its own notify.
        townAdapter.notifyDataSetChanged();
    }

    /**
     * A province whose name contains the R.string.nearby text hides the city and district panel,
     * shows tvPriorShow, and leaves the city list, district list and provinceId untouched. Any
     * other province lists its cities, selects the first city, and fills the districts from that
     * city after an All_AREAS row. Only this path updates provinceId.
     */
    @Override
    public void onProvinceSelect(int selectIndex) {
        try {
            if (mProvinceList.get(selectIndex).getProvinceName().contains(ResourceUtil.getString(R.string.nearby))) {
                tvPriorShow.setVisibility(View.VISIBLE);
                llCityTown.setVisibility(View.GONE);
                provinceAdapter.setSelectedPosition(selectIndex);
                return;
            }
            provinceAdapter.setSelectedPosition(selectIndex);
            cityList.clear();
            cityList.addAll(mProvinceList.get(selectIndex).getCityList());
            cityAdapter.setSelectedPosition(0);
            cityAdapter.notifyDataSetChanged();
            districtList.clear();
            AreaEntity.ProvinceBean.CityListBean.DistrictListBean districtListAll = new AreaEntity.ProvinceBean.CityListBean.DistrictListBean();
            districtListAll.setDistrictName(All_AREAS);
            districtList.add(districtListAll);
            districtList.addAll(cityList.get(0).getDistrictList());
            townAdapter.setSelectedPosition(-1);
            townAdapter.notifyDataSetChanged();
            provinceId = selectIndex;
            tvPriorShow.setVisibility(View.GONE);
            llCityTown.setVisibility(View.VISIBLE);
            rvTown.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the district list for the tapped city with the All_AREAS row first, then selects
     * district row 0, which is that All_AREAS row. An out-of-range index is caught and printed.
     */
    @Override
    public void onCitySelect(int selectIndex) {
        try {
            cityAdapter.setSelectedPosition(selectIndex);
            districtList.clear();
            AreaEntity.ProvinceBean.CityListBean.DistrictListBean districtListAll = new AreaEntity.ProvinceBean.CityListBean.DistrictListBean();
            districtListAll.setDistrictName(All_AREAS);
            districtList.add(districtListAll);
            districtList.addAll(cityList.get(selectIndex).getDistrictList());
            cityAdapter.setSelectedPosition(selectIndex);
            townAdapter.setSelectedPosition(0);
            rvTown.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Commits the choice to GlobalValue, posts RxBus event 20 with "clearSchoolParams", then
     * closes, which also posts dismissEventFlag after it. The All_AREAS row clears AREA_NAME and
     * DIS_ID and takes the province from the adapter's selected position. A real district stores
     * its disId and name and takes the province from provinceId.
     */
    @Override
    public void onTownSelect(int selectIndex) {
        try {
            // Matched with contains, so any district whose own name includes this text takes the
            // All_AREAS path too.
            if (districtList.get(selectIndex).getDistrictName().contains("全部区域")) {
                GlobalValue.PROVINCE_NAME = mProvinceList.get(provinceAdapter.getSelectedPosition()).getProvinceName();
                GlobalValue.CITY_NAME = cityList.get(cityAdapter.getSelectedPosition()).getCityName();
                GlobalValue.AREA_NAME = "";
                GlobalValue.DIS_ID = "";
                GlobalValue.CITY_ID = cityList.get(cityAdapter.getSelectedPosition()).getCityId();
                RxBus.getInstance().post(new EventObject(20, "clearSchoolParams"));
                dismiss();
                return;
            }
            // The district highlight is set only on this path, because the All_AREAS path closes
            // without changing it.
            townAdapter.setSelectedPosition(selectIndex);
            GlobalValue.CITY_ID = cityList.get(cityAdapter.getSelectedPosition()).getCityId();
            GlobalValue.DIS_ID = districtList.get(selectIndex).getDisId();
            GlobalValue.PROVINCE_NAME = mProvinceList.get(provinceId).getProvinceName();
            GlobalValue.CITY_NAME = cityList.get(cityAdapter.getSelectedPosition()).getCityName();
            GlobalValue.AREA_NAME = districtList.get(selectIndex).getDistrictName();
            RxBus.getInstance().post(new EventObject(20, "clearSchoolParams"));
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
