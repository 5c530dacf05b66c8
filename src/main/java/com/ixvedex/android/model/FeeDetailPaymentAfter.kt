/*
 * Wraps a required DataSuccess together with an optional status flag and message.
 */
package com.ixvedex.android.model

class FeeDetailPaymentAfter {

    var status: Boolean? = false

    var message: String? = null

    /**
     * This field is not nullable, so the constructor must receive it.
     */
    var data: DataSuccess

    constructor(status: Boolean? = false, message: String? = null, data: DataSuccess) {
        this.status = status
        this.message = message
        this.data = data
    }

}
