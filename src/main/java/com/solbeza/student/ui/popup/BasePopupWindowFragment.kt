package com.solbeza.student.ui.popup

import android.content.Context
import android.os.Bundle
import android.view.Gravity.BOTTOM
import android.view.Gravity.START
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.lorlerex.base.AbstractFragment
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.util.debugRequire

/**
 *  Hosts a popup-window feature, and gives us a fragment environment during the popup-window
 * lifecycle, making it easier to develop popup-window based on multi-fragment architecture.
 */
abstract class BasePopupWindowFragment : AbstractFragment() {

    /**
     *  make this [BasePopupWindowFragment] working in [onViewCreated]
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    /**
     * getPopupFragment reuses a fragment already added under the tag, so init runs only when none
     * is found and two calls with the same tag never add two fragments.
     */
    companion object {

        /**
         * Show Popup in a Fragment environment
         */
        inline fun <reified T : BasePopupWindowFragment> getPopupFragment(
            fragmentManager: FragmentManager,
            tag: String = T::class.simpleName ?: "",
            init: () -> T)
        : T = (fragmentManager.findFragmentByTag(tag) as? T) ?: init().apply {
            // The commit is immediate, so the fragment is attached and its popup built before the
            // caller gets it back; state loss is allowed, so this also runs after the host has
            // saved its state.
            fragmentManager
                .beginTransaction()
                .add(this, tag)
                .commitNowAllowingStateLoss()
        }
    }

    private var mPopupWindow: PopupWindow? = null
    private var mContentView: View? = null
    private var mPopupWindowWidth = MATCH_PARENT
    private var mPopupWindowHeight = WRAP_CONTENT
    protected var focusable: Boolean
        get() = mPopupWindow?.isFocusable ?: false
        set(value) {
            mPopupWindow?.isFocusable = value
        }
    private var mDismissListener: PopupWindow.OnDismissListener? = null
    private var onBackPressedCallback: OnBackPressedCallback? = null

    /**
     * intercept backPressed, it's only worked when
     * [BasePopupWindowFragment.onBackPressedCallback.isEnabled] is true
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback starts disabled, so back presses pass through until the popup is shown; it
        // is bound to this fragment and is removed when the fragment is destroyed.
        onBackPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                dismiss()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback!!)
    }

    /**
     * The popup and its content view are built here, before onCreateView, so the view exists when
     * onCreateView hands it to onViewCreated.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        mPopupWindow = createPopupWindow(layoutInflater, savedInstanceState)
        return layoutInflater
    }

    @CallSuper
    final override fun onCreateView(
        savedInstanceState: Bundle?,
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): CreateViewResult? {
        // don't need to inflate view in a normal flow, the view inflation has been done in
        // onGetLayoutInflater
        val contentView = mContentView ?: return null
        // onViewCreated gets the popup content, but null is returned, so the fragment itself never
        // owns a view and the content lives only inside the PopupWindow.
        onViewCreated(contentView, savedInstanceState)
        return null
    }

    fun setWidth(width: Int) {
        // Size changes are only checked in debug builds; one made while showing is not applied to
        // the visible popup.
        debugRequire(mPopupWindow?.isShowing != true)
        mPopupWindowWidth = width
        mPopupWindow?.width = width
        // The content fills the popup unless the popup wraps; a fixed width such as 300 gives the
        // popup 300 and the content MATCH_PARENT inside it.
        mContentView?.layoutParams?.width = if (width == WRAP_CONTENT) WRAP_CONTENT else MATCH_PARENT
    }

    fun setHeight(height: Int) {
        debugRequire(mPopupWindow?.isShowing != true)

        mPopupWindowHeight = height
        mPopupWindow?.height = height
        mContentView?.layoutParams?.height = if (height == WRAP_CONTENT) WRAP_CONTENT else MATCH_PARENT
    }

    /**
     * The operation of creating the content view is entrusted to the subclass.
     */
    protected abstract fun onCreateContentView(inflater: LayoutInflater, savedInstanceState: Bundle?): View

