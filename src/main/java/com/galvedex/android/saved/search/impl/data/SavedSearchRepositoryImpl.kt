package com.galvedex.android.saved.search.impl.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.telemetry.NotificationTelemetry
import com.galvedex.android.notifications.telemetry.NotificationTelemetryRequestType
import com.galvedex.android.notifications.telemetry.NotificationTelemetryRequestType.GetSavedSearchFromSeid
import com.galvedex.android.notifications.telemetry.NotificationTelemetryRequestType.UpdateSavedSearchFrequencySetting
import com.galvedex.android.notifications.telemetry.NotificationTelemetryRequestType.UpdateSavedSearchSetting
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.saved.search.data.local.SavedSearchesLocalSource
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType
import com.galvedex.android.saved.search.data.model.SavedSearches
import com.galvedex.android.saved.search.data.remote.SavedSearchesRemoteSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Anvil binds this class as the SavedSearchRepository in AppScope. Each remote call is wrapped in
 * telemetry start and end events, and successful update results are copied into the local source.
 */
@ContributesBinding(AppScope::class)
class SavedSearchRepositoryImpl @Inject constructor(
    private val savedSearchRemoteSource: SavedSearchesRemoteSource,
    private val savedSearchLocalSource: SavedSearchesLocalSource,
    private val telemetry: NotificationTelemetry
) : SavedSearchRepository {
    override fun getSavedSearches(): Flow<SavedSearches> {
        return flow {
            // This runs on every collection. Local state is cleared before the remote fetch, so
            // each collector starts from a fresh load rather than entries left from an earlier
            // one.
            this@SavedSearchRepositoryImpl.reset()
            telemetry.trackGraphRequestStart(NotificationTelemetryRequestType.FetchUserSavedSearches)
            // onSuccess and onFailure only record telemetry and pass the same Result through.
            // getOrThrow then rethrows any failure into the flow, so the collector receives the
            // exception and nothing is written locally.
            val savedSearches = savedSearchRemoteSource.getSavedSearches().onSuccess {
                telemetry.trackGraphRequestEnd(NotificationTelemetryRequestType.FetchUserSavedSearches)
            }.onFailure { exception ->
                val requestType = NotificationTelemetryRequestType.FetchUserSavedSearches
                telemetry.trackGraphRequestEndWithError(requestType, exception)
                telemetry.trackSettingSyncError(exception, requestType.type)
            }.getOrThrow()
            // The fetched list is stored before subscribing, so the local flow is read only after
            // it has been given the fresh remote data.
            savedSearchLocalSource.setSavedSearches(savedSearches)
            // From here the returned flow emits whatever the local source's flow emits, for as
            // long as that flow runs. No further remote fetch happens.
            emitAll(savedSearchLocalSource.savedSearches)
        }
    }

    /**
     * This reads only the local source, with no remote call or telemetry. It reflects whatever
     * getSavedSearches or the update methods last stored.
     */
    override fun getSavedSearchById(id: String): Flow<SavedSearch> =
        savedSearchLocalSource.getSavedSearchById(id)

    override suspend fun updateSavedSearch(
        savedSearch: SavedSearch,
        setting: NotificationSetting
    ): Result<NotificationSetting> {
        telemetry.trackGraphRequestStart(UpdateSavedSearchSetting)
        // On success, the local copy is updated with the setting the server returned, not the one
        // passed in. On failure, the local copy is left unchanged and the failed Result goes back
        // to the caller.
        return savedSearchRemoteSource.updateSavedSearch(savedSearch.encodedSubscriptionEnrollmentId, setting).onSuccess {
            telemetry.trackGraphRequestEnd(UpdateSavedSearchSetting)
            telemetry.trackSavedSearchSettingsInteraction(
                savedSearch.encodedSubscriptionEnrollmentId,
                savedSearch.savedSearchName,
                CategoryType.HOME_RECOMMENDATIONS,
                it
            )
            // The last argument is false here, while updateSavedSearchFrequency passes true.
            savedSearchLocalSource.updateSavedSearch(
                savedSearch.encodedSubscriptionEnrollmentId,
                savedSearch.statusType,
                it,
                false
            )
        }.onFailure {
            telemetry.trackGraphRequestEndWithError(UpdateSavedSearchSetting, it)
            telemetry.trackSettingUpdateError(it, "UpdateSavedSearchSetting")
        }
    }

    override suspend fun updateSavedSearchFrequency(
        enrollmentId: String,
        statusType: SavedSearchStatusType,
        setting: NotificationSetting
    ): Result<NotificationSetting> {
        telemetry.trackGraphRequestStart(UpdateSavedSearchFrequencySetting)
        // Unlike updateSavedSearch, this stores the caller's setting locally rather than the
        // server's. The returned Result still carries the server's value.
        return savedSearchRemoteSource.updateSavedSearchFrequency(enrollmentId, setting).onSuccess {
            telemetry.trackGraphRequestEnd(UpdateSavedSearchFrequencySetting)
            savedSearchLocalSource.updateSavedSearch(enrollmentId, statusType, setting, true)
        }.onFailure {
            telemetry.trackGraphRequestEndWithError(UpdateSavedSearchFrequencySetting, it)
            telemetry.trackSettingUpdateError(it, UpdateSavedSearchFrequencySetting.type)
        }
    }

    override fun fetchNextPage(id: String) {
        // valueOf needs id to be the exact name of a SavedSearchStatusType constant. Any other
        // string throws IllegalArgumentException before the local source is reached.
        savedSearchLocalSource.fetchNextPage(SavedSearchStatusType.valueOf(id))
    }

    override fun reset() {
        // getSavedSearches also calls this at the start of every collection.
        savedSearchLocalSource.reset()
    }

    /**
     * This is remote only. A successful result, including a null search, is returned without
     * touching the local source.
     */
    override suspend fun getSavedSearchFromSeid(subscriptionEnrollmentId: String): Result<SavedSearch> {
        telemetry.trackGraphRequestStart(GetSavedSearchFromSeid)
        return savedSearchRemoteSource.getSavedSearchFromSeid(subscriptionEnrollmentId).onSuccess {
            telemetry.trackGraphRequestEnd(GetSavedSearchFromSeid)
        }.onFailure {
            telemetry.trackGraphRequestEndWithError(GetSavedSearchFromSeid, it)
            // A failure is reported twice: once as a request error and once as a setting update
            // error keyed by the request type's type string.
            telemetry.trackSettingUpdateError(it, GetSavedSearchFromSeid.type)
        }
    }
}
