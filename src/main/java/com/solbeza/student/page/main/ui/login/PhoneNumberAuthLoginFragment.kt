/*
 * Runs the one-tap phone-number login flow as a headless fragment that callers get through get()
 * and drive through IPhoneNumberAuthentication. openPage first requests two dictionary entries,
 * gathers them in DictObserver, then builds an AuthUIConfig and asks AuthLoginViewModel to show
 * the SDK login page. Calls made before the fragment is added are stored as flags and replayed in
 * onResume. An application-wide lifecycle callback adds a back button to the SDK's login activity.
 * A login result either starts the register-and-login activity with the phone number or shows a
 * toast, and reaching the logged-in state removes the fragment.
 */
package com.solbeza.student.page.main.ui.login

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lorlerex.base.AbstractFragment
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.data.constant.LoginState
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.model.bean.com.DictCodeBean
import com.solbeza.student.page.main.model.bean.AuthLoginResultBean
import com.solbeza.student.page.main.model.bean.AuthSignatureBean
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.setSingleClickListener
import com.solbeza.student.ui.vm.FilterInfoViewModel
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.util.IntFlag
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.globalContext
import com.solbeza.student.util.isOk
import com.solbeza.student.util.showToast
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.tamsiree.rxkit.RxBarTool
import com.tamsiree.rxkit.RxDeviceTool

import java.lang.ref.WeakReference

import javax.inject.Inject

class PhoneNumberAuthLoginFragment : AbstractFragment(), IPhoneNumberAuthentication {
    /**
     * Registered on the Application rather than an activity, so it sees the SDK's own login
     * activity; it holds the fragment only weakly, so this registration does not keep a destroyed
     * fragment alive.
     */
    private class AddGoBackButtonCallbacks(fra: PhoneNumberAuthLoginFragment) : Application.ActivityLifecycleCallbacks {
        private val container: WeakReference<PhoneNumberAuthLoginFragment> = WeakReference(fra)

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // do nothing
        }

        override fun onActivityStopped(activity: Activity) {
            // do nothing
        }

        /**
         * Most lifecycle events only check whether the fragment has been collected, so the
         * callback unregisters itself on the next event after that happens.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            checkValid()
        }

        /**
         * Matches the SDK login activity by class name, and adds the button only when no view with
         * id_view_auth_go_back exists yet, so repeated starts of the same activity do not stack
         * duplicate buttons.
         */
        override fun onActivityStarted(activity: Activity) {
            if (activity.javaClass.name == ALI_AUTH_LOGIN_ACTIVITY) {
                val goBackView = activity.findViewById<View>(R.id.id_view_auth_go_back)
                if (goBackView == null) {
                    if (LogUtil.IS_IN_DEBUG) {
                        Log.d(LogUtil.getLogTag(PhoneNumberAuthLoginFragment::class), "add go back button, clz=${activity.javaClass.name}")
                    }
                    val createGoBackButtonView = createGoBackButtonView(activity)
                    createGoBackButtonView.id = R.id.id_view_auth_go_back
                    val content = activity.findViewById<ViewGroup>(android.R.id.content)
                    content.addView(createGoBackButtonView)
                    createGoBackButtonView.setSingleClickListener {
                        // If the fragment has already been collected, get() returns null and the
                        // click does nothing.
                        container.get()?.viewModel?.closePage()
                    }
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
            checkValid()
        }

        override fun onActivityPaused(activity: Activity) {
            checkValid()
        }

        override fun onActivityDestroyed(activity: Activity) {
            checkValid()
        }

        /**
         * The fragment's own onDestroy also unregisters; this covers the case where the weak
         * reference is cleared without that path having run.
         */
        private fun checkValid() {
            if (container.get() == null) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.d(LogUtil.getLogTag(PhoneNumberAuthLoginFragment::class), "unregister auth activity")
                }
                globalContext.getStudentApplication().unregisterActivityLifecycleCallbacks(this)
            }
        }

