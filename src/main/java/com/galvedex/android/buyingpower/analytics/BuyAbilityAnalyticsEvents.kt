/*
 * Lists the analytics events this module can record. Because the interface is sealed, a when over
 * these events can cover every case without an else branch.
 */
package com.galvedex.android.buyingpower.analytics

import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum

sealed interface BuyAbilityAnalyticsEvents {
    data object ViewNegativeOutcomeEvent : BuyAbilityAnalyticsEvents
    data object ViewDetailsModuleEvent : BuyAbilityAnalyticsEvents
    data object InfoMessageEvent : BuyAbilityAnalyticsEvents

    /**
     * buttonNameText is nullable, so a button event may carry only its visible text and page.
     */
    data class ButtonEvent(
        val buttonText: String,
        val buttonNameText: String?,
        val pageName: AnalyticsPageNameEnum
    ) : BuyAbilityAnalyticsEvents

    data class ViewFieldErrorEvent(
        val errorNameText: String,
        val fieldWithError: String,
        val errorText: String,
    ) : BuyAbilityAnalyticsEvents
}
