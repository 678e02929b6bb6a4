/*
 * Drives one-tap phone number login: it starts the auth SDK with a secret, pre-warms the auth
 * page, opens it, and swaps the returned token for login info through the repository. A
 * CommonAuthHelper held in the companion owns the single PhoneNumberAuthHelper and its state (init
 * state, last TokenRet, warm-up time), and it relays SDK callbacks to whichever view model's
 * listener is current. Each view model takes over that relay through initTokenResultListener
 * before it starts init or asks for a token. It gives the relay up in onCleared only if it still
 * owns it. Call preStart or initSdk first, then setUiConfig, addAuthRegisterViewConfig and
 * openPage once featureStateChange reports true.
 */
package com.solbeza.student.page.main.ui.login

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.data.constant.LoginState
import com.solbeza.student.data.event.LoginStatusChangeEvent
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.model.isLoading
import com.solbeza.student.page.main.model.bean.AuthLoginResultBean
import com.solbeza.student.page.main.ui.source.AccountOperateRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.getGlobalContext
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

class AuthLoginViewModel @Inject constructor(private val rep: AccountOperateRepository) :
    BaseViewModel() {

    /**
     * Gets true after SDK init succeeds and false after it fails. The state is posted again when a
     * view model takes over the listener, so late observers still learn it.
     */
    val featureStateChange: LiveData<ResponseBean>
        get() = provideLiveData(SDK_STATE_CHANGE)

    val loginStateChange: LiveData<LoginState>
        get() = provideLiveData(LOGIN_STATE_CHANGE)

    /**
     * While the current value is Loading, tokenLogin drops new requests until the repository
     * result replaces it.
     */
    val tokenLoginResult: LiveData<ConsumeResult<HandleResult<AuthLoginResultBean>>>
        get() = provideLiveData(TOKEN_LOGIN_RESULT)

    /**
     * Gets SDK callbacks only while it is the helper's currentTokenResultListener. Both methods
     * parse the JSON off the main thread and store the TokenRet on the shared helper before
     * branching, so a view model that takes over later can replay it.
     */
    private val tokenResultListener: TokenResultListener =
        object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                viewModelScope.launch {
                    val tokenRet =
                        withContext(Dispatchers.Default) { TokenRet.fromJson(ret) ?: TokenRet() }
                    val helper = getCommonAuthHelper()
                    helper.mLastTokenRet = tokenRet
                    when (tokenRet.code) {
                        "600000" -> {
                            // A null token becomes empty, which tokenLogin ignores.
                            tokenLogin(tokenRet.token ?: "")
                        }

                        "600001" -> {

                        }

                        "600024" -> {
                            // This is the only place init is marked successful; the page is warmed
                            // at once and observers get a true result.
                            helper.isSdkAvailable = STATE_INIT_SUCCESS
                            helper.accelerateLoginPage()
                            featureStateChange.forceMutable.postValue(tokenRet.toResponse(true))
                        }
                    }

                }
            }

            override fun onTokenFailed(ret: String) {
                viewModelScope.launch {
                    val tokenRet =
                        withContext(Dispatchers.Default) { TokenRet.fromJson(ret) ?: TokenRet() }
                    val helper = getCommonAuthHelper()
                    helper.mLastTokenRet = tokenRet
                    // Codes 700000 and 700001 close the page and 600002 is ignored; any other code
                    // marks init failed, so openPage returns false until initSdk succeeds.
                    when (tokenRet.code) {
                        "600002" -> {}
                        "700000" -> {
                            closePage()
                        }
                        "700001" -> {
                            closePage()
                        }
                        else -> {
                            // 归属于初始化失败
                            helper.isSdkAvailable = STATE_INIT_FAIL
                            featureStateChange.forceMutable.postValue(tokenRet.toResponse(false))
                        }
                    }
                }
            }
        }

    init {
        EventUtil.register(this)
    }

    /**
     * Returns early when no helper exists, so clearing never creates one; a view model that
     * already took over the listener keeps it.
     */
    override fun onCleared() {
        super.onCleared()
        val helper = mCommonAuthHelper ?: return
        if (LogUtil.IS_IN_DEBUG) Log.d(
            LogUtil.getLogTag(AuthLoginViewModel::class),
            "on cleared, isCurrent:${tokenResultListener == helper.currentTokenResultListener}"
        )
        if (tokenResultListener == helper.currentTokenResultListener) {
            helper.currentTokenResultListener = null
        }
    }

    /**
     * If init already succeeded, this only warms the page again; otherwise it retries with the
     * secret cached by an earlier initSdk and does nothing when none is cached.
     */
    fun preStart() {
        val helper = getCommonAuthHelper()
        if (helper.isSdkAvailable == STATE_INIT_SUCCESS) {
            // 已初始化成功，直接加速授权页
            helper.accelerateLoginPage()
            return
        }
        val authSecret = getCache(KEY_AUTH_SECRET) as String?
        if (!authSecret.isNullOrEmpty()) initSdk(authSecret)
    }

    fun initSdk(secretKey: String) {
        val helper = getCommonAuthHelper()
        // 1. 没有一键登录密钥
        // 2. 已经初始化成功了
        // 3. 本次请求过程中。
        if (secretKey.isEmpty() || helper.isSdkAvailable == STATE_INIT_SUCCESS || getCache<Boolean>(
                KEY_REQUEST_AUTH_SECRET
            ) == true
        ) return
        // The secret is cached before init so preStart can retry with it later, and the listener
        // is installed first so the async init result reaches this view model.
        putCache(KEY_AUTH_SECRET, secretKey)
        initTokenResultListener()
        helper.checkEnvAvailable(secretKey)
    }

    /**
     * 调用一键登录的登录页面
     */
    fun openPage(context: Context): Boolean {
        val helper = getCommonAuthHelper()
        if (helper.isSdkAvailable != STATE_INIT_SUCCESS) return false
        initTokenResultListener()
        helper.authHelper.getLoginToken(context, OPEN_PAGE_TIMEOUT)
        return true
    }

    /**
     * Ignored silently before init succeeds, so call it after featureStateChange reports true and
     * before openPage.
     */
    fun setUiConfig(config: AuthUIConfig) {
        val helper = getCommonAuthHelper()
        if (helper.isSdkAvailable != STATE_INIT_SUCCESS) return
        helper.authHelper.setAuthUIConfig(config)
    }

    /**
     * Same init-success precondition as setUiConfig; before that the view config is dropped.
     */
    fun addAuthRegisterViewConfig(viewId: String, config: AuthRegisterViewConfig) {
        val helper = getCommonAuthHelper()
        if (helper.isSdkAvailable != STATE_INIT_SUCCESS) return
        helper.authHelper.addAuthRegistViewConfig(viewId, config)
    }

    /**
     * Uses clear(false): custom views are removed but the helper, its relay target and its init
     * state survive, then the SDK page quits.
     */
    fun closePage() {
        val helper = getCommonAuthHelper()
        helper.clear(false)
        helper.authHelper.run {
            quitLoginPage()
        }
        if (LogUtil.IS_IN_DEBUG) Log.d(LogUtil.getLogTag(AuthLoginViewModel::class), "close page")
    }

    /**
     * Every status goes to loginStateChange. On STATUS_LOGIN the companion clear() discards the
     * shared helper with delete = true, so the next getCommonAuthHelper builds a fresh one in
     * STATE_INIT_IDLE.
     */
    @Subscribe
    fun onEvent(event: LoginStatusChangeEvent) {
        if (LogUtil.IS_IN_DEBUG) Log.d(LogUtil.getLogTag(this), "onEvent: ${event.status}")
        val status = event.status
        loginStateChange.forceMutable.postValue(status)
        if (event.status == LoginState.STATUS_LOGIN) {
            closePage()
            clear()
        }
    }

    private fun tokenLogin(secretToken: String) {
        if (secretToken.isEmpty()) return
        viewModelScope.launch {
            val liveData = tokenLoginResult.forceMutable
            if (liveData.value?.peek?.isLoading() == true) {
                if (LogUtil.IS_IN_DEBUG) Log.w(
                    LogUtil.getLogTag(liveData),
                    "Duplicated request: ${AuthLoginResultBean::class.simpleName}"
                )
                return@launch
            }
            // Loading is posted before the suspend call so a second token arriving meanwhile sees
            // it and is dropped.
            liveData.postValue(ConsumeResult(HandleResult.Loading))

            val result = rep.getLoginInfo(secretToken)
            // The SDK loading overlay is hidden whatever the repository returns, and that result
            // is posted as-is.
            getCommonAuthHelper().authHelper.hideLoginLoading()
            liveData.postValue(ConsumeResult(result))
        }
    }

    /**
     * Does nothing if this instance already owns the relay. On takeover it replays the known init
     * state: the last TokenRet if one exists, otherwise a bare ResponseBean with only the result
     * set. In STATE_INIT_IDLE nothing is posted, because the pending init callback will report.
     */
    private fun initTokenResultListener() {
        val helper = getCommonAuthHelper()
        if (helper.currentTokenResultListener == tokenResultListener) {
            return
        }
        helper.currentTokenResultListener = tokenResultListener
        when (helper.isSdkAvailable) {
            STATE_INIT_SUCCESS -> {
                featureStateChange.forceMutable.postValue(helper.mLastTokenRet?.toResponse(true)
                    ?: ResponseBean().apply {
                        setResult(true)
                    })
            }

            STATE_INIT_FAIL -> {
                featureStateChange.forceMutable.postValue(helper.mLastTokenRet?.toResponse(false)
                    ?: ResponseBean().apply {
                        setResult(false)
                    })
            }
        }

    }

    /**
     * Registered as the SDK's own listener at construction; each token callback is logged and
     * passed on to currentTokenResultListener, or dropped when none is set.
     */
    private class CommonAuthHelper : TokenResultListener {

        @Volatile
        var isAccelerateLogin: Boolean = false

        @Volatile
        var isSdkAvailable: Int = STATE_INIT_IDLE

        @Volatile
        private var accelerateLoginSuccessTime: Long = 0

        @Volatile
        var mLastTokenRet: TokenRet? = null

        /**
         * The !! turns a null SDK instance into an exception when the helper is created.
         */
        val authHelper: PhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(getGlobalContext(), this)!!

        var currentTokenResultListener: TokenResultListener? = null

        /**
         * Custom XML and view configs are always removed; delete = true also unsets the SDK
         * listener and the relay target, for when the helper is being discarded.
         */
        fun clear(delete: Boolean) {
            authHelper.run {
                removeAuthRegisterXmlConfig()
                removeAuthRegisterViewConfig()
                if (delete) {
                    setAuthListener(null)
                    currentTokenResultListener = null
                }
            }
            if (LogUtil.IS_IN_DEBUG) Log.d(
                LogUtil.getLogTag(AuthLoginViewModel::class),
                "clear, del:$delete"
            )
        }

        /**
         * Warms again unless a warm-up succeeded and is still fresh. Example: success at
         * elapsedRealtime 1,000,000 ms; a call at 4,000,000 skips (3,000,000 ≤ 3,600,000), while a
         * call at 4,700,000 warms again (3,700,000 > 3,600,000).
         */
        fun accelerateLoginPage() {
            if (!isAccelerateLogin || isAccelerateOverdue()) authHelper.accelerateLoginPage(
                ACCELERATE_OVERDUE_TIME,
                accelerateLoginListener
            ) else if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(AuthLoginViewModel::class),
                    "accelerate login, overdue:${isAccelerateOverdue()}, success:$isAccelerateLogin"
                )
            }
        }

        /**
         * The outcome is delivered to this helper's onTokenSuccess or onTokenFailed, not returned.
         */
        fun checkEnvAvailable(secretKey: String) {
            if (isSdkAvailable == STATE_INIT_SUCCESS) return
            authHelper.run {
                reporter.setLoggerEnable(LogUtil.IS_IN_DEBUG)
                setAuthSDKInfo(secretKey)
                checkEnvAvailable(2)
            }
        }

        override fun onTokenFailed(ret: String) {
            if (LogUtil.IS_IN_DEBUG) Log.d(
                LogUtil.getLogTag(AuthLoginViewModel::class),
                "init sdk failed, $ret"
            )
            // Hides the loading overlay on failure before relaying.
            authHelper.hideLoginLoading()
            currentTokenResultListener?.onTokenFailed(ret)
        }

        override fun onTokenSuccess(ret: String) {
            if (LogUtil.IS_IN_DEBUG) Log.d(
                LogUtil.getLogTag(AuthLoginViewModel::class),
                "init sdk success, $ret"
            )
            currentTokenResultListener?.onTokenSuccess(ret)
        }

        /**
         * Success stores an elapsedRealtime stamp, a monotonic clock that wall-clock changes do
         * not affect, which isAccelerateOverdue measures against; failure clears the flag so the
         * next accelerateLoginPage call warms again.
         */
        private val accelerateLoginListener = object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
                accelerateLoginSuccessTime = SystemClock.elapsedRealtime()
                isAccelerateLogin = true
                if (LogUtil.IS_IN_DEBUG) Log.d(
                    LogUtil.getLogTag(AuthLoginViewModel::class),
                    "accelerate token success:$vendor"
                )
            }

            override fun onTokenFailed(vendor: String, ret: String) {
                isAccelerateLogin = false
                if (LogUtil.IS_IN_DEBUG) Log.d(
                    LogUtil.getLogTag(AuthLoginViewModel::class),
                    "accelerate token failed, vendor:$vendor, ret:$ret"
                )
            }
        }

        private fun isAccelerateOverdue(): Boolean {
            return (SystemClock.elapsedRealtime() - accelerateLoginSuccessTime) > ACCELERATE_OVERDUE_TIME
        }

    }

    /**
     * Copies code and msg from the SDK result and adds the given result flag.
     */
    private fun TokenRet.toResponse(result: Boolean): ResponseBean {
        return ResponseBean().apply {
            setCode(this@toResponse.code)
            setResult(result)
            setMsg(this@toResponse.msg)
        }
    }

    companion object {

        private const val SDK_STATE_CHANGE = "sdk_state"
        private const val LOGIN_STATE_CHANGE = "login_state"
        private const val TOKEN_LOGIN_RESULT = "token_login_result"

        private const val KEY_AUTH_SECRET = "key_auth_secret"
        private const val KEY_REQUEST_AUTH_SECRET = "key_request_auth_secret"
        private const val OPEN_PAGE_TIMEOUT = 5000
        /**
         * One hour in milliseconds; it is both the warm-up timeout and the age after which a
         * successful warm-up is redone.
         */
        private const val ACCELERATE_OVERDUE_TIME = 3600000

        /**
         * Values of isSdkAvailable: idle until the first init callback, then success or fail as
         * set in tokenResultListener.
         */
        private const val STATE_INIT_IDLE = 0
        private const val STATE_INIT_SUCCESS = 1
        private const val STATE_INIT_FAIL = 2

        /**
         * Shared by all AuthLoginViewModel instances; getCommonAuthHelper creates it lazily and
         * clear drops it after login.
         */
        @Volatile
        private var mCommonAuthHelper: CommonAuthHelper? = null

        /**
         * The quick null check skips the lock when nothing exists; inside the lock, ?. covers a
         * helper that another thread has already cleared.
         */
        private fun clear(delete: Boolean = true) {
            if (mCommonAuthHelper == null) return
            synchronized(this) {
                mCommonAuthHelper?.clear(delete)
                mCommonAuthHelper = null
            }
        }

        /**
         * Returns an existing helper without locking; otherwise the lock plus the second null
         * check ensure at most one is created.
         */
        private fun getCommonAuthHelper(): CommonAuthHelper {
            mCommonAuthHelper?.let { return it }
            synchronized(this) {
                if (mCommonAuthHelper == null) {
                    mCommonAuthHelper = CommonAuthHelper()
                }
            }
            return mCommonAuthHelper!!
        }

    }

}
