/*
 * Each event the dialog sends carries its own data: where the dialog was launched from, which
 * button was pressed, or the operating system prompt's outcome.
 */
package com.galvedex.android.onboarding.legacy.notifications

import com.galvedex.android.onboarding.system.level.analytics.SystemLevelPromptButton

/**
 * What the push notification permission dialog tells its view model.
 */
sealed interface PushNotificationPermissionEvent {
    data class CheckSystemLevelPromptConfiguration(val isLaunchedFromOnboarding: Boolean) :
        PushNotificationPermissionEvent

    data class TrackButtonInteraction(val button: SystemLevelPromptButton) : PushNotificationPermissionEvent

    /**
     * The outcome arrives as a plain string, not as a typed value.
     */
    data class TrackOSPushPromptInteraction(val systemPromptInteraction: String) : PushNotificationPermissionEvent
}
