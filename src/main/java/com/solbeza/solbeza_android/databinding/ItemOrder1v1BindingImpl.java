/*
 * Keeps the item_order_1v1 views in step with a course entry and an order row, and recomputes only
 * the text and visibility that depend on whichever value changed. setItem and setData store a
 * value, set a bit in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * later takes and clears those bits, derives display strings with placeholders for nulls, and
 * writes them to the views. Bit 0x1 tracks the item, 0x2 the data and 0x4 a full refresh, so mask
 * 0x5 selects item-driven work and 0x6 data-driven work. Higher bits are set only on the local
 * copy during a pass.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.OrderListEntity;

public class ItemOrder1v1BindingImpl extends ItemOrder1v1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_price and view_horizontal_divider are found by id into slots 13 and 14; the other
        // slots are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_horizontal_divider, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
    }
    /**
     * Root of the row; it is held privately because no public field names it, and its tag is
     * cleared in the constructor like those of the other bound views.
     */
    @NonNull
    private final com.lorlerex.view.RoundShadowLayout mboundView0;

    public ItemOrder1v1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots: index 0 is the root, and 1 to 14 match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemOrder1v1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, and slot numbers do not
        // follow field order; for example, tvOrderId comes from slot 2 and tvTitle from slot 4.
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[9]
            , (android.widget.CheckedTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            );
        // Clears the tags used to find the bound views; tvPrice and viewHorizontalDivider were
        // found by id, so they are left alone.
        this.ibDelete.setTag(null);
        this.layerRefundInfo.setTag(null);
        this.mboundView0 = (com.lorlerex.view.RoundShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvClassType.setTag(null);
        this.tvGradeWithTime.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMaterialsPrice.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvRefundDes.setTag(null);
        this.tvRefundState.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalPrice.setTag(null);
        // Registers this binding on the root so DataBindingUtil lookups on that view can find it,
        // then invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any pending 0x1 or 0x2 bit, but 0x4 alone passes both the 0x5
            // and 0x6 masks, so the next pass recomputes every view. This also replaces the
            // all-ones start value of mDirtyFlags before any pass reads it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from the time a setter or invalidateAll runs until executeBindings clears
        // the field.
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
        // Id 23 goes to setItem and 10 to setData; a value of the wrong type under either id
        // throws ClassCastException, and any other id returns false without changing state.
        if (23 == variableId) {
            setItem((com.solbeza.solbeza_android.mvp.model.entity.OrderListEntity.RowsBean.CourseSetBean) variable);
        }
        else if (10 == variableId) {
            setData((com.solbeza.solbeza_android.mvp.model.entity.OrderListEntity.RowsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solbeza.solbeza_android.mvp.model.entity.OrderListEntity.RowsBean.CourseSetBean Item) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads this value; listeners for id 23 are notified afterwards.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.solbeza.solbeza_android.mvp.model.entity.OrderListEntity.RowsBean Data) {
        // Same order as setItem: field first, then bit 0x2, then notification for id 10 and a
        // rebind request.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable child fields are registered, so only setItem, setData and invalidateAll
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then works on the copy, so a setter that
        // runs during this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSections = null;
        java.lang.String itemCampusName = null;
        java.lang.String classTypeContent = null;
        java.lang.String itemClassName = null;
        java.lang.String itemClassGradeIndex = null;
        java.lang.String gradeNameByCode = null;
        java.lang.String gradeWithTimeText = null;
        boolean itemCampusNameIsNull = false;
        boolean itemClassNameIsNull = false;
        boolean classTypeContentIsNull = false;
        java.lang.String classTypeText = null;
        java.lang.String locationText = null;
        java.lang.String titleText = null;
        boolean dataIsRefundInfo = false;
        java.lang.String dataRefundState = null;
        java.lang.String dataRefundDescription = null;
        int dataWebPayStatus = 0;
        double dataWebBuyerPay = 0.0;
        double dataMaterialCharge = 0.0;
        java.lang.String dataOrderId = null;
        boolean dataOrderIdIsNull = false;
        boolean dataMaterialChargeIsPositive = false;
        boolean dataWebPayStatusIsZero = false;
        boolean dataWebPayStatusIsOne = false;
        boolean deleteHidden = false;
        int materialsPriceVisibility = 0;
        int deleteVisibility = 0;
        java.lang.String totalPriceText = null;
        java.lang.String materialsPriceText = null;
        java.lang.String actionText = null;
        java.lang.String orderIdText = null;

        OrderListEntity.RowsBean.CourseSetBean item = mItem;
        OrderListEntity.RowsBean data = mData;

        // Item-driven work runs when the item changed (0x1) or on a full refresh (0x4); with a
        // null item every field read below stays null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.sections
                    itemSections = item.getSections();
                    // read item.campusName
                    itemCampusName = item.getCampusName();
                    // read item.className
                    itemClassName = item.getClassName();
                    // read item.classGradeIndex
                    itemClassGradeIndex = item.getClassGradeIndex();
                    // read item.classTypeContent
                    classTypeContent = item.getClassTypeContent();
                }

                // read item.campusName == null
                itemCampusNameIsNull = (itemCampusName) == (null);
                // read item.className == null
                itemClassNameIsNull = (itemClassName) == (null);
                // read GradeAndClassValue.getGradeNameByCode(item.classGradeIndex)
                gradeNameByCode = com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue.getGradeNameByCode(itemClassGradeIndex);
                // read item.classTypeContent == null
                classTypeContentIsNull = (classTypeContent) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCampusNameIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemClassNameIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(classTypeContentIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // The grade/time text is formatted from the grade name that GradeAndClassValue
                // returns for classGradeIndex and from the raw sections value, which is null when
                // the item or that field is null.
                gradeWithTimeText = tvGradeWithTime.getResources().getString(R.string.home_1v1_item_course_institution_str_hour, gradeNameByCode, itemSections);
        }
        // Data-driven work; with a null data the primitives stay at 0 and 0.0, so the row shows a
        // zero total, hides the material price and takes the webPayStatus == 0 path.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.refundDescription
                    dataRefundDescription = data.getRefundDescription();
                    // read data.webBuyerPay
                    dataWebBuyerPay = data.getWebBuyerPay();
                    // read data.orderId
                    dataOrderId = data.getOrderId();
                    // read data.materialCharge
                    dataMaterialCharge = data.getMaterialCharge();
                    // read data.refundState
                    dataRefundState = data.getRefundState();
                    // read data.webPayStatus
                    dataWebPayStatus = data.getWebPayStatus();
                    // read data.hasRefundInfo()
                    dataIsRefundInfo = data.hasRefundInfo();
                }

                // Total and material price strings are formatted even when the amounts are zero;
                // only the visibility computed below decides whether the material price is shown.
                totalPriceText = tvTotalPrice.getResources().getString(R.string.common_format_two_digits, dataWebBuyerPay);
                // read data.orderId == null
                dataOrderIdIsNull = (dataOrderId) == (null);
                materialsPriceText = tvMaterialsPrice.getResources().getString(R.string.owner_order_list_materials_price, dataMaterialCharge);
                // read data.materialCharge > 0
                dataMaterialChargeIsPositive = (dataMaterialCharge) > (0.0);
                // read data.webPayStatus == 0
                dataWebPayStatusIsZero = (dataWebPayStatus) == (0);
            // A null order id is later shown as "-" inside the owner_order_list_order_id format.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataOrderIdIsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Example: a charge of 12.5 leaves tvMaterialsPrice VISIBLE, while 0.0 or any
                // negative charge sets it to GONE.
                if(dataMaterialChargeIsPositive) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Status 0 sets 0x10 and 0x100; any other status sets 0x8 and 0x80, and 0x80 is
                // what enables the status-1 test further down.
                if(dataWebPayStatusIsZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read data.materialCharge > 0 ? VISIBLE : GONE
                materialsPriceVisibility = dataMaterialChargeIsPositive ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // Status 0 selects owner_order_list_action_paid, and tvAction is also checked
                // below; every other status selects owner_order_list_action_detail and leaves
                // tvAction unchecked.
                actionText = dataWebPayStatusIsZero ? tvAction.getResources().getString(R.string.owner_order_list_action_paid) : tvAction.getResources().getString(R.string.owner_order_list_action_detail);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // A missing class type falls back to the home_1v1_item_class_type_name string, and
                // a missing campus or class name becomes "-".
                classTypeText = classTypeContentIsNull ? tvClassType.getResources().getString(R.string.home_1v1_item_class_type_name) : classTypeContent;
                locationText = itemCampusNameIsNull ? "-" : itemCampusName;
                titleText = tvTitle.getResources().getString(R.string.home_1v1_item_title_format, itemClassNameIsNull ? "-" : itemClassName);
        }
        // 0x80 is only set when data.webPayStatus != 0
        if ((dirtyFlags & 0x80L) != 0) {
                // read data.webPayStatus == 1
                dataWebPayStatusIsOne = (dataWebPayStatus) == (1);
        }
        // For status 0, dataWebPayStatusIsOne stays false because its block ran only with 0x80,
        // and deleteHidden short-circuits on the status-0 test.
        if ((dirtyFlags & 0x6L) != 0) {
                orderIdText = tvOrderId.getResources().getString(R.string.owner_order_list_order_id, dataOrderIdIsNull ? "-" : dataOrderId);
                // read data.webPayStatus == 0 ? true : data.webPayStatus == 1
                deleteHidden = dataWebPayStatusIsZero ? (true) : (dataWebPayStatusIsOne);
            if((dirtyFlags & 0x6L) != 0) {
                if(deleteHidden) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Example: status 0 hides the delete button, status 1 also hides it through the
                // status-1 test, and status 2 makes it VISIBLE.
                deleteVisibility = deleteHidden ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Views are written only after every value is derived, and only for a group whose mask
        // matched, so setItem leaves the order-driven views alone and setData leaves the
        // item-driven ones alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ibDelete.setVisibility(deleteVisibility);
            // isVisibility receives the result of hasRefundInfo(), which is false when data is
            // null.
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.layerRefundInfo, dataIsRefundInfo);
            this.tvAction.setChecked(dataWebPayStatusIsZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, actionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaterialsPrice, materialsPriceText);
            this.tvMaterialsPrice.setVisibility(materialsPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundDes, dataRefundDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundState, dataRefundState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, totalPriceText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassType, classTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeWithTime, gradeWithTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, locationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
