/*
 * Raised with a code and message when a reply has no usable content.
 */
package com.solbeza.student.model.exception

class ResponseEmptyException(val code: String, msg: String) : Exception(msg)
