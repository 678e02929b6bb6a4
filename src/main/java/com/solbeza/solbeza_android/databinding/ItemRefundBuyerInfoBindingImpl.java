/*
 * Fills the three rows of the buyer-info block from an OrderDetailBean, building the contact
 * details and the grade each into a single formatted string. setData stores the bean, sets bit 0x1
 * under the instance lock and requests a rebind. invalidateAll uses bit 0x2, and executeBindings
 * does all its work when either bit (mask 0x3) is present. Null fields get defaults before
 * formatting: an empty string for phone, educational type and grade, "-" for the contact name, and
 * 0 for the sex code.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemRefundBuyerInfoBindingImpl extends ItemRefundBuyerInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_user_info and view_user_info are found by id into slots 4 and 5; slots 1 to 3 are
        // filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_info, 4);
        sViewsWithIds.put(R.id.view_user_info, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRefundBuyerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the LinearLayout root, 1 the contact row, 2 the student row, 3 the grade
        // row, and 4 and 5 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRefundBuyerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: srtOrderGrade takes slot 3 and srtOrderStudent
        // slot 2, and since both are SingleRowTextView, swapping them would bind the wrong row
        // without any cast error.
        super(bindingComponent, root, 0
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[1]
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[3]
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srtOrderContact.setTag(null);
        this.srtOrderGrade.setTag(null);
        this.srtOrderStudent.setTag(null);
        // Attaches the binding to the root so DataBindingUtil lookups can find it, then schedules
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops a pending 0x1, but 0x2 alone passes the 0x3 mask, so the bean is
            // still re-read. This also replaces the all-ones start value of mDirtyFlags before the
            // first pass.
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
        // Only id 10 is accepted; a bean of another type under that id throws ClassCastException,
        // and any other id returns false without changing state.
        if (10 == variableId) {
            setData((com.solbeza.student.page.order.model.bean.detail.OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.order.model.bean.detail.OrderDetailBean Data) {
        // The field is written before the bit is set, so the pass that the bit triggers reads this
        // bean; listeners for id 10 are notified afterwards.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setData and invalidateAll can schedule a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing under the lock means that a setData during this pass leaves
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataContactsSex = null;
        java.lang.String tvUserInfoAndroidStringOwnerContactSexManTvUserInfoAndroidStringOwnerContactSexWoman = null;
        java.lang.String dataEducationalTypeContent = null;
        java.lang.String dataContactsName = null;
        boolean dataEducationalTypeEqualsNull = false;
        java.lang.String dataGradeIndexContent = null;
        java.lang.String dataStudentName = null;
        boolean dataGradeIndexEqualsNull = false;
        java.lang.String srtOrderContactAndroidStringOrderRefundContactInfoDataContactsNameSrtOrderContactAndroidStringOwnerContactSexManSrtOrderContactAndroidStringOwnerContactSexWomanDataContactsPhone = null;
        boolean dataContactsSex0 = false;
        boolean dataContactsPhoneEqualsNull = false;
        java.lang.String srtOrderGradeAndroidStringOrderRefundStudentGradeDataEducationalTypeContentDataGradeIndexContent = null;
        java.lang.String dataContactsPhone = null;
        int dataContactsSexUnboxed = 0;
        boolean dataContactsNameEqualsNull = false;

        com.solbeza.student.page.order.model.bean.detail.OrderDetailBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every reference stays null, so all the defaults below apply.
                if (data != null) {
                    // read data.contactsSex
                    dataContactsSex = data.getContactsSex();
                    // read data.studentName
                    dataStudentName = data.getStudentName();
                    // read data.contactsPhone
                    dataContactsPhone = data.getContactsPhone();
                    // read data.contactsName
                    dataContactsName = data.getContactsName();
                    // read data.educationalTypeContent
                    dataEducationalTypeContent = data.getEducationalTypeContent();
                    // read data.gradeIndexContent
                    dataGradeIndexContent = data.getGradeIndexContent();
                }


                // read data.contactsSex
                dataContactsSexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataContactsSex);
                // read data.contactsPhone == null
                dataContactsPhoneEqualsNull = (dataContactsPhone) == (null);
                // read data.contactsName == null
                dataContactsNameEqualsNull = (dataContactsName) == (null);
                // read data.educationalTypeContent == null
                dataEducationalTypeEqualsNull = (dataEducationalTypeContent) == (null);
                // read data.gradeIndexContent == null
                dataGradeIndexEqualsNull = (dataGradeIndexContent) == (null);
                // read data.contactsSex == 0
                dataContactsSex0 = (dataContactsSexUnboxed) == (0);
            // Nulls are replaced here, before formatting, so none of the four fields reaches a
            // format call as null.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataContactsPhoneEqualsNull) {
                        dirtyFlags |= 0x800L;
                            dataContactsPhone = "";
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataContactsNameEqualsNull) {
                        dirtyFlags |= 0x80L;
                            dataContactsName = "-";
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEducationalTypeEqualsNull) {
                        dirtyFlags |= 0x20L;
                            dataEducationalTypeContent = "";
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGradeIndexEqualsNull) {
                        dirtyFlags |= 0x200L;
                            dataGradeIndexContent = "";
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // safeUnbox has already turned a null contactsSex into 0. Example: 0 or null selects
            // owner_contact_sex_man, while 1 or any other value selects owner_contact_sex_woman,
            // and both are read from srtOrderContact's resources.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataContactsSex0) {
                        dirtyFlags |= 0x8L;
                            tvUserInfoAndroidStringOwnerContactSexManTvUserInfoAndroidStringOwnerContactSexWoman = srtOrderContact.getResources().getString(R.string.owner_contact_sex_man);
                }
                else {
                        dirtyFlags |= 0x4L;
                            tvUserInfoAndroidStringOwnerContactSexManTvUserInfoAndroidStringOwnerContactSexWoman = srtOrderContact.getResources().getString(R.string.owner_contact_sex_woman);
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // The grade line is formatted from educational type, then grade index; the
                    // contact line from name, sex text and phone, in that argument order.
                    srtOrderGradeAndroidStringOrderRefundStudentGradeDataEducationalTypeContentDataGradeIndexContent = srtOrderGrade.getResources().getString(R.string.order_refund_student_grade, dataEducationalTypeContent, dataGradeIndexContent);
                    srtOrderContactAndroidStringOrderRefundContactInfoDataContactsNameSrtOrderContactAndroidStringOwnerContactSexManSrtOrderContactAndroidStringOwnerContactSexWomanDataContactsPhone = srtOrderContact.getResources().getString(R.string.order_refund_contact_info, dataContactsName, tvUserInfoAndroidStringOwnerContactSexManTvUserInfoAndroidStringOwnerContactSexWoman, dataContactsPhone);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each row receives its text through setContentText; the student name is passed as
            // read, so it is null when the bean or that field is null.
            com.solbeza.student.ui.binding.SingleRowTextBindingAdapterKt.setContentText(this.srtOrderContact, srtOrderContactAndroidStringOrderRefundContactInfoDataContactsNameSrtOrderContactAndroidStringOwnerContactSexManSrtOrderContactAndroidStringOwnerContactSexWomanDataContactsPhone);
            com.solbeza.student.ui.binding.SingleRowTextBindingAdapterKt.setContentText(this.srtOrderGrade, srtOrderGradeAndroidStringOrderRefundStudentGradeDataEducationalTypeContentDataGradeIndexContent);
            com.solbeza.student.ui.binding.SingleRowTextBindingAdapterKt.setContentText(this.srtOrderStudent, dataStudentName);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
