/*
 * Qualifier that marks the ILocalFilterProcessor binding declared in CommonModule.
 */
package com.solbeza.student.ui.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultLocalFilterProcessor
