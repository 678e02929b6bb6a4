/*
 * Activity subclass of AbstractActivity that supplies no content view, since createContentView
 * returns null, and leaves its view and data hooks empty.
 */
package com.solbeza.student.page.main.ui.home

import android.os.Bundle
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult

class MainActivity : AbstractActivity() {

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
