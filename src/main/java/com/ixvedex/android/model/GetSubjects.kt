/*
 * Data class of nullable subject and category names and ids, compared by all four.
 */
package com.ixvedex.android.model

data class GetSubjects(
    var subject_category_name: String? = null,
    var subject_name: String? = null,
    var subject_category_id: String? = null,
    var subject_id: String? = null,
)
