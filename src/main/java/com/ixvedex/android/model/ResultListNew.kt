/*
 * Value-equal holder of a token, StudentsInfo, status flag defaulting to false and error text.
 */
package com.ixvedex.android.model

data class ResultListNew(var token: String? = null,
                         val student: StudentsInfo? = null,
                         val status:Boolean?=false,
                         val error:String?=null
                         )
