/*
 * Declares the Dagger subcomponent for the main page. Its graph combines MainPageModule and
 * CommonModule bindings. Each inject method fills the injectable members of an instance created
 * elsewhere.
 */
package com.solbeza.student.page.main.di

import com.solbeza.student.ui.di.CommonModule
import dagger.Subcomponent

@Subcomponent(
      modules = [
            MainPageModule::class, CommonModule::class
      ]
)
interface MainPageComponent {
      /**
       * Member injection only: the caller passes an already built object and Dagger sets its
       * injected fields.
       */
      fun inject(fragment: com.solbeza.student.page.main.ui.privacy.PrivacyProtocolAffirmFragmentDialog)
      fun inject(fragment: com.solbeza.student.page.main.ui.login.PhoneNumberAuthLoginFragment)
      fun inject(fragment: com.solbeza.student.page.main.ui.analysis.AnalysisReportFragment)
      fun inject(fragment: com.solbeza.student.page.main.ui.share.ShareInfoHandleFragment)
      fun inject(utils: com.solbeza.student.page.main.utils.LoginStateHelper)
      fun inject(parser: com.solbeza.student.app.verify.RequireLoginStateParser)

}
