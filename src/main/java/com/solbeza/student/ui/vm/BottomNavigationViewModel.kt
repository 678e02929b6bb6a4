/*
 * Shares the bottom navigation height through LiveData kept under a key in the base view model.
 */
package com.solbeza.student.ui.vm

import androidx.lifecycle.LiveData
import com.solbeza.student.ui.base.BaseViewModel
import javax.inject.Inject

class BottomNavigationViewModel @Inject constructor() : BaseViewModel() {

    val navigationHeight: LiveData<Int> get() {
        return provideLiveData("nav_height")
    }

    fun setNavigationHeight(height: Int) {
        // Skips equal heights so observers are not notified again.
        if (navigationHeight.value != height) {
            navigationHeight.forceMutable.postValue(height)
        }
    }
}
