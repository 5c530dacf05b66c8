/*
 * Data class of nullable fee-receipt fields, each a var that defaults to null.
 */
package com.ixvedex.android.model

data class getTransportDetails(
    var receipt_no:String? = null,
    var payment_date:String? = null,
    var fee_category_name:String? = null,
    var amount:Int? = null,
    var receipt_url:String? = null,
    var student_id:String? = null,
    var month:String? = null,
    var month_due_date:String? = null,
    var due_date:String? = null,
    var fine_amount:String? = null,
    var fine_discount:String? = null,
    var concession_amount:String? = null,
    var fee_category_id:String? = null,
    var fee_head_id:String? = null,
    var status:String? = null,
    var payment:String? = null,
    var final_amount:Int? = null,
    var fee_head_title:String? = null,
    var student_receipt_url:String? = null,
)
