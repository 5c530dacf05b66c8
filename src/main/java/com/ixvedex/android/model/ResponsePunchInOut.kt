/*
 * Wraps a typed InOutPunchData payload; here Error is a nullable String, not a Boolean.
 */
package com.ixvedex.android.model

class ResponsePunchInOut<T>(
     var Error: String? = null,
    var Msg: String? = null,
    var IsAdmin: String? = null,
     val InOutPunchData: T? = null
)
