/*
 * Generic holder wrapping one nullable personal_notice value of type T.
 */
package com.ixvedex.android.model

class PersonalNotice<T>(
    val personal_notice: T? = null
)
