/*
 * Serves notification enrollment settings by fetching pages from the remote source, storing them
 * in the local source and exposing the local copy as a Flow. getEnrollmentSettings starts over
 * from the first page, fetchNextPage continues from the stored end cursor, and deleteEnrollment
 * removes an entry remotely and then locally. Each remote call records telemetry for its end or
 * error, and failures are rethrown after being recorded.
 */
package com.galvedex.android.notification.center.impl.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.NCEnrollmentsRepository
import com.galvedex.android.notificationcenter.data.local.NCEnrollmentsLocalSource
import com.galvedex.android.notificationcenter.data.model.response.EnrollmentSettingsResponse
import com.galvedex.android.notificationcenter.data.remote.NCEnrollmentsRemoteSource
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.telemetry.NotificationTelemetry
import com.galvedex.android.notifications.telemetry.NotificationTelemetryAttributes
import com.galvedex.android.notifications.telemetry.NotificationTelemetryRequestType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

@ContributesBinding(AppScope::class)
class NCEnrollmentsRepositoryImpl @Inject constructor(
    private val remoteSource: NCEnrollmentsRemoteSource,
    private val localSource: NCEnrollmentsLocalSource,
    private val telemetry: NotificationTelemetry
) : NCEnrollmentsRepository {

    /**
     * The flow is cold, so each new collection clears local state and refetches the first page.
     */
    override fun getEnrollmentSettings(categoryType: CategoryType): Flow<EnrollmentSettingsResponse> =
        flow {
        reset()

        telemetry.trackGraphRequestStart(NotificationTelemetryRequestType.FetchEnrollments)
        // A null cursor requests the first page, so both the success and the failure metrics set
        // IsFirstPage to true.
        remoteSource.getEnrollmentSettings(
            categoryType = categoryType,
            startingAfterCursor = null,
            marketsToPage = MARKETS_TO_PAGE
        ).onSuccess { response ->
            telemetry.trackGraphRequestEnd(
                requestType = NotificationTelemetryRequestType.FetchEnrollments,
                customData = mapOf(
                    NotificationTelemetryAttributes.IsFirstPage.attr to true
                )
            )
        }.onFailure { exception ->
            telemetry.trackGraphRequestEndWithError(
                requestType = NotificationTelemetryRequestType.FetchEnrollments,
                throwable = exception,
                customData = mapOf(
                    NotificationTelemetryAttributes.IsFirstPage.attr to true
                )
            )
            telemetry.trackSettingSyncError(exception, NotificationTelemetryRequestType.FetchEnrollments.type)
        }
            .let { result ->
                localSource.saveCategoryEnrollments(result.getOrThrow())
                // getOrThrow raises a failed fetch inside the flow after its telemetry has run, so
                // nothing is saved or emitted. On success the page is saved first, and the
                // collector then receives the local source's flow, which fetchNextPage also writes
                // into.
                emitAll(localSource.getCategoryEnrollments())
            }
    }

    override suspend fun deleteEnrollment(subscriptionEnrollmentId: String): Boolean {
        telemetry.trackGraphRequestStart(NotificationTelemetryRequestType.DeleteMarketEnrollment)
        // The remote Boolean is returned as is. The interaction is tracked and the local entry
        // removed only when it is true, and a remote failure is recorded and then thrown.
        return remoteSource.deleteEnrollment(subscriptionEnrollmentId).onSuccess { result ->
            telemetry.trackGraphRequestEnd(NotificationTelemetryRequestType.DeleteMarketEnrollment, mapOf(NotificationTelemetryAttributes.WasDeleted.attr to result))
            if (result) {
                telemetry.trackMarketEnrollmentInteraction(subscriptionEnrollmentId)
                localSource.deleteEnrollment(subscriptionEnrollmentId)
            }
        }
            .onFailure { exception ->
                telemetry.trackGraphRequestEndWithError(NotificationTelemetryRequestType.DeleteMarketEnrollment, exception)
                telemetry.trackSettingUpdateError(exception, "DeleteMarketEnrollment")
            }
            .getOrThrow()
    }

    override suspend fun fetchNextPage(categoryType: CategoryType) {
        // The cursor comes from the page that getEnrollmentSettings or an earlier call saved
        // locally. A failed request is recorded and thrown, and nothing is saved.
        localSource.getCurrentPage().endCursor.let { currentCursor ->
            telemetry.trackGraphRequestStart(NotificationTelemetryRequestType.FetchEnrollments)
            remoteSource.getEnrollmentSettings(
                categoryType = categoryType,
                startingAfterCursor = currentCursor,
                marketsToPage = MARKETS_TO_PAGE
            ).onSuccess { result ->
                telemetry.trackGraphRequestEnd(NotificationTelemetryRequestType.FetchEnrollments, mapOf(NotificationTelemetryAttributes.IsFirstPage.attr to false))
            }
                .onFailure { exception ->
                    telemetry.trackGraphRequestEndWithError(NotificationTelemetryRequestType.FetchEnrollments, exception)
                    telemetry.trackSettingSyncError(exception, NotificationTelemetryRequestType.FetchEnrollments.type, mapOf(NotificationTelemetryAttributes.IsFirstPage.attr to false))
                }
                .getOrThrow()
                .let { response ->
                    localSource.saveCategoryEnrollments(response)
                }
        }
    }

    /**
     * getEnrollmentSettings calls this at the start of every collection.
     */
    override fun reset() {
        localSource.reset()
    }

    companion object {
        /**
         * Page size for both first and next page requests: the first call asks for 3 markets, and
         * each fetchNextPage asks for 3 more after the stored cursor.
         */
        private const val MARKETS_TO_PAGE = 3
    }
}
