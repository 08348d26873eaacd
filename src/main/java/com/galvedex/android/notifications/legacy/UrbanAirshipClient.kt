/*
 * Declares the push-messaging operations that callers rely on: a reporting toggle, tag and
 * search-location tag updates, tour-location notifications and named event tracking.
 */
package com.galvedex.android.notifications.legacy

import com.galvedex.android.notifications.UrbanAirshipTags

interface UrbanAirshipClient {
    fun enableReporting(enableReporting: Boolean)
    fun setTag(tag: UrbanAirshipTags, enabled: Boolean)
    fun updateSearchLocationTags(city: String, state: String)
    fun enableTourLocationNotification(enabled: Boolean)
    fun trackEvent(eventName: String)
}
