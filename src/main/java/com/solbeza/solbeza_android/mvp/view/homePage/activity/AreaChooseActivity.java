/*
 * Lets the user pick a province and then a city from a list fetched by AreaPresenter, and then
 * either returns that choice or saves it. initView connects three RecyclerViews to adapters that
 * share this activity's province, city and district lists, and then requests the area data.
 * handleAreaResult fills the province list and preselects the stored province and city. Province
 * and city taps update provinceId and cityId, where -1 means nothing is chosen. On confirm, if the
 * launching intent carries setStudentCity, the city is sent to StudentInfoPresenter and the
 * outcome arrives in handleUpdateStudentInfoResult; otherwise the city is stored through
 * GlobalValue and returned at once as the activity result.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ModifyUserInfoForm;
import com.solbeza.solbeza_android.mvp.model.entity.StringResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.AreaTabAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.CityAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.ProvinceAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.TownAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AreaChooseActivity extends ParentBaseActivity implements AreaTabAdapter.TabSelectListener,
        AreaPresenter.AreaView, ProvinceAdapter.ProvinceSelectListener, CityAdapter.CitySelectListener, TownAdapter.TownSelectListener, StudentInfoPresenter.StudentInfoView {
    @Inject
    AreaPresenter areaPresenter;
    @Inject
    ToastUtils toastUtils;
    /**
     * Tab captions hold the chosen province and city names, or a prompt for the level being
     * picked; onTabSelected and setCurrentArea edit this list in place.
     */
    private List<String> titleList = new ArrayList<>();
    @BindView(R.id.rv_area_tab)
    RecyclerView rvAreaTab;
    @BindView(R.id.rv_province)
    RecyclerView rvProvince;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.rv_town)
    RecyclerView rvTown;
    private LinearLayout titleBar;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private TownAdapter townAdapter;
    /**
     * These three lists are handed to their adapters in initView, so they are only ever cleared
     * and refilled in place; assigning a new list would leave the adapters showing the old one.
     */
    private ArrayList<AreaEntity.ProvinceBean> provinceList = new ArrayList<>();
    private ArrayList<AreaEntity.ProvinceBean.CityListBean> cityList = new ArrayList<>();
    private ArrayList<AreaEntity.ProvinceBean.CityListBean.DistrictListBean> districtList = new ArrayList<>();
    /**
     * Index into provinceList of the chosen province, or -1 when none is chosen.
     */
    private int provinceId = -1;
    /**
     * Index into cityList of the chosen city, or -1; while it is below zero the confirm button
     * only shows a prompt.
     */
    private int cityId = -1;
    @Inject
    StudentInfoPresenter studentInfoPresenter;
    @BindView(R.id.root_view)
    ConstraintLayout rootView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    private String cityName;
    @Inject
    SPUtils spUtils;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_choose_area;
    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection must run before attachView, because both presenters stay null until this call
        // fills them.
        getActivityComponent().appDataComponent().inject(this);
        areaPresenter.attachView(this);
        studentInfoPresenter.attachView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setDefaultStateContentView(R.id.ll_content);
        titleBar = findViewById(R.id.ll_title_bar);
        TranslucentStatusUtil.initState(this, titleBar);
        titleBar.setVisibility(View.GONE);
        rvProvince.setLayoutManager(new LinearLayoutManager(this));
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        rvTown.setLayoutManager(new LinearLayoutManager(this));
        provinceAdapter = new ProvinceAdapter(this, provinceList);
        cityAdapter = new CityAdapter(this, cityList);
        townAdapter = new TownAdapter(this, districtList);
        provinceAdapter.setProvinceSelectListener(this);
        cityAdapter.setCitySelectListener(this);
        townAdapter.setTownSelectListener(this);
        rvProvince.setAdapter(provinceAdapter);
        rvCity.setAdapter(cityAdapter);
        rvTown.setAdapter(townAdapter);
        // The district column starts hidden; only tab 2 in onTabSelected makes it visible.
        rvTown.setVisibility(View.GONE);
        // Starts the area request; the data comes back as an AreaEntity through the AreaView
        // method handleAreaResult.
        areaPresenter.getAreaEntity();

    }

    @Override
    public void onBackPressed() {
        // When the activity is opened with setStudentCity true, back does not close the screen and
        // only shows a prompt, so leaving requires a city confirm that succeeds.
        if (getIntent().getBooleanExtra("setStudentCity", false)) {
            toastUtils.showShort("为了您的更多权益，请设置学生所属城市");
        } else {
            finish();
        }
    }

    @Override
    protected void onFinish() {
        // Pairs with the attachView calls in initComponent, so both presenters are detached when
        // the screen finishes.
        areaPresenter.detachView();
        studentInfoPresenter.detachView();
    }

    @Override
    public void onTabSelected(int pos) {
        // Rebuilds titleList for the tapped level and resets the ids of every level below it.
        switch (pos) {
            case 0:
                // Tab 0 starts over: both ids go back to -1 and the list holds only the province
                // prompt.
                provinceId = -1;
                cityId = -1;
                titleList.clear();
                titleList.add("请选择省");
                rvTown.setVisibility(View.GONE);
                break;
            case 1:
                cityId = -1;
                // Tab 1 trims titleList back to the province entry before adding the city prompt.
                // With three entries, index 2 is removed before index 1, because removing 1 first
                // would leave only two entries and remove(2) would then fail. For example,
                // [province, city, prompt] becomes [province] and then [province, city prompt].
                if (titleList.size() == 2) {
                    titleList.remove(1);
                } else if (titleList.size() == 3) {
                    titleList.remove(2);
                    titleList.remove(1);
                }
                titleList.add("请选择市");
                rvTown.setVisibility(View.GONE);
                break;
            case 2:
                titleList.remove(2);
                titleList.add("请选择区");
                rvTown.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }
    }

    @Override
    public void handleAreaResult(AreaEntity result) {
        try {
            // Only a non-empty province list replaces the current one; a null or empty result
            // leaves the screen unchanged.
            if (result.getResultData() != null && result.getResultData().size() > 0) {
                provinceList.clear();
                provinceList.addAll(result.getResultData());
                provinceAdapter.notifyDataSetChanged();
                // The stored names come from SPUtils. Any exception during the preselect, such as
                // a list name shorter than two characters, is caught below and logged.
                setCurrentArea(provinceList, spUtils.getProviceName(), spUtils.getCityName());
            }
        } catch (Exception e) {
            Log.e("====", e.toString());
        }
    }

    /**
     * Preselects the stored province and city by matching the first two characters of their names.
     */
    private void setCurrentArea(ArrayList<AreaEntity.ProvinceBean> list, String provinceName, String cityName) {
        // Both names must be non-empty and at least two characters long, because only their first
        // two characters are compared; otherwise nothing is preselected and both ids keep their
        // values.
        if (StringUtils.isNotEmpty(provinceName, true) && StringUtils.isNotEmpty(cityName, true)) {
            if (cityName.length() >= 2 && provinceName.length() >= 2) {
                for (int i = 0; i < list.size(); i++) {
                    // This is a prefix match: a stored province "ABxyz" matches a list entry
                    // "ABcd", since only "AB" is compared.
                    if (list.get(i).getProvinceName().substring(0, 2).equals(provinceName.substring(0, 2))) {
                        // provinceId is set as soon as the province prefix matches, whether or not
                        // a city also matches. The break below leaves only the city loop, so a
                        // later matching province overwrites this value.
                        provinceId = i;
                        for (int j = 0; j < list.get(i).getCityList().size(); j++) {
                            if (list.get(i).getCityList().get(j).getCityName().substring(0, 2).equals(cityName.substring(0, 2))) {
                                cityId = j;
                                // On a city match, the tabs show the full province and city names
                                // and both adapters get their highlighted positions. cityList is
                                // refilled with that province's cities so that cityId indexes it.
                                titleList.clear();
                                titleList.add(list.get(i).getProvinceName());
                                titleList.add(list.get(i).getCityList().get(j).getCityName());
                                provinceAdapter.setSelectedPosition(i);
                                provinceAdapter.notifyDataSetChanged();
                                cityList.clear();
                                cityList.addAll(list.get(i).getCityList());
                                cityAdapter.setSelectedPosition(j);
                                cityAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }

            }
        }

    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // A toast appears only when the server message has text; an empty message produces none.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        // Replaces the content area with the go-back layout instead of the lists.
        setOtherStateContentView(R.layout.layout_go_back);
    }

    @Override
    public void onProvinceSelect(int pos) {
        // An out-of-range pos, or a province whose city list is null, throws inside this block and
        // is only printed.
        try {
            // Picking a province refills cityList with its cities and clears the city highlight.
            // cityId returns to -1, so a city must be picked again before confirming.
            provinceId = pos;
            districtList.clear();
            provinceAdapter.setSelectedPosition(pos);
            provinceAdapter.notifyDataSetChanged();
            cityList.clear();
            cityList.addAll(provinceList.get(pos).getCityList());
            cityAdapter.setSelectedPosition(-1);
            cityAdapter.notifyDataSetChanged();
            provinceId = pos;
            cityId = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCitySelect(int pos) {
        try {
            // Records only the city index and highlight; nothing is saved until the confirm button
            // is pressed.
            cityId = pos;
            cityAdapter.setSelectedPosition(pos);
            cityAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTownSelect(int pos) {
    }


    @OnClick({R.id.img_back_area, R.id.btn_sure, R.id.ll_back})
    public void onViewClicked(View view) {
        // Both back views go through onBackPressed, so the setStudentCity rule applies to them
        // too.
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.img_back_area:
                onBackPressed();
                break;
            case R.id.btn_sure:
                // Confirm needs a chosen city; with cityId at -1 it only shows the prompt.
                if (cityId >= 0) {
                    if (getIntent().getBooleanExtra("setStudentCity", false)) {
                        // Student path: sends the chosen city's id in a ModifyUserInfoForm. The
                        // screen stays open until handleUpdateStudentInfoResult sees success.
                        ModifyUserInfoForm modifyUserInfoForm = new ModifyUserInfoForm(2);
                        modifyUserInfoForm.setCityId(cityList.get(cityAdapter.getSelectedPosition()).getCityId());
                        studentInfoPresenter.editStudentInfo(modifyUserInfoForm);
                    } else {
                        // Plain path: stores the province name, city name and city id through
                        // GlobalValue, then returns cityId and key_ext_city_name to the caller
                        // with RESULT_OK.
                        GlobalValue.setSelectedCity(this, provinceList.get(provinceId).getProvinceName(), cityList.get(cityId).getCityName(), cityList.get(cityId).getCityId());
                        Intent intent = new Intent();
                        intent.putExtra("cityId", cityList.get(cityId).getCityId());
                        intent.putExtra("key_ext_city_name", cityList.get(cityId).getCityName());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    toastUtils.showShort("为了您的更多权益，请设置学生所属城市");
                }
                break;
            default:
                break;
        }
    }

    private void setDefaultCity(String cityNamePrefix) {
        try {
            for (int i = 0; i < cityList.size(); i++) {
                if (cityList.get(i).getCityName().substring(0, 2).equals(cityNamePrefix)) {
                    GlobalValue.CITY_NAME = cityList.get(i).getCityName();
                    GlobalValue.CITY_ID = cityList.get(i).getCityId();
                    GlobalValue.PROVINCE_NAME = provinceList.get(provinceId).getProvinceName();
                    GlobalValue.AREA_NAME = "";
                    GlobalValue.DIS_ID = "";
                    spUtils.setCityName(GlobalValue.CITY_NAME);
                    spUtils.setCityId(GlobalValue.CITY_ID);
                    spUtils.setProvinceName(GlobalValue.PROVINCE_NAME);
                    RxBus.getInstance().post(new EventObject(20, cityList.get(i).getCityId()));
                }
            }
            Intent intent = new Intent();
            intent.putExtra("cityId", cityList.get(cityId).getCityId());
            intent.putExtra("key_ext_city_name", cityList.get(cityId).getCityName());
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            LogUtils.d("===", e.toString());
        }
    }

    @Override
    public void handleGetStudentInfoResult(BaseResult<StudentInfoEntity> result) {

    }

    @Override
    public void handleUpdateStudentInfoResult(BaseResult<StringResultEntity> result) {
        try {
            // On success, the same store-and-return steps as the plain confirm path run; on
            // failure, a retry prompt is shown and the screen stays open.
            if (result.getResult()) {
                toastUtils.showShort("设置学生所属城市成功");
                GlobalValue.setSelectedCity(this, provinceList.get(provinceId).getProvinceName(), cityList.get(cityId).getCityName(), cityList.get(cityId).getCityId());
                Intent intent = new Intent();
                intent.putExtra("cityId", cityList.get(cityId).getCityId());
                intent.putExtra("key_ext_city_name", cityList.get(cityId).getCityName());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                toastUtils.showShort("设置学生城市失败，请重试");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
