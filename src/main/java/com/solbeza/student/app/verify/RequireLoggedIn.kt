/*
 * Marks a class, and through inheritance its subclasses, as needing a logged-in user unless value
 * is false.
 */
package com.solbeza.student.app.verify

import java.lang.annotation.Inherited
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Inherited
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RequireLoggedIn( val value: Boolean = true)
