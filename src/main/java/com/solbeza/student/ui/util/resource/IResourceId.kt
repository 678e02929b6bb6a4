/*
 * Shared contract for the typed resource-id wrappers, where 0 marks an unset id.
 */
package com.solbeza.student.ui.util.resource

interface IResourceId {
    val resourceId: Int

    val isValid: Boolean get() = resourceId != 0
}
