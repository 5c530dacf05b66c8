/*
 * Holds an optional status flag and url, both null by default.
 */
package com.ixvedex.android.model

class AdmitCard(
    var status: Boolean? = null,
    var url: String? = null
)
