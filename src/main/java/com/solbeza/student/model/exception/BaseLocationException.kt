/*
 * An open base type, so callers can catch every location failure with one clause.
 */
package com.solbeza.student.model.exception

open class BaseLocationException : Exception()
