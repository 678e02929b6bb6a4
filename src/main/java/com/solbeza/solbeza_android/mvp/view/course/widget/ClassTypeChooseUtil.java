/*
 * Shows a full-screen dropdown list of course types and reports the user's pick to other screens
 * through two event buses. The constructor inflates the layout, wires the adapter and builds the
 * popup once, so the other methods can assume the popup exists. A pick is posted as a sticky
 * EventBus event under selectEvent, and then the popup is dismissed. Every dismissal, whether from
 * a pick, a tap on the gray area or a call to dismiss, posts dismissEvent on RxBus. So a pick
 * always produces its select event before its dismiss event.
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

public final class ClassTypeChooseUtil {

    private PopupWindowCompat popChooseClassType;
    private ClassTermChooseAdapter<CourseListTypeEntity.ScreenTypeBean> classTermChooseAdapter;
    /**
     * Event ids supplied by the caller: selectEvent carries the chosen type and dismissEvent marks
     * the popup closing.
     */
    private final int selectEvent;
    private final int dismissEvent;

    public ClassTypeChooseUtil(int selectEvent, Activity context, int dismissEvent) {

        this.selectEvent = selectEvent;
        this.dismissEvent = dismissEvent;

        init(context);
    }

    public void dismiss() {

        popChooseClassType.dismiss();
    }

    /**
     * Works as a toggle: the list is shown only when the popup is closed and the list is
     * non-empty. In every other case, including a null or empty list while it is closed, the call
     * dismisses instead.
     */
    public void show(View targetView, List<CourseListTypeEntity.ScreenTypeBean> list, String chooseTypeString) {

        if (!popChooseClassType.isShowing() && !CollectionUtil.isEmpty(list)) {

            // The choose string is set before the list, so rows bound by setList can already
            // compare against the current choice.
            classTermChooseAdapter.setChooseTypeString(chooseTypeString);
            classTermChooseAdapter.setList(list);

            // Drops the popup just below the anchor view, with no horizontal shift and a small
            // vertical offset taken from a dimen resource.
            popChooseClassType.showAsDropDown(targetView, 0, ResourceUtil.getDimen(R.dimen.my_dp_2));
        } else {

            dismiss();
        }

    }

    public boolean isShowing() {

        return popChooseClassType.isShowing();
    }

    private void init(Activity context) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_choose_class, null, false);

        initView(inflate, context);

        popChooseClassType = new PopupWindowCompat(context);
        popChooseClassType.setFocusable(false);
        popChooseClassType.setContentView(inflate);
        popChooseClassType.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popChooseClassType.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popChooseClassType.setAnimationStyle(R.style.pop_menu_animation);
        BitmapDrawable dw = new BitmapDrawable();
        popChooseClassType.setBackgroundDrawable(dw);
        // The listener runs on every dismissal, so the RxBus dismiss event also follows each item
        // pick and each tap on the gray area.
        popChooseClassType.setOnDismissListener(() -> {

            RxBus.getInstance().post(new EventObject(dismissEvent, ""));
        });
    }

    private void initView(View inflate, Activity context) {

        RecyclerView rvClassType = inflate.findViewById(R.id.rv_class_type);

        rvClassType.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        classTermChooseAdapter = new ClassTermChooseAdapter<CourseListTypeEntity.ScreenTypeBean>(R.layout.item_course_class_kind, context);
        classTermChooseAdapter.setTransition(CourseListTypeEntity.ScreenTypeBean::getCourseName);
        classTermChooseAdapter.setOnItemClickListener((adapter, view, position) -> {

            Object item = adapter.getItemOrNull(position);

            // Rows that are not ScreenTypeBean, including a null from an out-of-range position,
            // are ignored and leave the popup open.
            if (!(item instanceof CourseListTypeEntity.ScreenTypeBean)) {
                return;
            }

            CourseListTypeEntity.ScreenTypeBean data = (CourseListTypeEntity.ScreenTypeBean) item;

            JSONObject object = new JSONObject();

            // A row carrying this fixed course name posts an empty payload in place of the JSON
            // object.
            if ("不限".equals(data.getCourseName())) {

                EventBus.getDefault().postSticky(new EventObject(selectEvent, ""));
            } else {

                try {
                    object.put("PRODUCT_TYPE_SCREEN_FROM_HOME_PAGE_TAG", false);
                    // The class type is concatenated with an empty string, so it is sent as its
                    // string form.
                    object.put("PRODUCT_TYPE_SCREEN_CLASS_TYPE", "" + data.getClassType());
                    object.put("PRODUCT_TYPE_SCREEN_SELECT_COURSE_NAME", data.getSelectCourseName());

                    // Sticky posting keeps the last selection on the bus, so a subscriber that
                    // registers later still receives it.
                    EventBus.getDefault().postSticky(new EventObject(selectEvent, object.toString()));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            dismiss();
        });

        rvClassType.setAdapter(classTermChooseAdapter);

        // The gray view fills the part of the full-screen popup outside the list, so tapping it
        // works as tapping outside.
        View viewGray = inflate.findViewById(R.id.view_gray);
        viewGray.setOnClickListener(v -> {
            dismiss();
        });
    }
}
