/*
 * Shows a home-page list of offline courses: a horizontal strip at the top, a vertical course
 * list, and a footer, all drawn by one multi-type RecyclerView adapter. Loading sends two
 * independent presenter requests with the same city, grade and education-type filters. Each result
 * handler refills its own list and rebuilds the combined adapter list, so whichever reply arrives
 * second completes the view. A skeleton placeholder covers the list until the vertical result, an
 * error or a busy-server callback hides it. Item taps open a course detail, open a class-type
 * dialog, or post an RxBus event.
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
import com.solbeza.solbeza_android.mvp.presenter.HomePageCoursePresenter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.VerticalCourseAdapter;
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

public class HomePageOfflineCourseFragment extends BaseFragment implements
    HomePageCoursePresenter.HomePageCourseView, VerticalCourseAdapter.CourseListItemClickListener, ItemClickListener {

  /**
   * Filled by the Dagger injection in onCreate, which must run before attachView uses the
   * presenter.
   */
  @Inject
  HomePageCoursePresenter homePageCoursePresenter;
  @Inject
  SPUtils spUtils;
  @Inject
  ToastUtils toastUtils;
  @BindView(R.id.rv_course)
  RecyclerView rvCourse;
  private HorizontalCourseListAdapter horizontalCourseListAdapter;
  private CourseListAdapter courseListAdapter;
  private HomeCourseFooterAdapter courseFooterAdapter;
  private SkeletonScreen skeletonScreen;
  private MultipleTypeAdapter multipleTypeAdapter;

  /**
   * Latest rows for each section, kept separately so that one reply can rebuild the combined list
   * without losing the other section.
   */
  private List<CourseEntity.RowsBean> horizontalCourseList = new ArrayList<>();
  private List<CourseEntity.RowsBean> verticalCourseList = new ArrayList<>();
  /**
   * Shared by reference with multipleTypeAdapter, so updateData mutates it in place rather than
   * replacing it.
   */
  private volatile List<BaseMultipleTypeBean> multipleTyList = new ArrayList<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ParentBaseActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
    // Needs the presenter that the injection line above has just set; release detaches the view
    // again.
    homePageCoursePresenter.attachView(this);
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home_page_offline_course, container, false);
  }

  @Override
  protected void initView(View view) {
    horizontalCourseListAdapter = new HorizontalCourseListAdapter(getActivity());
    horizontalCourseListAdapter.setItemClickListener(this);
    courseListAdapter = new CourseListAdapter(getContext());
    courseListAdapter.setItemClickListener(this);
    courseFooterAdapter = new HomeCourseFooterAdapter(getActivity());
    courseFooterAdapter.setItemClickListener(this);

    // The three section adapters are registered as item types of one adapter, so the header strip,
    // rows and footer scroll together in rvCourse.
    multipleTypeAdapter = new MultipleTypeAdapter<>(getActivity(), multipleTyList);
    multipleTypeAdapter.addItemType(horizontalCourseListAdapter);
    multipleTypeAdapter.addItemType(courseListAdapter);
    multipleTypeAdapter.addItemType(courseFooterAdapter);
    rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvCourse.setAdapter(multipleTypeAdapter);
    // Shows five shimmering placeholder rows over rvCourse; the real adapter content appears only
    // once skeletonScreen.hide() runs.
    skeletonScreen = Skeleton.bind(rvCourse)
        .adapter(multipleTypeAdapter)
        .shimmer(true)
        .angle(20)
        .frozen(false)
        .duration(1200)
        .count(5)
        .color(R.color.skeletonColor)
        .angle(20)
        .load(R.layout.item_skeleton_course_list_item)
        .show();
  }

  @Override
  protected void initListener() {

  }

  @Override
  protected void eventListener(EventObject object) {
    // Each of the listed event types triggers a full reload of both sections; any other type is
    // ignored.
    switch (object.getType()) {
      case 16:
        lazyLoad();
        break;
      case 19:
        lazyLoad();
        break;
      case 27:
        lazyLoad();
        break;
      case 33:
        lazyLoad();
        break;
      case 41:
        lazyLoad();
        break;
      case 52:
        lazyLoad();
        break;
      default:
        break;
    }
  }

  @Override
  protected void lazyLoad() {
    loadData();
  }

  /**
   * The horizontal request is sent first, but nothing here orders the replies, and updateData
   * copes with either arriving first.
   */
  private void loadData() {
    loadHorizontalClass();
    loadVerticalClass();
  }

  @Override
  protected void release() {
    homePageCoursePresenter.detachView();
  }

  private void loadVerticalClass() {
    try {
      Map<String, String> map = new HashMap<>();
      // cityId is always sent: the stored city when it is non-empty, otherwise the fixed literal
      // below. Grade and education type are sent only when set.
      if (StringUtils.isNotEmpty(spUtils.getCityId(), true)) {
        map.put("cityId", spUtils.getCityId());
      } else {
        map.put("cityId", "370200000000");
      }
      if (StringUtils.isNotEmpty(GlobalValue.getGrade(getContext()), true)) {
        map.put("classGradeIndex", GlobalValue.getGrade(getContext()));
      }
      if (StringUtils.isNotEmpty(GlobalValue.getEducationType(getContext()), true)) {
        map.put("educationalType", GlobalValue.getEducationType(getContext()));
      }
      LogUtils.d("====map vertical", map.toString());
      homePageCoursePresenter.getVerticalCourseList(map);
    } catch (Exception e) {
      // Any exception while building or sending the request is printed and swallowed, so no result
      // callback follows it.
      e.printStackTrace();
    }
  }

  private void loadHorizontalClass() {
    Map<String, String> map = new HashMap<>();
    if (StringUtils.isNotEmpty(GlobalValue.getGrade(getContext()), true)) {
      map.put("classGradeIndex", GlobalValue.getGrade(getContext()));
    }
    if (StringUtils.isNotEmpty(GlobalValue.getEducationType(getContext()), true)) {
      map.put("educationalType", GlobalValue.getEducationType(getContext()));
    }
    // Uses the same filters as the vertical request, but the city check here is a plain length
    // test instead of StringUtils.isNotEmpty.
    if (spUtils.getCityId().length() > 0) {
      map.put("cityId", spUtils.getCityId());
    } else {
      map.put("cityId", "370200000000");
    }
    LogUtils.d("=====map horizontal==", map.toString());
    homePageCoursePresenter.getHorizontalCourseList(map);
  }

  @Override
  public void handleVerticalCourseResult(BaseResult<List<CourseEntity.RowsBean>> result) {
    try {
      // Only this handler, showErrorInfo and onServerBusy hide the skeleton and post event 47, so
      // a horizontal reply alone never removes the placeholder.
      skeletonScreen.hide();
      RxBus.getInstance().post(new EventObject(47, ""));
      // Cleared first so that a failed or empty reply shows no rows instead of the previous ones.
      verticalCourseList.clear();
      if (result.getResult() && result.getResultData() != null
          && result.getResultData().size() > 0) {
        verticalCourseList.addAll(result.getResultData());
      }
      updateData();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void handleHorizontalCourseResult(BaseResult<List<CourseEntity.RowsBean>> result) {
    try {
      horizontalCourseList.clear();
      // Unlike the vertical handler, an empty list is accepted as is; the header entry is added in
      // updateData either way.
      if (result.getResult() && result.getResultData() != null) {
        horizontalCourseList.addAll(result.getResultData());
      }
      updateData();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Rebuilds the adapter list as header, rows, footer. Example: with 4 vertical rows the list
   * holds 6 entries, with the horizontal bean at 0, rows at 1 to 4 and the footer at 5.
   */
  private void updateData() {
    multipleTyList.clear();
    BaseMultipleTypeBean horTypeBean = new BaseMultipleTypeBean();
    // Type 0 carries the whole horizontal list as its data, so the strip is a single adapter
    // entry.
    horTypeBean.setMultipleItemType(0);
    horTypeBean.setMultipleItemData(horizontalCourseList);
    multipleTyList.add(horTypeBean);
    // Vertical rows are added as themselves, so their adapter positions are one higher than their
    // indexes in verticalCourseList; onItemClick relies on this offset.
    multipleTyList.addAll(verticalCourseList);
    BaseMultipleTypeBean footerTypeBean = new BaseMultipleTypeBean();
    footerTypeBean.setMultipleItemType(2);
    footerTypeBean.setMultipleItemData("");
    multipleTyList.add(footerTypeBean);
    multipleTypeAdapter.notifyDataSetChanged();
  }

  @Override
  public void showErrorInfo(ErrorModel errorModel) {
    skeletonScreen.hide();
    toastUtils.showShort(errorModel.getMessage());
    RxBus.getInstance().post(new EventObject(47, ""));
  }

  @Override
  public void onServerBusy() {
    skeletonScreen.hide();
    RxBus.getInstance().post(new EventObject(47, ""));
  }

  /**
   * Opens the class-type profile dialog for the given position as a child dialog of this fragment.
   */
  @Override
  public void showCourseTypeProfile(int position) {
    ClassTypeProfileDialogFragment classTypeProfileDialogFragment = ClassTypeProfileDialogFragment.Companion
        .newInstance(position);
    classTypeProfileDialogFragment
        .show(getChildFragmentManager(), classTypeProfileDialogFragment.getTag());
  }

  @Override
  public void onItemClick(View view, int position, Object type) {
    try {
      switch (view.getId()) {
        case R.id.ll_content:
          // Adapter position 0 is the horizontal header, so subtracting 1 maps back into
          // verticalCourseList; tapping position 3 opens the course at index 2.
          StartActivityUtil
              .startCourseDetailActivity(getActivity(), verticalCourseList.get(position - 1).getRootId());
          break;
        case R.id.rl_tag_of_class_type:
          // The tag's text may end in .0, so 5.0 becomes "5" and parses to 5. Text that still
          // isn't an integer throws, and the catch below swallows it.
          String tag = type.toString().replace(".0", "");
          ClassTypeProfileDialogFragment classTypeProfileDialogFragment = ClassTypeProfileDialogFragment.Companion
              .newInstance(Integer.parseInt(tag));
          classTypeProfileDialogFragment
              .show(getChildFragmentManager(), classTypeProfileDialogFragment.getTag());
          break;
        case R.id.rl_more_course:
          // The more-courses footer posts event type 2 on RxBus and does nothing else here.
          RxBus.getInstance().post(new EventObject(2, ""));
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onItemLongClick(View view, int position, Object type) {

  }
}
