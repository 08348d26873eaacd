/*
 * Supplies the isUsingZGGraphApi flag asynchronously, as a Deferred that callers must await.
 */
package com.galvedex.android.notifications.experimentation

import kotlinx.coroutines.Deferred

interface NotificationsFeatureFlagProvider {
    fun isUsingZGGraphApi(): Deferred<Boolean>
}
