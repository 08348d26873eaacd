package com.galvedex.android.notificationcenter.data.model.response

import com.galvedex.android.notificationcenter.data.model.EnrollmentEdge
import com.galvedex.android.notificationcenter.data.model.EnrollmentSettingsPageInfo

/**
 * One page (or the pages loaded so far) of a category's enrollments.
 */
data class EnrollmentSettingsResponse(
    val pageInfo: EnrollmentSettingsPageInfo,
    val edges: List<EnrollmentEdge>,
)
