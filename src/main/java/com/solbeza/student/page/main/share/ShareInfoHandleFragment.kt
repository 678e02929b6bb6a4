/*
 * Has no view of its own; it turns sticky browser share events into share-info requests and passes
 * each successful result to every injected consumer. onAttach injects dependencies and registers
 * for events, and onDetach unregisters. The event handler asks the ShareInstall SDK for install
 * parameters on a first install, otherwise for wake-up parameters. Both listeners forward the SDK
 * data to the activity-scoped ShareViewModel, whose LiveData, observed in onCreate, delivers the
 * outcome to the consumers.
 */
package com.solbeza.student.page.main.share

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorlerex.base.AbstractFragment
import com.lorlerex.base.CreateViewResult
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.event.AttachBrowserShareInfoEvent
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.main.share.consume.IShareInfoConsumer
import com.solbeza.student.ui.vm.ShareViewModel
import com.solbeza.student.util.EventUtil
import com.sh.sdk.shareinstall.ShareInstall
import com.sh.sdk.shareinstall.listener.AppGetInstallListener
import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

class ShareInfoHandleFragment : AbstractFragment() {

    @Inject
    lateinit var consumerSet: Set<@JvmSuppressWildcards IShareInfoConsumer>

    @Inject
    lateinit var viewModeFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments of that activity share this view model; the
     * factory lambda is only read on first access.
     */
    private val mViewModel: ShareViewModel by viewModels({ requireActivity() })
    { viewModeFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate touches mViewModel, because the factory comes from this
        // injection.
        getStudentApplication().appComponent
            .mainPageComponent()
            .inject(this)
        EventUtil.register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.getAttachShareInfo()
            .observe(this) { result ->
                val handleResult = result.consume
                // Only a Success with non-null data reaches the consumers; any other result is
                // dropped silently.
                if (handleResult is HandleResult.Success) {
                    handleResult.data?.let {
                        val context = requireContext()
                        consumerSet.forEach { consume ->
                            consume.consume(it, context)
                        }
                    }
                }
            }

    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult? {
        return null
    }

    override fun onDetach() {
        super.onDetach()
        EventUtil.unregister(this)
    }

    private var mWakeUpListener: AppGetWakeUpListener? = null

    /**
     * Built on first use and cached, so repeated events hand the SDK the same listener instance.
     */
    private val appGetWakeUpListener: AppGetWakeUpListener
        get() = mWakeUpListener ?: AppGetWakeUpListener { data ->
            mViewModel.getAttachShareInfo(
                data
            )
        }.apply {
            mWakeUpListener = this
        }

    private var mAppGetInstallListener: AppGetInstallListener? = null

    private val appGetInstallListener: AppGetInstallListener
        get() = mAppGetInstallListener ?: AppGetInstallListener { installData ->
            mViewModel.getAttachShareInfo(installData)
        }.apply {
            mAppGetInstallListener = this
        }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    fun onEvent(event: AttachBrowserShareInfoEvent) {
        // A first install reads install parameters and ignores the event data; later launches pass
        // that data to the wake-up query.
        if (ShareInstall.getInstance().isFirstInstall) {
            ShareInstall.getInstance().getInstallParams(appGetInstallListener)
        } else {
            ShareInstall.getInstance().getWakeUpParams(event.data, appGetWakeUpListener)
        }
        // Removing the sticky event stops it being redelivered when the fragment registers again.
        EventUtil.removeStickyEvent(event)
    }

}
