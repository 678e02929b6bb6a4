/*
 * Shows one teacher's profile from a serializable entity passed through the fragment arguments.
 * newInstance stores the entity under the "data" key, and initView reads it back and fills in the
 * name, the subject line, the introduction, the feature, the motto, the labels and the head image.
 * Introduction and feature blocks are hidden when their text is null or at most one character
 * long. A short motto only leaves the motto text untouched. The remaining lifecycle hooks do
 * nothing, so the screen is filled once from the arguments and is never reloaded.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.view.support.LabelsView;
import com.lorlerex.view.support.RoundImageView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The bound view fields must be set before initView runs, because initView writes to them
 * directly; it returns early, leaving the layout as inflated, when no entity was passed.
 */
public class TeacherDetailFragment extends BaseFragment {

    @BindView(R.id.tv_teacher_name)
    TextView  tvTeacherName;

    @BindView(R.id.tv_teacher_introduction)
    TextView  tvTeacherIntroduction;

    @BindView(R.id.labels_teacher)
    LabelsView labelsView;

    @BindView(R.id.tv_teacher_introduce)
    TextView  tvTeacherIntroduce;

    @BindView(R.id.tv_teacher_feature)
    TextView  tvTeacherFeature;

    @BindView(R.id.riv_teacher)
    RoundImageView rivTeacher;

    @BindView(R.id.tv_teacher_motto)
    TextView tvTeacherMotto;

    @BindView(R.id.ll_teacher_motto)
    LinearLayout llTeacherMotto;
    @BindView(R.id.ll_teacher_introduce)
    LinearLayout llTeacherIntroduce;
    @BindView(R.id.ll_teacher_feature)
    LinearLayout llTeacherFeature;

    Unbinder unbinder;


    /**
     * Entity read from the arguments in initView; it stays null until then.
     */
    private TeacherDetailEntity detailEntity;

    /**
     * Copy of the entity's labels handed to labelsView; it is cleared before each refill so that
     * running initView again does not duplicate labels.
     */
    private List<TeacherDetailEntity.LabelSetBean> labelList = new ArrayList<>();


    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_detail,
                container, false);
    }

    /**
     * Create the fragment through this factory, because initView calls getArguments() without a
     * null check and casts the "data" entry back to TeacherDetailEntity.
     */
    public static TeacherDetailFragment newInstance(TeacherDetailEntity detailEntity) {
        TeacherDetailFragment teacherDetailFragment = new TeacherDetailFragment();
        Bundle b = new Bundle();
        b.putSerializable("data", detailEntity);
        teacherDetailFragment.setArguments(b);
        return teacherDetailFragment;
    }

    @Override
    protected void initView(View view) {

        // If the key is absent, getSerializable returns null and the method returns before
        // touching any view.
        detailEntity = (TeacherDetailEntity) getArguments().getSerializable("data");
        if(detailEntity==null){
            return;
        }

        // A non-empty display name wins; otherwise the first character of the teacher name is
        // combined with "老师", e.g. teacherName "ABC" shows "A老师", and if both are missing the name
        // view keeps its layout text.
        if(detailEntity.getDisplayTeacherName()!=null&&!detailEntity.getDisplayTeacherName().equals("")){
            tvTeacherName.setText(detailEntity.getDisplayTeacherName());
        }else{
            if(detailEntity.getTeacherName()!=null&&!detailEntity.getTeacherName().isEmpty()){
                // charAt(0) needs a non-empty teacher name, so null and empty names are both skipped.
                tvTeacherName.setText(detailEntity.getTeacherName().charAt(0) + "老师");
            }
        }
        // Only the first subject is used: a subName "X" yields "青松X名师", and an empty or null
        // subject list leaves the view unchanged.
        if(detailEntity.getSubSet()!=null&& detailEntity.getSubSet().size()>0){
            tvTeacherIntroduction.setText("青松"+ detailEntity.getSubSet().get(0).getSubName()+"名师");
        }
        // The check is length <= 1, so a one-character introduction is treated as missing and the
        // whole introduce block is hidden, not just its text.
        if(detailEntity.getTeacherInfo()==null||detailEntity.getTeacherInfo().length()<=1){
            llTeacherIntroduce.setVisibility(View.GONE);
        }else{
            tvTeacherIntroduce.setText(detailEntity.getTeacherInfo());
        }
        if(detailEntity.getTeacherFeature()==null||detailEntity.getTeacherFeature().length()<=1){
            llTeacherFeature.setVisibility(View.GONE);
        }else{
            tvTeacherFeature.setText(detailEntity.getTeacherFeature());
        }
        // Unlike the two blocks above, a missing or one-character motto leaves the text view as it
        // is instead of hiding llTeacherMotto.
        if(detailEntity.getTeacherMotto()!=null&&detailEntity.getTeacherMotto().length()>1){
            tvTeacherMotto.setText(detailEntity.getTeacherMotto());
        }

        if(detailEntity.getLabelSet()!=null&&detailEntity.getLabelSet().size()>0){
            labelList.clear();
            labelList.addAll(detailEntity.getLabelSet());
            // The provider turns each label bean into its label content for display; position and
            // the TextView are not used.
            labelsView.setLabels(labelList, new LabelsView.LabelTextProvider<TeacherDetailEntity.LabelSetBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TeacherDetailEntity.LabelSetBean data) {
                    return data.getLabelContent();
                }
            });
        }
        // Only a null URL is skipped; the same mipmap resource is passed as both trailing image
        // arguments.
        if(detailEntity.getHeadImage()!=null){
            GlideUtils.loadRectangleImageWithLoadingImg(getActivity(),detailEntity.getHeadImage(), rivTeacher,  R.mipmap.img_teacherpic_teacherdetail, R.mipmap.img_teacherpic_teacherdetail);

        }

    }

    /**
     * These hooks stay empty: all content comes from the arguments read once in initView.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void release() {

    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }


}
