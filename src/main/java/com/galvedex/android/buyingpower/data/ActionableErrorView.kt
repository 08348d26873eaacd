package com.galvedex.android.buyingpower.data

import com.galvedex.android.buyingpower.analytics.BuyAbilityAnalyticsEvents

/**
 * The actionable negative outcome: hero image, heading, body, the sub-heading above the action
 * cards, the cards, an optional bottom button and the event sent when the view is shown.
 */
data class ActionableErrorView(
    val heroImageUrl: String?,
    val heading: String,
    val content: String,
    val subHeading: String,
    val actionCards: List<ActionableErrorCard>,
    val ctaButton: ActionableErrorCtaButton?,
    val analyticEvent: BuyAbilityAnalyticsEvents?,
)
