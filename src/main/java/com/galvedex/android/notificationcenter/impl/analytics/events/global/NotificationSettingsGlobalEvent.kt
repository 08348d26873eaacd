/*
 * Taps on the global notification settings.
 */
package com.galvedex.android.notificationcenter.impl.analytics.events.global

/**
 * Members carry either newValue, which is the switch state, or isEmail, which is a channel flag.
 * The remaining members are data objects without data.
 */
sealed interface NotificationSettingsGlobalEvent {
    data object EnableInSettingsGlobal : NotificationSettingsGlobalEvent

    data object GlobalNotificationsOptionTapped : NotificationSettingsGlobalEvent

    data class EnablePushNotificationsTapped(val newValue: Boolean) : NotificationSettingsGlobalEvent

    data class GlobalEmailToggleTapped(val newValue: Boolean) : NotificationSettingsGlobalEvent

    data class GlobalPushToggleTapped(val newValue: Boolean) : NotificationSettingsGlobalEvent

    data class EnableNotificationsFromZillowTapped(val isEmail: Boolean) : NotificationSettingsGlobalEvent

    /**
     * The two Boolean flags give this event four distinct values, one for each combination of
     * isEmail and isNotNow.
     */
    data class NotificationPromptOptionTapped(val isEmail: Boolean, val isNotNow: Boolean) : NotificationSettingsGlobalEvent

    data object CustomizeSubscriptionsTapped : NotificationSettingsGlobalEvent

    data class TurnOffNotificationsTapped(val isEmail: Boolean) : NotificationSettingsGlobalEvent
}
