package com.galvedex.android.buyingpower.data

import com.galvedex.android.buyingpower.analytics.BuyAbilityAnalyticsEvents
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction

/**
 * The bottom button of the actionable negative outcome: its text, where a tap navigates and the
 * event a tap reports.
 */
data class ActionableErrorCtaButton(
    val text: String,
    val navAction: BuyAbilityNavAction?,
    val onClickAnalyticsEvent: BuyAbilityAnalyticsEvents?,
)
