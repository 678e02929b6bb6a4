/*
 * Checked exception that carries a required message and no cause.
 */
package com.solbeza.student.ui.exception

class NotFoundException(message: String) : Exception(message)
