/*
 * Shows the newest-policy screen, with its title taken from the "extra_data_title" intent extra
 * or, when that is missing or empty, from a string resource. The policy type list comes from the
 * shared college configuration observer and is passed to the category view model. On an error, the
 * screen shows the message and leaves. initInjectComponent must fill viewModelFactory before
 * either lazy view model is first read.
 */
package com.solbeza.student.page.college.ui.policy

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.article.NewestPolicyTypeListBean
import com.solbeza.student.page.college.ui.article.pull.CollegeArticleCategoryViewModel
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.util.showToast
import javax.inject.Inject

/**
 * <p>
 * 最新政策 二级界面
 */
@RequireLoggedIn
class NewestPolicyActivity : AbstractActivity() {

    /**
     * Set by the college page component in initInjectComponent. Both viewModels delegates read it
     * on first access, so touching them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // 文章大分类 数据源
    private val categoryViewModel: CollegeArticleCategoryViewModel by viewModels { viewModelFactory }

    /**
     * Lazily created from the same factory, and used only to get the college configuration
     * observer in initData.
     */
    private val systemConfigViewModel: SystemConfigurationViewModel by viewModels {
        viewModelFactory
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult = CreateViewResult.IdResult(R.layout.act_college_newest_policy, this)

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        getStudentApplication().appComponent.collegePageComponentFactory().create(this).inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.tl_toolbar)
        toolbar.initSampleFinish(this)
        //标题
        val title = intent.getStringExtra("extra_data_title")
        // A null extra and an empty string both fall back to the resource title. For example, an
        // extra of "" shows college_newest_policy_title.
        setTitle(
            if (title.isNullOrEmpty()) {
                this@NewestPolicyActivity.getString(R.string.college_newest_policy_title)
            } else {
                title
            }
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent.let { intent ->
            val title = intent.getStringExtra("extra_data_title")
            // This sets the same non-empty title that initView has already applied. A null or
            // empty extra leaves the earlier title in place.
            title?.takeIf { it.isNotEmpty() }?.let { t -> setTitle(t) }
        }
        // The observer is keyed by the bean class and bound to this activity's lifecycle, so
        // results stop arriving once the activity is destroyed.
        systemConfigViewModel.getCollegeObserver(NewestPolicyTypeListBean::class.java)
            .observe(this) { handleResult ->
                // 获取到最新的数据
                if (handleResult is HandleResult.Success) {

                    // A success with null data is ignored. A null articleTypeList becomes an empty
                    // list, so the category view model still receives a call.
                    handleResult.data?.let {
                        categoryViewModel.setCategoryList(it.articleTypeList ?: listOf())
                    }

                }
                // The toast uses the throwable message, or an empty string when there is none. The
                // activity then navigates back instead of staying on a screen with no categories.
                if (handleResult is HandleResult.Error) {
                    val message = handleResult.throwable.message
                    this@NewestPolicyActivity.showToast(message ?: "")
                    onBackPressed()
                }
            }


    }
}
