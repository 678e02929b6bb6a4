/*
 * Shows a single-column popup list of course screen types and reports the tapped one. The
 * constructor stores both event codes and then builds the view, adapter and popup once. show()
 * closes instead of opening when the popup is already showing or the list is empty. Otherwise it
 * hands the choice string and items to the adapter and drops the popup below the anchor. A
 * selection posts a sticky EventBus event with selectEvent, and every close posts an RxBus event
 * with dismissEvent.
 */
package com.solbeza.solbeza_android.mvp.view.course.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.ResourceUtil;
import com.lorlerex.view.PopupWindowCompat;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CourseListTypeEntity;
import com.solbeza.solbeza_android.mvp.view.course.adapter.ClassTermChooseAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程学期
 */
public final class ClassTermChooseUtil {

    private PopupWindowCompat popChooseClassTerm;
    private ClassTermChooseAdapter<CourseListTypeEntity.ScreenTypeBean> classTermChooseAdapter;
    private final int selectEvent;
    private final int dismissEvent;

    /**
     * Unlike the subject picker, the event codes are assigned before init() builds the popup.
     */
    public ClassTermChooseUtil(int selectEvent, Activity activity, int dismissEvent) {
        this.selectEvent = selectEvent;
        this.dismissEvent = dismissEvent;
        init(activity);
    }

    /**
     * Calls the popup's dismiss directly. The dismiss listener then posts dismissEvent on RxBus.
     */
    public void dismiss() {
        popChooseClassTerm.dismiss();
    }

    /**
     * Toggle behaviour: calling this while open closes the popup. An empty list closes it, or
     * leaves it closed.
     */
    public void show(View anchor, List<CourseListTypeEntity.ScreenTypeBean> list, String chooseType) {
        if (popChooseClassTerm.isShowing() || CollectionUtil.isEmpty(list)) {
            dismiss();
            return;
        }
        classTermChooseAdapter.setChooseTypeString(chooseType);
        // Items are replaced on each show, after the choice string is set. The height is not reset
        // here, so the MATCH_PARENT value from init() stays in use.
        classTermChooseAdapter.setList(list);
        popChooseClassTerm.showAsDropDown(anchor, 0, ResourceUtil.getDimen(R.dimen.my_dp_2));
    }

    public boolean isShowing() {
        return popChooseClassTerm.isShowing();
    }

    /**
     * Reuses the class-kind layout and its rev_choose_class_kind and view_gray ids.
     */
    private void init(Activity context) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.layout_choose_class_kind, null);
        initView(view, context);
        popChooseClassTerm = new PopupWindowCompat(context);
        popChooseClassTerm.setFocusable(false);
        popChooseClassTerm.setContentView(view);
        popChooseClassTerm.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popChooseClassTerm.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popChooseClassTerm.setAnimationStyle(R.style.pop_menu_animation);
        popChooseClassTerm.setBackgroundDrawable(new BitmapDrawable());
        popChooseClassTerm.setOnDismissListener(() -> RxBus.getInstance().post(new EventObject(dismissEvent, "")));
    }

    private void initView(View view, Activity context) {
        RecyclerView rvClassKind = view.findViewById(R.id.rev_choose_class_kind);
        rvClassKind.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        classTermChooseAdapter = new ClassTermChooseAdapter<>(R.layout.item_course_class_kind, context);
        classTermChooseAdapter.setTransition(CourseListTypeEntity.ScreenTypeBean::getCourseName);
        classTermChooseAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // getItemOrNull together with instanceof skips taps at positions that hold no
            // ScreenTypeBean.
            Object itemOrNull = adapter.getItemOrNull(position);
            if (!(itemOrNull instanceof CourseListTypeEntity.ScreenTypeBean)) {
                return;
            }
            CourseListTypeEntity.ScreenTypeBean bean = (CourseListTypeEntity.ScreenTypeBean) itemOrNull;
            JSONObject jsonObject = new JSONObject();
            // The "不限" item posts empty text. Any other item posts JSON with a false home-page
            // tag, the course id as text, and the selected course name.
            if ("不限".equals(bean.getCourseName())) {
                // A sticky post keeps the last event with this code in EventBus, so a subscriber
                // that registers later still gets it.
                EventBus.getDefault().postSticky(new EventObject(selectEvent, ""));
            } else {
                try {
                    jsonObject.put("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG", false);
                    jsonObject.put("PRODUCT_TYPE_SCREEN_COURSE_ID", bean.getCourseId() + "");
                    jsonObject.put("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME", bean.getSelectCourseName());
                    EventBus.getDefault().postSticky(new EventObject(selectEvent, jsonObject.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        });
        rvClassKind.setAdapter(classTermChooseAdapter);
        // A backdrop tap closes without a selection event, so only dismissEvent is posted.
        view.findViewById(R.id.view_gray).setOnClickListener(v -> dismiss());
    }
}
