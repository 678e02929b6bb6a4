package com.solbeza.student.di.qualifier

import javax.inject.Qualifier

/**
 *
 * IO background resource coroutine Scope
 *
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoCoroutineScope
