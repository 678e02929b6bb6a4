/*
 * A view-less fragment that asks for storage and camera permissions through XXPermissions, showing
 * an explanatory dialog before each system prompt. request wraps the caller's data and callbacks
 * in a RequestData, and preRequest either succeeds at once or shows that dialog. When the user has
 * chosen not to be asked again, a second dialog opens the app settings page. The pending request
 * is kept on a stack until that page returns, then it is checked again through preRequest.
 */
package com.solbeza.student.ui.permission

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.lorlerex.base.AbstractFragment
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.PermissionsAffirmFragment
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.PermissionsAffirmFragment.PermissionsOption
import com.solbeza.student.ui.contract.VerifyActivityResultContract
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.IntentUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.util.Stack

class RequestPermissionFragment : AbstractFragment() {
    /**
     * Holds requests waiting on the settings page: one is pushed just before that page is launched
     * and popped when its result comes back.
     */
    private val requestData = Stack<RequestData>()

    // Returning from the app settings page re-checks the pending request.
    private val onActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(VerifyActivityResultContract()) {
            // The popped request goes through preRequest again, so permissions granted in settings
            // succeed at once, while missing ones show the explanatory dialog again.
            if (requestData.isNotEmpty()) preRequest(requestData.pop())
        }

    /**
     * With no error callback, no cancel listener is set, so cancelling a dialog reports nothing to
     * the caller.
     */
    private fun getCancelListener(data: RequestData): DialogInterface.OnCancelListener? =
        if (data.hasErrorCallback) DialogInterface.OnCancelListener { data.onError() } else null

    /**
     * Returns null; the fragment only hosts the result launcher and the child dialogs.
     */
    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult? = null

    override fun onDestroy() {
        super.onDestroy()
        // Pending requests are dropped with the fragment, so their callbacks are never run.
        requestData.clear()
    }

    fun request(
        data: RequestPermissionData,
        errorCallback: ((RequestPermissionData) -> Unit)? = null,
        successCallback: (RequestPermissionData) -> Unit
    ) {
        preRequest(RequestData(data, errorCallback, successCallback))
    }

    private fun preRequest(data: RequestData) {
        // Every listed permission must be granted; for example, STORAGE plus CAMERA needs all
        // three Android permissions.
        if (XXPermissions.isGranted(requireContext(), data.permissions)) data.onSuccess()
        else showPermissionDialog(data)
    }

    private fun showPermissionDialog(data: RequestData) {
        showPreRequestPermissionDialog(data.permissionData.tip, getCancelListener(data)) {
            requestPermission(data)
        }
    }

    private fun requestPermission(data: RequestData) {
        XXPermissions.with(this)
            .permission(data.permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant, where allGranted is false, is reported as an error even
                    // though some permissions were granted.
                    if (allGranted) data.onSuccess() else data.onError()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // Once the system prompt will no longer appear, the only path left is the
                    // settings page, reached through a second dialog.
                    if (doNotAskAgain) {
                        val settingPageTip = data.settingPageTip
                        val cancelListener = getCancelListener(data)
                        showPreRequestPermissionDialog(settingPageTip, cancelListener) {
                            // The request is stored before launching so the result callback can
                            // find and re-check it.
                            requestData.add(data)
                            onActivityResultLauncher.launch(IntentUtil.applicationSettingPage)
                        }
                    } else data.onError()
                }
            })
    }

    private fun showPreRequestPermissionDialog(
        msg: String,
        cancelListener: DialogInterface.OnCancelListener?,
        listener: PermissionsOption
    ) {
        PermissionsAffirmFragment().apply {
            setPermissionsText(msg)
            setCancelListener(cancelListener)
            setPermissionsOption(listener)
            // The dialog is attached to this fragment's child manager under the tag "permission".
            show(this@RequestPermissionFragment.childFragmentManager, "permission")
        }
    }

    private data class RequestData constructor(
        val permissionData: RequestPermissionData,
        private val onError: ((RequestPermissionData) -> Unit)?,
        private val onSuccess: (RequestPermissionData) -> Unit
    ) {
        /**
         * Built once, in type order; STORAGE expands to the write and read permissions. A type
         * listed twice adds its permissions twice.
         */
        val permissions: List<String> =
            mutableListOf<String>().apply {
                permissionData.type.forEach {
                    val list = when (it) {
                        PermissionType.STORAGE -> listOf(
                            WRITE_EXTERNAL_STORAGE,
                            READ_EXTERNAL_STORAGE
                        )
                        PermissionType.CAMERA -> listOf(CAMERA)
                    }
                    addAll(list)
                }
            }

        val hasErrorCallback = onError != null

        fun onSuccess() {
            onSuccess.invoke(permissionData)
        }

        fun onError() {
            onError?.invoke(permissionData)
        }

        /**
         * Recomputed on each read. For types [STORAGE, CAMERA], the two descriptions are joined
         * with joinToString's default ", " separator and passed as one argument to the format
         * string.
         */
        val settingPageTip: String
            get() = StringResourceId(R.string.permission_denied_to_setting_page_hint_format).string(
                permissionData.type.map {
                    when (it) {
                        PermissionType.STORAGE -> R.string.permission_type_des_storage
                        PermissionType.CAMERA -> R.string.permission_type_des_camera
                    }
                }.joinToString { StringResourceId(it).string }
            )
    }
}
