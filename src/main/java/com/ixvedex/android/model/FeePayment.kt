/*
 * Generic holder wrapping one nullable payment_history value of type T.
 */
package com.ixvedex.android.model

class FeePayment<T>(
    val payment_history: T? = null
)
