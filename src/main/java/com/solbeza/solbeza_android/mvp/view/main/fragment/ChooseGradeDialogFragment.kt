/*
 * Shows a full-screen, bottom-anchored dialog where the user picks a grade, filling one grid and
 * three tabbed pagers from a grade tree that GetClassifyCodePresenter loads. onCreate injects
 * dependencies and attaches the view. onCreateView binds views, wires listeners, subscribes to
 * RxBus and then asks for data. The presenter answers through handleGetClassifyCodeResult, which
 * stores the top-level entries by index and builds the pagers. Picking an infant grade or tapping
 * skip stores the choice through GlobalValue and posts an EventObject of type 27, and any type-27
 * event on the bus, from here or elsewhere, closes this dialog.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lorlerex.rx.ErrorModel
import com.lorlerex.rx.EventObject
import com.lorlerex.rx.RxBus
import com.lorlerex.util.LogUtils
import com.lorlerex.util.SPUtils
import com.lorlerex.util.ToastUtils
import com.lorlerex.view.dialog.BaseDialogFragment
import com.lorlerex.view.viewpager.AutoHeightViewPager
import com.lorlerex.view.viewpager.TabPagerAdapter
import com.flyco.tablayout.SlidingTabLayout
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.ParentBaseActivity
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter
import com.solbeza.solbeza_android.mvp.view.main.adapter.GradeGridAdapter
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Acts as the view for GetClassifyCodePresenter, which calls back into
 * handleGetClassifyCodeResult, showErrorInfo and onServerBusy.
 */
class ChooseGradeDialogFragment : BaseDialogFragment(), GetClassifyCodePresenter.GetClassifyCodeView {

    @Inject
    lateinit var getClassifyCodePresenter: GetClassifyCodePresenter

    @Inject
    lateinit var spUtils: SPUtils

    @Inject
    lateinit var toastUtils: ToastUtils

    /**
     * Holds the RxBus subscription made in initEventListener; onDestroyView disposes it so bus
     * events stop calling into a destroyed view.
     */
    private var disposable: Disposable? = null

    private lateinit var mRootView: View
    private lateinit var ivClose: ImageView
    private lateinit var rvInfantGrade: RecyclerView
    private lateinit var stlPrimaryMode: SlidingTabLayout
    private lateinit var vpPrimaryGrade: AutoHeightViewPager
    private lateinit var stlMiddleGradeMode: SlidingTabLayout
    private lateinit var vpMiddleGrade: AutoHeightViewPager
    private lateinit var stlHighGradeMode: SlidingTabLayout
    private lateinit var vpHighGrade: AutoHeightViewPager
    private lateinit var tvSureAction: TextView
    private lateinit var tvSkip: TextView
    private lateinit var primaryGradeListAdapter: TabPagerAdapter
    private lateinit var middleGradeListAdapter: TabPagerAdapter
    private lateinit var highGradeListAdapter: TabPagerAdapter
    /**
     * Kept as fields, while the middle and high lists are built as locals inside their init
     * methods, so these keep their contents across calls to initPrimaryGradeView.
     */
    private val primaryGradeFragmentList: ArrayList<Fragment> = arrayListOf()
    private val primaryGradeFragmentListTitle: ArrayList<String> = arrayListOf()
    /**
     * Start as empty instances and are replaced by the entries at indexes 0 to 3 in
     * handleGetClassifyCodeResult; with fewer entries the rest stay empty.
     */
    private var infantGradeData = ThreeGradeCodeEntity.ChildenBeanXX()
    private var primaryGradeData = ThreeGradeCodeEntity.ChildenBeanXX()
    private var middleGradeData = ThreeGradeCodeEntity.ChildenBeanXX()
    private var highGradeData = ThreeGradeCodeEntity.ChildenBeanXX()
    private lateinit var gradeGridAdapter: GradeGridAdapter

    /**
     * Read once in onCreateView to show or hide the close button, so it must be set before the
     * dialog is shown.
     */
    var isCloseable: Boolean = true

