/*
 * Screen for adding a contact or editing an existing one; it is in edit mode when the intent
 * carries a ContactResultData parcel, which also pre-fills the form. Save reads the form into a
 * ContactAdditionForm, validates it field by field and sends it either to the add presenter or,
 * wrapped in a ContactUpdateForm with the record id, to the update presenter. The presenter calls
 * back into the handle methods, which finish with RESULT_OK on success. Back navigation finishes
 * with RESULT_CANCELED, first asking for confirmation when edits differ from the original.
 * Presenters are attached in initComponent and detached in onFinish.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.AlertDialog;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.ContactAdditionForm;
import com.solbeza.solbeza_android.mvp.model.entity.ContactUpdateForm;
import com.solbeza.solbeza_android.mvp.presenter.AddContactPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpdateContactPresenter;
import com.solbeza.solbeza_android.mvp.view.mine.data.ContactResultData;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ChooseSexDialogFragment;
import com.tamsiree.rxkit.RxBarTool;
import com.tamsiree.rxkit.RxKeyboardTool;
import com.tamsiree.rxkit.RxRegTool;
import com.tamsiree.rxkit.view.RxToast;

import javax.inject.Inject;

/**
 * <p>描述：添加/修改联系人</p>
 */
public class AddOrUpdateContactActivity extends ParentBaseActivity implements
        ChooseSexDialogFragment.ChooseSexListener, AddContactPresenter.AddContactView, UpdateContactPresenter.UpdateContactView {
    @BindView(R.id.tv_title_name_add)
    TextView tvTitleName;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.tv_respectfully_name)
    TextView tvChooseSex;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_location_detail)
    EditText etLocationDetail;
    @BindView(R.id.switch_action_default)
    Switch switchActionDefault;

    /**
     * Key under which tvChooseSex stores the chosen sex as a Boolean; with no tag set, no sex has
     * been chosen yet.
     */
    private static final int TAG_IS_MAN = 50331648;
    private ChooseSexDialogFragment chooseSexDialogFragment;
    private AlertDialog mEditAlertDialog;
    /**
     * The record being edited; null means add mode, as isEditMode checks.
     */
    private ContactResultData mData;
    @Inject
    AddContactPresenter addContactPresenter;
    @Inject
    UpdateContactPresenter updateContactPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_contact;
    }

    @Override
    protected void eventListener(EventObject event) {
        // Event types 1, 2 and 17 close the screen through onBackPressed, so they pass through the
        // same unsaved-edit check as the back key.
        switch (event.getType()) {
            case 1:
            case 2:
            case 17:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection has to come first; attachView on a presenter that is not yet injected would
        // fail with a null reference.
        getActivityComponent().appDataComponent().inject(this);
        addContactPresenter.attachView(this);
        updateContactPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        setDefaultStateContentView(R.id.ll_content);
        TranslucentStatusUtil.initState(this, findViewById(com.lorlerex.R.id.ll_title_bar));
        RxBarTool.StatusBarLightMode(this);

        // A missing extra leaves mData null, which selects add mode; it is read here because the
        // title below and initData both depend on it.
        mData = getIntent().getParcelableExtra("extra_intent_parcelable_data");
        tvTitleName.setText(isEditMode() ?
                R.string.owner_contact_edit_title : R.string.owner_contact_addition_title);
        // Created once and reused each time the sex row is tapped; this activity is its listener.
        chooseSexDialogFragment = new ChooseSexDialogFragment();
        chooseSexDialogFragment.setChooseSexListener(this);
    }

    @Override
    protected void initData() {
        if (isEditMode()) {
            etContactName.setText(mData.getContactsName());
            // Storing the tag, not just the text, lets getParameter report the original sex even
            // if the user never reopens the dialog.
            tvChooseSex.setTag(TAG_IS_MAN, mData.isMan());
            tvChooseSex.setText(mData.isMan() ?
                    R.string.owner_contact_sex_man : R.string.owner_contact_sex_woman);
            etPhone.setText(mData.getContactsPhone());
            etLocationDetail.setText(mData.getAddress());
            switchActionDefault.setChecked(mData.isDefault());
        }
    }

    @Override
    protected void beforeSetContentView() {
        setAutoHideIme(true);
    }

    /**
     * <p>描述：监听回退键，判断是取消还是放弃编辑</p>
     */
    @Override
    public void onBackPressed() {
        // With no changes the screen closes at once with RESULT_CANCELED; otherwise the user must
        // confirm abandoning the edit.
        if (isNotModify()) {
            finishAndSend(false);
        } else {
            showEditDialog();
        }
    }

    @Override
    protected void onFinish() {
        addContactPresenter.detachView();
        updateContactPresenter.detachView();
    }

    @OnClick({R.id.ll_back_contacts, R.id.ll_respectfully_name, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back_contacts:
                onBackPressed();
                break;
            case R.id.ll_respectfully_name:
                // Tapping the sex row opens the dialog, whose choice comes back through
                // onChooseMan or onChooseWoman.
                chooseSexDialogFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.btn_save:
                save();
                break;
            default:
                break;
        }
    }

    /**
     * Snapshot of what is currently on the form; it is rebuilt on every call, so it always
     * reflects the latest input.
     */
    private ContactAdditionForm getParameter() {
        ContactAdditionForm parameter = new ContactAdditionForm();
        parameter.setContactsName(etContactName.getText().toString());
        parameter.setContactsPhone(etPhone.getText().toString());
        parameter.setDefault(switchActionDefault.isChecked());
        Object isMan = tvChooseSex.getTag(TAG_IS_MAN);
        // A missing tag is null, which fails instanceof, so the form gets null for sex until a
        // choice is made.
        parameter.setMan(isMan instanceof Boolean ? (Boolean) isMan : null);
        parameter.setAddress(etLocationDetail.getText().toString());
        return parameter;
    }


    /**
     * <p>描述：判断是否没有修改</p>
     */
    private boolean isNotModify() {
        ContactAdditionForm parameter = getParameter();//获取当前填写的参数
        // True when the form is empty, in add mode, or when name, phone and address all match the
        // record. Sex and the default switch are not compared, so an edit that only flips the
        // switch closes without the dialog.
        return parameter.isEmpty() || !isEditMode() ||
                (StringUtils.equalsWithNullEmpty(parameter.getContactsName(), mData.getContactsName()) &&
                        StringUtils.equalsWithNullEmpty(parameter.getContactsPhone(), mData.getContactsPhone())
                        && StringUtils.equalsWithNullEmpty(parameter.getAddress(), mData.getAddress()));
    }

    private void finishAndSend(boolean refresh) {
        // The result code tells the caller whether to reload its contact list: RESULT_OK only
        // after a successful save.
        setResult(refresh ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * <p>描述：判断是保存还是更新</p>
     */
    private void save() {
        // Checks run in order name, sex, phone, phone format, address; the first failure shows a
        // toast, points the user at that field and stops the save.
        ContactAdditionForm parameter = getParameter();
        if (StringUtils.isEmpty(parameter.getContactsName())) {
            RxToast.error(getString(R.string.perfect_name_tips));
            RxKeyboardTool.showSoftInput(AddOrUpdateContactActivity.this, etContactName);
            return;
        }
        if (parameter.getContactsSex() == null) {
            RxToast.error(getString(R.string.owner_contact_addition_respectfully_hint));
            // Posting defers the click to a later message-loop pass instead of running it inside
            // the save handler.
            tvChooseSex.post(tvChooseSex::performClick);
            return;
        }
        if (StringUtils.isEmpty(parameter.getContactsPhone())) {
            RxToast.error(getString(R.string.phone_tips));
            RxKeyboardTool.showSoftInput(AddOrUpdateContactActivity.this, etPhone);
            return;
        }
        // The number is rejected only when both patterns fail, so a value passing either one is
        // accepted.
        if (!RxRegTool.isMobileSimple(parameter.getContactsPhone()) &&
                !RxRegTool.checkPhone(parameter.getContactsPhone())) {
            RxToast.error(getString(R.string.owner_contact_addition_phone_verify_fail_hint));
            RxKeyboardTool.showSoftInput(AddOrUpdateContactActivity.this, etPhone);
            return;
        }
        if (StringUtils.isEmpty(parameter.getAddress())) {
            RxToast.error(getString(R.string.owner_contact_addition_location_detail_empty_hint));
            RxKeyboardTool.showSoftInput(AddOrUpdateContactActivity.this, etLocationDetail);
            return;
        }

        if (isEditMode()) {
            // The update form starts from the record id and then takes every entered value from
            // the addition form.
            ContactUpdateForm updateForm = new ContactUpdateForm(mData.getCciId());
            updateForm.copy(parameter);

            updateContactPresenter.updateContact(updateForm);
        } else {

            addContactPresenter.addContact(parameter);
        }
    }

    private void showEditDialog() {
        // Built on first use and reused; the positive button discards edits and closes, the
        // negative one has no extra action.
        if (mEditAlertDialog == null) {
            mEditAlertDialog = new AlertDialog(this).builder()
                    .setGone()
                    .setMsg(getString(R.string.owner_contact_addition_inquire_abandon_edit))
                    .setNegativeButton(getString(R.string.dialog_action_cancel), null)
                    .setPositiveButton(getString(R.string.dialog_action_confirm), v -> finishAndSend(false))
                    .setTitleGone();
        }
        mEditAlertDialog.show();
    }

    @Override
    public void handleAddContactResult(BaseResult result) {
        hideLoadingDialog();
        if (result.getResult()) {
            RxToast.success(getString(R.string.add_success));
            finishAndSend(true);
        } else {
            // Falls back to a local retry message when the server's message is empty.
            RxToast.error(StringUtils.ifEmpty(result.getMsg(),
                    getString(R.string.add_fail_retry)));
        }
    }

    @Override
    public void showErrorInfo(ErrorModel model) {
        hideLoadingDialog();
        String errorMessage = model.getMessage();
        // An empty message shows nothing; the loading dialog is still hidden.
        if (StringUtils.isNotEmpty(errorMessage, true)) {
            RxToast.error(errorMessage);
        }

    }

    @Override
    public void onServerBusy() {
        hideLoadingDialog();
        // Replaces the content with a go-back layout instead of leaving the form usable.
        setOtherStateContentView(R.layout.layout_go_back);

    }

    @Override
    public void handleUpdateContactResult(BaseResult result) {
        hideLoadingDialog();
        if (result.getResult()) {
            RxToast.success(getString(R.string.alter_success));
            finishAndSend(true);
        } else {
            RxToast.error(StringUtils.ifEmpty(result.getMsg(),
                    getString(R.string.alter_fail_retry)));
        }
    }

    @Override
    public void onChooseMan() {
        // The tag, not the label, is what getParameter and save read.
        tvChooseSex.setTag(TAG_IS_MAN, true);
        tvChooseSex.setText(getResources().getString(R.string.gentleman));
    }

    @Override
    public void onChooseWoman() {
        tvChooseSex.setTag(TAG_IS_MAN, false);
        tvChooseSex.setText(getResources().getString(R.string.lady));
    }

    private boolean isEditMode() {
        return mData != null;
    }
}
