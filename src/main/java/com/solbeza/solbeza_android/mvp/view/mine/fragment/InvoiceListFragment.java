/*
 * Shows invoices filtered by a single audit status, with an empty-state view when nothing comes
 * back. newInstance stores the status code in the arguments, and onCreate reads it back and
 * injects the API. initView wires the RecyclerView and a pull-to-refresh layout. Every load (the
 * first lazy load, refreshLoad or a pull-to-refresh) posts the status as JSON, replaces
 * invoiceList with the response, then toggles the empty view and notifies the adapter. In-flight
 * requests are held in one CompositeDisposable, which release clears.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxSchedulers;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.invoice.InvoiceEntity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.invoice.InvoiceListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceListFragment extends BaseFragment {
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(R.id.rv_invoice)
    RecyclerView rvInvoice;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The adapter holds this same list object, so loads clear and refill it in place for
     * notifyDataSetChanged to show the new rows.
     */
    private List<InvoiceEntity> invoiceList = new ArrayList<>();
    private InvoiceListAdapter adapter;
    /**
     * Sent as auditStatus in each request; it stays 0 when there are no arguments or no typeCode
     * key.
     */
    private int typeCode = 0;


    @Inject
    AppDataApi appDataApi;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static InvoiceListFragment newInstance(int typeCode) {
        InvoiceListFragment fragment = new InvoiceListFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreate.
        args.putInt("typeCode", typeCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeCode = getArguments().getInt("typeCode", 0);
        }
        ((ParentBaseActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invoice_list, container, false);
    }

    @Override
    protected void initView(@NonNull View rootView) {
        adapter = new InvoiceListAdapter(getActivity(), invoiceList);
        rvInvoice.setLayoutManager(new LinearLayoutManager(getContext()));
        rvInvoice.setAdapter(adapter);
        // Load-more is off, so each response replaces the whole list rather than appending to it.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh passes true, so the layout's own spinner is stopped instead of the
        // loading dialog.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadInvoiceData(true));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {
        // The first load passes false, so it shows the loading dialog.
        loadInvoiceData(false);
    }

    @Override
    public void refreshLoad() {
        super.refreshLoad();
        loadInvoiceData(false);
    }

    @Override
    protected void release() {
        // clear disposes pending requests so their callbacks no longer run, and the container
        // stays usable for later loads.
        compositeDisposable.clear();
    }

    @Override
    protected void eventListener(EventObject o) {

    }


    private void loadInvoiceData(boolean refresh) {
        // The loading dialog is shown only for loads not started by pull-to-refresh, which already
        // has its own indicator.
        if (!refresh)
            showLoadingDialog();

        JSONObject jsonObject = new JSONObject();
        try {
            // The body is a one-field object; with the default code it is {"auditStatus":0}.
            jsonObject.put("auditStatus", typeCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        compositeDisposable.add(appDataApi.getInvoiceList(body)
                .compose(RxSchedulers.compose())
                .subscribeWith(new DisposableObserver<BaseResult<List<InvoiceEntity>>>() {
                    @Override
                    public void onNext(BaseResult<List<InvoiceEntity>> invoiceListResult) {
                        // The indicator is stopped before the list is touched.
                        finishLoading(refresh, true);
                        // The list is cleared even when the result flag is false or the data is
                        // null, so an unsuccessful response shows the empty view rather than old
                        // rows.
                        invoiceList.clear();
                        if (invoiceListResult != null && invoiceListResult.getResult()) {
                            if (invoiceListResult.getResultData() != null)
                                invoiceList.addAll(invoiceListResult.getResultData());
                        }
                        updateUI();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the list keeps its previous contents; updateUI still runs so
                        // visibility matches what is held.
                        finishLoading(refresh, false);
                        LogUtils.e("InvoiceListFragment", "loadInvoiceData error: " + e.getMessage());
                        ToastUtils.showShort(getContext(), "数据加载失败");
                        updateUI();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void finishLoading(boolean refresh, boolean success) {
        // The refresh flag chooses which indicator to stop; finishRefresh(false) marks the refresh
        // as failed. The null check skips the layout if it is not bound.
        if (refresh) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh(success);
            }
        } else {
            hideLoadingDialog();
        }
    }

    private void updateUI() {
        // An empty list shows llNull and hides the RecyclerView; one or more entries reverse this.
        if (invoiceList.size() > 0) {
            llNull.setVisibility(View.GONE);
            rvInvoice.setVisibility(View.VISIBLE);
        } else {
            llNull.setVisibility(View.VISIBLE);
            rvInvoice.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }
}
