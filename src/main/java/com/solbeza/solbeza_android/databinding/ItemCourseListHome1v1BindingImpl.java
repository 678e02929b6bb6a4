/*
 * Binds one 1v1 course record onto a list-item layout. setData stores the record and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2; both request a rebind, and the androidx data binding
 * base class later runs executeBindings. executeBindings takes and clears the dirty mask under the
 * lock and reads every record field once. It records which fields are null as extra bits, then
 * formats strings from resources and pushes them to the views. The record itself is not observed,
 * so edits made inside it appear only after another setData or invalidateAll.
 */
package com.solbeza.solbeza_android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorlerex.view.RoundShadowLayout;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.DistanceUtil;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1ListBean;

public class ItemCourseListHome1v1BindingImpl extends ItemCourseListHome1v1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_class_type, 7);
        sViewsWithIds.put(R.id.view_horizontal_divider, 8);
    }
    @NonNull
    private final RoundShadowLayout roundShadowLayout;
    @NonNull
    private final TextView tvPrice;

    public ItemCourseListHome1v1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the slot array; the private constructor reads indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCourseListHome1v1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[8]
            );
        this.ctvState.setTag(null);
        this.roundShadowLayout = (RoundShadowLayout) bindings[0];
        this.roundShadowLayout.setTag(null);
        this.tvPrice = (TextView) bindings[6];
        this.tvPrice.setTag(null);
        this.tvDistance.setTag(null);
        this.tvGradeWithTime.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view.
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any pending bits are replaced. Bit 0x2 alone is
                // enough, because every view update in executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: data
        if (10 == variableId) {
            setData((Course1V1ListBean.RecordsBean) variable);
        }
        else {
            // Any id other than the data variable leaves state unchanged and returns false, so the
            // caller can tell the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Course1V1ListBean.RecordsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the record as changed; it falls inside the 0x3 mask that gates all
            // text and drawable updates.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any listener registered on this binding for property 10, the same id that
        // setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask together under the lock means a setData that lands
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer dataSections = null;
        String dataCampusName = null;
        Drawable ctvStateDrawable = null;
        boolean dataIsSelling = false;
        Course1V1ListBean.RecordsBean data = mData;
        Double dataTotalPrice = null;
        String dataCourseContent = null;
        boolean dataCourseContentIsNull = false;
        String dataCourseStatusContent = null;
        Double dataDistance = null;
        boolean dataCampusNameIsNull = false;
        boolean dataTotalPriceIsNull = false;
        boolean dataCourseStatusContentIsNull = false;
        boolean dataDistanceIsNull = false;
        boolean dataSectionsIsNull = false;
        String name = null;
        boolean dataNameIsNull = false;
        String distanceText = null;
        String priceText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When data is null, every local keeps its default (false or null), so each view
                // falls back to its placeholder text.
                if (data != null) {
                    dataIsSelling = data.isSelling();
                    dataCourseContent = data.getCourseContent();
                    dataTotalPrice = data.getTotalPrice();
                    dataCourseStatusContent = data.getCourseStatusContent();
                    dataDistance = data.getDistance();
                    dataCampusName = data.getCampusName();
                    dataSections = data.getSections();
                    name = data.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSelling) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }

            // A selling record gets the hot-sign drawable, for example isSelling true gives
            // ic_1v1_hot_sign; otherwise null is passed, which clears the start drawable.
            ctvStateDrawable = ((dataIsSelling) ? (getDrawableFromResource(ctvState, R.drawable.ic_1v1_hot_sign)) : (null));
            dataCourseContentIsNull = (dataCourseContent) == (null);
            dataTotalPriceIsNull = (dataTotalPrice) == (null);
            dataCourseStatusContentIsNull = (dataCourseStatusContent) == (null);
            dataDistanceIsNull = (dataDistance) == (null);
            dataCampusNameIsNull = (dataCampusName) == (null);
            dataSectionsIsNull = (dataSections) == (null);
            dataNameIsNull = (name) == (null);
            // Each null check sets one bit of a pair, for example non-null course content sets 0x4
            // and null sets 0x8. Only the distance bit 0x100 and the price bit 0x1000 gate later
            // work.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCourseContentIsNull) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTotalPriceIsNull) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCourseStatusContentIsNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDistanceIsNull) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCampusNameIsNull) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSectionsIsNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNameIsNull) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // distance is present
        if ((dirtyFlags & 0x100L) != 0) {
            // This runs only when the distance is non-null, so DistanceUtil.format never receives
            // null. The formatted value fills the campus-distance resource string.
            String formattedDistance = DistanceUtil.format(dataDistance);
            distanceText = tvDistance.getResources().getString(R.string.home_1v1_item_campus_distance, formattedDistance);
        }
        // total price is present
        if ((dirtyFlags & 0x1000L) != 0) {
            // This runs only when the total price is non-null, so the Double passed to the
            // two-digit price format is never null.
            priceText = tvPrice.getResources().getString(R.string.common_price_format_two_digits, dataTotalPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            String courseContent = dataCourseContentIsNull ? "-" : dataCourseContent;
            String courseStatusContent = dataCourseStatusContentIsNull ? "-" : dataCourseStatusContent;
            // A null section count becomes 0, so the format still gets an integer. For example,
            // content "Math" with null sections formats with "Math" and 0.
            int sections = dataSectionsIsNull ? 0 : dataSections.intValue();
            String campusName = dataCampusNameIsNull ? "-" : dataCampusName;
            String title = dataNameIsNull ? "-" : name;
            String gradeWithTimeText = tvGradeWithTime.getResources().getString(R.string.home_1v1_item_course_institution_hour, courseContent, Integer.valueOf(sections));
            String titleText = tvTitle.getResources().getString(R.string.home_1v1_item_title_format, title);
            // When the price is null, priceText was never built, because bit 0x1000 is unset in
            // exactly that case. The literal "??.??" is shown instead.
            String priceValue = dataTotalPriceIsNull ? "??.??" : priceText;
            // A null distance shows empty text, so the view is blanked rather than showing a dash.
            String distanceValue = dataDistanceIsNull ? "" : distanceText;

            TextViewBindingAdapter.setDrawableStart(this.ctvState, ctvStateDrawable);
            // The checked state follows isSelling, the same flag that chose the drawable two lines
            // above.
            this.ctvState.setChecked(dataIsSelling);
            TextViewBindingAdapter.setText(this.ctvState, courseStatusContent);
            TextViewBindingAdapter.setText(this.tvPrice, priceValue);
            TextViewBindingAdapter.setText(this.tvDistance, distanceValue);
            TextViewBindingAdapter.setText(this.tvGradeWithTime, gradeWithTimeText);
            TextViewBindingAdapter.setText(this.tvLocation, campusName);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll overwrites the mask
     * with 0x2 before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
