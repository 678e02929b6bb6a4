/*
 * Checks a RequireLoggedIn annotation against the stored login flag. When login is required but
 * missing, it opens the register-and-login screen from the annotated fragment or activity. The
 * configuration field is injected lazily through the application component the first time it is
 * read, so parse works on an instance built without injection.
 */
package com.solbeza.student.app.verify

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.lorlerex.util.verify.IRequireStateParser
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.student.app.StudentApplication
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.util.globalContext
import javax.inject.Inject

class RequireLoginStateParser : IRequireStateParser<RequireLoggedIn> {

    @Inject
    @JvmField
    var appConfig: IAppConfigurationProvider? = null

    // Injected on first use
    private val configProvider: IAppConfigurationProvider
        get() {
            // Injection runs only while the field is still null; the non-null assertion after it
            // relies on the component having set appConfig.
            if (null == appConfig) {
                (globalContext as StudentApplication).appComponent.mainPageComponent()
                    .inject(this)
            }
            return appConfig!!
        }

    override fun parse(annotation: RequireLoggedIn, targetObj: Any?): Boolean {
        val preference = configProvider.preferences
        val isLoggedIn = preference.isLogin

        // With value set to false nothing is launched, but the return below still reports the
        // missing login.
        if (!isLoggedIn && annotation.value) {
            // requireContext throws if the fragment is not attached; any other target gives null
            // and skips the launch.
            val mContext: Context? = when (targetObj) {
                is Fragment -> targetObj.requireContext()
                is Activity -> targetObj
                else -> null
            }
            mContext?.apply { StartActivityUtil.startRegisterAndLoginActivity(this) }
        }
        // True means the user is not logged in, whatever the annotation's value is.
        return !isLoggedIn
    }
}
