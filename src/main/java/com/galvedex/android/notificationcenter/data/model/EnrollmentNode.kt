package com.galvedex.android.notificationcenter.data.model

import com.galvedex.android.notifications.data.model.CategoryType

/**
 * One enrollment (for example a watched market) of a notification category.
 */
data class EnrollmentNode(
    val categoryType: CategoryType,
    val enrollmentDisplayName: String?,
    val encodedSubscriptionEnrollmentId: String,
)
