/*
 * Shows a bottom-anchored dialog listing timetable entries of one class in a four-column grid,
 * where the user picks either the session to move or the target session. The caller sets the list
 * and record with setData, the mode with setChooseTargetMode and a ChooseCourseListener before
 * showing it. onResume writes the header texts and builds a fresh adapter from the stored list
 * each time it runs. The adapter reports taps back through onChooseCourseSection, which records
 * the chosen entry. The confirm button passes the record and chosen entry to one of the two
 * listener methods, depending on the mode, and then dismisses.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.lorlerex.util.NumberFormatUtil
import com.lorlerex.util.ToastUtils
import com.lorlerex.view.MaxHeightRecyclerView
import com.lorlerex.view.dialog.BaseDialogFragment
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseListEntity
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseTimetableEntity
import com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftcourse.ChooseCourseSectionAdapter

class ChooseCourseSectionFragment : BaseDialogFragment(),
    ChooseCourseSectionAdapter.CourseSectionChooseListener, View.OnClickListener {

    /**
     * Supplied by setData and indexed by adapter position; empty by default, so the grid shows
     * nothing if setData was never called.
     */
    private var timetableEntityList: List<ShiftCourseTimetableEntity> = mutableListOf()
    /**
     * Set only by onChooseCourseSection; while null the confirm button shows a toast instead of
     * reporting.
     */
    private var selectedTimetableEntity: ShiftCourseTimetableEntity? = null
    /**
     * Source of the header texts; when null those texts are left unset and confirm is refused.
     */
    private var selectedRecordBean: ShiftCourseListEntity.RecordsBean? = null
    private var chooseCourseSectionAdapter: ChooseCourseSectionAdapter? = null
    private var chooseCourseListener: ChooseCourseListener? = null
    /**
     * false means picking the session to move, true means picking the target; it selects the tip
     * text and which listener method confirm calls.
     */
    private var chooseTargetMode = false
    /**
     * Optional: without a listener, confirm still dismisses but reports nothing.
     */
    fun setChooseCourseListener(chooseCourseListener: ChooseCourseListener) {
        this.chooseCourseListener = chooseCourseListener
    }

    fun setChooseTargetMode(chooseTargetMode: Boolean) {
        this.chooseTargetMode = chooseTargetMode
    }

    interface ChooseCourseListener {
        //选择调课课次
        fun onChooseShiftCourse(
            shiftCourseListEntity: ShiftCourseListEntity.RecordsBean,
            shiftCourseTimetableEntity: ShiftCourseTimetableEntity
        )

        //选择目标课次
        fun onChooseTargetCourse(
            shiftCourseListEntity: ShiftCourseListEntity.RecordsBean,
            shiftCourseTimetableEntity: ShiftCourseTimetableEntity
        )
    }

    /**
     * Stretches the dialog to full screen width and pins it to the bottom. The dialog!! calls
     * assume the fragment is shown as a dialog.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The current height is reused so only the width changes, e.g. a WRAP_CONTENT height stays
        // WRAP_CONTENT.
        val wh =
            dialog!!.window?.attributes?.height
        if (wh != null) {
            dialog!!.window?.setLayout(dm.widthPixels, wh)
        }
        // The attributes object is written back so the gravity change takes effect on the window.
        val wl = dialog!!.window?.attributes
        wl?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = wl
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature has to be removed before the dialog gets its content view, which
        // happens after onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own background define the visible
        // shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setWindowAnimations(R.style.dialog_bottom_top_in_out)
        return inflater.inflate(R.layout.dialog_choose_course_section, null)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViewClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tip, header and adapter are rebuilt from the latest setData
        // values each time.
        if (chooseTargetMode) {
            getView()!!.findViewById<TextView>(R.id.tv_choose_tip).text = "请选择目标课次："
            // Target mode hides the remaining-shift count; in the other mode it stays visible and
            // is filled in by initViewAndData.
            getView()!!.findViewById<TextView>(R.id.tv_remainder_shift_count).visibility = View.GONE
        } else {
            getView()!!.findViewById<TextView>(R.id.tv_choose_tip).text = "请选择待调课次："
        }
        initViewAndData()
    }

    /**
     * Only stores the values; the view changes at the next onResume.
     */
    fun setData(
        shiftCourseTimetableEntityList: List<ShiftCourseTimetableEntity>,
        selectedRecordBean: ShiftCourseListEntity.RecordsBean?
    ) {
        this.timetableEntityList = shiftCourseTimetableEntityList
        this.selectedRecordBean = selectedRecordBean
    }

    private fun initViewAndData() {
        selectedRecordBean?.let {
            getView()!!.findViewById<TextView>(R.id.tv_course_name).text = it.showClassName
            // The formatted stage number is followed by the "期" suffix.
            getView()!!.findViewById<TextView>(R.id.tv_course_stage_num).text =
                NumberFormatUtil.formatInteger(it.stage) + "期"

            getView()!!.findViewById<TextView>(R.id.tv_remainder_shift_count).text =
                "您在此班剩余调课机会为：" + it.transferNum + "次"
        }

        chooseCourseSectionAdapter = ChooseCourseSectionAdapter(activity, timetableEntityList)
        if (chooseCourseSectionAdapter != null) {
            // Registers this fragment so grid taps reach onChooseCourseSection.
            chooseCourseSectionAdapter?.setCourseSectionChooseListener(this)
        }
        getView()!!.findViewById<MaxHeightRecyclerView>(R.id.mrv_course_timetable)
            .layoutManager = GridLayoutManager(activity, 4)
        getView()!!.findViewById<MaxHeightRecyclerView>(R.id.mrv_course_timetable)
            .adapter = chooseCourseSectionAdapter
    }

    /**
     * The adapter highlight is updated first, then the entry is stored only if the position is in
     * range. With three entries, position 3 or -1 leaves the previous selection unchanged.
     */
    override fun onChooseCourseSection(position: Int) {
        chooseCourseSectionAdapter?.setSelectId(position)
        timetableEntityList.let {
            if (it.size > position && position > -1) {
                selectedTimetableEntity = it[position]
            }
        }
    }

    private fun initViewClickListeners() {
        getView()!!.findViewById<ImageView>(R.id.iv_closed).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.tv_sure).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Clicks are told apart by comparing the clicked view with the views found by id.
        if (v == getView()?.findViewById<View>(R.id.iv_closed)) {
            dismiss()
        } else if (v == getView()?.findViewById<View>(R.id.tv_sure)) {
            // Both a record and a chosen entry are required before anything is reported.
            if (selectedTimetableEntity == null || selectedRecordBean == null) {
                ToastUtils.showShort(context,"请选择调课节次")
                return
            }else{
                selectedRecordBean?.let {
                    // The mode decides whether the pair goes to onChooseTargetCourse or
                    // onChooseShiftCourse.
                    if (chooseTargetMode){
                        selectedTimetableEntity?.let { it1 ->
                            chooseCourseListener?.onChooseTargetCourse(
                                it,
                                it1
                            )
                        }
                    } else{
                        selectedTimetableEntity?.let { it1 ->
                            chooseCourseListener?.onChooseShiftCourse(
                                it,
                                it1
                            )
                        }
                    }
                }
                // Dismiss comes after the listener call, so the listener receives the values
                // before the dialog closes, and it runs even when no listener is set.
                dismiss()
            }
        }
    }


}
