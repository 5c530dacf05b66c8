/*
 * Holds one day's punch fields as nullable strings, including in, out, work, over and break times,
 * plus date, remark and status.
 */
package com.ixvedex.android.model

class InOutPunchData(
    var Empcode: String? = null,
    var INTime: String? = null,
    var OUTTime: String? = null,
    var WorkTime: String? = null,
    var OverTime: String? = null,
    var BreakTime: String? = null,
    var DateString: String? = null,
    var Remark: String? = null,
    var Erl_Out: String? = null,
    var Late_In: String? = null,
    var date: String? = null,
    var status: String? = null
)
