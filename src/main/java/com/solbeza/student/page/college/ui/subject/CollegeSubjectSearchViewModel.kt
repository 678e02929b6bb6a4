/*
 * Keeps two search histories, academy result beans and major strings, each stored as a serialized
 * list file in the cache directory under its key and exposed as list LiveData. getListLiveData
 * registers a MutableLiveData whose onActive loads the file through readSearchRecode while its
 * value is null or empty. An add moves the entry to the front, writes the whole list on the IO
 * dispatcher, then publishes it. A clear deletes the file and publishes an empty list.
 */
package com.solbeza.student.page.college.ui.subject

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectAcademySearchResultBean
import com.solbeza.student.ui.base.BaseViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *@description 学科搜索
 */
class CollegeSubjectSearchViewModel @Inject constructor(context: Context) : BaseViewModel() {

    private val localFolder = context.cacheDir

    /**
     * 获取搜索记录
     */
    fun getAcademySearchRecord() = getListLiveData<CollegeSubjectAcademySearchResultBean>(KEY_ACADEMY)
    val majorSearchRecord get() = getListLiveData<String>(KEY_MAJOR)

    fun clearAcademySearchRecode() = clear(KEY_ACADEMY)
    fun clearMajorSearchRecode() = clear(KEY_MAJOR)

    fun addAcademySearchRecode(data: CollegeSubjectAcademySearchResultBean) =
        addSearchRecode(KEY_ACADEMY, data)

    fun addMajorSearchRecode(data: String) = addSearchRecode(KEY_MAJOR, data)

    /**
     * Set and read only inside viewModelScope coroutines, so a second add polls every 200 ms until
     * the first has saved and published, rather than both starting from the same old list.
     */
    private var isSaving = false
    private inline fun <reified T : Serializable> addSearchRecode(key: String, data: T) {
        viewModelScope.launch {
            while (isSaving) delay(200)
            isSaving = true
            val liveData = getListLiveData<T>(key).let {
                it.forceMutable
            }
            // With no value loaded yet, the list comes from the file, so the add does not replace
            // the stored history with a single entry.
            val list = liveData.value ?: withContext(Dispatchers.IO) { readLocalList<T>(key) }
            val result = withContext(Dispatchers.Default) {
                // Equality decides duplicates, and the list has no size cap. For example, [b, a,
                // c] plus a removes index 1 and gives [a, b, c], while adding d gives [d, b, a,
                // c].
                val remove = list.indexOf(data)
                val result = ArrayList<T>(list.size + 1).apply {
                    addAll(list)
                    if (remove >= 0) removeAt(remove)
                    add(0, data)
                }
                result
            }
            withContext(Dispatchers.IO) { saveToLocal(key, result) }
            // Published only after the file write returns.
            liveData.value = result
            isSaving = false
        }
    }

    private fun readSearchRecode(key: String) {
        viewModelScope.launch {
            val data = getListLiveData<Any>(key).let {
                it.forceMutable
            }
            val result = withContext(Dispatchers.IO) {
                readLocalList<Serializable>(key)
            }
            data.value = result
        }
    }

    private fun getLocalFile(name: String) = File(localFolder, name)
    private fun <T> saveToLocal(key: String, data: ArrayList<T>) {
        val file = getLocalFile(key)
        if (!file.exists()) {
            // If the file cannot be created, nothing is written, yet the caller still publishes
            // the new list.
            if (!file.createNewFile()) return
        }
        val out = ObjectOutputStream(FileOutputStream(file))
        out.use {
            it.writeObject(data)
        }
    }

    // Reads the cached list; an empty or mistyped cache file is deleted
    private inline fun <reified T : Serializable> readLocalList(key: String): List<T> {
        val file = getLocalFile(key)
        if (!file.exists() || !file.isFile) return emptyList()
        val ins = FileInputStream(file)
        val data: List<T>? = ins.use {
            // Any failure while deserializing gives null, so an unreadable file is also deleted
            // below.
            val obj = try {
                ObjectInputStream(it).readObject()
            } catch (e: Throwable) {
                null
            }
            obj as? List<T>
        }
        if (!data.isNullOrEmpty() && data.all { it is T }) return data
        file.delete()
        return emptyList()
    }

    private fun clear(key: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getLocalFile(key).delete()
            }
            val data = getListLiveData<Any>(key).forceMutable
            data.value = emptyList()
        }
    }

    private fun <T> getListLiveData(key: String): LiveData<List<T>> {
        var data = getLiveData<List<T>>(key)
        if (data == null) {
            putLiveDataIfAbsent(key, object : MutableLiveData<List<T>>() {
                override fun onActive() {
                    // After clear publishes an empty list, becoming active again re-reads the now
                    // deleted file and stays empty.
                    if (value.isNullOrEmpty()) {
                        readSearchRecode(key)
                    }
                }
            })
            // Read back from the store, so the returned instance is whatever is held under the key
            // after putLiveDataIfAbsent.
            data = getLiveData(key)
        }
        return data!!
    }

    companion object {
        private const val KEY_ACADEMY = "key_academy"
        private const val KEY_MAJOR = "key_major"
    }

}
