/*
 * Feeds a RecyclerView with one row per ManageTeacherQuery, plus a single footer row at the end
 * when isShowFootItem is true. getItemCount and getItemViewType both read that flag, and
 * onCreateViewHolder picks the teacher layout or the footer layout from the returned type.
 * onBindViewHolder then dispatches on the holder class to bindTeacherViewHolder or
 * bindNoMoreDataViewHolder. The adapter keeps the caller's list by reference, so a caller that
 * changes the list or the flag must notify the adapter before the rows update.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ManageTeacherQuery;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class TeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    /**
     * Adds exactly one extra row after the teachers; getItemCount and getItemViewType both depend
     * on it.
     */
    public boolean isShowFootItem = false;
    private TeacherLabelAdapter teacherLabelAdapter;
    public interface ItemClickListener {
        void onItemClick(String id);
    }

    private ItemClickListener itemClickListener;

    /**
     * Replaced by the constructor argument, so size and contents always come from the caller's
     * list object.
     */
    private List<ManageTeacherQuery> list = new ArrayList<>();
    /**
     * These values are returned by getItemViewType and compared in onCreateViewHolder, so the two
     * must stay distinct.
     */
    private final int TEACHER_TYPE = 0;
    private final int FOOT_NO_MORE_DATA_TYPE = 1;
    /**
     * While this is blank, the footer keeps whatever text its layout defines.
     */
    private String noMoreDataTips = "";

    public TeacherAdapter(Activity context, List<ManageTeacherQuery> list, ItemClickListener listener) {
        mContext = context;
        this.list = list;
        this.itemClickListener = listener;
    }

    public TeacherAdapter(Activity context, List<ManageTeacherQuery> list, ItemClickListener listener, String noMoreDataTips) {
        mContext = context;
        this.list = list;
        this.itemClickListener = listener;
        this.noMoreDataTips = noMoreDataTips;
    }

    public boolean isShowFootItem() {
        return isShowFootItem;
    }

    public void setShowFootItem(boolean showFootItem) {
        isShowFootItem = showFootItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TEACHER_TYPE gets the footer layout.
        if (viewType == TEACHER_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_teacher, null);
            return new TeacherViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_more_data_tips, parent , false);
            return new NoMoreDataViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        //设置每个教师View的布局
        try {
            // Density is reset to a 360dp design width before every bind. Any exception from a
            // row's binding is printed here and does not reach the RecyclerView.
            AutoSize.autoConvertDensity(mContext, 360f, true);
            // The holder class, not the position, chooses the binder; this matches the types
            // created in onCreateViewHolder.
            if (holder instanceof TeacherViewHolder) {
                bindTeacherViewHolder(holder);
            } else {
                bindNoMoreDataViewHolder(holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindTeacherViewHolder(@NonNull final RecyclerView.ViewHolder holder) {
        TeacherViewHolder teacherViewHolder = (TeacherViewHolder) holder;
        AutoSize.autoConvertDensity(mContext, 360f, true);
        // The entity index comes from getAdapterPosition rather than from the position parameter.
        // Only teacher holders reach this call, so the index stays below list.size().
        ManageTeacherQuery teacherEntity = list.get(holder.getAdapterPosition());
        // Name order of preference: the display name, then the first character of the real name,
        // then the default string resource.
        if (StringUtils.isNotEmpty(teacherEntity.getDisplayTeacherName(), true)) {
            teacherViewHolder.tvTeacherName.setText(teacherEntity.getDisplayTeacherName());
        } else {
            if (teacherEntity.getTeacherName() != null && !teacherEntity.getTeacherName().isEmpty()) {
                // With no display name, only the first character of the real name is shown
                // followed by "老师"; an empty name uses the default text.
                teacherViewHolder.tvTeacherName.setText(teacherEntity.getTeacherName().charAt(0) + "老师");
            } else {
                teacherViewHolder.tvTeacherName.setText(R.string.jinshi_teacher);
            }
        }
        // The click captures this row's teacherId and opens the teacher detail page with it.
        teacherViewHolder.llTeacherItem.setOnClickListener(view -> {
            StartActivityUtil.startTeacherDetailActivity(mContext,teacherEntity.getTeacherId());
        });
        // Shown only when both the phrase set and the subject set have at least one entry;
        // otherwise the introduction is cleared.
        if (teacherEntity.getPhraseSet() != null && !teacherEntity.getPhraseSet().isEmpty()
                && teacherEntity.getSubSet() != null && !teacherEntity.getSubSet().isEmpty()) {
            // Only the first phrase and the first subject are used; a phrase "初中" and a subject
            // "数学" give "初中 | 数学".
            teacherViewHolder.tvTeacherIntroduction.setText(teacherEntity.getPhraseSet().get(0).getTeachPhraseContent() + " | " + teacherEntity.getSubSet().get(0).getSubName());
        } else {
            teacherViewHolder.tvTeacherIntroduction.setText("");
        }
        if (StringUtils.isNotEmpty(teacherEntity.getHeadImage(), true)) {
            GlideUtils.loadRectangleImageWithLoadingImg(mContext, teacherEntity.getHeadImage(), teacherViewHolder.ivTeacher, R.mipmap.img_teacherpic_teacherdetail, R.mipmap.img_teacherpic_teacherdetail);
        } else {
            // Resetting to the default picture keeps a recycled row from showing the previous
            // teacher's head image.
            teacherViewHolder.ivTeacher.setImageResource(R.mipmap.img_teacherpic_teacherdetail);
        }
        //标签
        if (StringUtils.isNotEmpty(teacherEntity.getLabelSet(), true)) {
            // Each bind creates a new label adapter and a horizontal LinearLayoutManager for this
            // row's label list. Rows without labels are set to GONE so a recycled row drops its
            // old labels.
            teacherViewHolder.rvTeacherLabel.setVisibility(View.VISIBLE);
            teacherLabelAdapter = new TeacherLabelAdapter(R.layout.item_teacher_label);
            teacherLabelAdapter.setNewData(teacherEntity.getLabelSet());
            teacherViewHolder.rvTeacherLabel.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            teacherViewHolder.rvTeacherLabel.setAdapter(teacherLabelAdapter);
        } else {
            teacherViewHolder.rvTeacherLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with 10 teachers and the footer on, this returns 11 and the footer sits at
        // index 10.
        int size = list.size();
        if (isShowFootItem) {
            return size + 1;
        } else {
            return size;
        }
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through
     * TeacherAdapter$TeacherViewHolder_ViewBinding.
     */
    class TeacherViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_teacher)
        ImageView ivTeacher;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.tv_teacher_introduction)
        TextView tvTeacherIntroduction;
        @BindView(R.id.ll_teacher_item)
        LinearLayout llTeacherItem;
        @BindView(R.id.rv_teacher_label)
        RecyclerView rvTeacherLabel;

        public TeacherViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private void bindNoMoreDataViewHolder(@NonNull final RecyclerView.ViewHolder holder) {
        NoMoreDataViewHolder noMoreDataViewHolder = (NoMoreDataViewHolder) holder;
        // With blank tips the footer text is not touched.
        if (StringUtils.isNotEmpty(noMoreDataTips, true)) {
            noMoreDataViewHolder.tvNoMoreDataTips.setText(noMoreDataTips);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position becomes the footer, and only while the flag is set.
        if (isShowFootItem && position == (getItemCount() - 1)) {
            return FOOT_NO_MORE_DATA_TYPE;
        } else {
            return TEACHER_TYPE;
        }
    }

    class NoMoreDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no_more_data_tips)
        TextView tvNoMoreDataTips;

        public NoMoreDataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
