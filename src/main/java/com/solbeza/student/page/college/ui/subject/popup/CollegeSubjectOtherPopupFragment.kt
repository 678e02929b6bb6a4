/*
 * A search popup that takes an academy name and a major name, with one of the two inputs hidden
 * depending on a type passed in through the arguments. getPopupFragment reuses or creates the
 * instance and stores the type, onCreate reads it back, and onContentViewCreate hides the matching
 * label and input. Each time the popup shows, the inputs are refilled from the view model's
 * filterSearchInfo. Search writes the typed names back through setSearchInfo, and reset writes an
 * empty pair.
 */
package com.solbeza.student.page.college.ui.subject.popup

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.data.CollegeEntranceSearchData
import com.solbeza.student.ui.util.clearText

/**
 * @description 按院校名称、专业名称搜索的输入弹窗
 */
class CollegeSubjectOtherPopupFragment : BaseCollegeSubjectPopupFragment() {

    /**
     * NONE keeps both inputs, DISABLE_ACADEMY hides the academy input and DISABLE_MAJOR hides the
     * major input; any other value also keeps both.
     */
    private var mType: Int = NONE

    private var mEtAcademyName: EditText? = null
    private var mEtMajorName: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mType = arguments?.getInt(EXTRA_DATA_TYPE, NONE) ?: NONE
    }

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(
            R.layout.popup_college_subject_other_name,
            container,
            false
        )
    }

    override fun onContentViewCreate(contentView: View, savedInstanceState: Bundle?) {
        setActionText(R.string.dialog_action_search, R.string.dialog_action_reset)
        focusable = true
        autoHideIme = true

        mEtAcademyName = contentView.findViewById(R.id.et_academy_name)
        mEtMajorName = contentView.findViewById(R.id.et_major_name)
        // Only the label and the input layout are hidden, so the hidden EditText is still found
        // and non-null; that is why the later code guards on mType instead of on null.
        when (mType) {
            DISABLE_ACADEMY -> {
                contentView.findViewById<View>(R.id.tv_academy_name).visibility = View.GONE
                contentView.findViewById<View>(R.id.til_academy_name).visibility = View.GONE
            }
            DISABLE_MAJOR -> {
                contentView.findViewById<View>(R.id.tv_major_name).visibility = View.GONE
                contentView.findViewById<View>(R.id.til_major_name).visibility = View.GONE
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // no op.
    }

    override fun onShowing() {
        super.onShowing()
        // The text is re-read from the view model on every show, so text typed before a dismiss
        // without searching is overwritten; a null value clears both inputs.
        val data = viewModel.filterSearchInfo.value
        if (data == null) {
            clearAll()
        } else {
            if (mType != DISABLE_ACADEMY) mEtAcademyName?.setText(data.academyName)
            if (mType != DISABLE_MAJOR) mEtMajorName?.setText(data.majorName)
        }
    }

    override fun onNegativeClick(view: View) {
        clearAll()
        // An empty pair is published rather than null, so the next onShowing takes the setText
        // branch with empty names instead of calling clearAll.
        viewModel.setSearchInfo(CollegeEntranceSearchData("", ""))
        dismiss()
    }

    override fun onPositiveClick(view: View) {
        // A hidden input always contributes "", whatever text it holds, and a null Editable also
        // becomes "". For example, with DISABLE_MAJOR and "abc" typed, the result is ("abc", "").
        viewModel.setSearchInfo(
            CollegeEntranceSearchData(
                academyName = if (mType != DISABLE_ACADEMY) mEtAcademyName?.text?.toString() ?: "" else "",
                majorName = if (mType != DISABLE_MAJOR) mEtMajorName?.text?.toString() ?: "" else "",
            )
        )
        dismiss()
    }

    private fun clearAll() {
        if (mType != DISABLE_ACADEMY) mEtAcademyName?.clearText()
        if (mType != DISABLE_MAJOR) mEtMajorName?.clearText()
    }

    companion object {

        const val NONE = 0
        const val DISABLE_ACADEMY = 1
        const val DISABLE_MAJOR = 2
        /**
         * 阻止获取的字段，如果是学校，还可以获取专业
         */
        private const val EXTRA_DATA_TYPE = "extra_data_type"

        fun getPopupFragment(
            fragmentManager: FragmentManager,
            type: Int = NONE
        ): CollegeSubjectOtherPopupFragment {
            // The lookup by class-name tag returns an existing instance with its original type.
            // For example, a first call with DISABLE_MAJOR and a later call with NONE both return
            // the fragment that hides the major input.
            val tag = CollegeSubjectOtherPopupFragment::class.simpleName ?: ""
            return (fragmentManager.findFragmentByTag(tag) as? CollegeSubjectOtherPopupFragment)
                ?: CollegeSubjectOtherPopupFragment().apply {
                    arguments = Bundle().apply {
                        putInt(EXTRA_DATA_TYPE, type)
                    }
                    // The synchronous commit makes the fragment findable by tag as soon as this
                    // returns, and it also goes through after the state has been saved.
                    fragmentManager.beginTransaction()
                        .add(this, tag)
                        .commitNowAllowingStateLoss()
                }
        }
    }
}
