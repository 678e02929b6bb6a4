/*
 * Runs a three-column grade picker in a full-screen popup: first-level groups, then their
 * second-level children, then the grades under those. show copies the caller's first-level list,
 * appends one synthetic first-level entry at the end and seeds the lower columns from the first
 * entry. The three click callbacks then cascade each selection downward through the shared lists
 * secondGradeList and thirdGradeList. Picking a grade stores it through GlobalValue and posts an
 * RxBus event. Every dismissal posts eventTypeFlag. Most failures while rebuilding the columns are
 * caught and end in closing the popup.
 */
package com.solbeza.solbeza_android.mvp.view.course.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.AppContext;
import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.PopupWindowCompat;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.view.course.adapter.FirstGradeAdapter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.SecondGradeAdapter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.ThirdGradeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as the click listener for all three adapters, so every column's clicks reach
 * the callbacks below.
 */
public class GradeChooseUtil implements FirstGradeAdapter.OnItemClickListener ,
        SecondGradeAdapter .OnItemClickLisenter ,
        ThirdGradeAdapter.OnItemClickLisenter {

    private RecyclerView rvFirstGrade ;
    private RecyclerView rvSecondGrade ;
    private RecyclerView rvThirdGrade ;
    private FirstGradeAdapter firstGradeAdapter ;
    private SecondGradeAdapter secondGradeAdapter ;
    private ThirdGradeAdapter thirdGradeAdapter ;
    private PopupWindowCompat pwChooseGrade ;
    private View viewAnim ;
    /**
     * These backing lists are passed to the adapters at construction and are refilled in place by
     * show and the click handlers. The lists are cleared and refilled rather than replaced.
     */
    private List<ThreeGradeCodeEntity.ChildenBeanXX> firstGradeList = new ArrayList<>();
    private List<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX> secondGradeList = new ArrayList<>();
    private List<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean> thirdGradeList = new ArrayList<>();

    /**
     * RxBus event id that is posted whenever the popup closes.
     */
    private final int eventTypeFlag;

    public GradeChooseUtil(Context context, int eventTypeFlag) {

        this.eventTypeFlag = eventTypeFlag;

        initView(context);
    }


    private void initView(Context context) {

        // A single inflated layout holds all three lists, the gray backdrop and the view that
        // onSecondClick toggles.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_choose_grade , null);
        View viewGray = view.findViewById(R.id.view_gray);
        viewAnim = view.findViewById(R.id.view_anim);
        rvSecondGrade = view.findViewById(R.id.rv_second_grade);
        rvThirdGrade = view.findViewById(R.id.rv_third_grade);
        rvFirstGrade = view.findViewById(R.id.rv_first_grade);

        // Each RecyclerView needs its own LayoutManager instance, which is why three are created.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(context);
        LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rvFirstGrade.setLayoutManager(mLayoutManager);
        rvSecondGrade.setLayoutManager(mLayoutManager2);
        rvThirdGrade.setLayoutManager(mLayoutManager3);
        firstGradeAdapter = new FirstGradeAdapter(context , firstGradeList);
        firstGradeAdapter.setOnItemClickListenter(this);

        rvFirstGrade.setAdapter(firstGradeAdapter);
        secondGradeAdapter = new SecondGradeAdapter(context , secondGradeList);
        secondGradeAdapter.setOnItemClickLisenter(this);
        rvSecondGrade.setAdapter(secondGradeAdapter);
        thirdGradeAdapter = new ThirdGradeAdapter(context , thirdGradeList) ;
        thirdGradeAdapter.setOnItemClickLisenter(this);
        rvThirdGrade.setAdapter(thirdGradeAdapter);

        pwChooseGrade = new PopupWindowCompat(context);
        pwChooseGrade.setFocusable(false);
        pwChooseGrade.setContentView(view);
        pwChooseGrade.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pwChooseGrade.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pwChooseGrade.setAnimationStyle(R.style.pop_menu_animation);
        BitmapDrawable dw = new BitmapDrawable();
        pwChooseGrade.setBackgroundDrawable(dw);

        // Tapping the gray backdrop goes straight to the popup's dismiss, which still fires the
        // dismiss listener below.
        viewGray.setOnClickListener(v -> pwChooseGrade.dismiss());

        pwChooseGrade.setOnDismissListener(() -> {

            RxBus.getInstance().post(new EventObject(eventTypeFlag, ""));
        });
    }

    @Override
    public void onFirstGradeClick(int position) {

         switch (position){
             case 0 :
                 try {
                     rvSecondGrade.setVisibility(View.GONE);
                     firstGradeAdapter.setSelectedPosition(position);
                     secondGradeList.clear();
                     // If the chosen group has no children, get(0) below throws an
                     // IndexOutOfBoundsException. The catch logs it and closes the popup.
                     secondGradeList.addAll(firstGradeList.get(position).getChilden());
                     secondGradeAdapter.setList(secondGradeList);
                     secondGradeAdapter.setSelectedPosition(0);
                     thirdGradeAdapter.setList(secondGradeList.get(0).getChilden());
                     thirdGradeAdapter.notifyDataSetChanged();
                 } catch (Exception e) {
                     LogUtils.d("======", e.toString());
                     dismiss();
                 }
                 break ;
             case 1 :
                 try {

                     rvSecondGrade.setVisibility(View.VISIBLE);
                     firstGradeAdapter.setSelectedPosition(position);
                     secondGradeList.clear();
                     secondGradeList.addAll(firstGradeList.get(position).getChilden());
                     secondGradeAdapter.setList(secondGradeList);
                     secondGradeAdapter.setSelectedPosition(0);

                     thirdGradeAdapter.setList(secondGradeList.get(0).getChilden());
                     thirdGradeAdapter.notifyDataSetChanged();
                 } catch (Exception e) {
                     LogUtils.d("======", e.toString());
                     dismiss();
                 }
                 break ;
             case 2 :
                 try {
                 rvSecondGrade.setVisibility(View.VISIBLE);
                 firstGradeAdapter.setSelectedPosition(position);
                 secondGradeList.clear();
                 secondGradeList.addAll(firstGradeList.get(position).getChilden());
                 secondGradeAdapter.setList(secondGradeList);
                 secondGradeAdapter.setSelectedPosition(0);
                 thirdGradeAdapter.setList(secondGradeList.get(0).getChilden());
                 thirdGradeAdapter.notifyDataSetChanged();

                 } catch (Exception e) {
                     LogUtils.d("======", e.toString());
                     dismiss();
                 }
                 break ;
             case 3 :

                 try {
                     rvSecondGrade.setVisibility(View.GONE);
                     firstGradeAdapter.setSelectedPosition(position);
                     secondGradeList.clear();
                     secondGradeList.addAll(firstGradeList.get(position).getChilden());
                     secondGradeAdapter.setList(secondGradeList);
                     secondGradeAdapter.setSelectedPosition(0);
                     thirdGradeAdapter.setList(secondGradeList.get(0).getChilden());
                     thirdGradeAdapter.notifyDataSetChanged();
                 } catch (Exception e) {
                     LogUtils.d("======", e.toString());
                     dismiss();
                 }

                 break ;

             case 4 :

                 try {
                     rvSecondGrade.setVisibility(View.GONE);
                     firstGradeAdapter.setSelectedPosition(position);
                     secondGradeList.clear();

                     // The placeholder exists only in the third column. onThirdGradeClick checks
                     // for first-level position 4 before it reads secondGradeList, which this case
                     // leaves empty.
                     ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean childen = new ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean();
                     childen.setDictName("查看全部年级");
                     // thirdGradeList is cleared and reused, so the adapter is handed the shared
                     // list holding just the placeholder.
                     thirdGradeList.clear();
                     thirdGradeList.add(childen);
                     thirdGradeAdapter.setList(thirdGradeList);
                     thirdGradeAdapter.setSelectedPosition(0);
                 } catch (Exception e) {
                     LogUtils.d("======", e.toString());
                     dismiss();
                 }

                 break ;
         }

    }

    @Override
    public void onSecondClick(int position) {

        try {

            if (viewAnim.getVisibility() == View.VISIBLE) {
                viewAnim.setVisibility(View.INVISIBLE);
            } else {
                viewAnim.setVisibility(View.VISIBLE);
            }

            secondGradeAdapter.setSelectedPosition(position);
            // The grades shown are replaced with the children of the clicked second-level entry. A
            // bad index or null children falls into the catch, which closes the popup.
            thirdGradeAdapter.setList(secondGradeList.get(position).getChilden());
            thirdGradeAdapter.notifyDataSetChanged();

        } catch (Exception e) {

            dismiss();
        }
    }

    @Override
    public void onThirdGradeClick(ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean grade,
                                  int position) {

        try {

            if (firstGradeAdapter.getSelectedPosition() == 4) {

                RxBus.getInstance().post(new EventObject(50, ""));
            } else {

                // This relies on the second column still holding the entries that were shown.
                // After position 4, secondGradeList is empty and this line would throw, which is
                // why the branch above runs first.
                String selectSectionID = secondGradeList.get(secondGradeAdapter.getSelectedPosition()).getDictCode();
                String selectGradeID = grade.getDictCode();
                String selectGradeName = grade.getContent();

                GlobalValue.setGradeAndEducationType(selectGradeID, selectSectionID, selectGradeName, AppContext.getContext());
                RxBus.getInstance().post(new EventObject(27, selectGradeName));
            }

            thirdGradeAdapter.setSelectedPosition(position);
            dismiss();

        } catch (Exception e) {

            dismiss();
        }
    }

    /**
     * A null or empty list returns without showing anything. Otherwise the first column becomes
     * the caller's entries plus the appended entry, so three entries in yield four rows.
     */
    public void show(View view, List<ThreeGradeCodeEntity.ChildenBeanXX> childen, String gradeName) {

        if (CollectionUtil.isEmpty(childen)) { return; }

        firstGradeList.clear();
        secondGradeList.clear();
        thirdGradeList.clear();
        // The third adapter is reset before the lists are refilled, so it is never left holding
        // the previous grades while they change.
        thirdGradeAdapter.setList(thirdGradeList);

        // The appended entry has no children of its own. It is selected only through the
        // index-based handling in onFirstGradeClick.
        ThreeGradeCodeEntity.ChildenBeanXX childenBeanXX = new ThreeGradeCodeEntity.ChildenBeanXX();
        childenBeanXX.setDictName("全部");
        childenBeanXX.setDictCode("3");

        firstGradeList.addAll(childen);
        firstGradeList.add(childenBeanXX);

        try {

            // The lower columns are seeded only when the first entry has children. If they are
            // missing or null, the exception is swallowed silently and the popup still opens with
            // whatever was filled so far.
            if (firstGradeList.get(0) != null && firstGradeList.get(0).getChilden().size() > 0) {

                secondGradeList.addAll(firstGradeList.get(0).getChilden());

                if (secondGradeList.size() > 0) {

                    thirdGradeList.addAll(secondGradeList.get(0).getChilden());
                }

                firstGradeAdapter.notifyDataSetChanged();
                secondGradeAdapter.notifyDataSetChanged();
                thirdGradeAdapter.notifyDataSetChanged();

                firstGradeAdapter.setSelectedPosition(0);

                // getGradeName maps the name to a 1-based first-level index, where 0 or less means
                // no match. A result of 2, for example, selects first-level position 1 through the
                // same path as a user tap.
                if (StringUtils.isNotEmpty(gradeName, true) && GradeAndClassValue.getGradeName(gradeName) > 0) {

                    onFirstGradeClick(GradeAndClassValue.getGradeName(gradeName) - 1);
                }
            }
        } catch (Exception e) {
        }

        if (null != pwChooseGrade) {
            // The height is set back to full screen on every show, just before the popup is
            // anchored below the view.
            pwChooseGrade.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            pwChooseGrade.showAsDropDown(view);
        }
    }

    public void dismiss() {
        // Dismissing only while showing avoids calling dismiss on a popup that is already closed.
        if (isShowing()) {
            pwChooseGrade.dismiss();
        }
    }

    public boolean isShowing() {

        return null != pwChooseGrade && pwChooseGrade.isShowing();
    }
}
