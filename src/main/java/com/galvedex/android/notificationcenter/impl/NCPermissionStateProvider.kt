package com.galvedex.android.notificationcenter.impl

import kotlinx.coroutines.flow.Flow

/**
 * Whether the system lets the app post notifications. The state is read again on
 * [updateNotificationPermissionState], for example after the permission prompt returns.
 */
interface NCPermissionStateProvider {
    fun getNotificationPermissionState(): Flow<Boolean>

    fun updateNotificationPermissionState()
}