    /**
     * 是否是来自登录页面的弹窗命令
     */
    var isFromLoginPage: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as ParentBaseActivity).activityComponent.appDataComponent().inject(this)
        getClassifyCodePresenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        //自适应宽高设置
        // 获取屏幕宽高
        val dm = DisplayMetrics()
        // Fills dm with the display size; if the activity is null, dm keeps its default values.
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // 设置宽度
        dialog?.window?.let {
            it.attributes.apply {
                // Sets the window width to the screen width and keeps the current height; the
                // block below then overrides both with MATCH_PARENT.
                dialog?.window?.setLayout(dm.widthPixels, it.attributes.height)
            }
        }

        dialog?.window?.attributes?.apply {
            //底部对齐
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            // Writing the attributes back to the window is what applies the changed gravity and
            // size.
            dialog?.window?.attributes = this
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so layout params on the layout's root element are not applied.
        mRootView = inflater.inflate(R.layout.df_choose_grade, null)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //去掉标题栏
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //设置对话框背景为透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setWindowAnimations(R.style.dialog_bottom_top_in_out)
        // initViews must run first, because every later step reads the lateinit views it assigns.
        initViews(mRootView)
        if (isFromLoginPage) {
            tvSkip.visibility = View.VISIBLE
        } else {
            tvSkip.visibility = View.GONE
        }
        ivClose.visibility = if (isCloseable) View.VISIBLE else View.GONE
        initEventListener()
        initListener()
        // The request is sent last, so the grid adapter and the listeners already exist when the
        // result arrives.
        initData()
        return mRootView
    }

    private fun initEventListener() {
        // Every bus item is cast to EventObject, so posting any other type throws inside this
        // stream.
        disposable = RxBus.getInstance().toObservable().
                map { it as EventObject }
                .subscribe {
                    // 27: 年级已选择
                    if (it?.type == 27) {
                        // Dismissal waits 100 ms on the root view; if the view is already gone
                        // nothing is scheduled, and a null fragmentManager skips the dismiss. The
                        // state-loss variant still works after the host has saved its state.
                        view?.postDelayed({
                            fragmentManager?.let {
                                dismissAllowingStateLoss()
                            }
                        }, 100)

                    }
                }
    }

    private fun initViews(mRootView: View) {
        ivClose = mRootView.findViewById(R.id.iv_close)
        rvInfantGrade = mRootView.findViewById(R.id.rv_infant_grade)
        stlPrimaryMode = mRootView.findViewById(R.id.stl_primary_mode)
        vpPrimaryGrade = mRootView.findViewById(R.id.vp_primary_grade)
        stlMiddleGradeMode = mRootView.findViewById(R.id.stl_middle_grade_mode)
        vpMiddleGrade = mRootView.findViewById(R.id.vp_middle_grade)
        stlHighGradeMode = mRootView.findViewById(R.id.stl_high_grade_mode)
        vpHighGrade = mRootView.findViewById(R.id.vp_high_grade)
        tvSkip = mRootView.findViewById(R.id.tv_skip)
        tvSureAction = mRootView.findViewById(R.id.tv_sure_action)
        gradeGridAdapter = GradeGridAdapter(R.layout.item_grade_grid)
        // Three columns, so position 4 sits in the second row, second column.
        rvInfantGrade.layoutManager = GridLayoutManager(context, 3)
        rvInfantGrade.adapter = gradeGridAdapter
        // Swiping is turned off, so pages change only through their tab layouts.
        vpHighGrade.setScrollable(false)
        vpMiddleGrade.setScrollable(false)
        vpPrimaryGrade.setScrollable(false)
    }

    private fun initListener() {
        ivClose.setOnClickListener {
            dismiss()
        }

        // Confirm only closes the dialog; the choice was already stored when a grade was tapped.
        tvSureAction.setOnClickListener {
            view?.postDelayed({
                fragmentManager?.let {
                    dismissAllowingStateLoss()
                }
            }, 100)
        }

        vpPrimaryGrade.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Hands the newly selected page index to resetHeight on every page change; the
                // other two callbacks do nothing.
                vpPrimaryGrade.resetHeight(position)
            }
        })

        vpMiddleGrade.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                vpMiddleGrade.resetHeight(position)
            }
        })

        vpHighGrade.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                vpHighGrade.resetHeight(position)
            }
        })

        gradeGridAdapter.setOnItemClickListener { adapter, view, position ->
            gradeGridAdapter.choosePosition = position
            gradeGridAdapter.notifyDataSetChanged()
            //变更年级和学制
            try {
                // Reads the first child of the infant entry and then that child's child at the
                // tapped position, so tapping the third cell reads childen[0].childen[2]. An index
                // that is out of range is caught and logged, and nothing is stored.
                infantGradeData.childen[0].childen[position]?.apply {
                    GlobalValue.setGradeAndEducationType(dictCode, infantGradeData.childen[0].dictCode,
                            content, this@ChooseGradeDialogFragment.context)
                    // Posting type 27 also reaches initEventListener, which closes this dialog.
                    RxBus.getInstance().post(EventObject(27, content))
                }
            } catch (e: Exception) {
                LogUtils.e(e.toString())
            }

        }

        tvSkip.setOnClickListener {
            //如果点击了跳过按钮，直接赋值初始化为初一
            GlobalValue.setGradeAndEducationType("7", "0", "初一", context)
            RxBus.getInstance().post(EventObject(27, "初一"))
        }
    }

    private fun initData() {
        // The result comes back asynchronously through handleGetClassifyCodeResult.
        getClassifyCodePresenter.getThreeGrade("ALL_GRADE_4")
    }

    override fun handleGetClassifyCodeResult(listData: List<ThreeGradeCodeEntity.ChildenBeanXX>?) {
        /**
         * 获取后台返回的学段，年级等分类信息
         * 顺序为：0 婴幼儿；1 小学；2 初中；3 高中
         */
        try {
            // A null or empty result leaves the grid and pagers empty.
            if (listData.isNullOrEmpty())
                return
            LogUtils.d("===handleGetClassifyCodeResult===", listData.toString())
            // Only indexes 0 to 3 are used and later entries are ignored; with three entries,
            // highGradeData stays empty and the high pager gets no pages.
            listData.forEachIndexed { index, childenBeanXX ->
                when (index) {
                    0 -> {
                        infantGradeData = childenBeanXX
                        // The infant grid shows only the grades under the first child of entry 0.
                        gradeGridAdapter.setNewData(infantGradeData.childen[0]?.childen)
                    }
                    1 -> {
                        primaryGradeData = childenBeanXX
                    }
                    2 -> {
                        middleGradeData = childenBeanXX
                    }
                    3 -> {
                        highGradeData = childenBeanXX
                    }
                    else -> {
                    }
                }
            }

            // Built only after all entries are assigned, because each builder reads its own field.
            initPrimaryGradeView()
            initMiddleGradeView()
            initHighGradeView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initPrimaryGradeView() {
        try {
            // One page per child: with two children there are two pages, each getting the pager,
            // its own index and the whole primary entry, with the child's dictName as the tab
            // title.
            primaryGradeData.childen.forEachIndexed { index, childenBeanX ->
                primaryGradeFragmentList.add(GradeListFragment.newInstance(vpPrimaryGrade, index, primaryGradeData))
                primaryGradeFragmentListTitle.add(childenBeanX.dictName)
            }

            // childFragmentManager keeps the page fragments nested inside this dialog's lifecycle.
            primaryGradeListAdapter = TabPagerAdapter(childFragmentManager, primaryGradeFragmentList, primaryGradeFragmentListTitle)
            vpPrimaryGrade.adapter = primaryGradeListAdapter
            // Must run after the adapter is set, because the tab strip builds its tabs from the
            // pager's adapter.
            stlPrimaryMode.setViewPager(vpPrimaryGrade)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initMiddleGradeView() {
        try {
            // New lists on each call, so calling again replaces the pages rather than appending to
            // them.
            val middleGradeFragmentList: ArrayList<Fragment> = arrayListOf()
            val middleGradeFragmentListTitle: ArrayList<String> = arrayListOf()
            middleGradeData.childen.forEachIndexed { index, childenBeanX ->
                middleGradeFragmentList.add(GradeListFragment.newInstance(vpMiddleGrade, index, middleGradeData))
                middleGradeFragmentListTitle.add(childenBeanX.dictName)
            }
            middleGradeListAdapter = TabPagerAdapter(childFragmentManager, middleGradeFragmentList, middleGradeFragmentListTitle)
            vpMiddleGrade.adapter = middleGradeListAdapter
            stlMiddleGradeMode.setViewPager(vpMiddleGrade)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initHighGradeView() {
        try {
            val highGradeFragmentList: ArrayList<Fragment> = arrayListOf()
            val highGradeFragmentListTitle: ArrayList<String> = arrayListOf()
            highGradeData.childen.forEachIndexed { index, childenBeanX ->
                highGradeFragmentList.add(GradeListFragment.newInstance(vpHighGrade, index, highGradeData))
                highGradeFragmentListTitle.add(childenBeanX.dictName)
            }
            highGradeListAdapter = TabPagerAdapter(childFragmentManager, highGradeFragmentList, highGradeFragmentListTitle)
            vpHighGrade.adapter = highGradeListAdapter
            stlHighGradeMode.setViewPager(vpHighGrade)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Errors and a busy server are ignored; the dialog stays open with empty pagers, and skip
     * still works.
     */
    override fun showErrorInfo(errorModel: ErrorModel?) {
    }

    override fun onServerBusy() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Once this has run, a type-27 event no longer dismisses the dialog, and the presenter no
        // longer calls back into this view.
        getClassifyCodePresenter.detachView()
        disposable?.dispose()
    }
}
