/*
 * Shows a login-gated list of college articles: the layout from createContentView hosts list
 * fragments built by the factory, initView wires the toolbar, and initData takes the screen title
 * from the launching intent.
 */
package com.solbeza.student.page.college.ui.cathedra

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentFactory
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.page.college.model.data.CollegeArticleListParameter
import com.solbeza.student.page.college.ui.article.list.CollegeArticleListFragmentFactory
import com.solbeza.student.ui.util.initSampleFinish

@RequireLoggedIn
class CathedraAppointmentActivity:AbstractActivity() {
    /**
     * Every list fragment this activity creates gets the same fixed parameter, type "3" with
     * canRefresh on.
     */
    override fun getFragmentFactory(): FragmentFactory? = CollegeArticleListFragmentFactory(CollegeArticleListParameter(
        articleTypeCode="3",canRefresh = true
    ))

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult =
        CreateViewResult.IdResult(
            R.layout.act_college_article_content_list,
            this
        )

    override fun initView(savedInstanceState: Bundle?) {
        // The layout set in createContentView must contain tl_toolbar, because the lookup result
        // is held as a non-null Toolbar.
        val toolbar: Toolbar = findViewById(R.id.tl_toolbar)
        toolbar.initSampleFinish(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val title=intent.getStringExtra("extra_data_title")
        // A missing or empty extra leaves the activity's current title unchanged.
        if(title.isNullOrEmpty().not())setTitle(title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.item_search ->  true
            else -> super.onOptionsItemSelected(item)
        }

}
