/*
 * Fetches and deletes notification enrollments over GraphQL through the injected Apollo client,
 * and turns every outcome into a Result. Both methods follow the same path: build the operation,
 * attach getHttpHeaders(), execute it, then map the response. A Response becomes parsed data or
 * InvalidResponseException, a NetworkFailure becomes NetworkException, and any other thrown Throwable
 * except CancellationException becomes the failure itself. The class is bound to
 * NCEnrollmentsRemoteSource in AppScope.
 */
package com.galvedex.android.notification.center.impl.data.remote

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notification.center.impl.data.extensions.getHttpHeaders
import com.galvedex.android.notification.center.impl.data.extensions.toEnrollmentSettings
import com.galvedex.android.notification.center.impl.data.extensions.toRemoteCategoryType
import com.galvedex.android.notificationcenter.data.model.response.EnrollmentSettingsResponse
import com.galvedex.android.notificationcenter.data.remote.NCEnrollmentsRemoteSource
import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.gql.DeleteEnrollmentMutation
import com.galvedex.android.notificationcenter.gql.GetEnrollmentNotificationSettingsQuery
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

@ContributesBinding(AppScope::class)
class NCEnrollmentsRemoteSourceImpl @Inject constructor(
    private val apolloClient: ZillowApolloClient
) : NCEnrollmentsRemoteSource {

    /**
     * Returns the enrollment settings for one category. A null after leaves that argument out of
     * the query, while first is always sent.
     */
    override suspend fun getEnrollmentSettings(
        categoryType: CategoryType,
        after: String?,
        first: Int
    ): Result<EnrollmentSettingsResponse> {
        return try {
            // The conversion runs inside the try, so anything it throws is also returned as
            // Result.failure by the catch below.
            val remoteCategoryType = categoryType.toRemoteCategoryType()

            val response = apolloClient.query(
                GetEnrollmentNotificationSettingsQuery(
                    categoryType = remoteCategoryType,
                    after = Optional.presentIfNotNull(after),
                    first = Optional.present(first)
                ),
                getHttpHeaders()
            ).execute()

            when (response) {
                is ZillowApolloResponse.Response -> {
                    // A null at any step leads to InvalidResponseException. That covers missing
                    // data, settings or enrollment settings, and a null from toEnrollmentSettings.
                    // Result.success never returns null, so the elvis only catches those earlier
                    // nulls.
                    response.response.data
                        ?.userNotificationSettings
                        ?.enrollmentNotificationSettings
                        ?.let {
                            it.toEnrollmentSettings()
                        }
                        ?.let {
                            Result.success(it)
                        }
                        ?: Result.failure(NCExceptions.InvalidResponseException())
                }

                is ZillowApolloResponse.NetworkFailure -> {
                    Result.failure(NCExceptions.NetworkException(response.error))
                }
            }
        } catch (ex: Throwable) {
            // Every Throwable except CancellationException is caught, so callers receive errors only
            // as Result values, while cancellation still propagates.
            if (ex is CancellationException) throw ex
            Result.failure(ex)
        }
    }

    /**
     * The server's success flag is passed through unchanged, so a false flag arrives as
     * success(false) rather than as a failure.
     */
    override suspend fun deleteEnrollment(subscriptionEnrollmentId: String): Result<Boolean> {
        return try {
            val response = apolloClient.mutation(
                DeleteEnrollmentMutation(subscriptionEnrollmentId),
                getHttpHeaders()
            ).execute()

            when (response) {
                is ZillowApolloResponse.Response -> {
                    response.response.data
                        ?.deleteEnrollment
                        ?.let {
                            // A user error takes priority over any result. The thrown
                            // UserErrorException carries the server's message and is turned into
                            // Result.failure by the outer catch.
                            it.userErrorFragment?.let { userError ->
                                throw NCExceptions.UserErrorException(userError.message)
                            }

                            // A missing result object or a null success flag yields null here,
                            // which ends in InvalidResponseException.
                            it.onDeleteEnrollmentResult?.success
                        }
                        ?.let {
                            Result.success(it)
                        }
                        ?: Result.failure(NCExceptions.InvalidResponseException())
                }

                is ZillowApolloResponse.NetworkFailure -> {
                    Result.failure(NCExceptions.NetworkException(response.error))
                }
            }
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            Result.failure(ex)
        }
    }
}
