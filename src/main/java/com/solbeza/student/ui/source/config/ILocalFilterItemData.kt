/*
 * Marks a filter item whose isValid flag is set and read during filtering.
 */
package com.solbeza.student.ui.source.config

interface ILocalFilterItemData {

    var isValid: Boolean
}
