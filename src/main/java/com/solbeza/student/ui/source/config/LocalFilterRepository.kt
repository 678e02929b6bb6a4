/*
 * Stores, for each key, a comma-terminated list of item hash codes that mark excluded filter
 * items, Base64-encoded through the processor. filterValidData reads the list, flags matching
 * items as invalid and drops them. changeInterestVideoCategory adds or removes one item's code
 * according to its isValid flag. Both go through the private get and set helpers, which decode on
 * read and encode on write.
 */
package com.solbeza.student.ui.source.config

import android.util.Base64
import android.util.Log
import com.solbeza.student.model.HandleResult
import com.solbeza.student.ui.di.DefaultLocalFilterProcessor
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.throwInDebug
import javax.inject.Inject

class LocalFilterRepository @Inject constructor(
    @DefaultLocalFilterProcessor private val processor: ILocalFilterProcessor
) {

    private fun getLocalData(key: String): String {
        return processor.getLocalData(key).let { s ->
            if (s.isEmpty()) s
            else {
                // Non-empty text is decoded from Base64 as US-ASCII. If decoding throws, the
                // exception is passed to throwInDebug and the stored text is returned unchanged.
                try {
                    val bytes = s.toByteArray()
                    val decodeBytes = Base64.decode(bytes, Base64.DEFAULT)
                    String(decodeBytes, Charsets.US_ASCII)
                } catch (e: Exception) {
                    e.throwInDebug()
                    s
                }
            }
        }
    }

    private fun setLocalData(key: String, value: String) {
        processor.setLocalData(
            key,
            try {
                // An empty value is stored as it is, so an empty entry stays empty and is skipped
                // by decoding.
                if (value.isEmpty()) value
                else Base64.encode(value.toByteArray(Charsets.US_ASCII), Base64.DEFAULT).let {
                    String(it)
                }
            } catch (e: Exception) {
                e.throwInDebug()
                value
            }
        )
    }

    private fun <T : ILocalFilterItemData> checkValidState(list: List<T>, key: String): List<T> {
        if (list.isEmpty()) {
            return list
        }

        val localData = getLocalData(key)

        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this::class), "key:$key, local category:$localData")
        }

        // Every item is reset to valid first, so flags from an earlier call do not carry into this
        // result.
        list.forEach { item -> item.isValid = true }
        if (localData.isEmpty()) {
            return list
        }

        val splitLocalData = localData.split(",")
        if (splitLocalData.isEmpty()) {
            return list
        }

        var isUnModify = true
        for (hashcode in splitLocalData) {
            // The trailing comma gives an empty last piece, which toIntOrNull skips. Example:
            // stored "12,34," with items hashing to 12 and 56 leaves 12 invalid and 56 valid.
            val code = hashcode.toIntOrNull() ?: continue
            list.firstOrNull { item ->
                item.hashCode() == code
            }?.apply {
                isUnModify = false
                isValid = false
            }
        }

        // When no stored code matches any item, the stored list is cleared.
        if (isUnModify) {
            setLocalData(key, "")
        }

        return list
    }

    /**
     * 过滤出有效数据
     */
    fun <T : ILocalFilterItemData> filterValidData(key: String, data: List<T>): List<T> {
        return checkValidState(data, key).filter { it.isValid }
    }

    /**
     * @see [ILocalFilterItemData.isValid] = true 只喜欢对应的分类
     * @see [ILocalFilterItemData.isValid] = false 取消对应的分类
     * @return 如果数据有修改，并成功存储则返回true，收藏/取消数据没有发生改变则返回false
     */
    fun changeInterestVideoCategory(
        key: String, item: ILocalFilterItemData
    ): HandleResult<Boolean> {
        val localData = getLocalData(key)

        // In debug builds the item must override hashCode, since that code is what gets stored;
        // outside debug this check always passes.
        require(
            (LogUtil.IS_IN_DEBUG && System.identityHashCode(item) != item.hashCode())
                    || !LogUtil.IS_IN_DEBUG
        ) { "must overload hashCode method" }

        val hashCode = item.hashCode().toString()
        // Exact match against the comma-separated stored codes.
        val index = localData.split(",").indexOf(hashCode)
        // Example with stored "12,34,": a valid item hashing to 34 gives "12,", and an invalid
        // item hashing to 56 gives "12,34,56,". Any other combination returns Success(false)
        // without writing.
        val result = if (index != -1 && item.isValid) {
            localData.split(",").filter { it.isNotEmpty() && it != hashCode }.joinToString("") { "$it," }
        } else if (index == -1 && !item.isValid) {
            if (localData.isEmpty()) "$hashCode," else localData + "$hashCode,"
        } else {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(this), "key:$key, category not modify")
            }
            return HandleResult.Success(false)
        }
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "save category, key:$key, data=$result")
        }
        setLocalData(key, result)
        return HandleResult.Success(true)
    }
}
