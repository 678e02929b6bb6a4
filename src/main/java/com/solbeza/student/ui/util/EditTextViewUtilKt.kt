/*
 * Gives EditText helpers for showing and hiding the soft keyboard, clamping typed whole numbers to
 * a range and keeping the cursor at the end of the text. The range limit and the focus hook each
 * wrap or add listeners on the view, so the order and number of calls to them matter.
 */
package com.solbeza.student.ui.util

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.solbeza.student.util.debugRequire
import com.tamsiree.rxkit.RxKeyboardTool

/**
 * 显示输入法
 */
fun EditText.showIme() {
    // The cursor goes to the end before the keyboard is shown.
    setSelection(length())
    RxKeyboardTool.showSoftInput(context, this)
}

/**
 * 隐藏输入法
 * view没有焦点时不做处理，有焦点时先清除焦点再隐藏输入法
 *
 * @return 没有焦点时为false，否则为隐藏输入法的结果
 */
fun EditText.hideIme(): Boolean {
    return hasFocus() && run {
        clearFocus()
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * 改变输入法状态
 *
 * @param isShow 是否显示
 */
fun EditText.changeImeStatus(isShow: Boolean) {
    if (isShow) {
        RxKeyboardTool.showSoftInput(context, this)
    } else {
        RxKeyboardTool.hideSoftInput(this)
    }
}

fun EditText.limitInputIntTextRange(minValue: Int, maxValue: Int) {
    // Checks that the number class bit is set in inputType.
    debugRequire(inputType and InputType.TYPE_CLASS_NUMBER != 0)
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString()
            if (text.isNullOrEmpty()) {
                return
            }
            // Text that does not parse, such as a lone "-" or a value past the Int range, is left
            // as typed.
            val newValue = text.toIntOrNull() ?: return
            // With range 10..100, "0" becomes "10", but "5" stays because 5 * 10 = 50 ≤ 100. The
            // multiplication is done in Long so large values cannot overflow.
            when {
                // Replacing re-enters this callback, but the new value is in range, so it stops.
                // With range 1..100, "150" becomes "100".
                // A positive value below the minimum is kept while appending more digits could
                // still bring it into range.
                newValue < minValue && (newValue <= 0 || newValue * 10L > maxValue) ->
                    s!!.replace(0, s.length, minValue.toString())
                newValue > maxValue -> s!!.replace(0, s.length, maxValue.toString())
                else -> {
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun EditText.selectEnd() {
    setSelection(length())
}

fun EditText.setTextEnd(text: CharSequence?) {
    setText(text)

    // The cursor is placed after the newly set text.
    selectEnd()
}

fun EditText.clearText() {
    setText("")
    clearFocus()
}

/**
 * 获取焦点时把光标移到文本末尾
 */
fun EditText.initSelectedEndWhenShowIme() {
    //如果用户点击，会指定光标位置,所以要处理一下这种情况
    setOnTouchListener(SelectedEndWhenShowImeHelper())
    // The earlier focus listener is kept and still runs before the cursor move. Calling this twice
    // chains two wrappers, so selectEnd runs twice.
    val listener = onFocusChangeListener
    onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        listener?.onFocusChange(v, hasFocus)
        if (hasFocus) {
            (v as EditText).selectEnd()
        }
    }
}
