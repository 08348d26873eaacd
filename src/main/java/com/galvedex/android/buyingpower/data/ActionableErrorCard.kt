package com.galvedex.android.buyingpower.data

import com.galvedex.android.buyingpower.analytics.BuyAbilityAnalyticsEvents
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction

/**
 * One tappable card of the actionable negative outcome: an optional icon, heading, body, the
 * call-to-action text, and what a tap navigates to and reports.
 */
data class ActionableErrorCard(
    val iconResId: Int?,
    val heading: String,
    val content: String,
    val callToAction: String,
    val navAction: BuyAbilityNavAction?,
    val onClickAnalyticsEvent: BuyAbilityAnalyticsEvents?,
)
