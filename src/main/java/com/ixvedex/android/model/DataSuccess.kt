/*
 * Carries a nullable integer total, a month string and a pdf link string, all null by default.
 */
package com.ixvedex.android.model

class DataSuccess(
    var total_amount: Int? = null,
    var month: String? = null,
    var pdf_link: String? = null
)
