/*
 * Shows a swipeable gallery of article images passed in through the launching intent. initView
 * darkens the status bar and binds the pager and dot indicator. initData then reads the serialized
 * entity, builds one image fragment per URL, hands them to the pager through the adapter, jumps to
 * the chosen start page and links the indicator. initData uses viewPager and ciIndicator, so it
 * needs initView to have assigned them first.
 */
package com.solbeza.solbeza_android.mvp.view.playground.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lorlerex.rx.EventObject
import com.lorlerex.util.BarUtils
import com.lorlerex.util.LogUtils
import com.lorlerex.view.FragmentAdapter
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.ParentBaseActivity
import com.solbeza.solbeza_android.mvp.model.entity.ArticleImageEntity
import com.solbeza.solbeza_android.mvp.view.playground.fragment.ArticleImageViewFragment
import me.relex.circleindicator.CircleIndicator

class ArticleImageActivity : ParentBaseActivity(){
  private lateinit var viewPager: ViewPager
  private lateinit var ciIndicator: CircleIndicator


  private lateinit var entity: ArticleImageEntity

  /**
   * Holds one fragment per image URL, in URL order, and is filled only in initData.
   */
  private val fmList = arrayListOf<Fragment>()
  private lateinit var fragmentAdapter: FragmentAdapter


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }


  override fun beforeSetContentView() {
  }

  override fun eventListener(eventObject: EventObject) {
  }

  override fun getContentView(): Int = R.layout.activity_article_image

  override fun initView() {

    BarUtils.setStatusBarColor(this, resources.getColor(R.color.black))
    viewPager = findViewById(R.id.view_pager)
    ciIndicator = findViewById(R.id.ci_indicator)

  }

  override fun onFinish() {

  }

  override fun initData() {


    /**
     * 初始化urlList
     */
    try {

      // A missing extra or one of another type makes this cast throw. The catch below logs it and
      // the pager stays empty.
      entity = intent.getSerializableExtra("data") as ArticleImageEntity

      if (entity.urlList != null) {

        for (url in entity.urlList) {
          val articleImageViewFragment = ArticleImageViewFragment.newInstance(url)

          fmList.add(articleImageViewFragment)
        }
        fragmentAdapter = FragmentAdapter(supportFragmentManager, fmList)
        viewPager.adapter = fragmentAdapter
        // Opens on the tapped image without a scroll animation. For example, position 2 with five
        // URLs shows the third image.
        viewPager.setCurrentItem(entity.position, false)
        ciIndicator.setViewPager(viewPager)
        // Lets the indicator redraw its dots whenever the adapter reports a change to its data.
        fragmentAdapter.registerDataSetObserver(ciIndicator.dataSetObserver)

      }

    } catch (e: Exception) {

      LogUtils.e("文章详情错误", e.toString())
    }


  }

  override fun initComponent() {
    activityComponent.appDataComponent().inject(this)
  }

  override fun onBackPressed() {
    super.onBackPressed()
    finish()
  }

  override fun getRootView(): View = findViewById(R.id.root_view)

}
