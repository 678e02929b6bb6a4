/*
 * Sets item offsets for a RecyclerView using a LinearLayoutManager: a fixed left and right margin,
 * with the vertical gap split so that neighbouring items each add half. getItemOffsets rejects
 * other layout managers, clears the offsets when an empty view is being handled or the position is
 * ignored, and otherwise picks offsets for the first, last or middle item. The chained setters
 * control the outer top and bottom edges, a footer, empty state and how many leading positions are
 * ignored.
 */
package com.solbeza.solbeza_android.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.util.ResourceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * linear 列表默认设置空间装饰
 */
public final class DividerSpaceDecoration extends RecyclerView.ItemDecoration {

  /**
   * 左右间距
   */
  private final int mWidth;
  /**
   * Full vertical gap in pixels, or 0 when the resource id is 0. Its half, shifted right by one,
   * is what each item adds: 10 gives 5 and 5, while 11 gives 5 and 5, so an odd gap loses a pixel.
   */
  private final int mHeight;
  /**
   * 上下间距
   */
  private final int mHalfHeight;

  /**
   * 第一项顶部是否使用完整间距
   * 默认不全屏
   */
  private boolean fullFirstTop;
  /**
   * 最后一项底部是否使用完整间距
   * 默认不全屏
   */
  private boolean fullLastBottom;
  /**
   * 是否有底部布局需要限制
   */
  private boolean hasFooter;

  /**
   * 是否处理空布局
   */
  private boolean hasEmpty;
  /**
   * 忽略前 N 个位置
   */
  private int ignoreCount = Integer.MIN_VALUE;

  public DividerSpaceDecoration(int widthResId, int halfHeightResId) {
    //非空间距
    mWidth = widthResId == 0 ? 0 : ResourceUtil.getDimen(widthResId);
    //非空间距
    mHeight = halfHeightResId == 0 ? 0 : ResourceUtil.getDimen(halfHeightResId);
    //相邻 item 各占一半
    mHalfHeight = mHeight >> 1;
  }

  /**
   * 设置忽略前 N 个位置的 item
   *
   * @param ignoreCount 忽略个数
   */
  public DividerSpaceDecoration setIgnoreCount(int ignoreCount) {
    // Positions below this value get zero offsets. The default, Integer.MIN_VALUE, ignores
    // nothing, and so does 0, since no position is negative.
    this.ignoreCount = ignoreCount;
    return this;
  }

  /**
   * 默认头部不共享顶部距离
   *
   * @param fullFirstTop 是否全屏
   * @return Decoration
   */
  public DividerSpaceDecoration setFullFirstTop(boolean fullFirstTop) {
    this.fullFirstTop = fullFirstTop;
    return this;
  }

  /**
   * @param fullLastBottom 底部距离是否共享
   * @return Decoration
   */
  public DividerSpaceDecoration setFullLastBottom(boolean fullLastBottom) {
    this.fullLastBottom = fullLastBottom;
    return this;
  }

  /**
   * 设置是否有底部
   *
   * @param hasFooter 有底部
   * @return Decoration
   */
  public DividerSpaceDecoration setHasFooter(boolean hasFooter) {
    this.hasFooter = hasFooter;
    return this;
  }

  /**
   * 设置有空情况，空情况不添加装饰
   *
   * @param hasEmpty 是否有空
   * @return Decoration
   */
  public DividerSpaceDecoration setHasEmpty(boolean hasEmpty) {
    this.hasEmpty = hasEmpty;
    return this;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
      @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    // This check runs on every layout pass, so any other layout manager fails as soon as items are
    // laid out.
    if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
      throw new IllegalStateException("only support LinearLayoutManager");
    }
    RecyclerView.Adapter adapter = parent.getAdapter();
    if (adapter == null) {
      super.getItemOffsets(outRect, view, parent, state);
      return;
    }
    // With a BaseQuickAdapter, a visible empty view gets no offsets. Any other adapter treats an
    // item count of exactly 1 as the empty case, so a real single item also gets zero offsets.
    if (hasEmpty) {
      if (adapter instanceof BaseQuickAdapter) {
        if (((BaseQuickAdapter) parent.getAdapter()).hasEmptyView()) {
          outRect.set(0, 0, 0, 0);
          return;
        }
      } else {
        //不为 BaseQuick 情况
        if (parent.getAdapter().getItemCount() == 1) {
          //只能选择 item 大小为1，下面的代码验证不了为空的时候
          outRect.set(0, 0, 0, 0);
          return;
        }
      }
    }

    int childPosition = parent.getChildLayoutPosition(view);

    // Checked before the first and last cases, so an ignored position 0 never gets the first-item
    // offsets.
    if (childPosition < ignoreCount) {
      outRect.set(0, 0, 0, 0);
      return;
    }
    // With mWidth 16, mHeight 10 and both full flags false, the first item gets (16, 0, 16, 5),
    // middle items get (16, 5, 16, 5) and the last gets (16, 5, 16, 0). When a BaseQuickAdapter
    // header sits at position 0 it gets no offsets, and the first data item is then handled as a
    // middle item with a half-gap top. A footer at the last position gets vertical spacing only.
    if (childPosition == 0) {
      if (adapter instanceof BaseQuickAdapter && ((BaseQuickAdapter) parent.getAdapter())
          .hasHeaderLayout()) {
        //存在头部布局
        outRect.set(0, 0, 0, 0);
      } else {
        //设置头部
        outRect.set(mWidth, fullFirstTop ? mHeight : 0, mWidth, mHalfHeight);
      }
    } else if (childPosition == adapter.getItemCount() - 1) {
      //列表最后一项
      if (hasFooter) {
        //底部布局不设置左右间距
        outRect.set(0, mHalfHeight, 0, fullLastBottom ? mHeight : 0);
      } else {
        //需要设置当前底部距离
        outRect.set(mWidth, mHalfHeight, mWidth, fullLastBottom ? mHeight : 0);
      }
    } else {
      outRect.set(mWidth, mHalfHeight, mWidth, mHalfHeight);
    }
  }
}
