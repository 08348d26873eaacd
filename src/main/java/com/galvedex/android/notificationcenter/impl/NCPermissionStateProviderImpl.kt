/*
 * Keeps one shared state flow of whether notifications are enabled. It is filled from
 * NotificationManagerCompat when the singleton is built and refilled only when
 * updateNotificationPermissionState runs. A system change in between is not seen by collectors
 * until the next update call.
 */
package com.galvedex.android.notificationcenter.impl

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the system's notification permission as a state flow, read when created and again on
 * each update.
 */
@Singleton
@ContributesBinding(AppScope::class)
class NCPermissionStateProviderImpl @Inject constructor(
    private val context: Context,
) : NCPermissionStateProvider {

    /**
     * The initial value is read once, when the flow is built during construction.
     */
    private val permissionState = MutableStateFlow(areNotificationsEnabled())

    override fun getNotificationPermissionState(): Flow<Boolean> = permissionState

    override fun updateNotificationPermissionState() {
        // A StateFlow emits only when the new value differs from the old one. Refreshing with an
        // unchanged answer therefore does not notify collectors.
        permissionState.value = areNotificationsEnabled()
    }

    private fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
