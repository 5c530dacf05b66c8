/*
 * Generic holder wrapping one nullable class_routine value of any type T.
 */
package com.ixvedex.android.model

class ClassRoutine<T>(
    val class_routine: T? = null
)
