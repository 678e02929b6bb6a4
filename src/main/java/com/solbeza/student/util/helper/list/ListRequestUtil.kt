/*
 * Builds paged list helpers wired to a ViewModelListRequestContainer. requestList creates the
 * container from a coroutine scope and a suspend page loader. The three helper factories build a
 * ListRequestHelper whose page callback maps PageDataRequestForm to FORM and sends it to the
 * container. They then observe the container, so each result reaches the caller's result callback
 * and then handle with the helper. They differ in lifecycle owner and laziness: the receiver
 * directly, a Fragment's view owner inside fragmentLazy, or the activity inside lazy.
 * defaultInitialized applies the usual adapter, skeleton, refresh and empty-view setup to a
 * builder.
 */
package com.solbeza.student.util.helper.list

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.IPageIndexRequestForm
import com.solbeza.student.model.bean.IPageResponseResult
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.ui.util.createSkeletonScreen
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.fragmentLazy
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.adapter.IAdapterEmptyView
import com.solbeza.student.util.helper.adapter.ISimpleAdapterEmptyView
import com.solbeza.student.util.helper.adapter.createDefaultEmptyViewHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope

// 分页列表请求工具类

/**
 * 创建一个[ViewModelListRequestContainer]
 */
fun <FORM : IPageIndexRequestForm, BEAN> requestList(
    scope: CoroutineScope,
    parameter: suspend (FORM) -> HandleResult<IPageResponseResult<BEAN>>,
) : ViewModelListRequestContainer<FORM, BEAN> {
    // Only forwards both arguments to the constructor.
    return ViewModelListRequestContainer(scope, parameter)
}

/**
 * 创建一个[ListRequestHelper]
 * 自动实现了刷新布局及骨架布局的检查
 */
inline fun <BEAN, reified FORM : IPageIndexRequestForm> LifecycleOwner.createListRequestHelper(
    request: ViewModelListRequestContainer<FORM, BEAN>,
    crossinline form: (PageDataRequestForm) -> FORM?,
    crossinline result: ((HandleResult<out IPageResponseResult<BEAN>>, FORM) -> Unit) = { _, _ -> },
    crossinline build: (ListRequestHelper.Builder<BEAN>.() -> Unit)
): ListRequestHelper<BEAN> {
    // When form returns null, the container is not called and onFail runs instead.
    return ListRequestHelper.Builder<BEAN>(this) { data ->
        form(data)?.also {
            request.request(it)
        } ?: onFail()
    }.apply(build).build().also {
        // The observer is set after build because handle needs the finished helper; result sees
        // each outcome before handle does.
        request.setObserver(this) { h, f ->
            result(h, f)
            h.handle(it, f)
        }
    }
}

/**
 * 创建一个[ListRequestHelper]
 * 自动实现了刷新布局及骨架布局的检查
 */
inline fun <BEAN, reified FORM : IPageIndexRequestForm> Fragment.listRequestHelper(
    crossinline request: () -> ViewModelListRequestContainer<FORM, BEAN>,
    crossinline form: (PageDataRequestForm) -> FORM?,
    crossinline result: ((HandleResult<out IPageResponseResult<BEAN>>, FORM) -> Unit) = { _, _ -> },
    crossinline build: (ListRequestHelper.Builder<BEAN>.() -> Unit)
) = fragmentLazy {
    // Read only when fragmentLazy runs this block, so the observer follows the view lifecycle
    // rather than the fragment's.
    val owner = viewLifecycleOwner
    // The container factory is likewise called here, not when the property is declared.
    val container = request()
    ListRequestHelper.Builder<BEAN>(owner) { data ->
        form(data)?.also {
            container.request(it)
        } ?: onFail()
    }.apply(build).build().also {
        container.setObserver(owner) { h, f ->
            result(h, f)
            h.handle(it, f)
        }
    }
}

/**
 * 创建一个[ListRequestHelper]
 * 自动实现了刷新布局及骨架布局的检查
 */
inline fun <BEAN, reified FORM : IPageIndexRequestForm> ComponentActivity.listRequestHelper(
    crossinline request: () -> ViewModelListRequestContainer<FORM, BEAN>,
    crossinline form: (PageDataRequestForm) -> FORM?,
    crossinline result: ((HandleResult<out IPageResponseResult<BEAN>>, FORM) -> Unit) = { _, _ -> },
    crossinline build: (ListRequestHelper.Builder<BEAN>.() -> Unit)
) = lazy {
    // The activity is its own lifecycle owner, and lazy runs this block once on first access.
    val owner = this
    val container = request()
    ListRequestHelper.Builder<BEAN>(owner) { data ->
        form(data)?.also {
            container.request(it)
        } ?: onFail()
    }.apply(build).build().also {
        container.setObserver(owner) { h, f ->
            result(h, f)
            h.handle(it, f)
        }
    }
}

/**
 * 创建一组默认初始化项
 * @param recyclerView RecyclerView
 * @param adapter BaseQuickAdapter<T, *>
 * @param refreshLayout SmartRefreshLayout?
 * @param skeletonLayout LayoutResourceId 如果设置了骨架的Id的话，就需要传骨架要显示到的RecyclerView
 * @param normalMessage StringResourceId
 * @param onNormalShowing Function1<ISimpleAdapterEmptyView, Unit>
 */
fun <T> ListRequestHelper.Builder<T>.defaultInitialized(
    recyclerView: RecyclerView,
    adapter: BaseQuickAdapter<T, *>,
    refreshLayout: SmartRefreshLayout? = null,
    skeletonLayout: LayoutResourceId = LayoutResourceId(0),
    skeletonItemCount : Int = 6,
    normalMessage : StringResourceId = StringResourceId(R.string.tip_empty_content),
    onNormalShowing : (Function1<ISimpleAdapterEmptyView, Unit>)? = null,
    onClickListener : (Function3<IAdapterEmptyView, View, Int, Unit>)? = null,
    useDiff : Boolean = false
){
    // Adapter and diff mode are always set; skeleton, refresh layout and empty view are set only
    // when their arguments call for them.
    setAdapter(adapter)
    setUseDiffNewData(useDiff)
    // The skeleton is built over recyclerView with the adapter and skeletonItemCount items, only
    // if skeletonLayout passes isValid.
    if (skeletonLayout.isValid)
        setSkeletonScreen(recyclerView.createSkeletonScreen(skeletonLayout.resourceId, adapter, skeletonItemCount))
    if (refreshLayout != null)
        setRefreshLayout(refreshLayout)
    // Skipped only when normalMessage is invalid and onNormalShowing is null; by default the empty
    // view shows normalMessage's string.
    if (normalMessage.isValid || onNormalShowing != null)
        // With no onClickListener, clicks go to DefaultAdapterEmptyClickListener, which gets this
        // builder so it can refresh the helper once built.
        setAdapterEmptyViewHelper(adapter.createDefaultEmptyViewHelper(
            recyclerView.context,
            onNormalShowing = onNormalShowing ?: { it.message = normalMessage.string },
            onClickListener = onClickListener ?: DefaultAdapterEmptyClickListener(this)
        ))
}
