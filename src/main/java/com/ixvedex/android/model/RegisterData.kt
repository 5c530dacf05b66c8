/*
 * Nullable status and insert_id strings for a registration result, both defaulting to null.
 */
package com.ixvedex.android.model

class RegisterData (
    var status:String? = null,
    var insert_id:String? = null
)
