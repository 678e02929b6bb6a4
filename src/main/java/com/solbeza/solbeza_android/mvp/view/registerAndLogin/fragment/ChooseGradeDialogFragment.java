/*
 * Shows a full-width grade picker dialog pinned to the bottom of the screen. The caller supplies
 * grade data through setxList and a Context through setContext before showing it. Each onResume
 * rebuilds three lookups from xList. Either button dismisses the dialog, and only tv_sure passes
 * the four grade fields to gradeChooseListener.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lorlerex.util.LogUtils;
import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.TwoGradeCodeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 年级选择对话框
 */
public class ChooseGradeDialogFragment extends BaseDialogFragment implements View.OnClickListener  {

    private Context context;
    private TextView tvCancel;
    private TextView tvSure;

    private String gradeTypeCode;
    private String gradeTypeName;
    private String gradeCode;
    private String gradeName;

    private GradeChooseListener gradeChooseListener;
    private List<TwoGradeCodeEntity.ChildenBeanX> xList = new ArrayList<>();

    /**
     * Maps names to codes for both grade levels. A name that repeats, at any level, keeps the code
     * from its last put.
     */
    private Map<String, String> allData = new HashMap<String, String>();
    private List<String> gradeTypeList = new ArrayList<>();//存放年级类型集合
    /**
     * Maps each type name to the names of its child grades, in xList order. A duplicated type name
     * keeps only its last child list.
     */
    private HashMap<String, List<String>> gradeMap = new HashMap<String, List<String>>();

    /**
     * Returns the Context given to setContext rather than the host's, so it is null until
     * setContext is called. The empty-data toast in onResume uses this value.
     */
    @Override
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The layout is inflated with a null parent, so its root layout params are not applied;
        // onStart sizes the window instead.
        View rootView = inflater.inflate(R.layout.dialog_fragment_choose_grade, null);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        tvSure = rootView.findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Sets the width to the screen width in pixels and leaves the height at the window's
        // current value. Gravity BOTTOM then anchors the dialog to the lower edge.
        getDialog().getWindow().setLayout(metrics.widthPixels, getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(windowParams);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The lookups are cleared first so that repeated resumes do not append duplicate type
        // names.
        allData.clear();
        gradeMap.clear();
        gradeTypeList.clear();
        // With an empty list, a toast shows the common_pull_down_grade text with a retry-online
        // message, and all three lookups stay empty.
        if (getxList().size()<1){
            Toast.makeText(context,
                    "未获取到"+getString(R.string.common_pull_down_grade)+"数据，请联网重试",
                    Toast.LENGTH_SHORT).show();
        }else {
            // For example, one type Primary with code P and one child Grade 1 with code P1 gives
            // allData {Primary→P, Grade 1→P1}, gradeTypeList [Primary] and gradeMap
            // {Primary→[Grade 1]}.
            for(int i=0;i<xList.size();i++){
                allData.put(xList.get(i).getDictName(),xList.get(i).getDictCode());
                gradeTypeList.add(xList.get(i).getDictName());

                List<String> gradeChild = new ArrayList<>();
                for(int j=0;j<xList.get(i).getChilden().size();j++){
                    allData.put(xList.get(i).getChilden().get(j).getDictName(),
                            xList.get(i).getChilden().get(j).getDictCode());
                    gradeChild.add(xList.get(i).getChilden().get(j).getDictName());
                }
                gradeMap.put(xList.get(i).getDictName(),gradeChild);
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens before the switch, so every click closes the dialog, including clicks
        // on unhandled ids.
        this.dismiss();
        switch (v.getId()){
            case R.id.tv_cancel:
                break;
            case R.id.tv_sure:
                gradeChooseListener.onGradeSelected(gradeTypeCode,gradeTypeName,gradeCode,gradeName);
                break;
            default:
                break;
        }
    }

    public interface GradeChooseListener {
        /**
         * 提交后回调所选年级数据
         */
        void onGradeSelected(String gradeTypeCode,String gradeTypeName,String gradeCode,String gradeName);
    }


    public List<TwoGradeCodeEntity.ChildenBeanX> getxList() {
        return xList;
    }

    /**
     * Replaces the list reference; the lookups pick it up at the next onResume. The list must be
     * non-null because it is logged through toString.
     */
    public void setxList(List<TwoGradeCodeEntity.ChildenBeanX> xList) {
        this.xList = xList;
        LogUtils.d("====setxList====",xList.toString());
    }
}
