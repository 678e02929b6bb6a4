/*
 * A shared filter popup that shows a fixed frame with positive and negative actions and a content
 * slot for subclasses to fill. onAttach injects the view model factory through the application
 * component. The filter view model is then looked up lazily from the root fragment, or from the
 * activity when there is none, so popups with the same owner share one
 * CollegeEntranceFilterViewModel. onViewCreated builds the ViewHolder, which routes both action
 * areas to onPositiveClick or onNegativeClick, hands the content slot to defaultInitSubview and
 * applies the popup ratio.
 */
package com.solbeza.student.page.college.ui.entrance.popup

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceFilterViewModel
import com.solbeza.student.ui.base.IContentSubviewContainer
import com.solbeza.student.ui.base.IContentSubviewContainer.Companion.defaultInitSubview
import com.solbeza.student.ui.listener.IOnConfirmClickListener
import com.solbeza.student.ui.popup.BasePopupWindowFragment
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.debugRequire
import com.solbeza.student.util.getRootFragment

import javax.inject.Inject

/**
 * 筛选项的通用弹窗
 */
abstract class BaseCollegeFilterPopupFragment:
    BasePopupWindowFragment(),
    IContentSubviewContainer,
    IOnConfirmClickListener {
    /**
     * Cached producers and view model, each filled on first access by the getters below.
     */
    private var mOwnerProducer: (() -> ViewModelStoreOwner)? = null
    private var mFactoryProducer: (() -> ViewModelProvider.Factory)? = null
    private var mViewModel:CollegeEntranceFilterViewModel? = null

    /**
     * Falls back to the hosting activity only when getRootFragment returns null.
     */
    protected val viewModelStoreOwner: ViewModelStoreOwner
        get() = getRootFragment() ?: requireActivity() as ViewModelStoreOwner

    /**
     * 与 [viewModelStoreOwner] 相同的 owner，调试时输出其类型
     * */
    protected val ownerProducer: () -> ViewModelStoreOwner
        get() {
            // Only the lambda is cached; each call to it looks up the owner again and logs its
            // class in debug builds.
            mOwnerProducer?.also {
                return it
            }

            val temp: () -> ViewModelStoreOwner = {
                val owner: ViewModelStoreOwner = getRootFragment() ?: requireActivity() as ViewModelStoreOwner
                if (LogUtil.IS_IN_DEBUG) {
                    Log.d(LogUtil.getLogTag(this), "vm store owner: ${owner::class.simpleName}")
                }
                owner
            }
            mOwnerProducer = temp
            return temp
        }
    protected lateinit var viewHolder: ViewHolder
        private set

    protected val factoryProducer: () -> ViewModelProvider.Factory
        get() {
            mFactoryProducer?.also {
                return it
            }

            // The lambda reads viewModelFactory only when invoked, so it may be built before
            // injection but must be called after onAttach.
            val temp: () -> ViewModelProvider.Factory = {
                viewModelFactory
            }
            mFactoryProducer = temp
            return temp
        }

    /**
     * Set by the inject call in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Builds a new provider on each access from the injected factory.
     */
    protected val createVMProvider: ViewModelProvider
        get() = ViewModelProvider(viewModelStoreOwner, viewModelFactory)

    /**
     * 创建 vm 使用对应 rootFragment 的 [ViewModelStoreOwner]
     * */
    protected val viewModel:CollegeEntranceFilterViewModel
        get() {
            // The first access must come after onAttach, because the factory is only set there;
            // later accesses return the cached instance.
            mViewModel?.also { return it }
            return createVMProvider.get(CollegeEntranceFilterViewModel::class.java).also {
                mViewModel = it
            }
        }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getStudentApplication().appComponent.collegePageComponentFactory()
            .create(this).inject(this)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        savedInstanceState: Bundle?
    ): View {
        return LayoutResourceId(R.layout.popup_college_wish_entrance_base).inflater(inflater)
    }
    
    /**
     * Subclasses with their own layout override this to pass their own view ids; debugRequire
     * checks that the root is a ConstraintLayout.
     */
    protected open fun View.getCreateViewHolder() :ViewHolder{
        debugRequire(this is ConstraintLayout)
        return ViewHolder(
            this,
            R.id.tv_positive,
            R.id.tv_negative,
            R.id.vsb_content,
            R.id.sl_positive,
            R.id.sl_negative
        )
    }
    
    /**
     * 子类可自由使用或更改布局，如需自定义布局，参考父类
     * */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.getCreateViewHolder().also {
            viewHolder = it
            // The slot reference is cleared before setup, so the holder no longer keeps the slot
            // view.
            it.replaceView?.also { subView ->
                it.replaceView = null
                defaultInitSubview(subView, savedInstanceState)
            }
            // With the default "5:4", the height view is constrained to a 5 by 4 width to height
            // ratio.
            it.changeDimenRatio(getPopupDimensionRatio())
        }
    }

    /**
     * Both setActionText overloads write to viewHolder, so they can only run after onViewCreated.
     */
    protected fun setActionText(@StringRes positive: Int, @StringRes negative: Int) {
        setActionText(getString(positive), getString(negative))
    }

    protected fun setActionText(positive: CharSequence, negative: CharSequence) {
        viewHolder.tvPositive.text = positive
        viewHolder.tvNegative.text = negative
    }

    /**
     * Uses ConstraintLayout dimensionRatio syntax, width:height.
     */
    protected open fun getPopupDimensionRatio():String{
        return "5:4"
    }

    open inner class ViewHolder(
        val contentView: View,
        @IdRes positiveTvId: Int,
        @IdRes negativeTvId: Int,
        @IdRes replaceViewId: Int,
        @IdRes positiveClickId :Int,
        @IdRes negativeClickId :Int
    ) {
        val tvPositive: TextView = contentView.findViewById(positiveTvId)
        val tvNegative: TextView = contentView.findViewById(negativeTvId)
        var replaceView: View? = contentView.findViewById(replaceViewId)
        
        init {
            // One listener serves both click areas and dispatches by view id; any other id is
            // ignored.
            val viewSingleListener = ViewSingleClickListener { it: View ->
                when (it.id) {
                    positiveClickId -> {
                        onPositiveClick(it)
                    }
                    
                    negativeClickId -> {
                        onNegativeClick(it)
                    }
                }
            }
            contentView.findViewById<View>(positiveClickId)
                .setOnClickListener(viewSingleListener)
            contentView.findViewById<View>(negativeClickId)
                .setOnClickListener(viewSingleListener)
        }

        open fun changeDimenRatio(ratio: String){
            // Always uses R.id.view_height, even when a subclass builds the holder with other ids,
            // and casts its params to ConstraintLayout.LayoutParams.
            contentView.findViewById<View>(R.id.view_height).run {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = ratio
                // Assigning the params back makes the view apply the new ratio.
                this.layoutParams = layoutParams
            }
        }
    }

    /**
     * Style resource applied to the popup window.
     */
    override val theme get() = R.style.CollegeEntranceFilterPopupStyle
}
