/*
 * Fetches message statistics through AppDataApi and forwards the BaseResult<MessageEntity> to the
 * attached MessageStatisticsView. It also overrides onError, logging the failure before
 * BaseObserver's own error handling runs. Each subscription's Disposable is kept in the inherited
 * dispose collection.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.lorlerex.util.LogUtils;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.entity.MessageEntity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MessageStatisticsPresenter extends BasePresenter<MessageStatisticsPresenter.MessageStatisticsView> {

    @Inject
    AppDataApi appDataApi;
    /**
     * Activity context passed to the BaseObserver created in getMessageStatistics.
     */
    private Context context;

    @Inject
    public MessageStatisticsPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Each call starts a separate request, and every response is forwarded to the view as it
     * arrives.
     */
    public void getMessageStatistics() {
        appDataApi.getMessageStatistics()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<MessageEntity>>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResult<MessageEntity> entityBaseResult) {
                        // The whole wrapper is passed on, so the view sees everything BaseResult
                        // carries, not only the entity.
                        getMvpView().handleMessageStatisticsResult(entityBaseResult);
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Collected so this subscription can be disposed with the presenter's
                        // others.
                        dispose.add(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Logs the throwable's toString first and then delegates; removing the
                        // super call would skip BaseObserver's own error handling.
                        LogUtils.e("处理消息数据错误", t.toString());
                        super.onError(t);
                    }
                });
    }

    public interface MessageStatisticsView extends MvpView {
        void handleMessageStatisticsResult(BaseResult<MessageEntity> entityBaseResult);
    }
}
