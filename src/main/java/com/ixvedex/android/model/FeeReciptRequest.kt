/*
 * Immutable request with required fee_ids and an optional payment date, mode and transaction id.
 */
package com.ixvedex.android.model

class FeeReciptRequest(
    val fee_ids: List<String>,
    val payment_date: String? = null,
    val payment_mode: String? = null,
    val transaction_id: String? = null,
)
