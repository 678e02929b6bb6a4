/*
 * A bottom-sheet dialog fragment that lets the user pick a new position for one college wish on a
 * wheel. newInstance packs the id, batch and start position into arguments, which onCreate reads
 * back. The factory injected in onAttach builds a CollegeWishViewModel scoped to the hosting
 * activity, and its allListData fills the wheel in onViewCreated. Confirming sends an ordering
 * form built from the selected row and dismisses the dialog, while cancel calls cancelDialog.
 */
package com.solbeza.student.page.college.ui.wish.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.page.college.model.form.CollegeWishOrderForm
import com.solbeza.student.page.college.ui.wish.list.CollegeWishViewModel
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.base.BottomSheetDialog
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.util.showToast
import com.tamsiree.rxui.view.dialog.wheel.WheelView

import javax.inject.Inject

import kotlin.math.max

/**
 * description: bottom sheet for picking a new sort position of a college wish
 */
class WishSortListFragmentDialog : BaseDialogFragment() {
  /**
   * True when mId is still empty or the shared list has no rows; otherwise the base class decides.
   */
  override val interceptShowAction: Boolean get() =
    mId.isEmpty() || super.interceptShowAction || viewModel.allListData.isEmpty()

  /**
   * Must be set before viewModel is first read, since the viewModels delegate takes its factory
   * from here.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var mWheelView: WheelView
  private var mId = ""
  private var mBatch = ""
  /**
   * -1 means no start position was given; the wheel clamps it to the first row.
   */
  private var mTargetPosition = -1

  // shared with the hosting activity
  private val viewModel: CollegeWishViewModel by viewModels({ requireActivity() }) { viewModelFactory }

  companion object {
    fun newInstance(
      batch: String,
      appDetailId: String,
      position: Int,
    ): WishSortListFragmentDialog = WishSortListFragmentDialog()
      .apply {
        // These keys must match the ones onCreate reads.
        arguments = Bundle().apply {
          putString("extra_data_id", appDetailId)
          putString("extra_data_type", batch)
          putInt("extra_data_position", position)
        }
      }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Injection runs in onAttach so that the factory exists before any lifecycle step touches
    // viewModel.
    getStudentApplication().appComponent
      .collegePageComponentFactory()
      .create(this)
      .inject(this)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    BottomSheetDialog(requireContext(), R.style.CollegeWishSortListDialogTheme)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mId = requireArguments().getString("extra_data_id", mId)
    mBatch = requireArguments().getString("extra_data_type", mId)
    mTargetPosition = requireArguments().getInt("extra_data_position", mTargetPosition)
  }

  override fun onCreateView(
    savedInstanceState: Bundle?,
    inflater: LayoutInflater,
    parent: ViewGroup?,
  ): CreateViewResult =
    CreateViewResult.IdResult(R.layout.dialog_college_wish_sort_list, inflater, parent)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mWheelView = (view.findViewById<WheelView>(R.id.wv_wheel))
      .apply {
        // 设置滚轮阴影
        drawShadows = false
        // 设置滚轮背景色
        wheelBackground = R.color.color_transparent
        // 设置滚轮选中行样式
        wheelForeground = R.drawable.ic_college_guide_province_wheel_line
        // 是否循环列表
        isCyclic = false
        // The adapter gets the list as it is at this moment; onConfirm reads allListData again and
        // checks the index against it.
        viewAdapter = CollegeWishSortAdapter(this).apply {
          setList(viewModel.allListData)
        }

        // 设置选择
        setCurrentItem(max(0, mTargetPosition), false)
      }

    // One listener serves both buttons and dispatches on the clicked view's id.
    val clickListener = ViewSingleClickListener { view ->
      when (view.id) {
        R.id.tv_cancel -> {
          cancelDialog()
        }
        R.id.tv_confirm -> {
          onConfirm()
        }
      }
    }

    view.findViewById<View>(R.id.tv_confirm).setOnClickListener(clickListener)

    view.findViewById<View>(R.id.tv_cancel).setOnClickListener(clickListener)
  }

  private fun onConfirm() {
    val currentItem = mWheelView.currentItem
    val list = viewModel.allListData
    // On an empty list the range is 0..-1, so no index matches and the toast is shown.
    if (currentItem in 0..list.size - 1) {
      // Uses the selected row's sort value, or falls back to its one-based index: index 2 with a
      // null sort sends 3.
      viewModel.ordering(CollegeWishOrderForm(mBatch, mId, list[currentItem].sort ?: (currentItem + 1)))
      dismissAllowingStateLoss()
    } else {
      showToast(R.string.college_owner_wish_list_dialog_sort_invalid)
    }
  }
}
