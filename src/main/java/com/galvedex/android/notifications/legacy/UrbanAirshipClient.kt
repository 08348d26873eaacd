/*
 * Declares the push-messaging operation that callers rely on: switching Airship's user
 * notifications on or off.
 */
package com.galvedex.android.notifications.legacy

interface UrbanAirshipClient {
    fun setAirshipPushEnabled(enabled: Boolean)
}
