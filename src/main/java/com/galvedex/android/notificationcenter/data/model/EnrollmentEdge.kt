package com.galvedex.android.notificationcenter.data.model

/**
 * One enrollment and its paging cursor.
 */
data class EnrollmentEdge(
    val node: EnrollmentNode,
    val cursor: String,
)
