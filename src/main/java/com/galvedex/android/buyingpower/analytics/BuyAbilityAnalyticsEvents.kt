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

    /** A screen of the flow was viewed; screenName may be null where the page name says enough. */
    data class ScreenEvent(
        val screenName: String?,
        val pageName: AnalyticsPageNameEnum
    ) : BuyAbilityAnalyticsEvents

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

    /**
     * The actionable negative outcome was shown; errorNameText is the outcome's error type.
     */
    data class ViewActionableNegativeOutcomeEvent(
        val errorNameText: String,
    ) : BuyAbilityAnalyticsEvents

    /**
     * A resource card of the actionable negative outcome was tapped.
     */
    data class NegativeOutcomeResource(
        val resourceType: ResourceType,
    ) : BuyAbilityAnalyticsEvents {
        enum class ResourceType {
            DTI_ARTICLE,
            DTI_CALCULATOR_BA,
            RENT_REPORTING,
            EXPERIAN_TRACKING,
            DPA_FINDER,
            FOYER_SAVINGS,
        }
    }
}
