/*
 * Wraps a typed PunchData payload, fixed at construction, with nullable Error, Msg and IsAdmin
 * fields.
 */
package com.ixvedex.android.model

class ResponsePunch<T>(
     var Error: Boolean? = null,
    var Msg: String? = null,
    var IsAdmin: String? = null,
     val PunchData: T? = null
)
