/*
 * Fetches share links and share-attached info through ShareRepository and posts each result,
 * wrapped in ConsumeResult, to one of two LiveData streams. The share-link stream carries both the
 * app link and per-item detail links, told apart by the flag: 0 for the app link, the form's
 * hashCode for a detail link. The attach stream holds ShareParamsResultData, which pairs the share
 * parameters with the fetched info. A cached success whose params source matches the request is
 * posted again instead of calling the server. The two-argument path parses a JSON object out of a
 * raw string and records its timestamp in the preferences store under pd_timestamp, which later
 * decides whether a cached entry is reused.
 */
package com.solbeza.student.ui.vm

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.successData
import com.solbeza.student.model.isLoading
import com.solbeza.student.model.isSuccess
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.main.model.bean.ShareTraceParamsBean
import com.solbeza.student.page.main.model.data.ShareParamsResultData
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.form.DetailShareUrlForm
import com.solbeza.student.ui.source.ShareRepository
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.getDeviceIdentificationId
import com.solbeza.student.util.store.IPreferencesStore
import com.solbeza.student.util.throwInDebug
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareViewModel @Inject constructor(
    val repository: ShareRepository,
    private val gson: Gson,
    private val store: IPreferencesStore,
) : BaseViewModel() {

    val shareResult: LiveData<ConsumeResult<HandleResult<String>>> get() = provideLiveData("share_result")

    fun getShareUrl() {
        val lessonResult = shareResult.value
        // A cached success counts here only when its flag is 0, so a detail link stored under a
        // nonzero flag is not returned as the app link.
        if (lessonResult != null && lessonResult.flag == 0 && lessonResult.peek.isSuccess) { //如果已经有了数据， 则直接调用
            shareResult.forceMutable.postValue(ConsumeResult(lessonResult.peek, flag = 0))
            return
        }
        viewModelScope.launch {//如果没有数据，则向服务器请求
            val data = shareResult.forceMutable
            data.postValue(ConsumeResult(HandleResult.Loading))//发出加载事件
            val flow = repository.getShareAppUrl()
            data.postValue(ConsumeResult(flow, flag = 0))//发出请求结果
        }
    }

    fun getDetailShareUrl(form: DetailShareUrlForm) {
        val lessonResult = shareResult.value
        // The form's hashCode acts as the cache key, so a stored detail link is reused only for a
        // form that hashes to the same value as the one that fetched it.
        if (lessonResult != null && form.hashCode() == lessonResult.flag && lessonResult.peek.isSuccess) { //如果已经有了数据， 则直接调用
            shareResult.forceMutable.postValue(ConsumeResult(lessonResult.peek, flag = form.hashCode()))
            return
        }
        viewModelScope.launch {//如果没有数据，则向服务器请求
            val data = shareResult.forceMutable
            data.postValue(ConsumeResult(HandleResult.Loading))//发出加载事件
            val flow = repository.getDetailShareUrl(form.id, form.type)
            data.postValue(ConsumeResult(flow, flag = form.hashCode()))//发出请求结果
        }
    }

    val attachShareInfo: LiveData<ConsumeResult<HandleResult<ShareParamsResultData>>> get() = provideLiveData("attach_share")


    fun getAttachShareInfo(shareCode: String) {
        viewModelScope.launch {//如果没有数据则向服务器请求
            val data = attachShareInfo.forceMutable
            // viewModelScope starts on the main thread, so this guard reads the current value
            // before Loading is posted, and a call made while a request is still loading is
            // dropped.
            if (data.value?.peek?.isLoading() == true) {
                //正在加载中，忽略重复请求
                if (LogUtil.IS_IN_DEBUG) {
                    Log.w(
                        LogUtil.getLogTag(data),
                        "Duplicated request: ${ShareParamsResultData::class.simpleName}"
                    )
                }
            } else {
                data.postValue(ConsumeResult(HandleResult.Loading))
                val consumeResult = withContext(Dispatchers.IO) {
                    val result = attachShareInfo.value
                    // Results built below set source to shareCode, so a later call with the same
                    // code takes this branch and skips the server.
                    if (result != null && result.peek.successData?.params?.source == shareCode) {
                        return@withContext ConsumeResult(result.peek)
                    }
                    val handleResult = when (val response =
                        repository.getShareInfo(shareCode, "2", getDeviceIdentificationId())) {
                        is HandleResult.Loading -> response
                        is HandleResult.Error -> response
                        is HandleResult.Success -> {
                            // Only source is filled in, because that is the field the cache check
                            // above compares.
                            val params = ShareTraceParamsBean().apply {
                                source = shareCode
                            }
                            HandleResult.Success(ShareParamsResultData(params = params, info = response.data))
                        }
                    }
                    ConsumeResult(handleResult)
                }
                data.postValue(consumeResult)
            }
        }
    }

    /**
     * 缓存的参数来源与 [parameterData] 一致时直接复用缓存；
     * 当 [checkValid] 为 true 且已记录的时间戳与缓存一致时，重新解析并请求
     * */
    fun getAttachShareInfo(parameterData: String, checkValid: Boolean) {
        // Running on Dispatchers.Default keeps the store read and the repository call in
        // getShareInfo off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            val result = attachShareInfo.value
            if (result != null && result.peek.successData?.params?.source == parameterData) {
                // Example: with checkValid true, a stored pd_timestamp of 100 and a cached
                // timestamp of 100, this block is skipped and the data is fetched again. With a
                // stored value of 200, the cached result is posted again.
                if (!checkValid || store.getLong("pd_timestamp", 0L) != result.peek.successData?.params?.timestamp) {
                    attachShareInfo.forceMutable.postValue(ConsumeResult(result.peek))
                    return@launch
                }
            }
            getShareInfo(parameterData, checkValid)
        }
    }

    private suspend fun getShareInfo(paramData: String, cachedSpTime: Boolean) {
        val data = attachShareInfo.forceMutable
        val params = parseShareTraceParamsBean(paramData)
        if (params == null) {
            data.postValue(ConsumeResult(HandleResult.Error(IllegalArgumentException("not found parameter data"))))
            return
        }
        // The timestamp is written before the id and loading checks, so it is saved even when no
        // request follows. A null timestamp is saved as 0.
        if (cachedSpTime) {
            val editor = store.getEditor()
            editor.put("pd_timestamp", params.timestamp ?: 0L)
            editor.commit()
        }
        // Parameters without an id succeed at once with null info, and no server call is made.
        if (params.id.isNullOrEmpty()) {
            data.postValue(ConsumeResult(HandleResult.Success(ShareParamsResultData(params = params, info = null))))
            return
        }
        // This check comes after parsing and the timestamp write, so a duplicate call still
        // updates pd_timestamp before it is dropped.
        if (data.value?.peek?.isLoading() == true) {
            //正在加载中，忽略重复请求
            if (LogUtil.IS_IN_DEBUG) {
                Log.w(
                    LogUtil.getLogTag(data),
                    "Duplicated request: ${ShareParamsResultData::class.simpleName}"
                )
            }
            return
        }
        data.postValue(ConsumeResult(HandleResult.Loading))
        // The check above guarantees that id is neither null nor empty at this point.
        val result = repository.getShareInfo(
            params.id ?: "",
            "2",
            getDeviceIdentificationId()
        )
        val realHandleResult = when (result) {
            is HandleResult.Loading -> result
            is HandleResult.Error -> result
            is HandleResult.Success -> HandleResult.Success(
                ShareParamsResultData(
                    params = params,
                    info = result.data
                )
            )
        }
        data.postValue(ConsumeResult(realHandleResult))
    }

    /**
     * Keeps the text from the first '{' through the last '}' and lets Gson map it, so for
     * "ab{...}cd" the parsed text is "{...}". Empty input or a missing brace returns null, which
     * getShareInfo posts as an Error.
     */
    private fun parseShareTraceParamsBean(info: String): ShareTraceParamsBean? {
        if (info.isEmpty()) return null
        val headPosition = info.indexOf("{")
        val lastPosition = info.lastIndexOf("}")
        if (headPosition == -1 || lastPosition == -1) return null
        return try {
            val jsonStr = info.substring(headPosition, lastPosition + 1)
            gson.fromJson(jsonStr, ShareTraceParamsBean::class.java)
        } catch (e: Exception) {
            e.throwInDebug()
            null
        }
    }
}
