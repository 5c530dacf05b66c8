/*
 * Pairs a nullable integer status, not a Boolean, with a nullable data string.
 */
package com.ixvedex.android.model

class Dedatail(
    var status: Int? = null,
    var data: String? = null
)
