package com.ixvedex.android.model

import java.io.Serializable

/** One personal notice; sent to FullDActivity as the intent extra "PNoticeData". */
class PNoticeData(
    val to: String? = null,
    val title: String? = null,
    val message: String? = null,
    val notice_date: String? = null,
    val content_type: String? = null,
    val attachment_url: String? = null,
) : Serializable
