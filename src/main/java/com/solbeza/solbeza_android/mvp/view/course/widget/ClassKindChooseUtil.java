/*
 * A single shared instance that shows a class-kind picker popup as soon as init() is called.
 * init() stores the activity, anchor and entity list, builds the titles and drops the popup below
 * the anchor. A row tap posts RxBus event 22 with the row position as text and then hides the
 * popup. A tap on the gray backdrop hides it first and then posts "-1". Both paths go through
 * hideChooseArea(), which drops the popup so the next init() builds a new one.
 */
package com.solbeza.solbeza_android.mvp.view.course.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.view.PopupWindowCompat;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.ClassKindEntity;
import com.solbeza.solbeza_android.mvp.view.course.adapter.ClassKindChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassKindChooseUtil {

    private RecyclerView revChooseClassKind;
    private PopupWindowCompat popChooseClassKind;
    private View topView;
    private Activity context;
    private ClassKindChooseAdapter classKindChooseAdapter;
    private List<String> titleList = new ArrayList<>();
    private List<ClassKindEntity> list = new ArrayList<>();

    /**
     * Created eagerly when the class loads. It holds the last Activity, anchor and list passed to
     * init().
     */
    private static final ClassKindChooseUtil ourInstance = new ClassKindChooseUtil();

    public static ClassKindChooseUtil getInstance() {
        return ourInstance;
    }

    private ClassKindChooseUtil() {
    }

    /**
     * Each call inflates a new layout, builds a new adapter and popup, and shows it at once.
     * initView must run before initData because initData fills the adapter that initView creates.
     */
    public void init(Activity context, View topView, List<ClassKindEntity> classKindEntityList) {
        this.context = context;
        this.topView = topView;
        this.list = classKindEntityList;
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.layout_choose_class_kind, null);
        initView(view, context);
        initData(list);
        popChooseClassKind = new PopupWindowCompat(context);
        popChooseClassKind.setFocusable(false);
        popChooseClassKind.setContentView(view);
        popChooseClassKind.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popChooseClassKind.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popChooseClassKind.setAnimationStyle(R.style.pop_menu_animation);
        // The dismiss listener is empty, so closing posts nothing. Only the explicit posts in
        // initView report the outcome.
        popChooseClassKind.setBackgroundDrawable(new BitmapDrawable());
        popChooseClassKind.setOnDismissListener(() -> {
        });
        popChooseClassKind.showAsDropDown(topView);
    }

    private void initData(List<ClassKindEntity> classKindEntityList) {
        titleList.clear();
        // This extra title takes position 0. A tapped position p therefore refers to entity p - 1:
        // position 3 is list index 2, and position 0 means no kind.
        titleList.add("不限");
        for (int i = 0; i < classKindEntityList.size(); i++) {
            titleList.add(classKindEntityList.get(i).getTypeDesc());
        }
        classKindChooseAdapter.setNewData(titleList);
        classKindChooseAdapter.notifyDataSetChanged();
    }

    private void initView(View view, Context context) {
        revChooseClassKind = view.findViewById(R.id.rev_choose_class_kind);
        revChooseClassKind.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        classKindChooseAdapter = new ClassKindChooseAdapter(R.layout.item_course_class_kind);
        classKindChooseAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // The position is sent as text, for example "3". The backdrop sends "-1" instead.
            RxBus.getInstance().post(new EventObject(22, position + ""));
            hideChooseArea();
        });
        revChooseClassKind.setAdapter(classKindChooseAdapter);
        view.findViewById(R.id.view_gray).setOnClickListener(v -> {
            hideChooseArea();
            RxBus.getInstance().post(new EventObject(22, "-1"));
        });
    }

    /**
     * Nulls the field after dismissing, so isShowing() then returns false and a second call does
     * nothing.
     */
    public void hideChooseArea() {
        if (popChooseClassKind != null) {
            popChooseClassKind.dismiss();
            popChooseClassKind = null;
        }
    }

    public boolean isShowing() {
        return popChooseClassKind != null && popChooseClassKind.isShowing();
    }

}
