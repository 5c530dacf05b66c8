/*
 * Has the same four nullable string fields as PunchData, but is a separate type.
 */
package com.ixvedex.android.model

class PunchReportData(
    var Name: String? = null,
    var Empcode: String? = null,
    var PunchDate: String? = null,
    var M_Flag: String? = null
)
