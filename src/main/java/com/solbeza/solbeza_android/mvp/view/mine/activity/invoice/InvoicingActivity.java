/*
 * Shows an order passed in the intent extra "invoice_entity", lets the user fill either a personal
 * or a company invoice form, and posts the chosen form as JSON through
 * appDataApi.submitInvoiceApply. The isCompanySelected flag decides both which form is visible and
 * which fields onSubmitClicked reads. A company-name query opens a bubble popup whose list is fed
 * page by page from appDataApi.searchCompany. The popup, its search callbacks and the adapter
 * share companyList, currentPage, totalPage and tvLoadMore. Tapping a result copies its name and
 * tax number into the company form. Every network subscription goes into compositeDisposable,
 * which is cleared in onFinish.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.invoice;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.rx.RxSchedulers;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.invoice.CompanySearchBean;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.invoice.CompanySearchResultEntity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.invoice.InvoiceEntity;
import com.xujiaji.happybubble.BubbleLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoicingActivity extends ParentBaseActivity {

    /**
     * Filled by initComponent through the activity component; both network calls in this class go
     * through it.
     */
    @Inject
    AppDataApi appDataApi;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    // Order info
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_sign_date)
    TextView tvSignDate;
    @BindView(R.id.tv_tuition_pay)
    TextView tvTuitionPay;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_extra_total)
    TextView tvExtraTotal;

    // Tabs
    @BindView(R.id.tv_tab_personal)
    TextView tvTabPersonal;
    @BindView(R.id.tv_tab_company)
    TextView tvTabCompany;

    // Personal form
    @BindView(R.id.ll_personal_form)
    View llPersonalForm;
    @BindView(R.id.et_personal_name)
    EditText etPersonalName;
    @BindView(R.id.et_personal_id_card)
    EditText etPersonalIdCard;
    @BindView(R.id.et_personal_email)
    EditText etPersonalEmail;
    @BindView(R.id.et_personal_amount)
    EditText etPersonalAmount;
    @BindView(R.id.tv_personal_available_amount)
    TextView tvPersonalAvailableAmount;

    // Company form
    @BindView(R.id.ll_company_form)
    View llCompanyForm;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_company_query)
    TextView tvCompanyQuery;
    @BindView(R.id.et_company_tax_no)
    EditText etCompanyTaxNo;
    @BindView(R.id.et_company_email)
    EditText etCompanyEmail;
    @BindView(R.id.et_company_amount)
    EditText etCompanyAmount;
    @BindView(R.id.tv_company_available_amount)
    TextView tvCompanyAvailableAmount;

    // Buttons
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * False shows the personal form and true the company form; updateTabUI renders it and
     * onSubmitClicked reads the matching fields.
     */
    private boolean isCompanySelected = false;
    /**
     * Read from the intent in initData and may be null, in which case the order labels keep their
     * layout text, the available-amount check is skipped and payId is sent as an empty string.
     */
    private InvoiceEntity invoiceEntity;

    // Company search popup
    private PopupWindow companyPopupWindow;
    private CompanySearchAdapter companyAdapter;
    /**
     * Backing list for CompanySearchAdapter; showCompanyPopup clears it, and search results either
     * replace it (first page) or are appended to it (later pages).
     */
    private List<CompanySearchBean> companyList = new ArrayList<>();
    /**
     * One-based page index sent as "pageIndex"; reset to 1 for each new popup and raised by one
     * before each load-more request.
     */
    private int currentPage = 1;
    /**
     * Computed from each search response; compared with currentPage to decide whether load-more is
     * allowed.
     */
    private int totalPage = 1;
    /**
     * Null until the first popup is inflated, so updateLoadMoreState checks for null before
     * touching it.
     */
    private TextView tvLoadMore;

    /**
     * Holds both the submit and the search subscriptions so that onFinish can dispose any request
     * still pending.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Reads the Serializable extra under the key "invoice_entity"; a missing extra leaves the
        // field null and skips binding.
        invoiceEntity = (InvoiceEntity) getIntent().getSerializableExtra("invoice_entity");
        if (invoiceEntity != null) {
            bindOrderInfo();
        }
    }

    /**
     * Fills the order labels, using "" for missing text fields and "0" for missing amounts so that
     * a null never reaches setText.
     */
    private void bindOrderInfo() {
        tvOrderNo.setText(invoiceEntity.getPayCode() != null ? invoiceEntity.getPayCode() : "");
        tvSignDate.setText(invoiceEntity.getSignDate() != null ? invoiceEntity.getSignDate() : "");
        String tuitionPay = invoiceEntity.getTuitionPay() != null ? invoiceEntity.getTuitionPay() : "0";
        tvTuitionPay.setText("¥" + tuitionPay);
        String amount = invoiceEntity.getPaymentAmount() != null ? invoiceEntity.getPaymentAmount() : "0";
        tvOrderAmount.setText("¥" + amount);

        // 杂费总计
        String extraTotal = invoiceEntity.getExtraTotal();
        // Hides the extra-fee note for null, empty, "0" and "0.00"; any other text, for example
        // "0.0" or "150", is shown inside the parenthesised note.
        if (extraTotal != null && !extraTotal.isEmpty() && !"0".equals(extraTotal) && !"0.00".equals(extraTotal)) {
            tvExtraTotal.setVisibility(View.VISIBLE);
            tvExtraTotal.setText("（含杂费¥" + extraTotal + "）");
        } else {
            tvExtraTotal.setVisibility(View.GONE);
        }

        // Available amount is the amount still awaiting invoice
        String available = invoiceEntity.getAwaitInvoiceAmount() != null ? invoiceEntity.getAwaitInvoiceAmount() : "0";
        tvPersonalAvailableAmount.setText("可开票金额：¥" + available);
        tvCompanyAvailableAmount.setText("可开票金额：¥" + available);
    }

    @Override
    protected void initView() {
        // Draws the initial personal tab, since isCompanySelected starts false.
        updateTabUI();

        // Amount input filter: only allow 2 decimal places
        InputFilter amountFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // An empty source is a deletion, which is always accepted.
                if ("".equals(source.toString())) return null;
                String dValue = dest.toString();
                // Builds the text as it would be after the edit: the part before dstart, the
                // inserted characters, then the part after dend.
                String newValue = dValue.substring(0, dstart) + source.subSequence(start, end) + dValue.substring(dend);
                // Accepts digits with at most one dot and at most two digits after it; "12.34"
                // passes while "12.345" and "1.2.3" are rejected. A lone "." or "" also passes,
                // and onSubmitClicked catches those when parsing.
                if (newValue.matches("^\\d*\\.?\\d{0,2}$")) return null;
                // Returning "" drops the typed characters, so the field keeps its previous text.
                return "";
            }
        };
        // A single filter instance serves both amount fields; it keeps no state of its own, so
        // sharing it is harmless.
        etPersonalAmount.setFilters(new InputFilter[]{amountFilter});
        etCompanyAmount.setFilters(new InputFilter[]{amountFilter});
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_invoicing;
    }

    @Override
    protected void beforeSetContentView() {
        Window window = getWindow();
        // Sets the window background before the content view is attached, so that colour shows
        // behind the layout.
        window.setBackgroundDrawableResource(R.color.color_F5F6FA);
        // On Lollipop and later the status bar is made transparent while the window draws the bar
        // background; on KitKat only the translucent flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open company popup and only finishes the activity when no popup is
        // showing.
        if (companyPopupWindow != null && companyPopupWindow.isShowing()) {
            companyPopupWindow.dismiss();
        } else {
            finish();
        }
    }

    @OnClick({R.id.tv_tab_personal, R.id.tv_tab_company,
            R.id.ll_invoice_edit_back, R.id.iv_invoice_edit_back,
            R.id.tv_company_query, R.id.tv_submit, R.id.tv_reset})
    public void onViewClicked(View view) {
        // Returns early when FastClickUtil.notFastClick() reports false, so rapid repeated taps
        // are ignored for every button here.
        if (!FastClickUtil.notFastClick())
            return;

        switch (view.getId()) {
            case R.id.tv_tab_personal:
                // Redraws only when the tab actually changes; the text typed in either form is
                // kept when switching.
                if (isCompanySelected) {
                    isCompanySelected = false;
                    updateTabUI();
                }
                break;
            case R.id.tv_tab_company:
                if (!isCompanySelected) {
                    isCompanySelected = true;
                    updateTabUI();
                }
                break;
            case R.id.tv_reset:
                resetAllFields();
                break;
            case R.id.ll_invoice_edit_back:
            case R.id.iv_invoice_edit_back:
                finish();
                break;
            case R.id.tv_company_query:
                onCompanyQueryClicked();
                break;
            case R.id.tv_submit:
                onSubmitClicked();
                break;
        }
    }

    /**
     * Reads the four fields of the visible form, checks them in order (name, id or tax number,
     * email, amount) and stops at the first problem with a toast before anything is sent.
     */
    private void onSubmitClicked() {
        // Gather data based on selected tab
        String payerName, taxOrIdNo, mailAddress, amountStr;
        int invoiceType; // 0=personal, 1=company

        if (isCompanySelected) {
            invoiceType = 1;
            payerName = etCompanyName.getText().toString().trim();
            taxOrIdNo = etCompanyTaxNo.getText().toString().trim();
            mailAddress = etCompanyEmail.getText().toString().trim();
            amountStr = etCompanyAmount.getText().toString().trim();
        } else {
            invoiceType = 0;
            payerName = etPersonalName.getText().toString().trim();
            taxOrIdNo = etPersonalIdCard.getText().toString().trim();
            mailAddress = etPersonalEmail.getText().toString().trim();
            amountStr = etPersonalAmount.getText().toString().trim();
        }

        // Client-side validation
        if (TextUtils.isEmpty(payerName)) {
            ToastUtils.showShort(this, isCompanySelected ? "请输入企业名称" : "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(taxOrIdNo)) {
            ToastUtils.showShort(this, isCompanySelected ? "请输入税号" : "请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(mailAddress)) {
            ToastUtils.showShort(this, "请输入邮箱");
            return;
        }

        if (TextUtils.isEmpty(amountStr)) {
            ToastUtils.showShort(this, "请输入开票金额");
            return;
        }
        // Parsing can still fail for input the filter allows, such as "." which throws and shows
        // the invalid-amount toast.
        double amount;
        try {
            amount = Double.parseDouble(amountStr);
        } catch (NumberFormatException e) {
            ToastUtils.showShort(this, "请输入正确的金额");
            return;
        }
        // Rejects zero, so "0" and "0.00" both stop here.
        if (amount <= 0) {
            ToastUtils.showShort(this, "开票金额必须大于0");
            return;
        }

        // Compares against the awaiting-invoice amount only when it parses; if it doesn't parse,
        // the exception is ignored and the request is sent without that limit. Example: with
        // 500.00 available, 500 passes and 500.01 is rejected.
        if (invoiceEntity != null && invoiceEntity.getAwaitInvoiceAmount() != null) {
            try {
                double available = Double.parseDouble(invoiceEntity.getAwaitInvoiceAmount());
                if (amount > available) {
                    ToastUtils.showShort(this, "开票金额不能大于可开票金额");
                    return;
                }
            } catch (NumberFormatException ignored) {
            }
        }

        submitInvoiceApply(invoiceType, payerName, taxOrIdNo, mailAddress, amount);
    }

    /**
     * Shows the loading dialog, builds the JSON body from the order's payId and the form values,
     * and on every callback path except onComplete hides the dialog again.
     */
    private void submitInvoiceApply(int invoiceType, String accountName, String accountNo,
                                     String mailAddress, double invoiceAmount) {
        showLoadingDialog();
        String payId = invoiceEntity != null ? invoiceEntity.getPayId() : "";
        JSONObject json = new JSONObject();
        try {
            json.put("payId", payId);
            json.put("invoiceType", invoiceType);
            json.put("accountNo", accountNo);
            json.put("accountName", accountName);
            json.put("mailAddress", mailAddress);
            // The amount is put as a double, so "100" from the field is sent as a number rather
            // than as the typed text.
            json.put("invoiceAmount", invoiceAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        compositeDisposable.add(
                appDataApi.submitInvoiceApply(requestBody)
                        .compose(RxSchedulers.compose())
                        .subscribeWith(new DisposableObserver<BaseResult>() {
                            @Override
                            public void onNext(BaseResult result) {
                                hideLoadingDialog();
                                // A null result, or one whose getResult() is false, counts as
                                // failure and shows the server message when present, otherwise a
                                // generic failure text.
                                if (result != null && result.getResult()) {
                                    ToastUtils.showShort(InvoicingActivity.this, "提交成功");
                                    // Posts an EventObject with code 76 on RxBus before finishing,
                                    // so other RxBus subscribers learn the submission succeeded.
                                    RxBus.getInstance().post(new EventObject(76, ""));
                                    finish();
                                } else {
                                    String msg = "提交失败";
                                    if (result != null && result.getMsg() != null) {
                                        msg = result.getMsg();
                                    }
                                    ToastUtils.showShort(InvoicingActivity.this, msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoadingDialog();
                                LogUtils.e("InvoicingActivity", "submitInvoiceApply error: " + e.getMessage());
                                ToastUtils.showShort(InvoicingActivity.this, "提交失败，请重试");
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
    }

    /**
     * Needs a non-empty keyword; the same text field is later overwritten when a search result is
     * picked.
     */
    private void onCompanyQueryClicked() {
        String companyName = etCompanyName.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showShort(this, "请输入企业名称关键字");
            return;
        }
        showCompanyPopup(companyName);
    }

    /**
     * Acts as a toggle: a second tap while the popup is open only closes it, without searching
     * again.
     */
    private void showCompanyPopup(String searchKey) {
        // Toggle: if already showing, dismiss
        if (companyPopupWindow != null && companyPopupWindow.isShowing()) {
            companyPopupWindow.dismiss();
            return;
        }

        // Hides the soft keyboard first so it does not cover the popup.
        hideKeyboard();

        // Reset state
        currentPage = 1;
        companyList.clear();

        // Inflate popup layout
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_company_search, null);
        RecyclerView rvCompanyList = popupView.findViewById(R.id.rv_company_list);
        BubbleLayout bubbleLayout = popupView.findViewById(R.id.bubble_layout);
        tvLoadMore = popupView.findViewById(R.id.tv_load_more);

        rvCompanyList.setLayoutManager(new LinearLayoutManager(this));
        companyAdapter = new CompanySearchAdapter();
        rvCompanyList.setAdapter(companyAdapter);

        // The listener captures this popup's searchKey, so load-more keeps querying the same
        // keyword even if the text field has been edited since.
        tvLoadMore.setOnClickListener(v -> {
            if (currentPage < totalPage) {
                currentPage++;
                searchCompany(searchKey, false);
            }
        });

        // Measure location
        int[] location = new int[2];
        tvCompanyQuery.getLocationOnScreen(location);
        int queryBtnTop = location[1];
        int queryBtnBottom = queryBtnTop + tvCompanyQuery.getHeight();

        // Calculate available space below the query button
        @SuppressWarnings("deprecation")
        int screenHeight = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        // Space between the button's bottom edge and the screen bottom; the popup opens downward
        // only when it fits the full 300dp height.
        int spaceBelow = screenHeight - queryBtnBottom;
        // dpToPx truncates, for example 300dp at density 2.75 gives 825px.
        int maxPopupHeight = dpToPx(300);

        // Decides both the arrow direction and the vertical offset below.
        boolean showBelow = spaceBelow >= maxPopupHeight;

        // Configure BubbleLayout
        bubbleLayout.setBubbleColor(Color.WHITE);
        bubbleLayout.setShadowColor(getResources().getColor(R.color.color_shadow));
        bubbleLayout.setShadowRadius(dpToPx(5));
        bubbleLayout.setLookLength(dpToPx(8));
        bubbleLayout.setLookWidth(dpToPx(16));
        // Popup width: screen width - 48dp (24dp margins each side)
        int popupWidth = getResources().getDisplayMetrics().widthPixels - dpToPx(48);
        // With the popup centred, this places the arrow 24dp from the popup's left edge and not
        // necessarily over the button.
        int arrowPos = dpToPx(24); // arrow at 24dp from left edge of popup
        bubbleLayout.setLookPosition(arrowPos);

        if (showBelow) {
            bubbleLayout.setLook(BubbleLayout.Look.TOP);
        } else {
            bubbleLayout.setLook(BubbleLayout.Look.BOTTOM);
        }

        // Create popup
        companyPopupWindow = new PopupWindow(popupView, popupWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Calculate xOffset to center the popup horizontally on screen
        int xOffset = (getResources().getDisplayMetrics().widthPixels - popupWidth) / 2 - location[0];

        if (showBelow) {
            companyPopupWindow.showAsDropDown(tvCompanyQuery, xOffset, dpToPx(4));
        } else {
            // The negative offset lifts the popup from the anchor's bottom by the button height,
            // the 4dp gap and the full 300dp, so a popup of full height ends 4dp above the button.
            companyPopupWindow.showAsDropDown(tvCompanyQuery, xOffset,
                    -(maxPopupHeight + tvCompanyQuery.getHeight() + dpToPx(4)));
        }

        companyPopupWindow.setOutsideTouchable(true);
        companyPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        companyPopupWindow.setOnDismissListener(() -> {
        });

        // Initial search
        searchCompany(searchKey, true);
    }

    /**
     * Sends the keyword with the current page; isFirstPage controls whether an empty result shows
     * a toast and whether earlier results are replaced rather than appended.
     */
    private void searchCompany(String searchKey, boolean isFirstPage) {
        JSONObject json = new JSONObject();
        try {
            json.put("searchKey", searchKey);
            json.put("pageIndex", currentPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        compositeDisposable.add(
                appDataApi.searchCompany(requestBody)
                        .compose(RxSchedulers.compose())
                        .subscribeWith(new DisposableObserver<BaseResult<CompanySearchResultEntity>>() {
                            @Override
                            public void onNext(BaseResult<CompanySearchResultEntity> result) {
                                // A failed or empty response leaves the list and the load-more
                                // state unchanged.
                                if (result == null || !result.getResult() || result.getResultData() == null) {
                                    if (isFirstPage) {
                                        ToastUtils.showShort(InvoicingActivity.this, "未找到相关企业");
                                    }
                                    return;
                                }
                                CompanySearchResultEntity resultData = result.getResultData();
                                // Falls back to 5 per page when the server reports no size, which
                                // also avoids dividing by zero. Example: total 12 with size 5
                                // gives ceil(2.4) = 3 pages.
                                int pageSize = resultData.getSize() > 0 ? resultData.getSize() : 5;
                                totalPage = (int) Math.ceil((double) resultData.getTotal() / pageSize);

                                List<CompanySearchBean> records = resultData.getRecords();
                                if (records == null || records.isEmpty()) {
                                    if (isFirstPage) {
                                        ToastUtils.showShort(InvoicingActivity.this, "未找到相关企业");
                                    }
                                    // Still refreshes the load-more label, since totalPage was
                                    // just updated from this response.
                                    updateLoadMoreState();
                                    return;
                                }

                                if (isFirstPage) {
                                    companyList.clear();
                                }
                                companyList.addAll(records);
                                // The whole list is refreshed because appended pages and a
                                // replaced first page both go through this call.
                                companyAdapter.notifyDataSetChanged();
                                updateLoadMoreState();
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.e("InvoicingActivity", "searchCompany error: " + e.getMessage());
                                ToastUtils.showShort(InvoicingActivity.this, "查询失败，请重试");
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
    }

    private void updateLoadMoreState() {
        if (tvLoadMore == null) return;
        // On the last page the label reads as finished and its click listener is removed; a new
        // popup installs a fresh listener.
        if (currentPage >= totalPage) {
            tvLoadMore.setText("没有更多了");
            tvLoadMore.setTextColor(Color.parseColor("#999999"));
            tvLoadMore.setOnClickListener(null);
        } else {
            tvLoadMore.setText("加载更多");
            tvLoadMore.setTextColor(Color.parseColor("#007AFF"));
        }
    }

    private int dpToPx(int dp) {
        // Multiplies by the screen density and truncates toward zero, for example 24dp at density
        // 2.75 gives 66px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus, because there is no window token to pass.
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Swaps the selected and unselected backgrounds and text colours between the two tabs and
     * shows only the matching form.
     */
    private void updateTabUI() {
        if (isCompanySelected) {
            tvTabCompany.setBackgroundResource(R.drawable.bg_invoice_tab_selected);
            tvTabCompany.setTextColor(Color.WHITE);
            tvTabPersonal.setBackgroundResource(R.drawable.bg_invoice_tab_unselected);
            tvTabPersonal.setTextColor(Color.parseColor("#666666"));

            llCompanyForm.setVisibility(View.VISIBLE);
            llPersonalForm.setVisibility(View.GONE);
        } else {
            tvTabPersonal.setBackgroundResource(R.drawable.bg_invoice_tab_selected);
            tvTabPersonal.setTextColor(Color.WHITE);
            tvTabCompany.setBackgroundResource(R.drawable.bg_invoice_tab_unselected);
            tvTabCompany.setTextColor(Color.parseColor("#666666"));

            llPersonalForm.setVisibility(View.VISIBLE);
            llCompanyForm.setVisibility(View.GONE);
        }
    }

    /**
     * Clears both forms whichever tab is active; the tab selection and any open popup are left as
     * they are.
     */
    private void resetAllFields() {
        etPersonalName.setText("");
        etPersonalIdCard.setText("");
        etPersonalEmail.setText("");
        etPersonalAmount.setText("");
        etCompanyName.setText("");
        etCompanyTaxNo.setText("");
        etCompanyEmail.setText("");
        etCompanyAmount.setText("");
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    /**
     * No RxBus events are handled on this screen.
     */
    @Override
    protected void eventListener(EventObject object) {
    }

    @Override
    protected void onFinish() {
        // Disposes pending submit and search subscriptions, so their callbacks do not run after
        // the activity finishes.
        compositeDisposable.clear();
    }

    /**
     * RecyclerView Adapter for company search results
     */
    private class CompanySearchAdapter extends RecyclerView.Adapter<CompanySearchAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_company_search, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Reads from the activity's shared companyList, so positions match whatever the latest
            // search left there.
            CompanySearchBean company = companyList.get(position);
            holder.tvCompanyName.setText(company.getCompanyName() != null ? company.getCompanyName() : "");
            // The listener captures the bean for this position; tapping it fills the company name
            // and tax number and closes the popup.
            holder.itemView.setOnClickListener(v -> {
                // Fill in selected company data
                etCompanyName.setText(company.getCompanyName() != null ? company.getCompanyName() : "");
                etCompanyTaxNo.setText(company.getTaxNo() != null ? company.getTaxNo() : "");
                if (companyPopupWindow != null && companyPopupWindow.isShowing()) {
                    companyPopupWindow.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return companyList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvCompanyName;

            /**
             * Looks up the name view once per holder so that binding does not search the view tree
             * again.
             */
            ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvCompanyName = itemView.findViewById(R.id.tv_company_name);
            }
        }
    }
}
