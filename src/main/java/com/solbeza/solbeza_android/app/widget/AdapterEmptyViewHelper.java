/*
 * Keeps one empty layout and one error layout per helper, inflating each on first use, and
 * installs whichever is asked for as the adapter's empty view, so later calls reuse the same view
 * objects. show picks showEmpty or showError by type. Each of those inflates against the recycler
 * view on first use, wires the click listener once, installs the view only if it is not already
 * installed, and then notifies the optional show listener with a flag that tells empty from error.
 * Builder collects the settings and fills in default layout ids just before the helper is
 * constructed.
 */
package com.solbeza.solbeza_android.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.util.AppContext;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbeza.solbeza_android.R;
import com.solbeza.student.util.ThrowableUtilKt;
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Objects;

/**
 * 为 recy 快速设置 EmptyView
 * 1. 防止重复设置同一个 EmptyView
 * 2. error & empty 切换
 */
public final class AdapterEmptyViewHelper implements IQuickAdapterEmptyViewHelper {

  /**
   * Holds the ids passed to Builder.addClickView, or null if none were added; null means the whole
   * inflated layout gets the click listener. Builder's growth step can leave trailing zero slots,
   * and initListener skips any id that finds no view.
   */
  private final int[] clickViewIds;
  private final BaseQuickAdapter<?, ?> adapter;
  private final View.OnClickListener onClickListener;
  /**
   * Held weakly so the helper does not keep the list alive. The referent may be null from the
   * start when Builder got no RecyclerView, and getRecyclerView then falls back to the adapter's
   * own.
   */
  private final WeakReference<RecyclerView> weakRecyclerView;
  private final IOnShowListener onShowListener;
  private final int emptyLayoutResource;
  private final int errorLayoutResource;

  /**
   * singleton empty layout
   */
  private View emptyLayout;

  /**
   * Stays null until the first showError, then is reused; emptyLayout follows the same rule for
   * showEmpty.
   */
  private View errorLayout;

  private AdapterEmptyViewHelper(
      final Builder builder) {
    // The adapter is the only required setting and a null one fails here. The listeners and click
    // ids may stay null, and build has already replaced zero layout ids with defaults.
    this.adapter = Objects.requireNonNull(builder.adapter, "must set adapter");
    this.onClickListener = builder.onClickListener;
    this.clickViewIds = builder.clickViewIds;
    this.weakRecyclerView = new WeakReference<>(builder.recyclerView);
    this.emptyLayoutResource = builder.emptyLayoutResource;
    this.errorLayoutResource = builder.errorLayoutResource;
    this.onShowListener = builder.onShowListener;
  }

  /**
   * The data argument is not read. An unrecognised type shows nothing and only reaches
   * throwInDebug.
   */
  @Override
  public void show(int type, Object data) {
    // 1044482: 空布局，1044483: 错误布局
    switch (type) {
      case IQuickAdapterEmptyViewHelper.TYPE_NORMAL:
        showEmpty();
        break;
      case IQuickAdapterEmptyViewHelper.TYPE_ERROR:
        showError();
        break;
      default:
        ThrowableUtilKt.throwInDebug(new IllegalArgumentException("type is not used"));
    }
  }

  public void showEmpty() {
    if (emptyLayout == null) {
      // Passing the parent with attachToRoot false lets the layout take that parent's layout
      // params without being added to it; the parent may be null if no RecyclerView can be found.
      emptyLayout = LayoutInflater.from(getContext())
          .inflate(emptyLayoutResource, getRecyclerView(), false);
      // Listeners are wired only here, at inflation, so each layout gets them exactly once no
      // matter how often it is shown.
      initListener(emptyLayout);
    }
    setEmptyView(emptyLayout);
    // The show listener fires on every call, even when the layout was already installed and
    // setEmptyView did nothing.
    callShowingListener(emptyLayout, true);
  }

  public void showError() {
    if (errorLayout == null) {
      errorLayout = LayoutInflater.from(getContext())
          .inflate(errorLayoutResource, getRecyclerView(), false);
      initListener(errorLayout);
    }
    setEmptyView(errorLayout);
    callShowingListener(errorLayout, false);
  }

  private void callShowingListener(View emptyLayout, boolean isEmpty) {
    if (onShowListener != null) {
      onShowListener.onShow(emptyLayout, isEmpty);
    }
  }

  private Context getContext() {
    RecyclerView recyclerView = getRecyclerView();
    // With no reachable RecyclerView, the layout is inflated from the application context.
    return recyclerView == null ? AppContext.getContext() : recyclerView.getContext();
  }

