/*
 * Groups a required list of InOutPunchData entries under an optional admission_no.
 */
package com.ixvedex.android.model

class InOutPunchMainData {

    var admission_no: String? = null

    /**
     * This list is not nullable, so the constructor requires it.
     */
    var days: List<InOutPunchData>

    constructor(admission_no: String? = null, days: List<InOutPunchData>) {
        this.admission_no = admission_no
        this.days = days
    }

}
