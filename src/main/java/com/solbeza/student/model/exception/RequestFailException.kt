/*
 * A request failure that carries a code. The code-and-message constructor keeps a server code. The
 * cause constructor reuses the cause's message, keeps the cause, and sets an empty code.
 */
package com.solbeza.student.model.exception

class RequestFailException : Exception {
    val code: String

    constructor(code: String, msg: String) : super(msg) {
        this.code = code
    }

    constructor(cause: Throwable) : super(cause.message, cause) {
        this.code = ""
    }
}
