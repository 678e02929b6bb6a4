/*
 * Shared flag for turning automatic IME hiding on or off.
 */
package com.lorlerex.base

interface IAutoInputMethodCaller {
    var autoHideIme: Boolean
}
