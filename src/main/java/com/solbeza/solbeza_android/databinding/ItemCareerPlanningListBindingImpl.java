/*
 * Fills the career planning list item from a CollegeCareerInfoBean. setData and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock, reads the bean once and writes the avatar and three text views. A null
 * bean, or a null field, shows "-" in that text view. Fields of the bean are not observed, so
 * changing the bean after setData only shows once setData or invalidateAll runs again.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemCareerPlanningListBindingImpl extends ItemCareerPlanningListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, so mapBindings stores gl_end in
        // slot 5 and sl_action in slot 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_end, 5);
        sViewsWithIds.put(R.id.sl_action, 6);
    }

    public ItemCareerPlanningListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root in slot 0, the four bound views in slots 1 to 4, and the two
        // id-only views in slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCareerPlanningListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which view lands in which field: 0 is viewBackground (the root
        // ShadowLayout), 1 ivAvatar, 2 tvName, 3 tvTag, 4 tvDescription. A localFieldCount of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        // Clears the tags on the bound views once mapBindings has found them.
        this.ivAvatar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvTag.setTag(null);
        this.viewBackground.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty during construction, so the first frame binds even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Any pending 0x1 is replaced, but 0x2 still passes the
                // 0x3 mask in executeBindings, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. That includes the all-ones initial value, which
            // invalidateAll overwrites in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10, which setData also notifies, is accepted. Any other id leaves the
        // binding unchanged and returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.career.CollegeCareerInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.college.model.bean.career.CollegeCareerInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the bit under the lock that executeBindings uses to read and clear it, so a
            // rebind running at the same moment cannot drop the change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 10 to registered listeners before scheduling the rebind. The views
        // themselves change only when executeBindings runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so no field change ever schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setData arriving during the bind
            // then sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSignature = null;
        com.solbeza.student.page.college.model.bean.career.CollegeCareerInfoBean data = mData;
        java.lang.String dataConsultantName = null;
        boolean dataGetLeveContentEmpty = false;
        java.lang.String dataHeadImg = null;
        java.lang.String dataLeveContent = null;
        boolean dataGetSignatureEmpty = false;
        boolean dataConsultantNameEmpty = false;

        // The mask 0x3 covers both the data bit and the invalidateAll bit, so either one reloads
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {


                // When the bean is null, every read stays null. The text views then show "-", and
                // the avatar load receives a null URL.
                if (data != null) {
                    // read data.signature
                    dataSignature = data.getSignature();
                    // read data.consultantName
                    dataConsultantName = data.getConsultantName();
                    // read data.headImg
                    dataHeadImg = data.getHeadImg();
                    // read data.leveContent
                    dataLeveContent = data.getLeveContent();
                }


                // read data.signature == null
                dataGetSignatureEmpty = (dataSignature) == (null);
                // read data.consultantName == null
                dataConsultantNameEmpty = (dataConsultantName) == (null);
                // read data.leveContent == null
                dataGetLeveContentEmpty = (dataLeveContent) == (null);
            // These null-check bits go into the local copy only and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGetSignatureEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataConsultantNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGetLeveContentEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        java.lang.String dataGetSignature1 = null;
        java.lang.String dataConsultantName1 = null;
        java.lang.String dataGetLeveContent1 = null;

        // Each text falls back to "-" on null. For example, a null signature with consultantName
        // "Li" shows "-" in tvDescription and "Li" in tvName.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.signature == null ? "-" : data.signature
                dataGetSignature1 = ((dataGetSignatureEmpty) ? ("-") : (dataSignature));
                // read data.consultantName == null ? "-" : data.consultantName
                dataConsultantName1 = ((dataConsultantNameEmpty) ? ("-") : (dataConsultantName));
                // read data.leveContent == null ? "-" : data.leveContent
                dataGetLeveContent1 = ((dataGetLeveContentEmpty) ? ("-") : (dataLeveContent));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads headImg into the avatar, passing the same teacher drawable for both drawable
            // arguments; the three Boolean options are passed as null.
            com.solbeza.student.ui.binding.GlideBindingAdapterKt.load(this.ivAvatar, dataHeadImg, getDrawableFromResource(this.ivAvatar, R.drawable.img_teacherpic_teacherdetail), getDrawableFromResource(this.ivAvatar, R.drawable.img_teacherpic_teacherdetail), (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            // Text goes through TextViewBindingAdapter.setText rather than TextView.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataGetSignature1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataConsultantName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, dataGetLeveContent1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: invalidateAll
        0x4L / 0x8L: data.signature != null / == null
        0x10L / 0x20L: data.consultantName != null / == null
        0x40L / 0x80L: data.leveContent != null / == null
    */
}
