/*
 * Carries a status flag that defaults to false and a nullable message.
 */
package com.ixvedex.android.model

class ResetPasswordData(
    var status:Boolean?=false,
    var message:String?=null,

)
