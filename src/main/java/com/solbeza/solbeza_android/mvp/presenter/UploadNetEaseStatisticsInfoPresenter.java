/*
 * Holds an injected AppDataApi and the activity Context for a view whose interface adds nothing to
 * MvpView; the class declares no request methods of its own.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import javax.inject.Inject;

public class UploadNetEaseStatisticsInfoPresenter extends BasePresenter<UploadNetEaseStatisticsInfoPresenter.UploadNetEaseStatisticsInfoView> {

    public interface UploadNetEaseStatisticsInfoView extends MvpView {

    }

    @Inject
    AppDataApi appDataApi;


    private Context context;

    /**
     * The Context comes from the binding marked with the ActivityContext qualifier.
     */
    @Inject
    public UploadNetEaseStatisticsInfoPresenter(@ActivityContext Context context) {
        this.context = context;
    }


}
