/*
 * Reports how many homes the user has claimed and saved, each through one remote call wrapped in
 * telemetry that marks the request start and then its end, or its error plus a setting sync error.
 * Results are returned as Result<Int> without unwrapping, so failures reach the caller as values
 * rather than exceptions. Anvil binds the class as NCHomesInventoryRepository in AppScope.
 */
package com.galvedex.android.notification.center.impl.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.NCHomesInventoryRepository
import com.galvedex.android.notificationcenter.data.remote.NCHomesInventoryRemoteSource
import com.galvedex.android.notifications.telemetry.NotificationTelemetry
import com.galvedex.android.notifications.telemetry.NotificationTelemetryRequestType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NCHomesInventoryRepositoryImpl @Inject constructor(
    private val homesInventoryRemoteSource: NCHomesInventoryRemoteSource,
    private val telemetry: NotificationTelemetry
) : NCHomesInventoryRepository {
    /**
     * onSuccess and onFailure only observe the result for telemetry and return it unchanged, so
     * the caller gets exactly what the remote source returned.
     */
    override suspend fun getClaimedHomesNumber(): Result<Int> {
        telemetry.trackGraphRequestStart(NotificationTelemetryRequestType.FetchUserClaimedHomes)
        return homesInventoryRemoteSource.getClaimedHomesNumber()
            .onSuccess { result ->
                telemetry.trackGraphRequestEnd(requestType = NotificationTelemetryRequestType.FetchUserClaimedHomes)
            }
            .onFailure { exception ->
                telemetry.trackGraphRequestEndWithError(NotificationTelemetryRequestType.FetchUserClaimedHomes, exception)
                telemetry.trackSettingSyncError(exception, NotificationTelemetryRequestType.FetchUserClaimedHomes.type)
            }
    }

    /**
     * Follows the same pattern as the claimed count, but telemetry is tracked under
     * FetchUserSavedHomes.
     */
    override suspend fun getSavedHomesNumber(): Result<Int> {
        telemetry.trackGraphRequestStart(NotificationTelemetryRequestType.FetchUserSavedHomes)
        return homesInventoryRemoteSource.getSavedHomesNumber()
            .onSuccess { result ->
                telemetry.trackGraphRequestEnd(NotificationTelemetryRequestType.FetchUserSavedHomes)
            }
            .onFailure { exception ->
                telemetry.trackGraphRequestEndWithError(NotificationTelemetryRequestType.FetchUserSavedHomes, exception)
                telemetry.trackSettingSyncError(exception, NotificationTelemetryRequestType.FetchUserSavedHomes.type)
            }
    }
}
