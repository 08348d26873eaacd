package com.galvedex.android.messaging.impl.data.model

/**
 * The user's messaging eligibility together with the unread count fetched with it.
 */
data class EligibilityAndInitialCount(
    val eligibility: CoreEligibilityData,
    val initialUnreadCount: Int,
)