  private RecyclerView getRecyclerView() {
    RecyclerView recyclerView = weakRecyclerView.get();
    return recyclerView == null ? adapter.getRecyclerViewOrNull() : recyclerView;
  }

  /**
   * 已经是当前 adapter 的 EmptyView 时不必再次设置
   *
   * @param view 输入的 empty
   */
  private void setEmptyView(View view) {
    // A view whose parent is already the adapter's empty container is the one being shown, so it
    // is not set again. A view with no parent, or with any other parent, is handed to the adapter.
    ViewParent parent = view.getParent();
    if (parent == null || parent != adapter.getEmptyLayout()) {
      adapter.setEmptyView(view);
    }
  }

  /**
   * 为 emptyLayout 设置监听: 可在这里自定义事件，实在不行就直接通过参数传递
   *
   * @param view emptyLayout
   */
  private void initListener(View view) {
    if (onClickListener == null) {
      return;
    }
    // If no ids were added, a click anywhere on the layout triggers the listener. Otherwise only
    // the matching child views do.
    if (clickViewIds == null) {
      view.setOnClickListener(onClickListener);
    } else {
      for (int id : clickViewIds) {
        View tempView = view.findViewById(id);
        if (tempView != null) {
          tempView.setOnClickListener(onClickListener);
        }
      }
    }
  }

  /**
   * 为 adapter 快速设置 empty & error 类似的需求。为项目通用的。
   */
  public final static class Builder {

    private final BaseQuickAdapter<?, ?> adapter;
    private View.OnClickListener onClickListener;
    private int[] clickViewIds;
    /**
     * Counts the filled slots in clickViewIds, which can be fewer than the array length.
     */
    private int clickViewCount;
    private RecyclerView recyclerView;
    private IOnShowListener onShowListener;
    private int emptyLayoutResource;
    private int errorLayoutResource;

    public Builder(BaseQuickAdapter<?, ?> adapter) {
      this.adapter = adapter;
    }

    /**
     * 设置点击事件: 其实通常直接设置 view 的 click 就好了，没有必要走这个
     * 不过可以在这里统一处理逻辑
     *
     * @param onClickListener 点击
     * @return Builder
     */
    public Builder setOnClickListener(View.OnClickListener onClickListener) {
      this.onClickListener = onClickListener;
      return this;
    }

    public Builder setOnShowListener(IOnShowListener onShowListener) {
      this.onShowListener = onShowListener;
      return this;
    }

    /**
     * 默认使用 adapter 持有的 RecyclerView 弱引用
     * 如果需要修改 RecyclerView，这里也提供了方法
     *
     * @param recyclerView RecyclerView
     * @return Builder
     */
    public Builder setRecyclerView(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
      return this;
    }

    public Builder setEmptyLayoutResource(int emptyLayoutResource) {
      this.emptyLayoutResource = emptyLayoutResource;
      return this;
    }

    public Builder setErrorLayoutResource(int errorLayoutResource) {
      this.errorLayoutResource = errorLayoutResource;
      return this;
    }

    /**
     * 如果有统一的子 view 点击事件
     *
     * @param viewId 子 viewId: R.id.xxx
     * @return Builder
     */
    public Builder addClickView(@IdRes int viewId) {
      // The first call allocates one slot. When the array is full it grows to count + 2: after the
      // second add the length is 3, the third add fits, and the fourth grows it to 5. The array is
      // passed to the helper as is, including any unused zero slots.
      if (clickViewIds == null) {
        clickViewIds = new int[1];
        clickViewCount = 0;
      }
      if (clickViewIds.length < clickViewCount + 1) {
        //扩容: 要判断一下
        clickViewIds = Arrays.copyOf(clickViewIds, clickViewCount + 2);
      }
      clickViewIds[clickViewCount++] = viewId;
      return this;
    }

    public AdapterEmptyViewHelper build() {
      // Zero means the id was never set, so the project's default empty and error layouts are
      // used.
      if (emptyLayoutResource == 0) {
        emptyLayoutResource = R.layout.view_subject_empty_tip;
      }
      if (errorLayoutResource == 0) {
        errorLayoutResource = R.layout.view_service_error_tip;
      }
      return new AdapterEmptyViewHelper(this);
    }
  }

  /**
   * 回调
   */
  public interface IOnShowListener {

    /**
     * callback
     *
     * @param emptyLayout ui
     * @param isEmpty     何种情况
     */
    void onShow(View emptyLayout, boolean isEmpty);
  }
}
