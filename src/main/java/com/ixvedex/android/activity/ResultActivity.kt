package com.ixvedex.android.activity

import com.ixvedex.android.api.ApiClass

/** The report card, shown in a web view. */
class ResultActivity : DocumentViewerActivity(4, 5) {
    override fun request(api: ApiClass, authorization: String) = api.getReportCard(authorization)
}
