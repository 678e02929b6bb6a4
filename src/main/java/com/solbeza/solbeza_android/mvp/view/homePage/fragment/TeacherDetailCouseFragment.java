/*
 * Shows one teacher's courses as a vertical list, with a shimmering skeleton while loading and an
 * empty-state view when nothing qualifies. newInstance stores the teacher entity in the arguments;
 * onCreate reads it back, injects dependencies through the hosting TeacherDetailActivity and
 * attaches this fragment to the course presenter as its view. initView wires the adapter and the
 * skeleton, lazyLoad sends the request, and the presenter answers through handleCourseResult or
 * showErrorInfo, both of which hide the skeleton. release detaches the presenter, and
 * onDestroyView releases the view bindings.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.BaseFragment;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SubjectEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherDetailEntity;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.VerticalCourseAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.TeacherDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TeacherDetailCouseFragment extends BaseFragment implements CoursePresenter.CourseView {
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.re_null)
    RelativeLayout reNull;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    /**
     * Filled by the injection in onCreate, just before attachView is called on it.
     */
    @Inject
    CoursePresenter coursePresenter;

    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils toastUtils;
    Unbinder unbinder;
    /**
     * Handed to VerticalCourseAdapter in initView and only ever cleared and refilled in place,
     * never reassigned, with notifyDataSetChanged after each refill.
     */
    private List<CourseEntity.RowsBean> courseList = new ArrayList<>();
    private VerticalCourseAdapter courseAdapter;
    private SkeletonScreen skeletonScreen;
    /**
     * Held per instance and read from the arguments that newInstance sets, so a recreated
     * fragment gets it back.
     */
    private TeacherDetailEntity detailEntity;

    public static TeacherDetailCouseFragment newInstance(TeacherDetailEntity entity) {

        TeacherDetailCouseFragment fragment = new TeacherDetailCouseFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate; the entity travels as a Serializable.
        args.putSerializable("data", entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on the arguments set by newInstance; a fragment built through the plain
        // constructor has none, getArguments returns null and this line throws.
        detailEntity = (TeacherDetailEntity) getArguments().getSerializable("data");
        ((TeacherDetailActivity)getActivity()).getActivityComponent().appDataComponent().inject(this);
        // Paired with detachView in release.
        coursePresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_detail_couse, container, false);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View rootView) {
        rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseAdapter = new VerticalCourseAdapter(getActivity(), courseList);
        rvCourse.setAdapter(courseAdapter);
        // Overlays five placeholder rows from the skeleton layout on the list until hide is called
        // from one of the result callbacks.
        skeletonScreen = Skeleton.bind(rvCourse)
                .adapter(courseAdapter)
                .shimmer(true)
                .angle(20)
                .color(R.color.skeletonColor)
                .frozen(false)
                .duration(1000)
                .count(5)
                .load(R.layout.item_course_list_skeleton)
                .show();

    }

    @Override
    protected void lazyLoad() {
        Map map = new HashMap();
        // Integer division sizes the page from what is already loaded: 0 items gives p = 1 and a
        // page size of 20; 25 items gives 25 / 10 + 1 = 3 and a page size of 60.
        int p = courseList.size() / 10 + 1;
        int pageSize = p * 20;
        map.put("pageSize", pageSize + "");
        // Always asks for page 1, so a reload fetches everything in one request and replaces the
        // list.
        map.put("pageNumber", 1 + "");
        // The teacher id comes from the entity restored in onCreate, so lazyLoad relies on
        // onCreate having run first.
        map.put("showTeacherId", detailEntity.getTeacherId());
        map.put("recommendColumn", "false");
        coursePresenter.getCourseList(map);

    }



    @Override
    protected void release() {
        coursePresenter.detachView();
    }

    @Override
    public void handleCourseResult(BaseResult<CourseEntity> result) {
        try {
            if (result.getResult() && result.getResultData() != null &&
                    result.getResultData().getRows() != null) {
                // Old items are dropped first, so the list holds only the rows of this response.
                courseList.clear();
                Iterator<CourseEntity.RowsBean> iterator = result.getResultData().getRows().iterator();
                while (iterator.hasNext()) {
                    CourseEntity.RowsBean bean = iterator.next();
                    // Keeps only rows whose classStatus is "1" or "2", removing the rest from the
                    // response's own row list before it is copied in whole; for statuses 1, 3, 2
                    // two rows remain. A null classStatus throws and lands in the catch below.
                    if (!bean.getClassStatus().equals("1") && !bean.getClassStatus().equals("2"))
                        iterator.remove();
                }
                courseList.addAll(result.getResultData().getRows());
                courseAdapter.notifyDataSetChanged();
                // An empty filtered result swaps the list for the empty-state view.
                if (courseList.size() > 0) {
                    rvCourse.setVisibility(View.VISIBLE);
                    reNull.setVisibility(View.GONE);
                } else {
                    rvCourse.setVisibility(View.GONE);
                    reNull.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // Any failure while processing is printed and swallowed; the list may be left cleared.
            e.printStackTrace();
        } finally {
            // Runs on success, on a false result and after an exception alike, so a reply of any
            // kind removes the skeleton.
            skeletonScreen.hide();
        }
    }

    @Override
    public void handleSubjectResult(SubjectEntity entity) {

    }

    @Override
    public void showErrorInfo(ErrorModel model) {
        // Errors are shown as a toast; the skeleton is removed and the empty view shown if nothing
        // is loaded.
        toastUtils.showShort(model.getMessage());
        skeletonScreen.hide();
        if (courseList.isEmpty()) {
            rvCourse.setVisibility(View.GONE);
            reNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated view fields after BaseFragment has produced the view and keeps the
        // Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; a second unbind on the same Unbinder
        // would throw.
        unbinder.unbind();
    }
}
