/*
 * Defines one show call keyed by type code, plus shorthand extensions that pass each code in turn.
 */
package com.solbeza.student.util.helper.adapter

interface IQuickAdapterEmptyViewHelper {
    fun show(type: Int, parameter: Any? = null)
    companion object {
        // The four codes are consecutive and distinct; show must tell them apart.
        const val TYPE_LOADING = 1044481
        const val TYPE_NORMAL = 1044482
        const val TYPE_ERROR = 1044483

        //统一设置visibility gone
        const val TYPE_NONE = 1044484

        // These extensions live in the companion, so outside code must import them from it by
        // name.
        fun IQuickAdapterEmptyViewHelper.showNormal(parameter: Any? = null) {
            this.show(TYPE_NORMAL, parameter)
        }

        fun IQuickAdapterEmptyViewHelper.showError(parameter: Any? = null) {
            this.show(TYPE_ERROR, parameter)
        }

        fun IQuickAdapterEmptyViewHelper.showLoading(parameter: Any? = null) {
            this.show(TYPE_LOADING, parameter)
        }

        fun IQuickAdapterEmptyViewHelper.gone(parameter: Any? = null) {
            this.show(TYPE_NONE, parameter)
        }
    }
}
