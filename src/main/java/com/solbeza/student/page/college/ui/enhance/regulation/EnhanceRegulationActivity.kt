/*
 * Shows the list of regulation articles for the college feature passed in the intent. The
 * parcelled parameter is read and checked first. Its type's regulation code then configures the
 * article-list fragment factory, and its title becomes the screen title.
 */
package com.solbeza.student.page.college.ui.enhance.regulation

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentFactory
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.page.college.model.data.CollegeArticleListParameter
import com.solbeza.student.page.college.model.data.CollegeFeatureParameter
import com.solbeza.student.page.college.ui.article.list.CollegeArticleListFragmentFactory
import com.solbeza.student.ui.util.initSampleFinish

/**
 * 教务规定 Activity
 */
@RequireLoggedIn
class EnhanceRegulationActivity : AbstractActivity() {

    /**
     * Assigned only in isLackPagePrecondition; reading it before a successful check throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mParameter: CollegeFeatureParameter

    override fun isLackPagePrecondition(): Boolean {
        // A missing parcel makes the elvis branch return true, meaning the page lacks its
        // precondition; otherwise the parameter is stored and false is returned.
        intent
            .getParcelableExtra<CollegeFeatureParameter>("extra_data_parcel")
            ?.also {
                mParameter = it
                // Writes the feature type's name back into the intent under the prefix key, so
                // later readers of the intent see it.
                intent.putExtra("extra_data_append_prefix", mParameter.type.name)
            }
            ?: return true
        return false
    }

    override fun getFragmentFactory(): FragmentFactory {
        // The fragment list is filtered by the type's regulation code and allows refresh.
        return CollegeArticleListFragmentFactory(
            CollegeArticleListParameter(
                articleTypeCode = mParameter.type.regulationTypeCode,
                canRefresh = true
            )
        )
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.act_college_article_content_list, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 设置标题
        title = mParameter.title
    }

}
