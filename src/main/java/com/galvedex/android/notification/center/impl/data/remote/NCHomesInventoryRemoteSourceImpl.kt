/*
 * Counts the viewer's claimed and saved homes by running one GraphQL query for each with the
 * shared headers, and wraps each count in a Result. A network failure maps to NetworkException,
 * and any other thrown Throwable except CancellationException is returned as the failure. The two
 * methods differ only in how they treat missing data. The class is bound to
 * NCHomesInventoryRemoteSource in AppScope.
 */
package com.galvedex.android.notification.center.impl.data.remote

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notification.center.impl.data.extensions.claimedHomesCount
import com.galvedex.android.notification.center.impl.data.extensions.getHttpHeaders
import com.galvedex.android.notificationcenter.data.remote.NCExceptions
import com.galvedex.android.notificationcenter.data.remote.NCHomesInventoryRemoteSource
import com.galvedex.android.notificationcenter.gql.GetClaimedHomesQuery
import com.galvedex.android.notificationcenter.gql.GetSavedHomesQuery
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

@ContributesBinding(AppScope::class)
class NCHomesInventoryRemoteSourceImpl @Inject constructor(
    private val apolloClient: ZillowApolloClient
) : NCHomesInventoryRemoteSource {
    override suspend fun getClaimedHomesNumber(): Result<Int> {
        return try {
            val response = apolloClient.query(
                GetClaimedHomesQuery(),
                getHttpHeaders()
            ).execute()

            when (response) {
                is ZillowApolloResponse.Response -> {

                    // Missing data, a missing viewer or a null claimedHomesCount() all count as
                    // zero homes, so this path never reports InvalidResponseException. For
                    // example, a null viewer gives success(0).
                    response.response.data?.viewer?.claimedHomesCount()?.let {
                        Result.success(it)
                    } ?: Result.success(0)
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

    override suspend fun getSavedHomesNumber(): Result<Int> {
        return try {
            val response = apolloClient.query(
                GetSavedHomesQuery(),
                getHttpHeaders()
            ).execute()

            when (response) {
                is ZillowApolloResponse.Response -> {
                    // Unlike the claimed count, a missing savedHomes list is a failure here. An
                    // empty list gives success(0), because the count is simply the list's size.
                    response.response.data?.viewer?.savedHomes?.size?.let {
                        Result.success(it)
                    } ?: Result.failure(NCExceptions.InvalidResponseException())
                }

                is ZillowApolloResponse.NetworkFailure -> {
                    Result.failure(NCExceptions.NetworkException(response.error))
                }
            }
        } catch (e: Throwable) {
            // Every Throwable except CancellationException is caught here as well, so callers see
            // errors only as Result failures, while cancellation still propagates.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
