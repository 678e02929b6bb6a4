/*
 * Asks the user to confirm deleting one or more wish entries of a batch. newInstance stores the
 * volunteer type name, batch and entry list in the arguments, and onCreate reads them back into
 * fields. The dialog refuses to show while the batch or the entry list is empty. The delete button
 * passes the stored values to an activity-scoped CollegeWishViewModel and dismisses the dialog.
 * Dependency injection in onAttach has to run before that view model is first read, because its
 * factory is a lateinit field.
 */
package com.solbeza.student.page.college.ui.wish.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType
import com.solbeza.student.page.college.model.data.CollegeWishDeleteParameter
import com.solbeza.student.page.college.ui.wish.list.CollegeWishViewModel
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.util.ViewSingleClickListener

import javax.inject.Inject

@RequireLoggedIn
class CollegeDeleteDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * The argument keys here must match the ones onCreate reads. The type is stored by its
         * enum name so that valueOf can restore it.
         */
        fun newInstance(
            type: CollegeEntranceVolunteerType,
            batch: String,
            ids: ArrayList<CollegeWishDeleteParameter>,
        ): CollegeDeleteDialogFragment {
            return CollegeDeleteDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_data_type", type.name)
                    putString("extra_data_id", batch)
                    putParcelableArrayList("extra_data_content", ids)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays ALL only until onCreate replaces it with the type from the arguments.
     */
    private var mObserverKey = CollegeEntranceVolunteerType.ALL

    /**
     * The view model is scoped to the activity, so it is shared with other fragments of that
     * activity and outlives this dialog. It is created lazily and first read on a delete click,
     * well after onAttach has injected viewModelFactory.
     */
    private val wishViewModel: CollegeWishViewModel by viewModels({ requireActivity() }) { viewModelFactory }

    private var mBatch: String = ""

    private var mRemoveIds: List<CollegeWishDeleteParameter> = listOf()

    /**
     * Returns true when the batch or the entry list is empty; otherwise it returns the base
     * class's value.
     */
    override val interceptShowAction: Boolean get() {
        return if (mBatch.isEmpty() || mRemoveIds.isEmpty()) {
            // 数据错误
            true
        } else {
            super.interceptShowAction
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach, so viewModelFactory is set before onCreate and before any access to
        // wishViewModel.
        getStudentApplication()
            .appComponent
            .collegePageComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // A missing batch becomes "", which makes interceptShowAction return true.
        mBatch = arguments.getString("extra_data_id", "")
        // Expects the enum name written by newInstance; valueOf throws IllegalArgumentException
        // for any string that is not a constant name.
        mObserverKey = CollegeEntranceVolunteerType.valueOf(arguments.getString("extra_data_type", ""))
        // A missing list becomes empty, which also makes interceptShowAction return true.
        mRemoveIds = arguments.getParcelableArrayList<CollegeWishDeleteParameter>("extra_data_content") ?: listOf()
    }

    override fun getTheme(): Int {
        return R.style.CollegeWishDeleteDialog
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CreateViewResult {
        return CreateViewResult.IdResult(
            R.layout.dialog_college_wish_delete, inflater, container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener serves both buttons and branches on the clicked view's id.
        val listener = ViewSingleClickListener {
            when (it.id) {
                R.id.btn_close -> {
                    cancelDialog()
                }
                R.id.btn_delete -> {
                    // Deletion is handed to the activity-scoped view model before dismissing, so
                    // the request does not depend on this fragment staying alive.
                    wishViewModel.delete(mObserverKey, mBatch, mRemoveIds)
                    dismissAllowingStateLoss()
                }
            }
        }
        // For example, three entries select the delete-all message, while a single entry selects
        // the single-entry message.
        val message = if (mRemoveIds.size > 1) {
            R.string.college_owner_wish_list_action_del_all_message
        } else {
            R.string.college_owner_wish_list_action_del_message
        }
        view.findViewById<TextView>(R.id.tv_message).setText(message)
        view.findViewById<View>(R.id.btn_close).setOnClickListener(listener)
        view.findViewById<View>(R.id.btn_delete).setOnClickListener(listener)
    }

}
