package com.ixvedex.android.model

import java.io.Serializable

/** One notice-board entry; sent to FullDetailsActivity as the intent extra "NoticeData". */
class NoticeData(
    val document: String? = null,
    val contents: String? = null,
) : Serializable
