/*
 * Typed shortcuts from activities, fragments and contexts to StudentApplication and its component.
 * Each cast throws if the running application is another class, and the Fragment form throws when
 * the fragment is detached.
 */
@file:JvmName("StudentApplicationKt")

package com.solbeza.student.app

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.solbeza.student.di.component.AppComponent

val Fragment.studentApplication: StudentApplication
    get() = requireActivity().studentApplication

val Activity.studentApplication: StudentApplication
    get() = application as StudentApplication

val Activity.appComponent: AppComponent
    get() = (application as StudentApplication).appComponent

val Context.studentApplication: StudentApplication
    get() = applicationContext as StudentApplication
