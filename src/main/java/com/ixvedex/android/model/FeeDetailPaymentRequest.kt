/*
 * Wraps a required Dedatail payment together with an optional status flag and message.
 */
package com.ixvedex.android.model

class FeeDetailPaymentRequest {

    var status: Boolean? = false

    var message: String? = null

    /**
     * This field is not nullable, so every instance must be built with one.
     */
    var payment: Dedatail

    constructor(status: Boolean? = false, message: String? = null, payment: Dedatail) {
        this.status = status
        this.message = message
        this.payment = payment
    }

}
