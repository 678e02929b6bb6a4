/*
 * Hosts the VIP exchange H5 page inside a WebView container: logged-in users get the page loaded,
 * everyone else is sent to login and the activity closes. onAttach must run first, because it
 * injects the dependencies and fetches the shared configuration view model that initWebView's
 * handlers use. The bridge handlers give the page the user's phone and grade years, open the VIP
 * introduction, show a save-image dialog and redeem an exchange code through the order view model.
 * A single loading-dialog field keeps redemptions from overlapping, and onDetach clears the
 * container and dismisses that dialog.
 */
package com.solbeza.student.page.college.ui.order.exchange

import android.webkit.WebView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.lorlerex.view.support.LoadingDialog
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.successData
import com.solbeza.student.page.college.model.bean.guide.CollegeGuideYearOriginalBean
import com.solbeza.student.page.college.model.bean.order.CollegeVipExchangeImageBean
import com.solbeza.student.page.college.ui.order.vip.CollegeVipOrderViewModel
import com.solbeza.student.page.college.util.CollegeUrlConstant
import com.solbeza.student.ui.dialog.BottomSavePicDialogFragment
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.ui.web.IWebViewContainer
import com.solbeza.student.ui.web.IWebViewPage
import com.solbeza.student.util.showCenterToast
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 升级vip页面
 */
class CollegeVipExchangeWebPage : IWebViewPage {

    /**
     * Set in onAttach and cleared in onDetach; handlers read it so that work finishing after
     * detach no longer touches the activity.
     */
    private var container: IWebViewContainer? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var configurationProvider: IAppConfigurationProvider

    private var mViewModel: CollegeVipOrderViewModel? = null

    /**
     * Created on the first call and cached, so the owner passed on later calls is ignored.
     */
    private fun getOrderViewModel(owner: ViewModelStoreOwner): CollegeVipOrderViewModel {
        return mViewModel ?: ViewModelProvider(owner, viewModelFactory)
            .get(CollegeVipOrderViewModel::class.java).also { mViewModel = it }
    }

    /**
     * Assigned in onAttach; the giveGrade handler reads it, so a handler firing before attach
     * would throw on the uninitialized property.
     */
    lateinit var configurationViewModel: SystemConfigurationViewModel

    override fun onAttach(container: IWebViewContainer) {
        this.container = container
        val activity = container.getActivity()
        val collegePageComponent =
            getStudentApplication(activity).appComponent
                .collegePageComponentFactory().create(activity)
        // Injection must come before the next statement, which reads the injected
        // viewModelFactory.
        collegePageComponent.inject(this)
        configurationViewModel =
            ViewModelProvider(activity, viewModelFactory)
                .get(SystemConfigurationViewModel::class.java)
    }

    override fun initWebView(webView: WebView) {
        // Handlers can only be registered on a BridgeWebView; a plain WebView gets none and the
        // page's bridge calls go unanswered.
        if (webView !is BridgeWebView) {
            return
        }
        webView.registerHandler("pushVipIntroduce") { _, _ ->
            container?.let {
                CollegeUrlConstant.startVipInstructionsPage(it.getActivity())
            }
        }
        webView.registerHandler("givePhone") { _, function ->
            function.onCallBack(configurationProvider.userPersonalInfo.phone)
        }
        // observeForever is not bound to a lifecycle, so the observer removes itself after the
        // first Success or Error; any other state is ignored and it keeps waiting.
        webView.registerHandler("giveGrade") { _, function ->
            // 收到结果后回调一次并移除观察者
            val observer = object : Observer<HandleResult<CollegeGuideYearOriginalBean?>> {
                override fun onChanged(it: HandleResult<CollegeGuideYearOriginalBean?>) {
                    when (it) {
                        is HandleResult.Success, is HandleResult.Error -> {
                            // After detach no answer is sent to the page, but the observer is
                            // still removed below.
                            if (container != null) {
                                val yearBean = it.successData
                                // Sends the years as JSON; if userInfoYears is null, Gson
                                // serializes it as the text null.
                                function.onCallBack(gson.toJson(yearBean?.userInfoYears))
                            }
                            configurationViewModel.getCollegeObserver(
                                CollegeGuideYearOriginalBean::class.java
                            ).removeObserver(this)
                        }
                        else -> {}
                    }
                }
            }
            val liveData = configurationViewModel
                .getCollegeObserver(CollegeGuideYearOriginalBean::class.java)
            // If the LiveData already holds a value, it is delivered at once, so the page may get
            // its answer during this call.
            liveData.observeForever(observer)
        }
        webView.registerHandler("saveImage") { data, _ ->
            showSavePicDialog(data)
        }
        webView.registerHandler("changeVip") { data, _ ->
            applyCode(data)
        }
    }

    override fun onWebViewReady(webView: WebView) {
        // When logged out, no URL is loaded: the login screen opens and this activity finishes.
        if (configurationProvider.preferences.isLogin) {
            webView.loadUrl("https://h5.school.example#/exchangeVIP")
        } else {
            container?.getActivity()?.let {
                StartActivityUtil.startRegisterAndLoginActivity(it)
                it.finish()
            }
        }
    }

    override fun onDetach() {
        container = null
        // Dismissing here keeps an in-flight exchange's dialog from outliving the page.
        dismissLoadingDialog()
    }

    /**
     * The argument is JSON with an image field, not a URL; nothing is shown when the data or the
     * image is null or empty.
     */
    private fun showSavePicDialog(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        container?.getActivity()?.let {
            val imageBean = gson.fromJson(url, CollegeVipExchangeImageBean::class.java)
            val image = imageBean.image
            if (image.isNullOrEmpty()) {
                return
            }
            val dialog = BottomSavePicDialogFragment.newInstance(
                image,
                it.getString(R.string.common_description_qr)
            )
            dialog.show(it.supportFragmentManager, "save_pic")
        }
    }

    private fun applyCode(code: String) {
        // A non-null dialog marks an exchange in progress, so repeated taps are ignored until
        // dismissLoadingDialog clears it.
        if (mLoadingDialog != null) {
            return
        }
        val activity = container?.getActivity() ?: return
        mLoadingDialog = LoadingDialog.Builder(activity).setShowMessage(false).create()
        val viewModel = getOrderViewModel(activity)
        mLoadingDialog?.show()
        // Runs in the activity's lifecycle scope, so the request is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            viewModel.exchange(code)
                .catch {
                    dismissLoadingDialog()
                    val message = it.message
                    if (!message.isNullOrEmpty()) {
                        showCenterToast(message)
                    }
                }
                .collect {
                    // Any emitted result counts as success and closes the activity.
                    dismissLoadingDialog()
                    container?.getActivity()?.let { activity ->
                        activity.finish()
                    }
                }
        }
    }

    /**
     * Doubles as the in-progress flag for applyCode.
     */
    private var mLoadingDialog: LoadingDialog? = null

    /**
     * Does nothing when no dialog exists; resetting the field to null lets applyCode start again.
     */
    fun dismissLoadingDialog() {
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
    }
}
