/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a wheel of campus names,
 * and reports the chosen school to a registered listener. The caller supplies rows through
 * setRows, which builds a name list in the same order as rows and binds it to the wheel. Because
 * setRows touches the wheel, the view must already exist when it is called. Selections reach the
 * listener in two ways: each item-selected event from the wheel reports the row at that index, and
 * the confirm button reports the current item. Analytics page start and end calls are paired
 * across resume and pause.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorlerex.view.pickerview.adapter.ArrayWheelAdapter;
import com.lorlerex.view.wheelview.listener.OnItemSelectedListener;
import com.lorlerex.view.wheelview.view.WheelView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ChooseSchoolDialogFragment extends DialogFragment implements View.OnClickListener {
    private Context context;
    private TextView tvCancel;
    private TextView tvSure;
    private WheelView schoolWheel;
    /**
     * Starts empty, so confirming before setRows reports nothing; once setRows runs, index i here
     * matches wheel item i.
     */
    private List<SchoolEntity.RowsBean> rows = new ArrayList<>();

    /**
     * Display names built from rows in the same order; this is the list handed to the wheel
     * adapter.
     */
    private List<String> schoolNameList = new ArrayList<>();
    private SchoolChooseListener schoolChooseListener;

    /**
     * Overrides the fragment's own context lookup, so callers get only the value passed to
     * setContext, which is null until that is called.
     */
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature is requested before the content view exists, as window features must
        // be set before content; the default dialog background is replaced with a transparent one.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.choose_school_dialog_layout, null);
        initView(view);
        return view;
    }

    /**
     * Only looks up views and wires clicks; the wheel gets no adapter until setRows is called.
     */
    private void initView(View view) {
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        schoolWheel = (WheelView) view.findViewById(R.id.wheel_view_school);
        //增加点击事件
        tvSure.setOnClickListener(ChooseSchoolDialogFragment.this);
        tvCancel.setOnClickListener(ChooseSchoolDialogFragment.this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the window to the full screen width in pixels while keeping its current height,
        // then anchors it to the bottom edge.
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        getDialog().getWindow().setLayout(outMetrics.widthPixels,
                getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.gravity=Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(attributes);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page span covers the time the dialog
        // is resumed.
        MobclickAgent.onPageStart("校区详情");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("校区详情");
    }

    /**
     * 点击事件
     *
     * @param v
     */

    @Override
    public void onClick(View v) {
        // Both buttons dismiss the dialog; confirm also reports the item currently shown.
        this.dismiss();
        // Runs after dismiss, so the listener hears of the choice after the dialog starts closing;
        // cancel reports nothing.
        switch (v.getId()) {
            case R.id.tv_cancel:
                break;
            case R.id.tv_sure:
                // The empty check keeps getCurrentItem from indexing an empty rows list, for
                // example when setRows was never called or was given an empty list.
                if (schoolChooseListener != null && !rows.isEmpty()) {
                    schoolChooseListener.onSchoolSelected(rows.get(schoolWheel.getCurrentItem()));
                }
                break;
        }
    }

    /**
     * Null is allowed; both report paths check for it before calling.
     */
    public void setSchoolChooseListener(SchoolChooseListener schoolChooseListener){
        this.schoolChooseListener = schoolChooseListener;
    }

    /**
     * Receives the chosen row, possibly more than once per dialog: once for each wheel selection
     * and again on confirm.
     */
    public interface SchoolChooseListener{
        void onSchoolSelected(SchoolEntity.RowsBean item);
    }

    public List<SchoolEntity.RowsBean> getRows() {
        return rows;
    }

    /**
     * The passed list is copied into the field, so later changes by the caller do not show
     * through; a null list throws.
     */
    public void setRows(List<SchoolEntity.RowsBean> rows) {
        // Requires the view to exist, since initData sets the adapter on schoolWheel, which
        // initView assigns. Example: rows for campuses A and B give the names [A, B], so wheel
        // item 1 maps to rows.get(1).
        schoolNameList.clear();
        this.rows = new ArrayList<>(rows);
        for (int i = 0; i < this.rows.size(); i++){
            schoolNameList.add(this.rows.get(i).getCampusName());
        }

        initData(schoolNameList);
    }

    private void initData(List<String> list) {
        //设置是否循环滚动
        schoolWheel.setCyclic(false);
        // The wheel shows the school names passed in.
        schoolWheel.setAdapter(new ArrayWheelAdapter<>(list));
        // A listener is set again on every setRows call.
        schoolWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The wheel index is used directly on rows, which match the names shown.
                if (schoolChooseListener != null) {
                    schoolChooseListener.onSchoolSelected(rows.get(index));
                }
            }

        });
    }
}
