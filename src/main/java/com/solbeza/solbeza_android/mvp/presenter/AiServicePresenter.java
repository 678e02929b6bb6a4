/*
 * Streams server-sent events from a remote app completion endpoint, parses each event payload as a
 * BaseAIResult and hands it to the attached AiView. There are two streaming paths. sendSSEMessage
 * runs SSETask over HttpURLConnection and reports through handleAiSmallTalkResult. sendMessage
 * wraps an OkHttp event source in an Rx Observable and reports through handleAiResult. Both paths
 * share the gson parser and the Authorization value, and end() stops the latest of each. The
 * remaining methods call AiTalkApi endpoints, add each subscription to the inherited dispose
 * container and pass the unwrapped result to a matching view callback.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;
import android.os.AsyncTask;

import com.lorlerex.presenter.BasePresenter;
import com.lorlerex.presenter.MvpView;
import com.lorlerex.rx.BaseObserver;
import com.lorlerex.rx.RxSchedulers;
import com.lorlerex.util.LogUtils;
import com.solbeza.solbeza_android.di.qualifier.ActivityContext;
import com.solbeza.solbeza_android.mvp.model.api.AiTalkApi;
import com.solbeza.solbeza_android.mvp.view.mine.data.BaseAIResult;
import com.solbeza.student.model.bean.RecodePageResponseBean;
import com.solbeza.student.model.bean.ResponseBean;
import com.solbeza.student.model.bean.ResponseResultBean;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanBean;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceListBean;
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean;
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean;
import com.solbeza.student.page.college.model.bean.wish.CollegeWishCreateResultBean;
import com.solbeza.student.page.college.model.data.CollegeWishDeleteParameter;
import com.solbeza.student.page.college.model.form.CollegeAcademyListForm;
import com.solbeza.student.page.college.model.form.CollegeEntranceListForm;
import com.solbeza.student.page.college.model.form.CollegeWishCreateForm;
import com.solbeza.student.page.college.model.form.CollegeWishDeleteForm;
import com.solbeza.student.util.ToastUtilKt;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.lorlerex.http.ApiServerInterceptor;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import org.json.JSONObject;

/**
 * Streaming inputs and handles live in instance fields, so each new call replaces what the
 * previous one stored and end() reaches only the most recent task and composite.
 */
