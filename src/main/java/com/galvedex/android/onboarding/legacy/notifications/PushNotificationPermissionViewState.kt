package com.galvedex.android.onboarding.legacy.notifications

/**
 * Which prompt the push notification permission dialog shows.
 */
sealed interface PushNotificationPermissionViewState {
    data object Loading : PushNotificationPermissionViewState
    data object ShowSystemLevelPrompt : PushNotificationPermissionViewState
    data object ShowControlPrompt : PushNotificationPermissionViewState
}
