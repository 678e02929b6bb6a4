/*
 * A fragment base that delays building and initialising its content until the first onResume after
 * each view creation, and can show a loading view in the meantime. onCreateView returns the
 * loading view's container, or the content view directly when there is no loading view. onResume
 * then attaches the content to the loading view if there is one, calls onLazyInitView and
 * onLazyInitData once, and discards the kept saved state.
 */
package com.solbeza.student.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.lorlerex.base.AbstractFragment
import com.lorlerex.base.CreateViewResult
import com.lorlerex.view.tip.IOnLoadingView

/**
 * @description 基础懒加载Fragment
 *
 */
abstract class BaseLazyFragment: AbstractFragment() {
    /**
     * 缓存page的示本状态
     */
    private var mSavedInstanceState: Bundle?=null

    /**
     * 标志是否需要初始化
     */
    private var isNeedInit=false

    /**
     * loadingView,抽象加载中View
     */
    private var mLoadingView: IOnLoadingView? = null

    /**
     * 是否从[setLoadingView]接收到[IOnLoadingView]
     */
    private var initLoadingFromSetter = false

    fun setLoadingView(view : IOnLoadingView) {
        require(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "only invoking at the before of  onCreateView"
        }
        initLoadingFromSetter = true
        mLoadingView = view
    }

    abstract fun onCreateContentView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?): CreateViewResult

    protected open fun onCreateLoadingView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?) : IOnLoadingView? {
        return null
    }

    final override fun onCreateView(savedInstanceState: Bundle?,inflater: LayoutInflater,container: ViewGroup?
    ): CreateViewResult? {
        isNeedInit=true

        //注入一个加载中
        if (mLoadingView==null) {
            initLoadingFromSetter = false
            mLoadingView = onCreateLoadingView(savedInstanceState,inflater,container)
        }

        // A copy of the saved state is kept for the delayed calls in onResume.
        mSavedInstanceState=savedInstanceState?.let {
            Bundle(it)
        }
        return mLoadingView?.run {
            initView(inflater,container,savedInstanceState)
            getContainerView()
        } ?: onCreateContentView(savedInstanceState, inflater, container)
    }

    override fun onResume() {
        super.onResume()
        if(isNeedInit) {
            isNeedInit=false
            var content: View? = view

            //装载内容view
            mLoadingView?.run {
                // The content is created with the loading view's root as its container and then
                // handed to onAttachContent.
                val contentView = onCreateContentView(mSavedInstanceState,layoutInflater,content as? ViewGroup).view
                content = contentView
                onAttachContent(contentView)
            }

            // When there is no view at all, onLazyInitView is skipped but onLazyInitData still
            // runs.
            if(content!=null) {
                onLazyInitView(content!!,mSavedInstanceState)
            }

            mSavedInstanceState?.clear()
            mSavedInstanceState = null

            onLazyInitData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only a loading view built by onCreateLoadingView is dropped, so the next view creation
        // asks for a new one. A view supplied through setLoadingView is reused.
        if(!initLoadingFromSetter) {
            mLoadingView = null
        }
    }

    abstract fun onLazyInitView(view: View, savedInstanceState: Bundle?)

    abstract fun onLazyInitData()
}
