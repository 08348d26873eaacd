/*
 * Taps on the category settings. A toggle event carries the value the toggle was turned to.
 */
package com.galvedex.android.notificationcenter.impl.analytics.events.category

/**
 * Each member is one of two kinds: a data object with no payload for a tapped option row, or a
 * data class holding one newValue Boolean for a switch. Adding a member breaks every exhaustive
 * when over this type until that when handles it.
 */
sealed interface NotificationSettingsCategoryEvent {
    data object HomeMatchesSubscriptionsOptionTapped : NotificationSettingsCategoryEvent

    data object HomeRecommendationsOptionTapped : NotificationSettingsCategoryEvent

    data object SavedHomesSubscriptionsOptionTapped : NotificationSettingsCategoryEvent

    data object ManageSavedHomesOptionTapped : NotificationSettingsCategoryEvent

    data object NoSavedHomesOptionTapped : NotificationSettingsCategoryEvent

    /**
     * The saved-homes email and push toggles are separate types, so they never compare equal even
     * when both carry the same newValue.
     */
    data class SavedHomesEmailToggleTapped(val newValue: Boolean) : NotificationSettingsCategoryEvent

    data class SavedHomesPushToggleTapped(val newValue: Boolean) : NotificationSettingsCategoryEvent

    data object ZillowNewsSubscriptionsOptionTapped : NotificationSettingsCategoryEvent

    data class ZillowNewsEmailToggleTapped(val newValue: Boolean) : NotificationSettingsCategoryEvent

    data class ZillowNewsPushToggleTapped(val newValue: Boolean) : NotificationSettingsCategoryEvent

    data object HomeownerReportsSubscriptionOptionTapped : NotificationSettingsCategoryEvent

    data object NoHomeownerReportsOptionTapped : NotificationSettingsCategoryEvent

    /**
     * The two homeowner-report switches are told apart by their type, not by a field, and each
     * carries only the new switch value.
     */
    data class HomeownerReportsYourHomeToggleTapped(val newValue: Boolean) : NotificationSettingsCategoryEvent

    data class HomeownerReportsSellingToggleTapped(val newValue: Boolean) : NotificationSettingsCategoryEvent

    data object YourMessagesSubscriptionsOptionTapped : NotificationSettingsCategoryEvent

    /**
     * Messages has only a push toggle. This matches NCDetailViewData.Messages, which holds just a
     * pushSetting and a globalPushState.
     */
    data class YourMessagesPushToggleTapped(val newValue: Boolean) : NotificationSettingsCategoryEvent

    data object RentalSubscriptionsOptionTapped : NotificationSettingsCategoryEvent

    /**
     * The two rental switches follow the same one-field shape as the other toggles.
     */
    data class RentalPropertyToggleTapped(val newValue: Boolean) : NotificationSettingsCategoryEvent

    data class RentalZillowRentalToggleTapped(val newValue: Boolean) : NotificationSettingsCategoryEvent
}
