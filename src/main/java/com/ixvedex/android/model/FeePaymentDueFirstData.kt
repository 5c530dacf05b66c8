/*
 * Bundles a required list of FeePaymentDueData with a status flag and a nullable
 * online_payment_status integer.
 */
package com.ixvedex.android.model

class FeePaymentDueFirstData {

    var status: Boolean? = false

    var online_payment_status: Int? = null

    /**
     * The list itself is not nullable, but it may be empty.
     */
    var data: List<FeePaymentDueData>

    constructor(status: Boolean? = false, online_payment_status: Int? = null, data: List<FeePaymentDueData>) {
        this.status = status
        this.online_payment_status = online_payment_status
        this.data = data
    }

}
