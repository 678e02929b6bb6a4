/*
 * Saves a remote picture, an in-memory bitmap or a remote document to local storage through the
 * injected repository, and publishes the outcome on one shared LiveData. Each save method runs in
 * viewModelScope and refuses to start while the shared result is Loading. Otherwise it sets
 * Loading, runs the repository call on the IO dispatcher, and posts the wrapped result. Because
 * all three methods share that result, a save of any kind blocks the others until it finishes. On
 * success the saved File is paired with a key string; Loading and Error results pass through
 * unchanged.
 */
package com.solbeza.student.ui.vm

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isLoading
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.source.LocalFileRepository
import com.solbeza.student.util.LogUtil
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveFileToLocalViewModel @Inject constructor(private val rep: LocalFileRepository) :
    BaseViewModel() {
    /**
     * Single result holder written by all three save methods, so its state reflects whichever save
     * ran last. The guards read its state through peek.
     */
    private val mSaveResult =
        MutableLiveData<ConsumeResult<HandleResult<Pair<String, File>>>>()
    /**
     * Read-only view for observers; only this class writes the result.
     */
    val saveResult: LiveData<ConsumeResult<HandleResult<Pair<String, File>>>>
        get() = mSaveResult

    fun savePicture(picUrl: String, fileName: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, and nothing suspends between this check
            // and the Loading assignment, so two calls cannot both pass the guard.
            if (mSaveResult.value?.peek?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) Log.w(
                    LogUtil.getLogTag(mSaveResult),
                    "Duplicated request: ${Pair::class.simpleName}"
                )
                return@launch
            }
            // Loading is set before the repository call so observers can show progress and the
            // guard above can see the pending request.
            mSaveResult.value = ConsumeResult(HandleResult.Loading)
            val saveResult = withContext(Dispatchers.IO) {
                rep.saveToGallery(picUrl, fileName).let { saveResult ->
                    ConsumeResult(
                        when (saveResult) {
                            is HandleResult.Loading -> saveResult
                            is HandleResult.Success -> {
                                // The first element is the picture URL, whereas saveBitmap and
                                // saveDocument use fileName as the key.
                                val pair: Pair<String, File> =
                                    picUrl to saveResult.data
                                HandleResult.Success(pair)
                            }
                            is HandleResult.Error -> saveResult
                        }
                    )
                }

            }
            // postValue delivers the value later on the main thread, so value stays Loading until
            // then and any call arriving in between is still rejected.
            mSaveResult.postValue(saveResult)
        }

    }

    fun saveBitmap(bitmap: Bitmap, fileName: String) {
        viewModelScope.launch {
            // A picture or document save that is still in progress also blocks this bitmap save,
            // since the Loading state is shared.
            if (mSaveResult.value?.peek?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) Log.w(
                    LogUtil.getLogTag(mSaveResult),
                    "Duplicated request: ${Pair::class.simpleName}"
                )
                return@launch
            }
            mSaveResult.value = ConsumeResult(HandleResult.Loading)
            val saveResult = withContext(Dispatchers.IO) {
                rep.saveToGallery(bitmap, fileName).let { saveResult ->
                    ConsumeResult(
                        when (saveResult) {
                            is HandleResult.Loading -> saveResult
                            is HandleResult.Success -> {
                                // A bitmap has no URL, so fileName is used as the key.
                                val pair: Pair<String, File> =
                                    fileName to saveResult.data
                                HandleResult.Success(pair)
                            }
                            is HandleResult.Error -> saveResult
                        }
                    )
                }

            }
            mSaveResult.postValue(saveResult)
        }

    }

    fun saveDocument(fileUrl: String, fileName: String) {
        viewModelScope.launch {
            if (mSaveResult.value?.peek?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) Log.w(
                    LogUtil.getLogTag(mSaveResult),
                    "Duplicated request: ${Pair::class.simpleName}"
                )
                return@launch
            }
            mSaveResult.value = ConsumeResult(HandleResult.Loading)
            val saveResult = withContext(Dispatchers.IO) {
                // Documents go through the repository's saveDocument rather than saveToGallery,
                // but are reported on the same shared result.
                rep.saveDocument(fileUrl, fileName).let { saveResult ->
                    ConsumeResult(
                        when (saveResult) {
                            is HandleResult.Loading -> saveResult
                            is HandleResult.Success -> {
                                val pair: Pair<String, File> =
                                    fileName to saveResult.data
                                HandleResult.Success(pair)
                            }
                            is HandleResult.Error -> saveResult
                        }
                    )
                }

            }
            mSaveResult.postValue(saveResult)
        }

    }
}
