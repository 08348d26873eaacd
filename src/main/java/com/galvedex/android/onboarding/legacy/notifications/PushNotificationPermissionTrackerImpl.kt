/*
 * Sends each push notification permission interaction to the analytics interface under one
 * category. Each event method picks an action name and attaches a label of "SavedSearch" or
 * "Onboarding". For example, trackMaybeClick(true) sends category PushNotificationPermission,
 * action MaybeLater, label SavedSearch.
 */
package com.galvedex.android.onboarding.legacy.notifications

import android.Manifest
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * Tracks the push notification permission dialog: shown, the buttons, and the permission answer,
 * each labelled with whether a saved search asked for it.
 */
@ContributesBinding(AppScope::class)
class PushNotificationPermissionTrackerImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) : PushNotificationPermissionTracker {

    override fun trackOnboardingNotificationPermission(isSavedSearch: Boolean) {
        analytics.trackEvent(CATEGORY, "View", label(isSavedSearch))
    }

    override fun trackOnboardingPermissionGranted(isSavedSearch: Boolean, isGranted: Boolean) {
        // This event goes through the analytics permission-answer call, keyed by the
        // POST_NOTIFICATIONS permission, not through trackEvent under CATEGORY.
        analytics.trackPermissionsAnswer(Manifest.permission.POST_NOTIFICATIONS, isGranted)
    }

    override fun trackNotifyMeClick(isSavedSearch: Boolean) {
        analytics.trackEvent(CATEGORY, "NotifyMe", label(isSavedSearch))
    }

    override fun trackNotifyMeClickLatestAndroid(isSavedSearch: Boolean) {
        // Its action name differs from trackNotifyMeClick's, so the two clicks are counted as
        // separate actions.
        analytics.trackEvent(CATEGORY, "NotifyMeRequestPermission", label(isSavedSearch))
    }

    override fun trackMaybeClick(isSavedSearch: Boolean) {
        analytics.trackEvent(CATEGORY, "MaybeLater", label(isSavedSearch))
    }

    /**
     * The label only separates saved search requests from onboarding: true gives "SavedSearch",
     * false gives "Onboarding".
     */
    private fun label(isSavedSearch: Boolean) = if (isSavedSearch) "SavedSearch" else "Onboarding"

    private companion object {
        const val CATEGORY = "PushNotificationPermission"
    }
}
