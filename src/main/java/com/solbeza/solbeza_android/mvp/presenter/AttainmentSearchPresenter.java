/*
 * Serves an attainment search screen by loading parent class types and running a course search
 * built from a request form, delivering each answer to IAttainmentSearchView. Both paths use
 * PresenterObserver with a lambda and drop the answer when getMvpView() yields null. A result that
 * is not ok is replaced by an empty default, an empty list or a new CourseEntity, so the view
 * never receives a failed result's data.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.PresenterObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.ClassKindEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSearchAttainmentRequestForm;
import com.solbeza.student.util.ReflectUtilKt;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public final class AttainmentSearchPresenter extends BasePresenter<AttainmentSearchPresenter.IAttainmentSearchView> {

    private final Context context;

    /**
     * Package-private so the members injector can fill it after construction.
     */
    @Inject
    AppDataApi appDataApi;

    @Inject
    public AttainmentSearchPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    public final void getAllParentClassType() {
        // The argument "1" is fixed, so every call requests the same set of parent types.
        appDataApi.getParentClassType("1").compose(RxSchedulers.compose()).subscribe(new PresenterObserver<>(this, context, true, result -> {
            IAttainmentSearchView mvpView = getMvpView();
            // Reading getMvpView() once into a local means the null check and the callback use the
            // same reference.
            if (mvpView != null) mvpView.onAllParentClassTypeResult(result.isOk()? result.getResultData() : Collections.emptyList());
        }));
    }

    public final void getCourseList(CourseSearchAttainmentRequestForm form) {
        // Observable.just plus observeOn(Schedulers.computation()) runs toFieldMap and the API
        // call in flatMap on a computation thread instead of the caller's thread. The map that
        // toFieldMap builds from the form becomes the search request's parameters.
        Observable.just(form)
            .observeOn(Schedulers.computation())
            .map(ReflectUtilKt::toFieldMap)
            .flatMap(appDataApi::getAttainmentSearchResult)
            .compose(RxSchedulers.compose()).subscribe(new PresenterObserver<>(this, context, true, result -> {
                IAttainmentSearchView mvpView = getMvpView();
                if (mvpView != null) mvpView.onSearchResult(result.isOk() ? result.getResultData() : new CourseEntity());
        }));
    }

    public interface IAttainmentSearchView extends MvpView {

        void onAllParentClassTypeResult(List<ClassKindEntity> result);

        void onSearchResult(CourseEntity result);
    }

}