public class AiServicePresenter extends
        BasePresenter<AiServicePresenter.AiView> {

    /**
     * Dagger calls this with the activity-qualified Context; the context is kept only to be passed
     * into each BaseObserver.
     */
    @Inject
    public AiServicePresenter(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * One parser is shared by both streaming paths; each event's data string is parsed on its own
     * into a BaseAIResult.
     */
    private Gson gson = new Gson();


    private Context context;

    /**
     * Set by the members injector after the constructor returns, so it is null inside the
     * constructor; every request method below depends on it.
     */
    @Inject
    AiTalkApi aiTalkApi;
    /**
     * Created anew by every sendMessage call and disposed by end(); it stays null until the first
     * sendMessage.
     */
    private CompositeDisposable disposable;

    /**
     * Sent unchanged as the Authorization header by both streaming paths, so the scheme word is
     * part of the stored value.
     */
    private String API_KEY = "Bearer YOUR_DASHSCOPE_API_KEY";
    /**
     * Path segment of the SSETask URL. It is read on the background thread when the task runs, so
     * sendSSEMessage stores it before starting. sendMessage takes its app id as a parameter
     * instead.
     */
    private String APP_ID = "";
    /**
     * The latest task started by start(); end() can cancel only this one.
     */
    private SSETask sseTask;
    /**
     * Request body that start() hands to the task; it stays set, so calling start() alone repeats
     * the last request.
     */
    private JSONObject jsonObject;

    /**
     * Every callback has an empty default body, so a view overrides only the results it shows and
     * the others are dropped without notice.
     */
    public interface AiView extends MvpView {
        default void handleAiResult(BaseAIResult entity) {

        }

        default void handleShareVideo(String url) {

        }

        default void handleResult(List<CollegeAcademyListBean> records, int total) {

        }

        default void handleAiSmallTalkResult(BaseAIResult entity) {

        }

        default void handleAiError(String errorMsg){

        }

        default void handleStuResult(CollegeEntranceHomeStatisticBean entity) {

        }

        default void handleCollegeResult(List<CollegeEntranceContentBean> entity) {

        }

        default void handleAddCollegeWish(CollegeEnrolmentPlanBean collegeEnrolmentPlanBean, CollegeWishCreateResultBean resultBean) {

        }

        default void handleRemoveCollegeWish(ArrayList<CollegeWishDeleteParameter> deleteParameter) {

        }

    }

    /**
     * Both fields are stored before start() because the task reads them. For example, an app id of
     * x makes the task post to the path /api/v1/apps/x/completion.
     */
    public void sendSSEMessage(JSONObject json, String appid) {
        jsonObject = json;
        APP_ID = appid;
        start();
    }

    /**
     * 开始请求
     */
    public void start() {
        // A new task is needed for each start because an AsyncTask instance can be executed only
        // once; a second execute on the old one would throw.
        sseTask = new SSETask();
        sseTask.execute(jsonObject);
    }

    /**
     * 结束请求任务
     */
    public void end() {
        // cancel(true) asks for the worker thread to be interrupted; once a task is cancelled,
        // AsyncTask stops delivering progress updates and skips onPostExecute.
        if (sseTask != null) {
            sseTask.cancel(true);
        }

        // Disposing the composite cancels the Rx stream, and through setCancellable that also
        // cancels the event source.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Opens one server-sent event stream with OkHttp and relays each event to handleAiResult on
     * the main thread; failures go to handleAiError. The subscription is held in a new composite
     * so end() can stop it.
     */
    public void sendMessage(JSONObject json, String appid) {
        disposable = new CompositeDisposable();

        // Each call builds a new client with ApiServerInterceptor installed and 45-second connect,
        // read and write timeouts.
        OkHttpClient client = ApiServerInterceptor.install(new OkHttpClient.Builder())
                .connectTimeout(45, TimeUnit.SECONDS)  // 连接超时时间
                .readTimeout(45, TimeUnit.SECONDS)      // 读取超时时间
                .writeTimeout(45, TimeUnit.SECONDS)     // 写入超时时间
                .build();
        // 创建请求体，包含 JSON 数据
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json.toString());
        disposable.add(
                Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    Request request = new Request.Builder()
                            .url("https://dashscope.aliyuncs.com/api/v1/apps/" + appid + "/completion")
                            .post(body)
                            .addHeader("Authorization", API_KEY)
                            .addHeader("Accept", "text/event-stream")
                            .addHeader("Content-Type", "application/json")
                            .build();

                    // newEventSource starts the call at once. Listener methods run on OkHttp's own
                    // threads, which is why results are moved to the main thread by observeOn.
                    EventSource.Factory factory = EventSources.createFactory(client);
                    EventSource eventSource = factory.newEventSource(request, new EventSourceListener() {

                        @Override
                        public void onOpen(EventSource eventSource, Response response) {
                            LogUtils.d("SSE connection opened");
                        }

                        @Override
                        public void onEvent(EventSource eventSource, String id, String type, String data) {
                            // Once the emitter is disposed, events are ignored, so nothing is
                            // pushed into a stream that has been stopped.
                            if (!emitter.isDisposed()) {
                                // Only the data field is emitted; the event id and type are
                                // dropped.
                                emitter.onNext(data);
                            }
                        }

                        @Override
                        public void onClosed(EventSource eventSource) {
                            if (!emitter.isDisposed()) {
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onFailure(EventSource eventSource, Throwable t, Response response) {
                            if (!emitter.isDisposed()) {
                                emitter.onError(t);
                            }
                        }
                    });

                    // Ties disposal to the event source, so a dispose from end() cancels the HTTP
                    // call.
                    emitter.setCancellable(eventSource::cancel);

                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<String>() {
                            @Override
                            public void onNext(String s) {

                                LogUtils.d("SSEClient", "SSEClient response:" + s);

                                // Each event is parsed separately, so a stream of three events
                                // gives three handleAiResult calls.
                                BaseAIResult result = gson.fromJson(s, BaseAIResult.class);

                                getMvpView().handleAiResult(result);

                            }

                            @Override
                            public void onError(Throwable error) {
                                LogUtils.d("SSEClient", "SSEClient error:" + error.getMessage());
                                // Throwable.getMessage can be null, in which case the view
                                // receives null.
                                getMvpView().handleAiError(error.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );


    }


    /**
     * Blocking streaming path. The POST and the line reading run in doInBackground, and each
     * parsed event moves to the main thread through publishProgress. Errors are posted to the main
     * thread with AndroidSchedulers, because views must be touched there.
     */
    private class SSETask extends AsyncTask<JSONObject, BaseAIResult, String> {

        @Override
        protected String doInBackground(JSONObject... jsonObjects) {
            // Only the first argument is used; start() passes exactly one.
            JSONObject json = jsonObjects[0];


            try {
                String jsonInputString = json.toString();
                // The host comes from a system property when it is set, otherwise from a fixed
                // default. APP_ID is concatenated into the path, so a null APP_ID becomes the text
                // null in the URL.
                URL url = new URL(System.getProperty("solbeza.api.server", "https://dashscope.aliyuncs.com") + "/api/v1/apps/" + APP_ID + "/completion");

                LogUtils.d("SSEClient", "SSEClient Request URL:" + url.toString());

                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                connection.setRequestMethod("POST");

                connection.setRequestProperty("Authorization", API_KEY);
                connection.setRequestProperty("Accept", "text/event-stream");
                connection.setRequestProperty("X-DashScope-SSE", "enable");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Connection", "keep-alive");

                // 打印请求头（不输出密钥）
                for (String key : connection.getRequestProperties().keySet()) {
                    String value = "Authorization".equalsIgnoreCase(key) ? "***" : connection.getRequestProperty(key);
                    LogUtils.d("SSEClient", "SSEClient Request Header - " + key + " : " + value);
                }


                // Output must be enabled before getOutputStream is called, or that call fails.
                connection.setDoOutput(true);
                LogUtils.d("SSEClient", "SSEClient Request Body : " + jsonInputString);

                // 发送请求体
                try (OutputStream os = connection.getOutputStream()) {
                    // The body is encoded explicitly as UTF-8 rather than the platform default.
                    byte[] input = jsonInputString.getBytes("utf-8");
                    os.write(input, 0, input.length);
                }

                // Blocks until the status line arrives; the request body has already been written
                // and closed by the block above.
                int responseCode = connection.getResponseCode();


                LogUtils.d("SSEClient", "SSEClient Response Code : " + responseCode);

                // Only status 200 is streamed. Any other code is reported once to handleAiError,
                // posted to the main thread because this method runs in the background.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // No charset is given, so the response is decoded with the platform default.
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {

                        String line;
                        // readLine blocks until a full line arrives or the stream closes, so the
                        // loop ends only when the server closes the stream or a read throws.
                        while ((line = reader.readLine()) != null) {
                            // Only data lines are handled; event, id, comment and blank separator
                            // lines are skipped.
                            if (line.startsWith("data:")) {
                                // Drops the five-character prefix and any surrounding spaces: the
                                // line data: {"a":1} yields {"a":1}.
                                String jsonData = line.substring(5).trim();

                                // Parsed on the background thread, then published, so the view
                                // gets one handleAiSmallTalkResult call per data line.
                                BaseAIResult result = gson.fromJson(jsonData, BaseAIResult.class);

                                // 打印响应体
                                LogUtils.d("SSEClient", "SSEClient  Response Body :" + jsonData);

                                // 逐条推送结果以更新 UI
                                publishProgress(result);
                            }
                        }
                    }
                } else {
                    // 返回非 200 状态码时通知错误
                    AndroidSchedulers.mainThread().scheduleDirect(() ->
                            getMvpView().handleAiError("SSEClient HTTP request failed with code: " + responseCode));
                }

            } catch (IOException e) {

                // I/O failures are also posted to the main thread; the text carries the exception
                // message after the same prefix used for status codes.
                AndroidSchedulers.mainThread().scheduleDirect(() ->
                        getMvpView().handleAiError("SSEClient HTTP request failed with code: " + e.getMessage()));
            }
            // The only return value is null, so onPostExecute logs null.
            return null;
        }

        /**
         * Runs on the main thread. publishProgress passes a single result, so only values[0] is
         * read.
         */
        @Override
        protected void onProgressUpdate(BaseAIResult... values) {
            // 实时更新 UI
            getMvpView().handleAiSmallTalkResult(values[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            LogUtils.d("SSEClient", "SSEClient onPostExecute : " + result);
        }
    }


    /**
     * Fetches one page of academies for the form and passes its records and total count to
     * handleResult. Like every request below, it adds its subscription to the inherited dispose
     * container.
     */
    public void requestAcademyList(CollegeAcademyListForm form) {
        aiTalkApi.getAcademyList(form)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ResponseResultBean<RecodePageResponseBean<CollegeAcademyListBean>>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(ResponseResultBean<RecodePageResponseBean<CollegeAcademyListBean>> responseResultBean) {
                        getMvpView().handleResult(responseResultBean.getResultData().getRecords(), responseResultBean.getResultData().getTotal());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Requests a share URL for the id pair and passes the returned string to handleShareVideo.
     */
    public void requestDetailShareUrl(String id, String collegeId) {
        aiTalkApi.requestDetailShareUrl(id, collegeId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ResponseResultBean<String>>(getMvpView(), context, true) {
                    @Override
                    public void onPmNext(ResponseResultBean<String> responseResultBean) {
                        getMvpView().handleShareVideo(responseResultBean.getResultData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    // 请求学生人数统计信息
    public void requestPurposeInfo() {
        // Takes no input; the statistics object in resultData goes straight to handleStuResult.
        aiTalkApi.requestPurposeInfo()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ResponseResultBean<CollegeEntranceHomeStatisticBean>>(getMvpView(), context, true) {

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }

                    @Override
                    public void onPmNext(ResponseResultBean<CollegeEntranceHomeStatisticBean> resultBean) throws Exception {
                        getMvpView().handleStuResult(resultBean.getResultData());
                    }
                });
    }

    // 请求院校招生信息列表
    public void requestEntranceInfo(CollegeEntranceListForm form) {
        // Only the records of the returned list reach the view; the other fields of the list bean
        // are not passed on.
        aiTalkApi.requestEntranceInfo(form)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ResponseResultBean<CollegeEntranceListBean>>(getMvpView(), context, true) {

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }

                    @Override
                    public void onPmNext(ResponseResultBean<CollegeEntranceListBean> resultBean) throws Exception {
                        getMvpView().handleCollegeResult(resultBean.getResultData().getRecords());
                    }
                });
    }

    /**
     * Creates a wish from the plan's ceiId and localBatch plus keyWord. On onPmNext it hands the
     * original plan and the server's result to handleAddCollegeWish.
     */
    public void addCollegeWish(CollegeEnrolmentPlanBean collegeEnrolmentPlanBean, String keyWord) {


        String ceiId = collegeEnrolmentPlanBean.getCeiId();
        String localBatch = collegeEnrolmentPlanBean.getLocalBatch();

        // Any empty value stops the request with a centred toast; for example, a plan with an
        // empty localBatch never reaches the server.
        if (ceiId.isEmpty() || localBatch.isEmpty() || keyWord.isEmpty()) {
            ToastUtilKt.showCenterToast("数据异常", true);
            return;
        }

        CollegeWishCreateForm form = new CollegeWishCreateForm(localBatch,
                ceiId,
                keyWord
        );

        aiTalkApi.requestCreteWish(form)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ResponseResultBean<CollegeWishCreateResultBean>>(getMvpView(), context, true) {

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }

                    @Override
                    public void onPmNext(ResponseResultBean<CollegeWishCreateResultBean> resultBean) throws Exception {
                        CollegeWishCreateResultBean resultData = resultBean.getResultData();
                        getMvpView().handleAddCollegeWish(collegeEnrolmentPlanBean, resultData);
                    }
                });
    }

    /**
     * The delete request carries only the plan's localBatch and keyWord. deleteParameter is not
     * sent; it is handed back to handleRemoveCollegeWish when onPmNext fires.
     */
    public void removeCollegeWish(CollegeEnrolmentPlanBean collegeEnrolmentPlanBean, ArrayList<CollegeWishDeleteParameter> deleteParameter, String keyWord) {

        aiTalkApi
                .requestDeleteWish(new CollegeWishDeleteForm(collegeEnrolmentPlanBean.getLocalBatch(),
                        keyWord))
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ResponseBean>(getMvpView(), context, true) {
                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }

                    @Override
                    public void onPmNext(ResponseBean responseBean) throws Exception {
                        getMvpView().handleRemoveCollegeWish(deleteParameter);
                    }
                });

    }

}
