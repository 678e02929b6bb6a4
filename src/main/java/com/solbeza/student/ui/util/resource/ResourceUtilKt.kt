/*
 * Int extension properties that wrap a raw resource id in the matching typed wrapper. The receiver
 * annotations let lint flag ids of the wrong resource kind.
 */
package com.solbeza.student.ui.util.resource

import androidx.annotation.AnyRes
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/**
 * quick get the dimenId from int,when the value of int is 0,dimenResourceId is invalid
 */
inline val @receiver:DimenRes Int.dimenResource: DimenResourceId
    get() = DimenResourceId(this)

inline val @receiver:ArrayRes Int.arrayResource: ArrayResourceId
    get() = ArrayResourceId(this)

/**
 * Nothing is checked here, so an id of 0 yields a wrapper whose isValid is false.
 */
inline val @receiver:ColorRes Int.colorResource: ColorResourceId
    get() = ColorResourceId(this)

inline val @receiver:DrawableRes Int.drawableResource: DrawableResourceId
    get() = DrawableResourceId(this)

inline val @receiver:LayoutRes Int.layoutResource: LayoutResourceId
    get() = LayoutResourceId(this)

/**
 * Accepts any resource id, to match the integer, bool, float and fraction readers of
 * PrimitiveResourceId.
 */
inline val @receiver:AnyRes Int.primitiveResource: PrimitiveResourceId
    get() = PrimitiveResourceId(this)

inline val @receiver:StringRes Int.stringResource: StringResourceId
    get() = StringResourceId(this)
