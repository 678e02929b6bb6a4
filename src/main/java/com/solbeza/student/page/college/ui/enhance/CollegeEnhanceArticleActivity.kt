/*
 * Shows a login-gated article screen: a toolbar, a single article content fragment, and a category
 * list loaded through two view models that share one factory. Each obtainCategory emission from
 * the category view model makes the article view model request the page type for the feature's
 * article class code. A successful result with data is handed back to the category view model as
 * its list. An error shows a toast and leaves the screen.
 */
package com.solbeza.student.page.college.ui.enhance

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.ui.article.CollegeArticleContentFragment
import com.solbeza.student.page.college.ui.article.CollegeArticleViewModel
import com.solbeza.student.page.college.ui.article.pull.CollegeArticleCategoryViewModel
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.util.showToast

@RequireLoggedIn
class CollegeEnhanceArticleActivity : BaseCollegeFeatureActivity() {
    /**
     * Wrapped in a lambda so viewModelFactory is read only when a view model is first accessed,
     * not when the activity is constructed.
     */
    private val factoryProducer = { viewModelFactory }

    private val categoryViewModel: CollegeArticleCategoryViewModel by viewModels(
        factoryProducer = factoryProducer
    )
    private val articleViewModel: CollegeArticleViewModel by viewModels(
        factoryProducer = factoryProducer
    )

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.act_college_enhance_acticle, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.tl_toolbar)
        toolbar.initSampleFinish(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Loading results and successes with null data are ignored.
        articleViewModel.pageType.observe(this, Observer {
            if (it is HandleResult.Success) {
                it.data?.let {
                    categoryViewModel.setCategoryList(it)
                }
            }
            if (it is HandleResult.Error) {
                showToast(it.throwable.message ?: "")
                // Leaves the screen after the toast, since the page cannot be built without a page
                // type.
                onBackPressed()
            }
        })
        // The emitted value is ignored, and every emission starts a new page-type request.
        categoryViewModel.obtainCategory.observe(this, Observer {
            articleViewModel.getPageType(featureParameter.type.articleCategoryClassCode)
        })
        inflaterContentFragment()
    }

    private fun inflaterContentFragment() {
        // Returns early if a content fragment already sits under the tag, such as one restored
        // after recreation, so a second one is not stacked on top.
        supportFragmentManager.findFragmentByTag(CONTENT_FRA_TAG)
            .also { if (it is CollegeArticleContentFragment) return }

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fcv_content,
                CollegeArticleContentFragment.newInstance(featureParameter.type.name),
                CONTENT_FRA_TAG
            )
            .commitAllowingStateLoss()
    }

    companion object{
        private const val CONTENT_FRA_TAG = "fra_content_article"
    }

}
