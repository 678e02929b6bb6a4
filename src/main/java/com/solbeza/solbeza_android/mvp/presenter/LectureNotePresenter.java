/*
 * Loads a lecture note for a given path through AppDataApi and passes the whole
 * BaseResult<LectureNoteEntity> to the attached LectureNoteView. Each call subscribes anew and
 * stores its Disposable in the inherited dispose collection.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.LectureNoteEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LectureNotePresenter extends BasePresenter<LectureNotePresenter.LectureNoteView> {

    @Inject
    AppDataApi appDataApi;
    /**
     * Activity context handed to each BaseObserver created in getLectureNote.
     */
    private Context context;

    @Inject
    public LectureNotePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * path goes to appDataApi.getLectureNote unchanged, and no null or empty check is made here.
     */
    public void getLectureNote(String path) {
        appDataApi.getLectureNote(path)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<LectureNoteEntity>>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResult<LectureNoteEntity> entityBaseResult) {
                        // The full wrapper is forwarded, so whatever BaseResult carries beside the
                        // entity stays available to the view.
                        getMvpView().handleLectureNoteResult(entityBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Stored so this subscription can be disposed together with the
                        // presenter's others.
                        dispose.add(d);
                    }
                });
    }

    public interface LectureNoteView extends MvpView {
        void handleLectureNoteResult(BaseResult<LectureNoteEntity> entityBaseResult);
    }
}