    @CallSuper
    protected open fun createPopupWindow(
        inflater: LayoutInflater,
        savedInstanceState: Bundle?
    ): PopupWindow {

        val contentView = onCreateContentView(inflater, savedInstanceState)

        // sets the default layoutParams
        if (contentView.layoutParams == null) {
            contentView.layoutParams = ViewGroup.LayoutParams(
                if (mPopupWindowWidth == WRAP_CONTENT) WRAP_CONTENT else MATCH_PARENT,
                if (mPopupWindowHeight == WRAP_CONTENT) WRAP_CONTENT else MATCH_PARENT
            )
        }

        // The popup is created not focusable; focusable can change this later.
        val popupWindow = PopupWindow(contentView, mPopupWindowWidth, mPopupWindowHeight, false)
        popupWindow.setOnDismissListener(::onDismiss)

        mContentView = contentView
        applyTheme(popupWindow, inflater.context, contentView)
        return popupWindow
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here runs onDismiss, which disables the back callback, before the listener is
        // dropped.
        mPopupWindow?.dismiss()
        mPopupWindow = null
        mDismissListener = null
    }

    /**
     *  The listener is called after the popup window dismiss, it give the world an opportunity to
     * see what will happen after the popup window is hidden.
     *
     *  See the [onDismiss] call stack to see the order of call flow.
     */
    fun setDismissListener(listener: PopupWindow.OnDismissListener?) {
        mDismissListener = listener
    }

    /**
     *  Show popup, and give a default dismiss strategy.
     */
    fun show(
        anchor: View,
        xOff: Int = 0,
        yOff: Int = 0,
        gravity: Int = START or BOTTOM,
    ) {
        mPopupWindow?.let {
            it.showAsDropDown(anchor, xOff, yOff, gravity)
            onShowing()
        }
    }

    fun dismiss() {
        // With no popup, as after onDestroy, the listener is called directly so callers still get
        // a dismiss event; otherwise the PopupWindow dismiss callback reaches onDismiss.
        mPopupWindow?.dismiss() ?: mDismissListener?.onDismiss()
    }

    fun isShowing(): Boolean {
        return mPopupWindow?.isShowing ?: false
    }

    @CallSuper
    protected open fun onShowing() {
        onBackPressedCallback?.isEnabled = true
    }

    @CallSuper
    protected open fun onDismiss() {
        // call listeners
        mDismissListener?.onDismiss()

        onBackPressedCallback?.isEnabled = false
    }

    /**
     *  See more: [theme]
     */
    private fun applyTheme(popup: PopupWindow, context: Context, contentView: View) {
        var background = R.drawable.bg_popup_default
        var animations = R.style.PopupWindowDefaultAnimation
        var outsideTouchable = true

        // A theme of 0 keeps the default background, animation and outside-touch behaviour.
        if (this.theme != 0) {
            context.obtainStyledAttributes(this.theme,
                                           R.styleable.BasePopupWindowFragment).apply {
                background =
                    getResourceId(R.styleable.BasePopupWindowFragment_pwBackground,
                                  R.drawable.bg_popup_default)
                outsideTouchable =
                    getBoolean(R.styleable.BasePopupWindowFragment_pwOutsideTouchable,
                               true)
                animations =
                    getResourceId(R.styleable.BasePopupWindowFragment_pwAnimationStyle,
                                  R.style.PopupWindowDefaultAnimation)
            }.recycle()
        }

        popup.animationStyle = animations
        popup.isOutsideTouchable = outsideTouchable

        // if the contentView has define the background, we use it, or use the defaultBackground
        if (contentView.background != null) {
            // The content background moves to the popup and is cleared on the view so it is not
            // drawn twice.
            popup.setBackgroundDrawable(contentView.background)
            contentView.background = null
        } else {
            popup.setBackgroundDrawable(DrawableResourceId(background).drawable(context))
        }
    }

    /**
     *  @see [R.styleable.BasePopupWindowFragment]
     *  @see [applyTheme]
     */
    @get:StyleRes
    protected open val theme: Int
        get() = 0
}
