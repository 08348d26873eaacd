/*
 * Declares tracking calls for the notification permission flow; each takes a saved-search flag,
 * and one also takes whether permission was granted.
 */
package com.galvedex.android.onboarding.legacy.notifications

interface PushNotificationPermissionTracker {
  fun trackOnboardingNotificationPermission(isSavedSearch: Boolean)
  fun trackOnboardingPermissionGranted(isSavedSearch: Boolean, isGranted: Boolean)
  fun trackNotifyMeClick(isSavedSearch: Boolean)
  fun trackNotifyMeClickLatestAndroid(isSavedSearch: Boolean)
  fun trackMaybeClick(isSavedSearch: Boolean)
}
