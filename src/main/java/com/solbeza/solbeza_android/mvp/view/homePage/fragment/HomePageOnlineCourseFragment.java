/*
 * Shows the online course list on the home page inside one RecyclerView through a
 * MultipleTypeAdapter: one horizontally scrolling row of courses, then the vertical course rows,
 * then a footer. lazyLoad and the listed bus events send two presenter requests, both filtered by
 * the stored grade and education type. Each answer lands in its own list and then calls
 * updateData, which rebuilds the combined rows from both lists, so the final rows do not depend on
 * which answer arrives first. A shimmer skeleton covers the list until the vertical answer or an
 * error arrives. Item clicks open a course detail, open a class-type dialog, or post a bus event.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.base.adapter.multipletype.BaseMultipleTypeBean;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.HomePageOnlineCoursePresenter;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ClassTypeProfileDialogFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.CourseListAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.HomeCourseFooterAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.HorizontalCourseListAdapter;
import com.lorvinix.base.adapter.multipletype.MultipleTypeAdapter;
import com.seldevex.base.adapter.multipletype.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * desc   : 在线课堂
 */
public class HomePageOnlineCourseFragment extends BaseFragment implements HomePageOnlineCoursePresenter.HomePageOnlineCourseView, ItemClickListener {
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    /**
     * Filled by the injection call in onCreate, so it is null until that call has returned.
     */
    @Inject
    HomePageOnlineCoursePresenter coursePresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils spUtils;
    //课程适配器
    private CourseListAdapter courseListAdapter;
    //横向课程适配器
    private HorizontalCourseListAdapter horizontalCourseListAdapter;
    //课程更多的脚部适配器
    private HomeCourseFooterAdapter courseFooterAdapter;
    private MultipleTypeAdapter multipleTypeAdapter;
    /**
     * Backing list of the combined adapter; updateData clears and refills this same instance
     * rather than assigning a new list, because this is the object handed to MultipleTypeAdapter
     * in initView.
     */
    private volatile List<BaseMultipleTypeBean> multipleTyList = new ArrayList<>();
    /**
     * Latest horizontal answer; it is cleared before new data is copied in, so a failed answer
     * empties the section instead of keeping old courses.
     */
    private List<CourseEntity.RowsBean> horizontalCourseList = new ArrayList<>();
    /**
     * Latest vertical answer, cleared the same way; its indexes are the adapter positions minus
     * one.
     */
    private List<CourseEntity.RowsBean> verticalCourseList = new ArrayList<>();
    /**
     * Created and shown in initView; hidden only by the vertical-result, error and server-busy
     * callbacks.
     */
    private SkeletonScreen skeletonScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ParentBaseActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        coursePresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_page_online_course, container, false);
    }

    @Override
    protected void initView(View rootView) {
        // All three adapters share this fragment as click listener, so onItemClick must tell rows
        // apart by the clicked view id.
        horizontalCourseListAdapter = new HorizontalCourseListAdapter(getActivity());
        horizontalCourseListAdapter.setItemClickListener(this);
        courseListAdapter = new CourseListAdapter(getContext());
        courseListAdapter.setItemClickListener(this);
        courseFooterAdapter = new HomeCourseFooterAdapter(getActivity());
        courseFooterAdapter.setItemClickListener(this);
        // multipleTyList is still empty here, so no real rows appear until the first updateData.
        multipleTypeAdapter = new MultipleTypeAdapter(getActivity(), multipleTyList);
        multipleTypeAdapter.addItemType(horizontalCourseListAdapter);
        multipleTypeAdapter.addItemType(courseListAdapter);
        multipleTypeAdapter.addItemType(courseFooterAdapter);
        rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCourse.setAdapter(multipleTypeAdapter);
        // Five placeholder rows of item_skeleton_course_list_item shimmer over rvCourse with a
        // 1200 ms sweep; frozen keeps the list from scrolling while they show, and the real
        // adapter is passed so it comes back when the skeleton hides.
        skeletonScreen = Skeleton.bind(rvCourse)
                .adapter(multipleTypeAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(true)
                .duration(1200)
                .count(5)
                .color(R.color.skeletonColor)
                .angle(20)
                .load(R.layout.item_skeleton_course_list_item)
                .show();
    }

    @Override
    protected void eventListener(EventObject event) {
        // events that require the course lists to be reloaded
        switch (event.getType()) {
            case 16:
            case 19:
            case 27:
            case 33:
            case 41:
            case 52:
                // Any event type not listed above is ignored; listed ones go through the same path
                // as the first load.
                lazyLoad();
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {
        // The two requests are independent; neither waits for the other to finish.
        loadHorizontalClass();
        loadVerticalClass();
    }

    @Override
    protected void release() {
        // Undoes the attachView made in onCreate.
        coursePresenter.detachView();
    }

    /**
     * 加载垂直列表数据
     */
    private void loadVerticalClass() {
        Map<String, String> map = new HashMap<>();
        // Each filter is added only when its stored value passes the isNotEmpty check, so with
        // nothing stored the request goes out with an empty map.
        if (StringUtils.isNotEmpty(GlobalValue.getGrade(getContext()), true)) {
            map.put("classGradeIndex", GlobalValue.getGrade(getContext()));
        }
        if (StringUtils.isNotEmpty(GlobalValue.getEducationType(getContext()), true)) {
            map.put("educationalType", GlobalValue.getEducationType(getContext()));
        }
        coursePresenter.getOnlineVerticalCourseList(map);
    }

    /**
     * 加载水平列表数据
     */
    private void loadHorizontalClass() {
        // Builds the same filter map as loadVerticalClass.
        Map<String, String> map = new HashMap<>();
        if (StringUtils.isNotEmpty(GlobalValue.getGrade(getContext()), true)) {
            map.put("classGradeIndex", GlobalValue.getGrade(getContext()));
        }
        if (StringUtils.isNotEmpty(GlobalValue.getEducationType(getContext()), true)) {
            map.put("educationalType", GlobalValue.getEducationType(getContext()));
        }
        LogUtils.d("=====map horizontal==", map.toString());
        coursePresenter.getOnlineHorizontalCourseList(map);
    }

    @Override
    public void handleOnlineVerticalCourseResult(BaseResult<List<CourseEntity.RowsBean>> result) {
        try {
            // Only this vertical callback hides the skeleton on success, so the placeholders stay
            // even if the horizontal answer arrived first.
            skeletonScreen.hide();
            // Event 47 is posted on every finishing path of a load: here, in showErrorInfo and in
            // onServerBusy.
            RxBus.getInstance().post(new EventObject(47, ""));
            verticalCourseList.clear();
            if (result.getResult()) {
                if (result.getResultData() != null && result.getResultData().size() > 0) {
                    verticalCourseList.addAll(result.getResultData());
                }
            }
            // Runs even when the answer failed, so the horizontal row and footer are still
            // rebuilt.
            updateData();
        } catch (Exception e) {
            // An exception such as a null result is only printed; updateData is skipped and the
            // displayed rows stay as they were.
            e.printStackTrace();
        }
    }

    @Override
    public void handleOnlineHorizontalCourseResult(BaseResult<List<CourseEntity.RowsBean>> result) {
        try {
            horizontalCourseList.clear();
            if (result.getResult()) {
                if (result.getResultData() != null) {
                    horizontalCourseList.addAll(result.getResultData());
                }
            }
            updateData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the rows in a fixed order: one type 0 row holding the whole horizontal list, then
     * one row per vertical course, then one type 2 footer. Example: 4 vertical courses give 6
     * rows, with vertical course i at position i + 1 and the footer at position 5. That offset is
     * why onItemClick subtracts 1.
     */
    private void updateData() {
        multipleTyList.clear();
        BaseMultipleTypeBean baseMultipleTypeBean = new BaseMultipleTypeBean();
        baseMultipleTypeBean.setMultipleItemType(0);
        baseMultipleTypeBean.setMultipleItemData(horizontalCourseList);
        multipleTyList.add(baseMultipleTypeBean);
        multipleTyList.addAll(verticalCourseList);
        BaseMultipleTypeBean footerType = new BaseMultipleTypeBean();
        footerType.setMultipleItemType(2);
        footerType.setMultipleItemData("");
        multipleTyList.add(footerType);
        // A full refresh. It runs once per answer, so each reload redraws the list twice.
        multipleTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Hides the skeleton and posts event 47 as the vertical success path does, but leaves the
        // current rows untouched.
        skeletonScreen.hide();
        toastUtils.showShort(errorModel.getMessage());
        RxBus.getInstance().post(new EventObject(47, ""));
    }

    @Override
    public void onServerBusy() {
        // Same as showErrorInfo, without a toast.
        skeletonScreen.hide();
        RxBus.getInstance().post(new EventObject(47, ""));
    }

    @Override
    public void onItemClick(View v, int position, Object obj) {
        try {
            int id = v.getId();
            if (id == R.id.ll_content) {
                // position 0 is the horizontal list row
                StartActivityUtil.startCourseDetailActivity(getActivity(), verticalCourseList.get(position - 1).getRootId());
            } else if (id == R.id.rl_tag_of_class_type) {
                // obj is read through its text: a value printed as 3.0 becomes 3 before parsing,
                // while text such as 3.5 keeps its dot and fails to parse. The catch below absorbs
                // that failure.
                int type = Integer.parseInt(obj.toString().replace(".0", ""));
                ClassTypeProfileDialogFragment dialogFragment = ClassTypeProfileDialogFragment.Companion.newInstance(type);
                dialogFragment.show(getChildFragmentManager(), dialogFragment.getTag());
            } else if (id == R.id.rl_more_course) {
                // Event 42 is not among the types this fragment's eventListener reloads on.
                RxBus.getInstance().post(new EventObject(42, ""));
            }
        } catch (Exception e) {
            // A bad position or an unparsable tag only prints a stack trace, and the click has no
            // effect.
            e.printStackTrace();
        }
    }

    @Override
    public void onItemLongClick(View v, int position, Object obj) {

    }
}
