/*
 * A location failure, catchable through BaseLocationException.
 */
package com.solbeza.student.model.exception

class ObtainLocationFailException : BaseLocationException()
