package com.solbeza.student.util

import android.content.Context

/**
 * Property form of [getGlobalContext], the Application stored by Application.init().
 */
val globalContext: Context
    get() = getGlobalContext()
