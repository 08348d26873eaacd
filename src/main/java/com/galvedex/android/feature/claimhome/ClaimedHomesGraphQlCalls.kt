package com.galvedex.android.feature.claimhome

import com.apollographql.apollo.api.Mutation
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.feature.claimhome.pub.repository.ClaimHomeConstants.CLAIMED_HOME_HEADER
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesHelper
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.ClaimHomeMutation
import com.galvedex.android.webservices.queries.zggraph.CreateImplicitClaimMutation
import com.galvedex.android.webservices.queries.zggraph.ListClaimedHomedQuery
import com.galvedex.android.webservices.queries.zggraph.UnclaimHomeMutation
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimSourceType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyImplicitClaimType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The claimed-homes GraphQL calls ClaimedHomesManager makes, run in the app scope on the IO
 * dispatcher. Each result is handed back on the main dispatcher, as the manager's REST callbacks
 * were: the claims grouped by type, or the first error message.
 */
internal class ClaimedHomesGraphQlCalls(
    private val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val apolloClient: ZillowApolloClient,
    private val claimedHomesHelper: ClaimedHomesHelper,
) {
    fun interface Callback {
        /**
         * claimedHomesPerType is null when the call failed; error then holds the reason.
         */
        fun onResult(
            claimedHomesPerType: Map<ClaimedHomeData.ClaimedHomeType, @JvmSuppressWildcards Set<ClaimedHomeData>>?,
            error: String?,
        )
    }

    fun listClaimedHomes(callback: Callback): Job = appCoroutineScope.launch(dispatcherProvider.io) {
        val (claimedHomes, error) = list()
        withContext(dispatcherProvider.main) { callback.onResult(claimedHomes, error) }
    }

    /**
     * A CONFIRMED claim is an ownership claim from the app; any other type is an implicit claim
     * of the given sub type. The claim list is read again after a successful edit.
     */
    fun addClaimedHome(claimedHomeData: ClaimedHomeData, callback: Callback): Job =
        if (claimedHomeData.claimedHomeType == ClaimedHomeData.ClaimedHomeType.CONFIRMED) {
            edit(
                ClaimHomeMutation(
                    propertyClaimSourceType = PropertyClaimSourceType.YOUR_HOME_APP,
                    propertyClaimType = PropertyClaimType.OWNERSHIP,
                    zpid = claimedHomeData.zpid.toString(),
                ),
                { data -> data.claimHome?.let { it.success to it.error } },
                callback,
            )
        } else {
            edit(
                CreateImplicitClaimMutation(
                    propertyImplicitClaimType = PropertyImplicitClaimType.safeValueOf(
                        claimedHomeData.claimedHomesDataSubType.name,
                    ),
                    zpid = claimedHomeData.zpid.toString(),
                ),
                { data -> data.createImplicitClaim?.let { it.success to it.error } },
                callback,
            )
        }

    fun deleteClaimedHome(claimedHomeData: ClaimedHomeData, callback: Callback): Job =
        edit(
            UnclaimHomeMutation(claimedHomeData.zpid.toString()),
            { data -> data.unclaimHome?.let { it.success to it.error } },
            callback,
        )

    private fun <D : Mutation.Data> edit(
        mutation: Mutation<D>,
        outcome: (D) -> Pair<Boolean?, String?>?,
        callback: Callback,
    ): Job = appCoroutineScope.launch(dispatcherProvider.io) {
        val result = apolloClient.mutation(mutation, listOf(CLAIMED_HOME_HEADER)).execute()
        val error = when (result) {
            is ZillowApolloResponse.NetworkFailure -> result.error.message ?: result.error.toString()
            is ZillowApolloResponse.Response -> {
                val errors = result.response.errors
                if (result.response.hasErrors() && errors != null) {
                    errors.first().message
                } else {
                    val (success, message) = result.response.data?.let(outcome) ?: (null to null)
                    if (success == true) null else message ?: "${mutation.name()} failed"
                }
            }
        }
        if (error != null) {
            withContext(dispatcherProvider.main) { callback.onResult(null, error) }
            return@launch
        }
        val (claimedHomes, listError) = list()
        withContext(dispatcherProvider.main) { callback.onResult(claimedHomes, listError) }
    }

    private suspend fun list(): Pair<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>?, String?> {
        val result = apolloClient.query(ListClaimedHomedQuery(), listOf(CLAIMED_HOME_HEADER)).execute()
        if (result is ZillowApolloResponse.NetworkFailure) {
            return null to (result.error.message ?: result.error.toString())
        }
        result as ZillowApolloResponse.Response<ListClaimedHomedQuery.Data>
        val errors = result.response.errors
        if (result.response.hasErrors() && errors != null) {
            return null to errors.first().message
        }
        return claimedHomesHelper.parseMapClaimedHomeData(result.response.data) to null
    }
}