        /**
         * Builds a 40dp square image button with uneven padding around the back icon.
         */
        private fun createGoBackButtonView(context: Context): View {
            val backButton = ImageButton(context)
            val paddingLeft = DimenResourceId(R.dimen.my_dp_17).dimen
            val paddingTop = DimenResourceId(R.dimen.my_dp_10).dimen
            val paddingRight = DimenResourceId(R.dimen.my_dp_12).dimen
            val paddingBottom = DimenResourceId(R.dimen.my_dp_16).dimen
            backButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            backButton.setImageResource(com.lorlerex.R.drawable.ic_common_black_back)
            backButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
            backButton.setBackgroundResource(R.drawable.bg_press_transparent_grey)
            val backButtonWH = DimenResourceId(R.dimen.my_dp_40).dimen
            val layoutParams = FrameLayout.LayoutParams(backButtonWH, backButtonWH)
            // The auth page is configured with a transparent status bar and full-screen layout, so
            // the top margin of one status-bar height keeps the button below the status bar.
            layoutParams.topMargin = RxBarTool.getStatusBarHeight(context)
            backButton.layoutParams = layoutParams
            return backButton
        }

    }

    /**
     * Collects the replies to the dictionary request made in openPage and opens the auth page only
     * once it holds as many entries as dictNames has.
     */
    private inner class DictObserver : Observer<ConsumeResult<HandleResult<DictCodeBean>>> {
        /**
         * Requested in openPage by spreading this array into getDictCode; createAuthUiConfig later
         * looks up the results by these same codes.
         */
        val dictNames: Array<String> = arrayOf("PRIVACY_NAME", "USER_PROTOCOL")
        private val dictNameDataList: ArrayMap<String, String> = ArrayMap(dictNames.size)

        /**
         * Entries are keyed by dictCode, so replies with a null data or an error are stored under
         * the empty key. Two such replies in one round overwrite each other and leave the size at
         * 1, and the page does not open until a reply under another key arrives.
         */
        override fun onChanged(consumeResult: ConsumeResult<HandleResult<DictCodeBean>>) {
            val result = consumeResult.consume ?: return
            when (result) {
                is HandleResult.Success -> {
                    val data = result.data
                    // A full map is left over from an earlier round, so it is cleared before a new
                    // round starts. Example: a first round stores PRIVACY_NAME and USER_PROTOCOL
                    // (size 2) and opens the page; the first reply of the next openPage clears the
                    // map to size 1 and waits.
                    if (dictNameDataList.size >= dictNames.size) {
                        dictNameDataList.clear()
                    }
                    if (data != null) {
                        dictNameDataList[data.dictCode ?: ""] = checkSuffixAndPrefix(data.dictName ?: "", "《", "》")
                    } else {
                        dictNameDataList[""] = ""
                    }
                    if (dictNameDataList.size < dictNames.size) {
                        return
                    }
                }
                is HandleResult.Error-> {
                    if (dictNameDataList.size >= dictNames.size) {
                        dictNameDataList.clear()
                    }
                    dictNameDataList[""] = ""
                    if (dictNameDataList.size < dictNames.size) {
                        return
                    }
                }
                else -> return
            }
            // Reached only after a Success or Error reply fills the map; any other result returns
            // above.
            openPage(createAuthUiConfig(dictNameDataList))
        }

        /**
         * Adds only the missing bracket: "Privacy" becomes "《Privacy》", "《Privacy" becomes
         * "《Privacy》", and "《Privacy》" is returned unchanged. The builder capacity reserves room
         * for both brackets.
         */
        private fun checkSuffixAndPrefix(text: String, prefix: String, suffix: String): String {
            if (text.startsWith(prefix) && text.endsWith(suffix)) {
                return text
            } else {
                val length = text.length
                val sb = StringBuilder(length + prefix.length + suffix.length)
                if (!text.startsWith(prefix)) {
                    sb.append(prefix)
                }
                sb.append(text)
                if (!text.endsWith(suffix)) {
                    sb.append(suffix)
                }
                return sb.toString()
            }
        }
    }

    companion object {

        /**
         * 最大的请求[AuthLoginViewModel.openPage]的有效时间，即距[mRequestOpenPageTime]的时长，
         * 小于这个值，则重新请求打开一键登录页面
         */
        private const val MAX_REQUEST_OPEN_PAGE_VALID_TIME = 5 * 1000L

        /**
         * Reuses the fragment already registered under TAG; otherwise it adds a new view-less
         * fragment with a synchronous commit that tolerates state loss, so the new instance is in
         * the manager before it is returned.
         */
        @JvmStatic
        fun get(fragmentManager: FragmentManager): IPhoneNumberAuthentication {
            val fra: Fragment? = fragmentManager.findFragmentByTag(TAG)
            return if (fra is PhoneNumberAuthLoginFragment) {
                fra
            } else {
                val newFra = PhoneNumberAuthLoginFragment()
                fragmentManager.beginTransaction().add(newFra, TAG).commitNowAllowingStateLoss()
                newFra
            }
        }

        /**
         * Compared with activity.javaClass.name in AddGoBackButtonCallbacks.onActivityStarted.
         */
        private const val ALI_AUTH_LOGIN_ACTIVITY = "com.mobile.auth.gatewayauth.LoginAuthActivity"

        private const val TAG = "tag_phone_num_auth_fra"

        /**
         * 在[onResume]中，预加载页面即调用 [AuthLoginViewModel.preStart]
         */
        private const val FLAG_PRE_START = 2

        /**
         * 在[onResume]中，打开手机认证登陆页面，即调用 [openPage]
         */
        private const val FLAG_OPEN_PAGE = 4
    }

    // state
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view models are scoped to this fragment and created lazily with the factory injected in
     * onAttach, so they must not be touched before onAttach has run.
     */
    private val viewModel by viewModels<AuthLoginViewModel>({ this }, { viewModelFactory })
    private val dictViewModel by viewModels<FilterInfoViewModel>({ this }, { viewModelFactory })
    private val systemViewModel by viewModels<SystemConfigurationViewModel>({ this }, { viewModelFactory })
    /**
     * Holds FLAG_PRE_START and FLAG_OPEN_PAGE for calls that arrived before the fragment was
     * added; onResume consumes them.
     */
    private val flag = IntFlag()

    private var mDictObserver: DictObserver? = null

    // state

    // other
    private var mOnStateChangeListener: IPhoneNumberAuthentication.IOnStateChangeListener? = null
    /**
     * Set in openPage(config): 0 after a successful open, otherwise the elapsedRealtime of the
     * failed attempt, which checkRetryOpenPage compares against.
     */
    private var mRequestOpenPageTime = 0L

    // other

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before anything reads viewModelFactory through the viewModels
        // delegates, which first happens in onCreate.
        this.getStudentApplication().appComponent.mainPageComponent().inject(this)
    }

    override fun onCreateView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?): CreateViewResult? {
        // A null result leaves the fragment without a view; it only hosts observers and view
        // models.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the signature request succeeds with data, its androidIDSecrete value (or an empty
        // string) is passed to initSdk; an error or null data leaves the SDK uninitialised by this
        // path.
        systemViewModel.getCourseObserver(AuthSignatureBean::class.java).observe(this, {
            if (it is HandleResult.Success) {
                val data = it.data
                if (data != null) {
                    viewModel.initSdk(data.androidIDSecrete ?: "")
                }
            }
        })
        viewModel.loginStateChange.observe(this, { newState ->
            if (newState == LoginState.STATUS_LOGIN) {
                // Once login succeeds, the fragment removes itself, and onDestroy then unregisters
                // the back-button callback.
                this@PhoneNumberAuthLoginFragment.removeSelf()
            }
        })
        // The retry check runs before the listener is notified, so a listener sees the new state
        // after any reopening attempt has already been started.
        viewModel.featureStateChange.observe(this, { newState ->
            if (newState.isOk()) {
                this@PhoneNumberAuthLoginFragment.checkRetryOpenPage()
            }
            this.mOnStateChangeListener?.onStateChange(newState)
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(PhoneNumberAuthLoginFragment::class), "feature state change:${newState}")
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each flag is removed before its action runs, so an action that sets the flag again is
        // not lost or repeated within the same resume.
        if (flag.has(PhoneNumberAuthLoginFragment.FLAG_PRE_START)) {
            flag.remove(PhoneNumberAuthLoginFragment.FLAG_PRE_START)
            preStartPage()
        }
        if (flag.has(PhoneNumberAuthLoginFragment.FLAG_OPEN_PAGE)) {
            flag.remove(PhoneNumberAuthLoginFragment.FLAG_OPEN_PAGE)
            openPage()
        }
    }

    private var mAddGoBackButtonCallbacks: AddGoBackButtonCallbacks? = null

    override fun onDestroy() {
        super.onDestroy()
        mAddGoBackButtonCallbacks?.let {
            this.getStudentApplication().unregisterActivityLifecycleCallbacks(it)
            mAddGoBackButtonCallbacks = null
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(this), "unregister go back callback")
            }
        }
    }

    /**
     * Calls made while the fragment is not added are remembered as a flag and replayed in
     * onResume.
     */
    override fun preStartPage() {
        if (isAdded) {
            flag.remove(PhoneNumberAuthLoginFragment.FLAG_PRE_START)
            viewModel.preStart()
        } else {
            flag.add(PhoneNumberAuthLoginFragment.FLAG_PRE_START)
        }
    }

    /**
     * The DictObserver is created once and reused, so its map carries over between calls;
     * registering the observer is gated by isNotInitialize("dict_code"). The lifecycle callback is
     * registered at most once until onDestroy clears it.
     */
    override fun openPage() {
        if (isAdded) {
            flag.remove(PhoneNumberAuthLoginFragment.FLAG_OPEN_PAGE)
            val vm = dictViewModel
            var observer = mDictObserver
            if (observer == null) {
                observer = DictObserver()
                mDictObserver = observer
            }
            if (isNotInitialize("dict_code")) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.d(LogUtil.getLogTag(this), "observe dict code")
                }
                vm.getDictCode().observe(this, observer)
            }
            if (mAddGoBackButtonCallbacks == null) {
                if (LogUtil.IS_IN_DEBUG) {
                    Log.d(LogUtil.getLogTag(this), "register go back callback")
                }
                val callbacks = AddGoBackButtonCallbacks(this)
                mAddGoBackButtonCallbacks = callbacks
                this.getStudentApplication().registerActivityLifecycleCallbacks(callbacks)
            }
            // Each call requests both dictionary entries again, so every openPage builds a fresh
            // AuthUIConfig through DictObserver.
            vm.getDictCode(*observer.dictNames)
        } else {
            flag.add(PhoneNumberAuthLoginFragment.FLAG_OPEN_PAGE)
        }
    }

    override fun setStateChangeListener(listener: IPhoneNumberAuthentication.IOnStateChangeListener?) {
        mOnStateChangeListener = listener
        if (listener != null && isAdded) {
            // Replays the current feature state to a newly set listener; when no state has been
            // posted yet, the elvis return skips the call.
            listener.onStateChange(viewModel.featureStateChange.value ?: return)
        }
    }

    /**
     * The UI config is set before viewModel.openPage, so the page is shown with this config. The
     * token-result observer is registered behind its own isNotInitialize key.
     */
    private fun openPage(config: AuthUIConfig) {
        val viewModel = this.viewModel
        viewModel.setUiConfig(config)
        if (isNotInitialize("token_result")) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(PhoneNumberAuthLoginFragment::class), "observe token login result")
            }
            viewModel.tokenLoginResult.observe(this, {
                // A success with data starts login with the phone number (empty if none); an error
                // toasts its message (empty if none); other results are ignored.
                when (val result = it.consume) {
                    is HandleResult.Success -> {
                        val resultData: AuthLoginResultBean? = result.data
                        if (resultData != null) {
                            startLogin(resultData.phoneNum ?: "")
                        }
                    }
                    is HandleResult.Error -> {
                        showToast(result.throwable.message ?: "")
                    }
                    else -> {
                    }
                }
            })
        }
        // Falls back to the application context when the fragment is detached.
        val context = this.context ?: globalContext
        mRequestOpenPageTime = if (viewModel.openPage(context)) {
            0L
        } else {
            SystemClock.elapsedRealtime()
        }
    }

    /**
     * Reopens the page only if the last failed attempt happened less than 5 s ago. Example: a
     * failure at 100000 ms and an ok state at 103000 ms gives 3000 < 5000, so it retries; at
     * 106000 ms it gives 6000 and does not. After a successful open the stored 0 makes the
     * difference the full elapsed time since boot, which normally exceeds the limit.
     */
    private fun checkRetryOpenPage() {
        val time = SystemClock.elapsedRealtime() - mRequestOpenPageTime
        if (time < MAX_REQUEST_OPEN_PAGE_VALID_TIME) {
            // Cleared before retrying, so a single failure triggers at most one retry from this
            // path.
            mRequestOpenPageTime = 0L
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(this), "retry open page")
            }
            openPage()
        }
    }

    private fun removeSelf() {
        if (isAdded) {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(LogUtil.getLogTag(this), "remove fragment:${hashCode()}")
            }
            // A failure of the commit is caught by runCatching and ignored.
            val transaction = parentFragmentManager.beginTransaction().remove(this)
            runCatching {
                transaction.commitAllowingStateLoss()
            }
        }
    }

    private fun startLogin(phone: String) {
        StartActivityUtil.startRegisterAndLoginActivity(requireContext(), phone)
    }

    /**
     * All offsets go through toRateSize, so the layout scales with screen height; explicit sizes
     * such as text sizes and button height are passed unscaled.
     */
    private fun createAuthUiConfig(names: Map<String, String>): AuthUIConfig {
        val context = requireContext()
        // Converts the screen height from pixels to dp, the unit that toRateSize expects.
        val height = RxDeviceTool.getScreenHeight(context) / resources.displayMetrics.density
        val logoSize = 150.toRateSize(height)
        val secondaryTextColor = ColorResourceId(R.color.color_auth_login_tertiary_text).color
        val primaryTextColor = ColorResourceId(R.color.color_auth_login_primary_text).color
        // Only on API 26 exactly does the page take the orientation of the activity behind it;
        // every other version uses sensor portrait.
        val screenOrientation =
                if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
                    ActivityInfo.SCREEN_ORIENTATION_BEHIND
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
        return AuthUIConfig.Builder()
                .setLightColor(true)
                .setBottomNavColor(Color.WHITE)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLogoWidth(logoSize)
                .setLogoHeight(logoSize)
                .setLogoScaleType(ImageView.ScaleType.FIT_CENTER)
                .setLogoImgPath("ic_app_login_logo")
                .setLogoOffsetY(125.toRateSize(height))
                .setSloganText(getString(com.lihang.R.string.app_name))
                .setSloganTextColor(secondaryTextColor)
                .setSloganTextSizeDp(14)
                .setSloganOffsetY(240.toRateSize(height))
                .setNumberColor(primaryTextColor)
                .setNumberSizeDp(20)
                .setNumFieldOffsetY_B(230.toRateSize(height))
                .setLogBtnTextColor(Color.parseColor("#01000000"))
                .setLogBtnBackgroundPath("bg_number_auth_action")
                .setLogBtnOffsetY_B(158.toRateSize(height))
                .setLogBtnHeight(46)
                .setLogBtnMarginLeftAndRight(60)
                .setSwitchAccTextColor(secondaryTextColor)
                .setSwitchAccTextSizeDp(12)
                .setSwitchOffsetY_B(130.toRateSize(height))
                .setCheckedImgPath("ic_checked_login")
                .setUncheckedImgPath("ic_check_login")
                .setAppPrivacyOne(
                        names["USER_PROTOCOL"].let {
                            // Uses the dictionary name only when it is present and non-empty;
                            // otherwise it falls back to the bundled string resource. The same
                            // rule applies to PRIVACY_NAME below.
                            if (it.isNullOrEmpty()) {
                                getString(R.string.common_user_protocol)
                            } else {
                                it
                            }
                        },
                        "https://account.school.example/mobile_userAgreement.html")
                .setAppPrivacyTwo(
                        names["PRIVACY_NAME"].let {
                            if (it.isNullOrEmpty()) {
                                getString(R.string.common_privacy_protocol)
                            } else {
                                it
                            }
                        },
                        "https://account.school.example/mobile_privacypolicy.html")
                .setAppPrivacyColor(secondaryTextColor, ColorResourceId(R.color.color_auth_login_active_text).color)
                .setPrivacyMargin(50)
                .setPrivacyState(false)
                .setCheckBoxWidth(15)
                .setCheckBoxHeight(15)
                .setCheckboxHidden(false)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyTextSizeDp(10)
                .setPrivacyOffsetY_B(20.toRateSize(height))
                .setNavHidden(true)
                .setWebNavReturnImgPath("ic_common_black_back")
                .setWebNavTextColor(primaryTextColor)
                .setWebNavColor(Color.WHITE)
                .setWebViewStatusBarColor(Color.WHITE)
                .setWebNavTextSizeDp(15)
                .setPageBackgroundPath("img_bg_login")
                .setAuthPageActIn("fading_in", "fading_out")
                .setAuthPageActOut("fading_in", "fading_out")
                .setProtocolShakePath("protocol_shake")
                .setScreenOrientation(screenOrientation)
                .create()
    }

    // 按 640dp 的设计高度换算到当前屏幕高度
    private fun Int.toRateSize(screenHeight: Float): Int {
        // Scales a dp value from a 640dp design height and rounds by adding 0.5 before truncating.
        // Example: 150 on an 800dp screen gives 150 / 640 × 800 = 187.5, plus 0.5 gives 188.
        return ((this / 640f) * screenHeight + 0.5F).toInt()
    }
}
