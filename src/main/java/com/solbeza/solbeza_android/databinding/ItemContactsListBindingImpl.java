/*
 * Fills one contacts-list row from a ContactsListEntity.ResultDataBean. setData stores the bean,
 * marks it dirty and asks for a rebind, and executeBindings later reads the bean and pushes its
 * values into the row's views. A single long of dirty flags, guarded by synchronized(this), is
 * shared by the setter, invalidateAll, hasPendingBindings and executeBindings. The setter only
 * sets bits, while executeBindings takes a snapshot and clears them before doing any work. The
 * constructor must map the views, clear their tags and call invalidateAll so that the first pass
 * binds everything.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeza.solbeza_android.R;

public class ItemContactsListBindingImpl extends ItemContactsListBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the three views that have ids but no binding expressions to slots 6 to 8 of the
        // bindings array; the five bound views use slots 1 to 5 and the root uses slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_edit, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemContactsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 9 views of the row (the root plus eight children) into an array indexed as
        // in sViewsWithIds and the layout's binding tags, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemContactsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields because the only variable is a plain bean. Each cast
        // must match its slot: for example, slot 5 is the CheckedTextView and slot 6 is the
        // ImageButton.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the bound views; the id-only views in
        // slots 6 to 8 are left alone.
        this.ctvDefaultFlag.setTag(null);
        this.imgDefaultLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocation.setTag(null);
        this.tvLocationEmpty.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than ORing it in; 0x2 is the full-rebind bit,
                // which executeBindings tests together with the data bit through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled, as the data bean, and any other id returns false.
        // Passing another type with id 10 makes the cast throw ClassCastException.
        if (10 == variableId) {
            setData((com.solbeza.solbeza_android.mvp.model.entity.ContactsListEntity.ResultDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.solbeza_android.mvp.model.entity.ContactsListEntity.ResultDataBean Data) {
        // The field is written before the flag, so executeBindings, which reads mData after taking
        // the flags, sees the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(10) tells listeners that the data property changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered (the local field count is 0), so
        // no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int dataIsDefaultViewVISIBLEViewGONE = 0;
        java.lang.String dataContactsPhone = null;
        java.lang.String dataContactsNameLStrings0StringsDgetStringId2126295040dataContactsName = null;
        java.lang.String tvTitleAndroidStringOwnerContactSexManTvTitleAndroidStringOwnerContactSexWoman = null;
        java.lang.String stringUtilsNonNulldataContactsPhone = null;
        int tvLocationEmptyIsEmptyDataAddressTvLocationEmptyVISIBLETvLocationEmptyGONE = 0;
        int tvLocationIsEmptyDataAddressTvLocationINVISIBLETvLocationVISIBLE = 0;
        java.lang.String dataAddress = null;
        boolean dataMan = false;
        boolean dataIsDefault = false;
        boolean stringUtilsIsEmptyDataAddress = false;
        java.lang.String tvTitleAndroidStringOwnerContactItemTitleDataContactsNameLStrings0StringsDgetStringId2126295040dataContactsNameTvTitleAndroidStringOwnerContactSexManTvTitleAndroidStringOwnerContactSexWomanStringUtilsNonNulldataContactsPhone = null;

        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbeza.solbeza_android.mvp.model.entity.ContactsListEntity.ResultDataBean data = mData;

        // 0x3 covers data (0x1) and full rebind (0x2). With a null bean all reads are skipped and
        // the locals keep their defaults; for example, isDefault stays false, which leaves the
        // check box unchecked and the default-location image GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.isDefault
                dataIsDefault = data.isIsDefault();
                // read data.contactsPhone
                dataContactsPhone = data.getContactsPhone();
                // read data.contactsName
                dataContactsNameLStrings0StringsDgetStringId2126295040dataContactsName = data.getContactsName();
                // read data.man
                dataMan = data.isMan();
                // read data.address
                dataAddress = data.getAddress();
            }
            // Records the isDefault branch in the local copy only, 0x80 for true and 0x40 for
            // false; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsDefault) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Records the sex branch the same way, 0x200 when isMan() is true and 0x100 otherwise.
            // The title then uses owner_contact_sex_man or owner_contact_sex_woman from tvTitle's
            // resources.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataMan) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read data.isDefault ? View.VISIBLE : View.GONE
                dataIsDefaultViewVISIBLEViewGONE = ((dataIsDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtils.nonNull(data.contactsPhone)
                stringUtilsNonNulldataContactsPhone = com.lorlerex.util.StringUtils.nonNull(dataContactsPhone);
                // read StringUtils.ifEmpty(data.contactsName,"???")
                dataContactsNameLStrings0StringsDgetStringId2126295040dataContactsName = com.lorlerex.util.StringUtils.ifEmpty(dataContactsNameLStrings0StringsDgetStringId2126295040dataContactsName,"???");
            // read data.man ? @string/owner_contact_sex_man : @string/owner_contact_sex_woman
            tvTitleAndroidStringOwnerContactSexManTvTitleAndroidStringOwnerContactSexWoman = ((dataMan) ? (tvTitle.getResources().getString(R.string.owner_contact_sex_man)) : (tvTitle.getResources().getString(R.string.owner_contact_sex_woman)));
            // read StringUtils.isEmpty(data.address)
            stringUtilsIsEmptyDataAddress = com.lorlerex.util.StringUtils.isEmpty(dataAddress);
            // Sets two branch bits for the address test: 0x8 and 0x20 when
            // StringUtils.isEmpty(address) is true, 0x4 and 0x10 otherwise. The title is then
            // formatted from owner_contact_item_title with three arguments: the name after
            // StringUtils.ifEmpty with "???", the sex string, and the phone after
            // StringUtils.nonNull.
            if((dirtyFlags & 0x3L) != 0) {
                if(stringUtilsIsEmptyDataAddress) {
                        dirtyFlags |= 0x8L;
                                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                        dirtyFlags |= 0x10L;
                }
            }


                // read StringUtils.isEmpty(data.address) ? View.INVISIBLE : View.VISIBLE
                tvLocationIsEmptyDataAddressTvLocationINVISIBLETvLocationVISIBLE = ((stringUtilsIsEmptyDataAddress) ? (View.INVISIBLE) : (View.VISIBLE));
                // read StringUtils.isEmpty(data.address) ? View.VISIBLE : View.GONE
                tvLocationEmptyIsEmptyDataAddressTvLocationEmptyVISIBLETvLocationEmptyGONE = ((stringUtilsIsEmptyDataAddress) ? (View.VISIBLE) : (View.GONE));


                // read @string/owner_contact_item_title
                tvTitleAndroidStringOwnerContactItemTitleDataContactsNameLStrings0StringsDgetStringId2126295040dataContactsNameTvTitleAndroidStringOwnerContactSexManTvTitleAndroidStringOwnerContactSexWomanStringUtilsNonNulldataContactsPhone = tvTitle.getResources().getString(R.string.owner_contact_item_title, dataContactsNameLStrings0StringsDgetStringId2126295040dataContactsName, tvTitleAndroidStringOwnerContactSexManTvTitleAndroidStringOwnerContactSexWoman, stringUtilsNonNulldataContactsPhone);
        }
        // Views are written only when data or full rebind was dirty, using the values computed
        // above.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ctvDefaultFlag.setChecked(dataIsDefault);
            this.imgDefaultLocation.setVisibility(dataIsDefaultViewVISIBLEViewGONE);
            // The raw address is set as text even when it is empty; the visibility settings below
            // decide which of the two location views is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, dataAddress);
            // An empty address makes tvLocation INVISIBLE, which keeps its space, and makes
            // tvLocationEmpty VISIBLE. A non-empty address gives VISIBLE and GONE, so exactly one
            // of the pair is shown.
            this.tvLocation.setVisibility(tvLocationIsEmptyDataAddressTvLocationINVISIBLETvLocationVISIBLE);
            this.tvLocationEmpty.setVisibility(tvLocationEmptyIsEmptyDataAddressTvLocationEmptyVISIBLETvLocationEmptyGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringOwnerContactItemTitleDataContactsNameLStrings0StringsDgetStringId2126295040dataContactsNameTvTitleAndroidStringOwnerContactSexManTvTitleAndroidStringOwnerContactSexWomanStringUtilsNonNulldataContactsPhone);
        }
    }
    // dirty flag; 0x1: data, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
