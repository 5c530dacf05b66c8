package com.ixvedex.android.activity

import com.ixvedex.android.api.ApiClass

/** The admit card, shown in a web view. */
class ExamActivity : DocumentViewerActivity(0, 1) {
    override fun request(api: ApiClass, authorization: String) = api.getAdmitCard(authorization)
}
