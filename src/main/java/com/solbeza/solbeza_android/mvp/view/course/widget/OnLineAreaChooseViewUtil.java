/*
 * Keeps one shared province and city picker that a screen rebuilds by calling init with its
 * activity, anchor view, area data and currently selected city code. initAdapter finds the
 * province and city that hold that code, binds both lists to them and keeps cityList pointing at
 * the cities currently on display. A city tap posts its code and name as JSON on RxBus event 49
 * and hides the picker. Every dismissal posts event 46. hideChooseArea discards the popup, so the
 * picker cannot be shown again until init builds a new one.
 */
package com.solbeza.solbeza_android.mvp.view.course.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.PopupWindowCompat;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.AreaAcrossTheCountryEntity;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CityChooseAdapter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.ProvinceChooseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OnLineAreaChooseViewUtil {

    /**
     * The instance is created eagerly, so it is only a shell until init gives it views, data and a
     * popup.
     */
    private static final OnLineAreaChooseViewUtil ourInstance = new OnLineAreaChooseViewUtil();
    private RecyclerView rvAreaTab;
    private RecyclerView rvProvince;
    private RecyclerView rvCity;
    private PopupWindowCompat pwChooseArea;

    private ProvinceChooseAdapter provinceChooseAdapter;
    private CityChooseAdapter cityChooseAdapter;
    private List<String> titleList = new ArrayList<>();
    /**
     * provinceList and the list the province adapter receives both come from the entity's
     * getChilden. A province tap indexes provinceList with the adapter position, so the two must
     * stay the same list.
     */
    private ArrayList<AreaAcrossTheCountryEntity.ChildenBeanX> provinceList = new ArrayList<>();
    /**
     * Holds the cities of the province most recently shown, and city clicks index into it by
     * adapter position.
     */
    private ArrayList<AreaAcrossTheCountryEntity.ChildenBeanX.ChildenBean> cityList = new ArrayList<>();
    private AreaAcrossTheCountryEntity areaAcrossTheCountryEntity = new AreaAcrossTheCountryEntity();
    private String dictCode = "";
    private int provincePosition = 0;
    private int cityPosition = 0;
    /**
     * The province that contains the preselected city, used to decide whether the city list should
     * mark it.
     */
    private int lastProvincePosition = 0;
    private Activity mContext;
    private View topView;

    public static OnLineAreaChooseViewUtil getInstance() {
        return ourInstance;
    }

    private OnLineAreaChooseViewUtil() {
    }

    /**
     * gradeId is accepted but never read here. Every call replaces the stored context, anchor,
     * data and selected code, then rebuilds the views and the popup.
     */
    public void init(Activity context, String gradeId, View view, AreaAcrossTheCountryEntity areaAcrossTheCountryEntity, String selectCityID) {
        this.topView = view;
        this.mContext = context;
        this.dictCode = selectCityID;
        this.areaAcrossTheCountryEntity = areaAcrossTheCountryEntity;

        // The entity must have a non-null province list that holds at least one province, because
        // initAdapter reads the first entry when the code is empty or unmatched.
        provinceList = areaAcrossTheCountryEntity.getChilden();

        View chooseAreaView = LayoutInflater.from(context).inflate(R.layout.layout_on_line_choose_area, null);
        initView(chooseAreaView, context);

        pwChooseArea = new PopupWindowCompat(context);
        pwChooseArea.setFocusable(false);
        pwChooseArea.setContentView(chooseAreaView);
        pwChooseArea.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pwChooseArea.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pwChooseArea.setAnimationStyle(R.style.pop_menu_animation);
        BitmapDrawable dw = new BitmapDrawable();
        pwChooseArea.setBackgroundDrawable(dw);

        // The listener fires on every dismissal, including the one done by hideChooseArea after a
        // city pick, so event 49 is always posted before event 46.
        pwChooseArea.setOnDismissListener(() -> {

                RxBus.getInstance().post(new EventObject(46, ""));
        });
    }

    private void initView(View view, Activity context) {

        rvAreaTab = view.findViewById(R.id.rv_area_tab);
        rvProvince = view.findViewById(R.id.rv_province);
        rvCity = view.findViewById(R.id.rv_city);

        rvAreaTab.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // Each init call appends this header title again, because titleList is never cleared.
        titleList.add("请选择省");

        rvProvince.setLayoutManager(new LinearLayoutManager(context));
        rvCity.setLayoutManager(new LinearLayoutManager(context));

        initAdapter(dictCode);

        View viewGray = view.findViewById(R.id.view_gray);
        viewGray.setOnClickListener(v -> hideChooseArea());
    }

    /**
     * The views must already exist from initView, and mContext and the area data must already be
     * set by init. Each call creates fresh adapters and fresh click listeners.
     */
    public void initAdapter(String dictCode) {

        // Finds the province and city holding dictCode; if several match, the last one wins. With
        // no match, the positions start from the first province and city.
        provincePosition = 0;
        cityPosition = 0;
        lastProvincePosition = 0;
        if (StringUtils.isNotEmpty(dictCode, true)) {

            for (int i = 0; i < areaAcrossTheCountryEntity.getChilden().size(); i++) {

                for (int j = 0; j < areaAcrossTheCountryEntity.getChilden().get(i).getChilden().size(); j++) {

                    if (areaAcrossTheCountryEntity.getChilden().get(i).getChilden().get(j).getDictCode().equals(dictCode)) {
                        provincePosition = i;
                        cityPosition = j;
                        lastProvincePosition = i;
                    }
                }
            }
        }

        // Each adapter receives its starting position at construction. For example, a code
        // matching province 2, city 5 yields the values 2 and 5, and an unmatched code yields 0
        // and 0.
        provinceChooseAdapter = new ProvinceChooseAdapter(R.layout.item_province_choose, mContext, provincePosition);
        cityChooseAdapter = new CityChooseAdapter(R.layout.item_city_choose, mContext, true, cityPosition);
        rvProvince.setAdapter(provinceChooseAdapter);
        rvCity.setAdapter(cityChooseAdapter);

        cityList = areaAcrossTheCountryEntity.getChilden().get(provincePosition).getChilden();

        provinceChooseAdapter.setNewData(areaAcrossTheCountryEntity.getChilden());
        cityChooseAdapter.setNewData(areaAcrossTheCountryEntity.getChilden().get(provincePosition).getChilden());

        provinceChooseAdapter.setOnItemClickListener((adapter, view, position) -> {

            cityList = provinceList.get(position).getChilden();

            cityChooseAdapter.setNewData(provinceList.get(position).getChilden());
            provinceChooseAdapter.selectPosition = position;
            provinceChooseAdapter.notifyDataSetChanged();

            // The flag is true only while the displayed province is the one that contains the
            // preselected city. This tells the city adapter whether cityPosition applies to the
            // cities now on display.
            if (lastProvincePosition == position) {
                cityChooseAdapter.isShowTextColour = true;
            } else {
                cityChooseAdapter.isShowTextColour = false;
            }
            cityChooseAdapter.notifyDataSetChanged();

            provincePosition = position;
        });

        cityChooseAdapter.setOnItemClickListener((adapter, view, position) -> {

            JSONObject object = new JSONObject();

            try {
                // The code is concatenated with an empty string, so it is sent as a string.
                object.put("dictCode", cityList.get(position).getDictCode() + "");
                object.put("dictName", cityList.get(position).getDictName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The event is posted even if building the JSON failed, and in that case it carries
            // whatever keys were added before the failure.
            RxBus.getInstance().post(new EventObject(49, object.toString()));

            hideChooseArea();
        });
    }

    /**
     * 展示选择地区
     */
    public void showChooseArea() {

        if (null != pwChooseArea) {
            // This does nothing after hideChooseArea has run, since pwChooseArea stays null until
            // init runs again.
            pwChooseArea.showAsDropDown(topView , 0, ScreenUtils.dip2px(mContext, 2));
        }
    }

    public void hideChooseArea() {

        if (null != pwChooseArea) {

            pwChooseArea.dismiss();
            // Clearing the reference means isShowing returns false and showChooseArea does nothing
            // until init creates a new popup.
            pwChooseArea = null;
        }
    }

    public boolean isShowing() {

        return null != pwChooseArea &&  pwChooseArea.isShowing();
    }

}
