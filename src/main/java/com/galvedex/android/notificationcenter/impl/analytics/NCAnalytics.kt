/*
 * Declares the contract for recording a notification settings click-stream event, optionally
 * paired with the settings it concerns.
 */
package com.galvedex.android.notificationcenter.impl.analytics

import com.galvedex.android.notificationcenter.impl.analytics.events.NotificationSettingsClickStreamEvent

interface NCAnalytics {
    /**
     * Track notification settings change
     *
     * @param event the event to track
     */
    fun track(event: NotificationSettingsClickStreamEvent, settings: NCSettings? = null)
}
