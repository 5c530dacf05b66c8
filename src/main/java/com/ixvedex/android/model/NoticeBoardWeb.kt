/*
 * Generic holder wrapping one nullable notice_board_web value of type T.
 */
package com.ixvedex.android.model

class NoticeBoardWeb<T>(
    val notice_board_web: T? = null
)
