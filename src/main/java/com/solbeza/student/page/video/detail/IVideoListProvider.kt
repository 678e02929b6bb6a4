/*
 * Paged video list source: getData takes a page index, listResult exposes the list as LiveData,
 * and onAttach/onDetach tie it to a ViewModelStoreOwner.
 */
package com.solbeza.student.page.video.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStoreOwner
import com.solbeza.student.page.video.parameter.IVideoListData

interface IVideoListProvider {

    val listResult:LiveData<IVideoListData>

    fun getData(pageIndex:Int)

    fun onAttach(owner:ViewModelStoreOwner)
    fun onDetach()
}
