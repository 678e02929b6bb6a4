/*
 * Gets the app's StudentApplication from a Context or a Fragment. All three forms end in the same
 * cast of the application context, and the top-level form gives Java callers a plain static
 * method.
 */
@file:JvmName("StudentApplicationUtil")

package com.solbeza.student.app

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The cast throws ClassCastException if the application object is not a StudentApplication.
 */
fun Context.getStudentApplication(): StudentApplication = applicationContext as StudentApplication

/**
 * Throws if the fragment is not attached.
 */
fun Fragment.getStudentApplication(): StudentApplication = requireContext().getStudentApplication()

/**
 * For Java callers. The JVM name keeps it apart from the extension functions in this file.
 */
@JvmName("studentApplicationOf")
fun getStudentApplication(context: Context): StudentApplication = context.getStudentApplication()
