/*
 * Holds Name, Empcode, PunchDate and M_Flag as nullable strings, all null by default.
 */
package com.ixvedex.android.model

class PunchData(
    var Name: String? = null,
    var Empcode: String? = null,
    var PunchDate: String? = null,
    var M_Flag: String? = null
)
