/*
 * Shows a contact list through BaseQuickAdapter with one data-bound row layout. Taps on the
 * delete, edit and default-flag views are passed to the adapter's child-click listener. When a new
 * list is set through the diff path, the diff callback matches old and new contacts by object
 * identity or cciId, and then by equals, so only rows that changed are redrawn.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.databinding.ItemContactsListBinding;
import com.solbeza.solbeza_android.mvp.model.entity.ContactsListEntity;

public final class ContactsAdapter extends BaseQuickAdapter<ContactsListEntity.ResultDataBean, BaseDataBindingHolder<ItemContactsListBinding>> {

    public ContactsAdapter() {
        super(R.layout.item_contacts_list);

        addChildClickViewIds(R.id.tv_delete, R.id.ib_edit, R.id.ctv_default_flag);

        setDiffCallback(new DiffUtil.ItemCallback<ContactsListEntity.ResultDataBean>() {

            @Override
            public boolean areItemsTheSame(@NonNull ContactsListEntity.ResultDataBean oldItem, @NonNull ContactsListEntity.ResultDataBean newItem) {
                // TextUtils.equals treats two null cciId values as equal, so contacts without an
                // id count as the same item.
                return oldItem == newItem || TextUtils.equals(oldItem.getCciId(), newItem.getCciId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull ContactsListEntity.ResultDataBean oldItem, @NonNull ContactsListEntity.ResultDataBean newItem) {
                // Content is compared with the entity's equals; without an override of equals, an
                // equal copy counts as changed and its row is redrawn.
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemContactsListBinding> holder, ContactsListEntity.ResultDataBean item) {
        ItemContactsListBinding binding = holder.getDataBinding();
        // Returns without binding if the row view has no data binding.
        if (binding == null) {
            return;
        }
        binding.setData(item);
        // Runs the binding at once, so the row shows this item's values in this bind and not after
        // the next frame with the previous contact's data.
        binding.executePendingBindings();
    }
}
