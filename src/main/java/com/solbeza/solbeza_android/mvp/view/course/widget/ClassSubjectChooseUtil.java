/*
 * Shows a two-column grid popup for picking a course subject. The constructor builds the view,
 * adapter and popup once. show() toggles: it closes the popup if it is already showing or if the
 * list is empty, otherwise it loads the items and drops the popup below the anchor. A tapped item
 * posts a sticky EventBus event with selectedEventFlag and then closes. Each close posts an RxBus
 * event with dismissEventFlag, so selection and dismissal arrive on different buses.
 */
package com.solbeza.solbeza_android.mvp.view.course.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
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

public class ClassSubjectChooseUtil {

    private PopupWindowCompat popChooseClassType;
    private ClassTermChooseAdapter<CourseListTypeEntity.ScreenTypeBean> classTermChooseAdapter;
    private final int dismissEventFlag;
    private final int selectedEventFlag;

    /**
     * initView runs before the flags are assigned. The listeners read the fields only when they
     * fire, after construction.
     */
    public ClassSubjectChooseUtil(int dismissEventFlag, Context context, int selectedEventFlag) {
        initView(context);
        this.dismissEventFlag = dismissEventFlag;
        this.selectedEventFlag = selectedEventFlag;
    }

    public void show(View anchor, List<CourseListTypeEntity.ScreenTypeBean> courseNameList, String courseFlag) {
        // A second show() while open acts as a close. An empty list also closes, and never opens.
        if (popChooseClassType.isShowing() || CollectionUtil.isEmpty(courseNameList)) {
            dismiss();
            return;
        }
        // The current choice string goes to the adapter before the new items, and both are
        // replaced on every show.
        classTermChooseAdapter.setChooseTypeString(courseFlag);
        classTermChooseAdapter.setNewInstance(courseNameList);
        // Height is reset to MATCH_PARENT before each drop-down, offset down by the my_dp_2
        // dimension.
        popChooseClassType.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popChooseClassType.showAsDropDown(anchor, 0, ResourceUtil.getDimen(R.dimen.my_dp_2));
    }

    public void dismiss() {
        popChooseClassType.dismiss();
    }

    public boolean isShowing() {
        return popChooseClassType.isShowing();
    }

    private void initView(Context context) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.layout_choose_subject, null);
        RecyclerView rvSubject = view.findViewById(R.id.rv_subject);
        rvSubject.setLayoutManager(new GridLayoutManager(context, 2));
        classTermChooseAdapter = new ClassTermChooseAdapter<>(R.layout.item_choose_subject_course_list_page, context);
        classTermChooseAdapter.setTransition(CourseListTypeEntity.ScreenTypeBean::getCourseName);
        classTermChooseAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // getItemOrNull together with instanceof ignores taps whose position has no
            // ScreenTypeBean, including a null item.
            Object itemOrNull = adapter.getItemOrNull(position);
            if (!(itemOrNull instanceof CourseListTypeEntity.ScreenTypeBean)) {
                return;
            }
            CourseListTypeEntity.ScreenTypeBean bean = (CourseListTypeEntity.ScreenTypeBean) itemOrNull;
            JSONObject jsonObject;
            // The "不限" item posts empty text, and the listener treats no other name specially.
            if ("不限".equals(bean.getCourseName())) {
                // A sticky post keeps the last event with this flag in EventBus, so a subscriber
                // that registers later still receives it.
                EventBus.getDefault().postSticky(new EventObject(selectedEventFlag, ""));
            } else {
                jsonObject = new JSONObject();
                try {
                    // The JSON holds a false home-page tag, the course id turned into text by
                    // string concatenation, and the selected course name.
                    jsonObject.put("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG", false);
                    jsonObject.put("PRODUCT_TYPE_SCREEN_COURSE_ID", bean.getCourseId() + "");
                    jsonObject.put("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME", bean.getSelectCourseName());
                    EventBus.getDefault().postSticky(new EventObject(selectedEventFlag, jsonObject.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        });
        rvSubject.setAdapter(classTermChooseAdapter);
        // A backdrop tap just closes, which posts only the dismiss event.
        view.findViewById(R.id.view_gray).setOnClickListener(v -> dismiss());
        popChooseClassType = new PopupWindowCompat(context);
        popChooseClassType.setFocusable(false);
        popChooseClassType.setContentView(view);
        popChooseClassType.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popChooseClassType.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popChooseClassType.setAnimationStyle(R.style.pop_menu_animation);
        popChooseClassType.setBackgroundDrawable(new BitmapDrawable());
        popChooseClassType.setOnDismissListener(() -> RxBus.getInstance().post(new EventObject(dismissEventFlag, "")));
    }
}
