/*
 * Data class for one fee line, where checked starts false and can change.
 */
package com.ixvedex.android.model

data class FeeItem(
    var Id: String,
    var feeId: String,
    var feeHeadTitle: String,
    var amount: Int,
    var checked: Boolean = false
)
