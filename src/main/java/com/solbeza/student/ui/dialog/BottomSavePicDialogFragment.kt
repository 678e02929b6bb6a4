/*
 * Bottom sheet that saves either an image at a URL or an in-memory bitmap to local storage.
 * newInstance packs the inputs into arguments and onCreate reads them back. The save button asks
 * for storage permission, then saveToLocal hands the work to a shared SaveFileToLocalViewModel
 * whose result drives toasts and dismissal. Injection in onAttach must happen before the lazy
 * viewModel is first read, because the lazy uses viewModelFactory.
 */
package com.solbeza.student.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.base.BottomSheetDialog
import com.solbeza.student.ui.permission.PermissionType
import com.solbeza.student.ui.permission.RequestPermissionData
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.vm.SaveFileToLocalViewModel
import com.solbeza.student.util.requestPermissionFragment
import com.solbeza.student.util.getRootFragment
import com.solbeza.student.util.showToast
import com.solbeza.student.util.throwInDebug
import javax.inject.Inject

/**
 * 底部弹出对话框
 */
class BottomSavePicDialogFragment : BaseDialogFragment() {

    private var mFileName: String = ""
    private var mUrl: String = ""
    private var mBitmap: Bitmap? = null

    /**
     * True when there is neither a URL nor a bitmap to save, or when the base class already
     * intercepts.
     */
    override val interceptShowAction: Boolean get() =
        (mUrl.isEmpty() && mBitmap == null) || super.interceptShowAction

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the root fragment when one exists, otherwise to the activity, so the ViewModel can
     * outlive this dialog. The observer is attached on first access using viewLifecycleOwner, so
     * the first read must come after the view exists; here that is the save click.
     */
    private val viewModel by lazy {
        val owner: ViewModelStoreOwner = getRootFragment() ?: requireActivity()
        ViewModelProvider(owner, viewModelFactory)[SaveFileToLocalViewModel::class.java].apply {
            saveResult.observe(viewLifecycleOwner) { result ->
                result.consume?.run {
                    // A Success with null data shows nothing and leaves the dialog open; only
                    // non-null data counts as saved.
                    if (this is HandleResult.Success) {
                        if (this.data != null) {
                            showToast(R.string.common_save_status_success)
                            dismissAllowingStateLoss()
                        }
                    }
                    if (this is HandleResult.Error) {
                        showToast(R.string.common_save_status_fail)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getStudentApplication().appComponent.commonPageComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from newInstance, and these keys must match the ones it writes.
        val bundle = requireArguments()
        mFileName = bundle.getString("extra_data_title", "")
        mBitmap = bundle.getParcelable("extra_data_bitmap")
        mUrl = bundle.getString("extra_data_content", "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.SavePicBottomSheDialogTheme)
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.dialog_bottom_save_picture, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnSave = view.findViewById<View>(R.id.btn_save)!!
        val btnCancel = view.findViewById<View>(R.id.btn_cancel)!!
        val listener = ViewSingleClickListener {
            when (it.id) {
                R.id.btn_save -> {
                    requestPermissionFragment.request(RequestPermissionData(arrayOf(PermissionType.STORAGE), getString(R.string.permission_storage_request_tip))) {
                        saveToLocal()
                    }
                }
                R.id.btn_cancel -> cancelDialog()
            }
        }
        btnSave.setOnClickListener(listener)
        btnCancel.setOnClickListener(listener)
    }

    /**
     * A non-empty URL takes precedence over the bitmap, which is saved only when the URL is empty.
     * With neither, throwInDebug is called and the dialog is cancelled.
     */
    private fun saveToLocal() {
        if (mUrl.isEmpty()) {
            if (mBitmap != null) {
                if (mFileName.isEmpty()) {
                    // The fallback name is this fragment's hash code as decimal text, e.g.
                    // 123456789 becomes "123456789". Storing it back means a repeated save reuses
                    // the same name.
                    mFileName = this.hashCode().toString()
                }
                // requireNotNull is needed because mBitmap is a mutable property, which Kotlin
                // will not smart-cast after the null check.
                viewModel.saveBitmap(requireNotNull(mBitmap), mFileName)
            } else {
                throwInDebug(IllegalStateException("url is empty"))
                cancelDialog()
            }
        } else {
            if (mFileName.isEmpty()) {
                mFileName = this.hashCode().toString()
            }
            viewModel.savePicture(mUrl, mFileName)
        }
    }

    companion object {

        fun newInstance(
            url: String,
            fileName: String,
            bitmap: Bitmap? = null
        ): BottomSavePicDialogFragment {
            return BottomSavePicDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_data_content", url)
                    putParcelable("extra_data_bitmap", bitmap)
                    putString("extra_data_title", fileName)
                }
            }
        }
    }
}
