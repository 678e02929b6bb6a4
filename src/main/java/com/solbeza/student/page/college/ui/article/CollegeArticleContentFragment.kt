/*
 * Shows article categories as tabs over a ViewPager2, with one list page per category. A save key
 * is resolved from the layout attribute first, then the arguments, then saved state, and is passed
 * to a shared category view model that loads the valid category list. Each time that list is
 * observed, the adapter is refilled and the pager jumps to the saved position. The edit button
 * opens a category picker kept in the activity's fragment manager. The tab mediator attached in
 * onViewCreated is detached in onDestroyView.
 */
package com.solbeza.student.page.college.ui.article

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.lorlerex.base.AbstractFragment
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.page.college.model.bean.article.CollegeArticleCategoryBean
import com.solbeza.student.page.college.model.data.CollegeArticleListParameter
import com.solbeza.student.page.college.ui.article.list.CollegeArticleListFragment
import com.solbeza.student.page.college.ui.article.pull.CollegeArticleCategoryFragment
import com.solbeza.student.page.college.ui.article.pull.CollegeArticleCategoryViewModel
import com.solbeza.student.ui.adapter.ViewPage2FragmentAdapter
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.widget.drawable.TabFixedIndicatorDrawable
import com.solbeza.student.util.debugRequire
import com.solbeza.student.util.getRootFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

/**
 * 文章，动态
 */
class CollegeArticleContentFragment : AbstractFragment() {

  /**
   * Kept so onSaveInstanceState can record the current page; while it is null, position 0 is
   * saved.
   */
  private var mVpContent: ViewPager2? = null
  private var mAdapter: ViewPage2FragmentAdapter<CollegeArticleCategoryBean>? = null
  private var mTabLayoutMediator: TabLayoutMediator? = null

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Empty means the key is not yet resolved; onInflate and onCreate fill it in priority order.
   */
  private var mSaveKey: String = ""
  override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
    super.onInflate(context, attrs, savedInstanceState)
    //获取属性
    val typedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.CollegeArticleContentFragment
    )
    // Reads the first attribute of the styleable; a null or empty value leaves the key to the
    // later sources.
    val key = typedArray.getString(0)
    typedArray.recycle()
    //优先使用fragment属性key
    if (!key.isNullOrEmpty())
      // onInflate runs before onCreate for a fragment declared in a layout, so this value wins
      // over the arguments.
      mSaveKey = key
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection has to happen before categoryViewModel is first used, because its factoryProducer
    // reads viewModelFactory.
    getStudentApplication()
      .appComponent
      .collegePageComponentFactory()
      .create(this)
      .inject(this)
    // Fragments inflated from a layout have no arguments, so without this requireArguments in
    // onCreate would throw.
    if (arguments == null)
      arguments = Bundle()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    //优先使用fragment属性
    if (mSaveKey.isEmpty())
      // For example, newInstance("a") makes the key "a" here.
      mSaveKey = requireArguments().getString("extra_data_id", "")
    //其次使用fragment状态
    if (mSaveKey.isEmpty())
      mSaveKey = savedInstanceState?.getString("extra_data_id", "") ?: ""
    // Copies the resolved key into the arguments under a second name; it may still be empty at
    // this point.
    arguments?.putString("extra_data_append_prefix", mSaveKey)
    debugRequire(mSaveKey.isNotEmpty())
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString("extra_data_id", mSaveKey)
    // Read back in onViewCreated to restore the selected page.
    outState.putInt("extra_data_position", mVpContent?.currentItem ?: 0)
  }

  override fun onCreateView(
    savedInstanceState: Bundle?,
    inflater: LayoutInflater,
    container: ViewGroup?
  ): CreateViewResult {
    return CreateViewResult.IdResult(
      R.layout.fra_college_article_vp,
      inflater,
      container
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    //编辑
    view.findViewById<View>(R.id.ib_edit).setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        // Repeated taps are filtered by isSingleClick before the picker is shown.
        if (view?.isSingleClick(false, 1000) == true)
          getCategoryFragment().show(view)
      }
    })
    //获取和设置标签布局
    val tlCategory = view.findViewById<TabLayout>(R.id.tl_category)
    tlCategory.setSelectedTabIndicator(
      TabFixedIndicatorDrawable(
        DrawableResourceId(R.drawable.ic_indicator_college_newest_policy).drawable(view.context)
      )
    )
    //获取和设置viewPager
    val vpContent = view.findViewById<ViewPager2>(R.id.vp_content)
    mVpContent = vpContent
    // The factory builds one list fragment for each category bean the adapter holds.
    mAdapter = ViewPage2FragmentAdapter<CollegeArticleCategoryBean>(this).apply {
      setOnFragmentFactory(FragmentFactory())
    }
    vpContent.adapter = mAdapter
    //设置标签布局与viewPager关联
    val mediator = TabLayoutMediator(
      tlCategory,
      vpContent,
      object : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
          // The title comes from the adapter item at that position; a null adapter or item leaves
          // the text null.
          tab.text = mAdapter?.getItem(position)?.articleTypeName
        }
      })
    mediator.attach()
    mTabLayoutMediator = mediator
    //状态恢复，记住上一次的index
    val tempPosition = savedInstanceState?.getInt("extra_data_position", 0) ?: 0
    // Every emission replaces all items and sets the page to tempPosition without animation; for
    // example, a saved position 2 reselects page 2 once the list arrives.
    categoryViewModel.validCategoryList.observe(viewLifecycleOwner) {
      mAdapter?.setItem(it)
      //使用状态恢复的position
      mVpContent?.setCurrentItem(tempPosition, false)
    }
    categoryViewModel.getValidCategoryList(mSaveKey)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    mTabLayoutMediator?.detach()
  }

  /**
   * The owner is the root fragment, or the activity if there is none, so the view model outlives
   * this fragment's own recreation within that owner.
   */
  private val categoryViewModel by viewModels<CollegeArticleCategoryViewModel>(
    ownerProducer = {
      getRootFragment() ?: requireActivity()
    },
    factoryProducer = { viewModelFactory }
  )

  /**
   * Reuses a picker already registered under the tag "category"; otherwise creates one with the
   * key and adds it without a container, using commitAllowingStateLoss so the commit does not
   * throw after state is saved.
   */
  private fun getCategoryFragment(): CollegeArticleCategoryFragment {
    val fragmentManager = requireActivity().supportFragmentManager
    val fragmentTag = "category"
    return (fragmentManager.findFragmentByTag(fragmentTag) as? CollegeArticleCategoryFragment)
      ?: CollegeArticleCategoryFragment.newInstance(mSaveKey).apply {
        fragmentManager.beginTransaction()
          .add(this, fragmentTag)
          .commitAllowingStateLoss()
      }
  }

  private class FragmentFactory :
    ((Int, CollegeArticleCategoryBean) -> Fragment) {
    /**
     * The position is ignored; each page gets its category code with refreshing enabled.
     */
    override fun invoke(position: Int, item: CollegeArticleCategoryBean): Fragment {
      return CollegeArticleListFragment.newInstance(
        CollegeArticleListParameter(articleTypeCode = item.articleTypeCode, canRefresh = true)
      )
    }
  }

  companion object {
    /**
     * Stores the key under "extra_data_id", the argument onCreate reads when no layout attribute
     * is set.
     */
    fun newInstance(saveKey: String): CollegeArticleContentFragment {
      return CollegeArticleContentFragment().apply {
        arguments = Bundle().apply {
          putString("extra_data_id", saveKey)
        }
      }
    }
  }
}
