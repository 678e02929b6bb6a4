/*
 * Shows a horizontal row of entries from a ClassTypeDataEntity passed in through the arguments
 * bundle. A tap routes on the entry's category string. SEMESTER, SUBJECT and the ordinary
 * CLASS_TYPE case post sticky EventBus events whose payload is a JSON string. Two specific class
 * type values post RxBus events instead, and VIDEO opens the video list screen. The other
 * lifecycle hooks are empty, so all setup happens in initView. The fragment must be created
 * through newInstance so the "data" argument exists.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ClassTypeDataEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ClassTypeEntity;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.ClassTermAdapter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassTypeFragment extends BaseFragment {

    @BindView(R.id.rv_class_type)
    RecyclerView rvClassType;

    private ClassTermAdapter classTermAdapter;
    private ClassTypeDataEntity classTypeDataEntity;

    /**
     * The "data" key must match the one read in initView.
     */
    public static ClassTypeFragment newInstance(ClassTypeDataEntity classTypeDataEntity) {
        ClassTypeFragment classTypeFragment = new ClassTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", classTypeDataEntity);
        classTypeFragment.setArguments(bundle);
        return classTypeFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_type, container, false);
    }

    @Override
    protected void eventListener(EventObject event) {

    }

    @Override
    protected void initView(View rootView) {
        rvClassType.setNestedScrollingEnabled(false);
        rvClassType.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Without arguments no adapter is set, and the list stays empty.
        if (getArguments() == null) {
            return;
        }
        classTypeDataEntity = (ClassTypeDataEntity) getArguments().getSerializable("data");
        // The same list is given to the constructor and to setNewData.
        classTermAdapter = new ClassTermAdapter(R.layout.layout_class_term, classTypeDataEntity.getList());
        rvClassType.setAdapter(classTermAdapter);
        classTermAdapter.setNewData(classTypeDataEntity.getList());
        classTermAdapter.setOnItemClickListener((adapter, view, position) -> {
            //判断跳出来的是班组还是 学期，还是视频
            if (classTypeDataEntity == null || classTypeDataEntity.getList() == null
                    || classTypeDataEntity.getList().size() == 0
                    || classTypeDataEntity.getList().size() <= position) {
                //直接退出
                return;
            }
            try {
                ClassTypeEntity classTypeEntity = classTypeDataEntity.getList().get(position);
                // Categories other than the four listed fall through to default and do nothing.
                switch (classTypeEntity.getCategory()) {
                    case "SEMESTER":
                        // Both a course id and a non-blank course name are required; otherwise the
                        // tap posts nothing.
                        if (classTypeEntity.getCourseId() != null && StringUtils.isNotEmpty(classTypeEntity.getSelectCourseName(), true)) {
                            JSONObject jsonObject = new JSONObject();
                            //首页类型
                            jsonObject.put("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG", true);
                            // Concatenating with "" stores the id as a string.
                            jsonObject.put("PRODUCT_TYPE_SCREEN_COURSE_ID", "" + classTypeEntity.getCourseId());
                            jsonObject.put("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME", classTypeEntity.getSelectCourseName());
                            // A sticky post keeps the last event, so a subscriber that registers
                            // later still receives it.
                            EventBus.getDefault().postSticky(new EventObject(25, jsonObject.toString()));
                        }
                        break;
                    case "CLASS_TYPE":
                        if (StringUtils.isNotEmpty(classTypeEntity.getSelectCourseName(), true)) {
                            // Integer.parseInt("4") is simply 4. Type 4 and type 100 each post a
                            // bare RxBus event with no JSON payload.
                            if (classTypeEntity.getClassType() == Integer.parseInt("4")) {
                                RxBus.getInstance().post(new EventObject(42, ""));
                            } else if (classTypeEntity.getClassType() == 100) {
                                RxBus.getInstance().post(new EventObject(61, ""));
                            } else {
                                JSONObject jsonObject = new JSONObject();
                                //首页类型
                                jsonObject.put("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG", true);
                                jsonObject.put("PRODUCT_TYPE_SCREEN_CLASS_TYPE", "" + classTypeEntity.getClassType());
                                jsonObject.put("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME", classTypeEntity.getSelectCourseName());
                                EventBus.getDefault().postSticky(new EventObject(34, jsonObject.toString()));
                            }
                        }
                        break;
                    case "VIDEO":
                        //转到专题列表页面去
                        StartActivityUtil.startCourseVideoClassifyListActivity(getActivity());
                        break;
                    case "SUBJECT":
                        // Only the course id is required here; unlike the other JSON branches, the
                        // course name is not checked.
                        if (classTypeEntity.getCourseId() != null) {
                            JSONObject jsonObject = new JSONObject();
                            //首页类型
                            jsonObject.put("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG", true);
                            jsonObject.put("PRODUCT_TYPE_SCREEN_COURSE_ID", "" + classTypeEntity.getCourseId());
                            jsonObject.put("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME", classTypeEntity.getSelectCourseName());
                            EventBus.getDefault().postSticky(new EventObject(40, jsonObject.toString()));
                        }
                        break;
                    default:
                        break;
                }
            } catch (JSONException exception) {
                // When a put fails, the exception is printed and no event is posted.
                exception.printStackTrace();
            }
        });

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void release() {

    }
}
