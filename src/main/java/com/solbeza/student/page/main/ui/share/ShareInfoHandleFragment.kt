/*
 * A fragment with no view that turns incoming share links into navigation or into share parameters
 * for injected consumers. attach adds at most one instance per tag. onAttach injects dependencies
 * and registers for events. A sticky AttachBrowserShareInfoEvent is then either parsed here as a
 * browser-scheme URI or sent through ShareTrace install and wake-up lookups, which call
 * ShareViewModel.getAttachShareInfo. onCreate observes that view model's result and passes
 * successful data to the consumers. installParameter lives in the companion, so every instance
 * shares it.
 */
package com.solbeza.student.page.main.ui.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener
import cn.net.shoot.sharetracesdk.ShareTraceWakeUpListener

import com.lorlerex.base.AbstractFragment
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.event.AttachBrowserShareInfoEvent
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.ui.article.detail.CollegeArticleDetailActivity
import com.solbeza.student.page.main.model.data.ShareParamsResultData
import com.solbeza.student.page.main.ui.share.consume.IShareInfoConsumer
import com.solbeza.student.page.video.ui.detail.VideoListActivity
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.vm.ShareViewModel
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.safeStartActivity

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareInfoHandleFragment : AbstractFragment() {
    companion object {
        private const val KEY_CONSUME_EVENT = "key_consume_event"
        private val SHARE_BROWSER_SCHEME = StringResourceId(R.string.share_browser_scheme).string
        private val INNER_SHARE_SCHEME = StringResourceId(R.string.share_browser_scheme_inner).string
        /**
         * Holds the last install parameter across fragment instances. The install callback sets
         * it, later events replay it when this is not the first open, and a consuming instance
         * clears it in dispatchData.
         */
        private var installParameter: String = ""

        @JvmStatic
        @JvmOverloads
        fun attach(
            fragmentManager: FragmentManager,
            consumeEvent: Boolean = false,
            tag: String = "shareInfoHandle"

        ) {
            // The tag check stops repeat calls from stacking duplicate fragments.
            // commitAllowingStateLoss lets this run even after the activity saved its state,
            // though the add is then not kept in that saved state.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                fragmentManager.beginTransaction()
                    .add(
                        ShareInfoHandleFragment().apply {
                            // The flag is kept in arguments so a re-created fragment keeps the
                            // same behaviour.
                            arguments = bundleOf(
                                KEY_CONSUME_EVENT to consumeEvent
                            )
                        },
                        tag
                    )
                    .commitAllowingStateLoss()
            }
        }

    }


    @Inject
    lateinit var consumerSet: Set<@JvmSuppressWildcards IShareInfoConsumer>

    private var mAppGetInstallListener: ShareTraceInstallListener? = null
    private var mWakeUpListener: ShareTraceWakeUpListener? = null

    private val appWakeUpListener: ShareTraceWakeUpListener
        get() {
            // Creates the listener on first use and caches it, so every event passes the same
            // object. Wake-up results are requested with false, while install results use true.
            return mWakeUpListener ?: ShareTraceWakeUpListener { appData ->
                mViewModel.getAttachShareInfo(appData.paramsData ?: "", false)
            }.also {
                mWakeUpListener = it
            }
        }
    private val appGetInstallListener: ShareTraceInstallListener
        get() {
            return mAppGetInstallListener ?: object : ShareTraceInstallListener {
                override fun onInstall(appData: AppData) {
                    val parameter = appData.paramsData ?: ""
                    installParameter = parameter
                    mViewModel.getAttachShareInfo(parameter, true)
                }

                override fun onError(code: Int, msg: String?) {}
            }.also {
                mAppGetInstallListener = it
            }
        }

    private val isConsumeEvent: Boolean
        get() {
            // A fragment without arguments counts as non-consuming.
            return arguments?.getBoolean(KEY_CONSUME_EVENT) ?: false
        }


    @Inject
    lateinit var viewModeFactory: ViewModelProvider.Factory
    /**
     * The view model is scoped to the activity, so all of these fragments in one activity share
     * the same ShareViewModel and its attachShareInfo results.
     */
    private val mViewModel: ShareViewModel by viewModels({ requireActivity() }) { viewModeFactory }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult? {
        // Returns no view: the fragment exists only to get lifecycle callbacks and bus events.
        return null
    }

    /**
     * Because the event is sticky, a fragment registered after the post still receives the last
     * event. MAIN_ORDERED queues delivery on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: AttachBrowserShareInfoEvent) {
        // Only a consuming instance removes the sticky event, so non-consuming instances attached
        // later still receive it. A URI whose scheme matches the browser scheme is handled locally
        // and skips the ShareTrace lookups.
        if (isConsumeEvent) {
            EventUtil.removeStickyEvent(event)
            event.data.data?.apply {
                if (SHARE_BROWSER_SCHEME == scheme)  {
                    parseToTarget(this)
                    return
                }
            }
        }
        if (ShareTrace.isFirstOpen()) {
            ShareTrace.getInstallTrace(appGetInstallListener)
        } else {
            // On later opens the cached install parameter is requested again. For example, if "x"
            // was cached and never consumed, this calls getAttachShareInfo("x", true).
            if (installParameter.isNotEmpty()) {
                mViewModel.getAttachShareInfo(installParameter,true)
            }
        }
        // The wake-up lookup runs for every event that reaches this point, including first opens.
        ShareTrace.getWakeUpTrace(event.data, appWakeUpListener)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must happen before onCreate, where the view model factory is needed.
        // Registering here pairs with unregistering in onDetach.
        getStudentApplication().appComponent
            .mainPageComponent()
            .inject(this)
        EventUtil.register(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.attachShareInfo.observe(this) {
            it.consume?.apply {
                // Only Success results with non-null data are dispatched. Other results are
                // ignored.
                if (this is HandleResult.Success && this.data !=null) {
                    dispatchData(this.data!!)
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        EventUtil.unregister(this)
    }

    private fun dispatchData(data: ShareParamsResultData) {
        // Every consumer gets onReceived, but consume is offered in set iteration order only until
        // one returns true. For consumers A, B and C, where B returns true, C only receives
        // onReceived.
        if (isConsumeEvent) {
            installParameter = ""
            val context = requireContext()
            var consumed = false
            consumerSet.forEach {
                it.onReceived(data)
                if (!consumed) {
                    consumed = it.consume(data, context)
                }
            }
        } else {
            // Non-consuming instances only notify consumers and leave installParameter untouched.
            consumerSet.forEach {
                it.onReceived(data)
            }
        }
    }


    /**
     * Matches the URI path against known targets and opens the matching screen.
     */
    private fun parseToTarget(data: Uri) {
        val path = data.path
        // Set when the path matched a known target, even if its query parameter was missing
        var consume = false
        when {
            path == getString(R.string.share_browser_path_video) -> {
                val videoId = data.getQueryParameter("videoId")
                if (!videoId.isNullOrEmpty()) {
                    VideoListActivity.start(requireContext(), videoId)
                }
                consume = true
            }
            path == getString(R.string.share_browser_path_college_article_detail) -> {
                val articleId = data.getQueryParameter("cedsArticleId")
                if (!articleId.isNullOrEmpty()) {
                    val intent = requireActivity().createIntent(
                        CollegeArticleDetailActivity::class
                    ).apply {
                        putExtra("extra_data_id", articleId)
                    }
                    startActivity(intent)
                }
                consume = true
            }

            path == getString(R.string.share_browser_path_college_home) -> {
                MainActivity.startActivity (requireContext(),  1)
                consume = true
            }
            path == getString(R.string.share_browser_path_teacher_code) -> {
                // Unlike the other targets, this one has no screen to open: its result comes back
                // through the attachShareInfo observer and then goes to dispatchData.
                mViewModel.getAttachShareInfo(data.getQueryParameter("codeId") ?: "")
                consume = true
            }
        }
        // An unknown path is sent on as ACTION_VIEW for another handler to open. Before that, the
        // first occurrence of the browser scheme anywhere in the string is swapped for the inner
        // scheme, with a case-sensitive match.
        if (!consume) {

            val origin = data.toString()
            var replaced = origin
            if (origin.contains(SHARE_BROWSER_SCHEME)) {
                replaced = origin.replaceFirst(SHARE_BROWSER_SCHEME, INNER_SHARE_SCHEME, false)
            }

            requireActivity().safeStartActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    replaced.toUri()
                )
            )
        }
    }
}
