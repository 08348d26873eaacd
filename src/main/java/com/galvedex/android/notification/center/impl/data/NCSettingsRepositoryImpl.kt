/*
 * Stores notification settings so that reads always come from the local source, while writes go to
 * the remote source first and are copied into the local source only after the remote call
 * succeeds. Every remote call is wrapped in telemetry: a start event, then either an end event or
 * an error event. Remote failures are rethrown with getOrThrow, so whoever collects the returned
 * flow receives the exception. Each flow is cold, so nothing is sent or tracked until it is
 * collected.
 */
package com.galvedex.android.notification.center.impl.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notification.center.impl.data.extensions.toRemoteCategoryType
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.data.local.NCSettingsLocalSource
import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.model.NCFetchStrategy
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notificationcenter.data.remote.NCSettingsRemoteSource
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.telemetry.NotificationTelemetry
import com.galvedex.android.notifications.telemetry.NotificationTelemetryRequestType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Anvil binds this class into AppScope as the NCSettingsRepository implementation.
 */
@ContributesBinding(scope = AppScope::class)
internal class NCSettingsRepositoryImpl @Inject constructor(
    private val remoteSource: NCSettingsRemoteSource,
    private val localSource: NCSettingsLocalSource,
    private val telemetry: NotificationTelemetry
) : NCSettingsRepository {

    override fun getAllSettings(fetchStrategy: NCFetchStrategy): Flow<UserNotificationSetting> {
        return flow {
            // Only the Remote strategy calls the network; any other strategy goes straight to the
            // local flow. A successful fetch is saved locally before the local flow is read, so
            // collectors see the fresh data. A failed fetch throws at getOrThrow, so no local data
            // is emitted and the flow fails.
            if (fetchStrategy == NCFetchStrategy.Remote) {
                telemetry.trackGraphRequestStart(NotificationTelemetryRequestType.FetchAllUserSettings)
                remoteSource.getAllSettings()
                    .onSuccess {
                        telemetry.trackGraphRequestEnd(NotificationTelemetryRequestType.FetchAllUserSettings)
                    }
                    .onFailure {
                        val requestType = NotificationTelemetryRequestType.FetchAllUserSettings
                        telemetry.trackGraphRequestEndWithError(requestType, it)
                        telemetry.trackSettingSyncError(it, requestType.type)
                    }
                    .getOrThrow()
                    .also { allSettings ->
                        localSource.updateAllSettings(allSettings)
                    }
            }
            // The flow completes only when the local source's flow completes.
            emitAll(localSource.getAllSettings())
        }
    }

    override fun getGlobalSettings(): Flow<GlobalSetting> {
        return localSource.getGlobalSettings()
    }

    /**
     * The vararg is copied to a list; the grouping into a map is done by the local source.
     */
    override fun getSettingsByCategory(vararg categories: CategoryType): Flow<Map<CategoryType, List<NotificationSetting>>> {
        return localSource.getCategorySettings(categories.toList())
    }

    override fun updateGlobalSetting(setting: NotificationSetting): Flow<NotificationSetting> {
        return flow {
            telemetry.trackGraphRequestStart(NotificationTelemetryRequestType.UpdateGlobalSetting)
            // Emits the setting returned by the server, not the argument, and saves that same
            // returned value locally. On failure nothing is saved locally, the error is tracked
            // and then rethrown. The flow emits at most one value.
            remoteSource.updateGlobalSetting(setting)
                .onSuccess {
                    telemetry.trackGraphRequestEnd(NotificationTelemetryRequestType.UpdateGlobalSetting)
                    telemetry.trackGlobalSettingsInteraction(it)
                    localSource.updateGlobalSetting(it)
                }
                .onFailure {
                    val requestType = NotificationTelemetryRequestType.UpdateGlobalSetting
                    telemetry.trackGraphRequestEndWithError(requestType, it)
                    telemetry.trackSettingUpdateError(it, requestType.type)
                }
                .let { emit(it.getOrThrow()) }
        }
    }

    // Update campaign category setting
    override fun updateCategorySettings(categoryType: CategoryType, setting: NotificationSetting): Flow<NotificationSetting> {
        return flow {
            telemetry.trackGraphRequestStart(NotificationTelemetryRequestType.UpdateCampaignSetting)
            remoteSource.updateCategorySettings(categoryType, setting)
                .onSuccess {
                    telemetry.trackGraphRequestEnd(NotificationTelemetryRequestType.UpdateCampaignSetting)
                    telemetry.trackCategorySettingsInteraction(categoryType, it)
                    localSource.updateSettingsByCategory(categoryType, it)
                }
                .onFailure {
                    telemetry.trackGraphRequestEndWithError(NotificationTelemetryRequestType.UpdateCampaignSetting, it)
                    // The sync error is tagged with the category's remote raw value rather than
                    // the request type string used by the other methods.
                    telemetry.trackSettingUpdateError(it, categoryType.toRemoteCategoryType().rawValue)
                }
                .let { emit(it.getOrThrow()) }
        }
    }
}
