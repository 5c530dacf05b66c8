/*
 * Carries a nullable status flag that defaults to false and an optional message.
 */
package com.ixvedex.android.model

class RePassword(
    var status: Boolean? = false,
    var message: String? = null
)
