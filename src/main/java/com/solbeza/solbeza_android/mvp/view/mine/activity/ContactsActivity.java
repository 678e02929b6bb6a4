/*
 * Lists the user's contacts in a pull-to-refresh RecyclerView and lets the user create, edit,
 * delete or mark a contact as default. Each server call goes through an injected presenter, and
 * its answer comes back through one of the view callbacks below. When the activity is started with
 * the fromOrderPage extra, tapping a complete contact returns it to the caller as a
 * ContactResultData; every other exit returns RESULT_CANCELED. A delete stores its contact in
 * mCurrentDelete and a default change stores its contact in mCurrentSelected, so the callback
 * knows which row to update, and the shared error callbacks clear both. Presenters are attached in
 * initComponent and detached in onFinish.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.AlertDialog;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.app.widget.DividerSpaceDecoration;
import com.solbeza.solbeza_android.mvp.model.entity.ContactUpdateForm;
import com.solbeza.solbeza_android.mvp.model.entity.ContactsListEntity;
import com.solbeza.solbeza_android.mvp.presenter.ContactsListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeletePresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpdateContactPresenter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.ContactsAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.data.ContactResultData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tamsiree.rxkit.RxBarTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class ContactsActivity extends ParentBaseActivity implements DeletePresenter.DeleteContactView, View.OnClickListener, ContactsListPresenter.ContactsListView, UpdateContactPresenter.UpdateContactView {
    /**
     * Used for both create and edit, so RESULT_OK from either one triggers a reload in
     * onActivityResult.
     */
    private static final int CODE_REQUEST_CREATE_NEW_CONTACT = 10;
    private SmartRefreshLayout mSrlRefreshLayout;
    private ContactsAdapter mContactsAdapter;
    private LinearLayout llEmpty;

    @Inject
    DeletePresenter deletePresenter;

    @Override
    protected void eventListener(EventObject rxBusEvent) {
        // Types 1, 2 and 17 leave through onBackPressed, so the caller gets RESULT_CANCELED; other
        // types are ignored.
        switch (rxBusEvent.getType()) {
            case 1:
            case 2:
            case 17:
                onBackPressed();
                break;
        }
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
        contactsListPresenter.attachView(this);
        updateContactPresenter.attachView(this);
        deletePresenter.attachView(this);
    }

    @Override
    protected void beforeSetContentView() {
        // getAdapter reads this flag only once, when it first builds the adapter, so the flag must
        // be set before then.
        isFromOrderPage = getIntent().getBooleanExtra("fromOrderPage", false);
    }

    @Override
    protected void onFinish() {
        contactsListPresenter.detachView();
        updateContactPresenter.detachView();
        deletePresenter.detachView();
        mCurrentSelected =null;
        mCurrentDelete =null;
    }

    @Override
    protected void initView() {
        setDefaultStateContentView(R.id.ll_content);
        TranslucentStatusUtil.initState(this, findViewById(com.lorlerex.R.id.ll_title_bar));
        RxBarTool.StatusBarLightMode(this);
        mSrlRefreshLayout = findViewById(R.id.srl_refreshLayout);
        llEmpty = findViewById(R.id.ll_empty_default);
        findViewById(R.id.ll_back_contacts).setOnClickListener(this);
        findViewById(R.id.ll_create).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.rv_contacts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerSpaceDecoration(R.dimen.my_dp_14, R.dimen.my_dp_16));
        // getAdapter creates the adapter lazily and wires its click listeners on the first call.
        recyclerView.setAdapter(getAdapter());
        mSrlRefreshLayout.setEnableRefresh(true);
        // A pull reloads the whole list; handleContactsListResult, or an error callback, ends the
        // refresh animation.
        mSrlRefreshLayout.setOnRefreshListener(refreshLayout -> contactsListPresenter.getContactsList());
    }

    @Override
    protected void initData() {
        contactsListPresenter.getContactsList();
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_CANCELED with no data, so leaving this way never picks a contact.
        sendAndFinish(null);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open delete dialog so it is not left tied to the destroyed window.
        dismissTempDialog();
        super.onDestroy();
    }

    private boolean isFromOrderPage;

    @Inject
    UpdateContactPresenter updateContactPresenter;

    @Inject
    ContactsListPresenter contactsListPresenter;
    private ContactsListEntity.ResultDataBean mCurrentSelected;
    private ContactsListEntity.ResultDataBean mCurrentDelete;


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only two views are wired to this listener, so anything other than ll_create is the back
        // view.
        if (id == R.id.ll_create) {
            StartActivityUtil.startAddOrUpdateContactActivity(this, CODE_REQUEST_CREATE_NEW_CONTACT, null);
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes go to super; only RESULT_OK from the add or edit screen reloads the
        // list.
        if (requestCode != CODE_REQUEST_CREATE_NEW_CONTACT) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        // autoRefresh runs the refresh listener set in initView, which fetches the list again.
        mSrlRefreshLayout.autoRefresh();
    }

    @Override
    public void handleContactsListResult(ContactsListEntity contactsListEntity) {
        mSrlRefreshLayout.finishRefresh(true);
        // An empty result hides the list and shows the empty view; the adapter keeps its old rows,
        // but they are hidden.
        if (!contactsListEntity.getResultData().isEmpty()) {
            mSrlRefreshLayout.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            mContactsAdapter.setNewInstance(contactsListEntity.getResultData());
        } else {
            mSrlRefreshLayout.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorInfo(ErrorModel model) {
        // All three presenters share this callback, so it ends whichever call failed: it hides
        // loading, stops the refresh, rolls back a pending default change and forgets the pending
        // delete.
        hideLoadingDialog();
        mSrlRefreshLayout.finishRefresh(false);
        String message = model.getMessage();
        if (StringUtils.isNotEmpty(message)) {
            RxToast.error(message);
        }
        onChangeDefaultResult(false);
        mCurrentDelete =null;
    }

    @Override
    public void onServerBusy() {
        hideLoadingDialog();
        mSrlRefreshLayout.finishRefresh(false);
        // A busy server replaces the content with the go-back layout rather than showing a toast.
        setOtherStateContentView(R.layout.layout_go_back);
        onChangeDefaultResult(false);
        mCurrentDelete =null;
    }

    @Override
    public void handleDeleteContactResult(BaseResult result) {
        hideLoadingDialog();
        if (result.getResult()) {
            RxToast.success(getString(R.string.delete_success));
            // The list is fetched again, and the deleted row is also removed locally right away.
            mSrlRefreshLayout.autoRefresh();
            if (mCurrentDelete != null) {
                getAdapter().remove(mCurrentDelete);
                mCurrentDelete =null;
            }
        } else {
            RxToast.error(getString(R.string.delete_fail_retry));
        }
    }

    @Override
    public void handleUpdateContactResult(BaseResult result) {
        hideLoadingDialog();
        if (result.getResult()) {
            RxToast.success(getString(R.string.common_operation_state_success));
            // On success the new default stays and other defaults are turned off; on failure the
            // optimistic tick is rolled back.
            onChangeDefaultResult(true);
        } else {
            RxToast.error(getString(R.string.common_operation_state_fail));
            onChangeDefaultResult(false);
        }
    }

    private void sendAndFinish(ContactsListEntity.ResultDataBean contact) {
        if (contact == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            // The caller reads the picked contact under this key.
            data.putExtra("extra_intent_result_data", getContactResultData(contact));
            setResult(RESULT_OK, data);
        }
        finish();
    }

    /**
     * The same object serves as the edit screen's input and as the result returned to the order
     * page.
     */
    private ContactResultData getContactResultData(ContactsListEntity.ResultDataBean contact) {
        ContactResultData resultData = new ContactResultData();
        resultData.setCciId(contact.getCciId());
        resultData.setContactsName(contact.getContactsName());
        resultData.setContactsSex(contact.getContactsSex());
        resultData.setContactsPhone(contact.getContactsPhone());
        resultData.setDefault(contact.isDefault());
        resultData.setProvince(contact.getProvince());
        resultData.setCity(contact.getCity());
        resultData.setCounty(contact.getCounty());
        resultData.setTown(contact.getTown());
        resultData.setAddress(contact.getAddress());
        return resultData;
    }

    private ContactsAdapter getAdapter() {
        if (mContactsAdapter == null) {
            mContactsAdapter = new ContactsAdapter();
            if (isFromOrderPage) {
                // A tap returns the contact only when name, phone and address are all non-empty;
                // otherwise it shows an error and stays on this screen.
                mContactsAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ContactsListEntity.ResultDataBean item = getAdapter().getItem(position);
                    if (item != null) {
                        if (isValidItem(item)) {
                            sendAndFinish(item);
                        } else {
                            RxToast.error(getString(R.string.owner_contact_info_incomplete));
                        }
                    }
                });
            }
            // Child clicks are wired in every mode: delete asks for confirmation, edit opens the
            // add or edit screen, and the flag makes the contact the default.
            mContactsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                ContactsListEntity.ResultDataBean contact = getAdapter().getItem(position);
                if (contact == null) {
                    return;
                }

                int vId = view.getId();
                if (vId == R.id.tv_delete) {
                    showDeleteDialog(contact);
                } else if (vId == R.id.ib_edit) {
                    StartActivityUtil.startAddOrUpdateContactActivity(this, CODE_REQUEST_CREATE_NEW_CONTACT, getContactResultData(contact));
                } else if (vId == R.id.ctv_default_flag) {
                    changeDefault(contact);
                }
            });
        }

        return mContactsAdapter;
    }

    /**
     * Province, city, county and town are not checked here.
     */
    private boolean isValidItem(ContactsListEntity.ResultDataBean contact) {
        return StringUtils.isNotEmpty(contact.getContactsName()) &&
                StringUtils.isNotEmpty(contact.getContactsPhone()) &&
                StringUtils.isNotEmpty(contact.getAddress());
    }

    private AlertDialog mTempDialog;

    private void showDeleteDialog(ContactsListEntity.ResultDataBean contact) {
        // Any earlier dialog is dismissed first, so mTempDialog holds at most one; confirming
        // calls delete.
        dismissTempDialog();
        mTempDialog = new AlertDialog(this)
                .builder()
                .setGone()
                .setMsg(getString(R.string.owner_contact_acton_delete_message))
                .setNegativeButton(getString(R.string.dialog_action_cancel), null)
                .setPositiveButton(getString(R.string.dialog_action_confirm), v -> delete(contact))
                .setTitleGone();
        mTempDialog.show();
    }

    private void dismissTempDialog() {
        if (mTempDialog != null) {
            mTempDialog.dismiss();
            mTempDialog =null;
        }
    }

    private void delete(ContactsListEntity.ResultDataBean contact) {
        // Remembered so that handleDeleteContactResult can remove this row; the error callbacks
        // clear it.
        this.mCurrentDelete =contact;
        showLoadingDialog();
        deletePresenter.deleteContact(contact.getCciId());
    }

    /**
     * Optimistic update that does nothing for a contact that is already default. Otherwise a copy
     * marked default replaces the row in a new list, so the tick shows before the server answers.
     * Old defaults stay marked until onChangeDefaultResult(true) turns them off. Example: with
     * rows A(default) and B, tapping B shows both marked until success turns A off.
     */
    private void changeDefault(ContactsListEntity.ResultDataBean contact) {
        if (contact.isDefault()) {
            return;
        }
        List<ContactsListEntity.ResultDataBean> data = getAdapter().getData();
        int index = data.indexOf(contact);
        // If the tapped bean is no longer in the adapter's data, nothing is sent.
        if (index == -1) {
            return;
        }

        // A new bean is built so the list the diff compares against keeps the unchanged object.
        ContactsListEntity.ResultDataBean newContact = new ContactsListEntity.ResultDataBean(contact);
        newContact.setDefault(true);
        ArrayList<ContactsListEntity.ResultDataBean> newList = new ArrayList<>(data);
        newList.set(index, newContact);

        // onChangeDefaultResult looks up this exact object in the adapter's data later.
        this.mCurrentSelected = newContact;

        getAdapter().setDiffNewData(newList);

        showLoadingDialog();
        updateContactPresenter.updateContact(getContactUpdateForm(newContact));
    }

    private ContactUpdateForm getContactUpdateForm(ContactsListEntity.ResultDataBean contact) {
        // Only the id, address, name, phone, sex and default flag are sent; province, city, county
        // and town are not set on this form.
        ContactUpdateForm resultData = new ContactUpdateForm(contact.getCciId());
        resultData.setAddress(contact.getAddress());
        resultData.setContactsName(contact.getContactsName());
        resultData.setContactsPhone(contact.getContactsPhone());
        resultData.setContactsSex(contact.getContactsSex());
        resultData.setDefault(contact.isDefault());
        return resultData;
    }

    /**
     * Settles a pending default change by taking and clearing mCurrentSelected and putting a fresh
     * copy in its row. On success every other default row gets a copy with default off; on failure
     * the copy is set back to not default. Example: from [A(default), B(default, pending)],
     * success gives [A off, B on] and failure gives [A on, B off]. With nothing pending, for
     * example after a list or delete error, it returns at once.
     */
    private void onChangeDefaultResult(boolean isSuccess) {
        if (mCurrentSelected == null) {
            return;
        }

        ContactsListEntity.ResultDataBean dataBean =mCurrentSelected;
        mCurrentSelected =null;
        List<ContactsListEntity.ResultDataBean> data = getAdapter().getData();

        int index = data.indexOf(dataBean);
        // If indexOf finds no match in the current data, nothing is redrawn.
        if (index == -1) {
            return;
        }
        ArrayList<ContactsListEntity.ResultDataBean> newList = new ArrayList<>(data);
        ContactsListEntity.ResultDataBean newContact = new ContactsListEntity.ResultDataBean(dataBean);
        newList.set(index, newContact);

        if (isSuccess) {
            int size = newList.size();
            for (int i = 0; i < size; i++) {
                ContactsListEntity.ResultDataBean bean = newList.get(i);
                // bean != newContact is an identity check, so only the other rows are turned off.
                if (bean.isDefault() && bean != newContact) {
                    ContactsListEntity.ResultDataBean contact = new ContactsListEntity.ResultDataBean(bean);
                    contact.setDefault(false);
                    newList.set(i, contact);
                }
            }
        } else {
            newContact.setDefault(false);
        }

        getAdapter().setDiffNewData(newList);
    }
}
