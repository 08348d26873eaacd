/*
 * Sends a claim-home mutation for one zpid. When the server reports success, it records that zpid
 * in an in-memory set chosen by its claim type. addClaimedHome builds the request, runs it through
 * the Apollo client and maps the reply to a ServiceResult. Only on success does it call
 * processClaimedHomesData, which updates the three state flows. In the shown code the sets are
 * only ever added to.
 */
package com.galvedex.android.feature.claimhome.impl.service

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.queries.zggraph.ClaimHomeMutation
import com.galvedex.android.feature.claimhome.impl.graphql.ClaimHomeQueries
import com.galvedex.android.feature.claimhome.pub.model.ClaimedHome
import com.galvedex.android.feature.claimhome.pub.model.ClaimedHomeSourceType
import com.galvedex.android.feature.claimhome.pub.model.ClaimedHomeType
import com.galvedex.android.feature.claimhome.pub.model.ClaimedHomesResponse
import com.galvedex.android.feature.claimhome.pub.repository.ClaimHomeConstants
import com.galvedex.android.feature.claimhome.pub.service.ClaimedHomesService
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implementation of the ClaimedHomesService interface.
 * Claims homes via the gql service and tracks the claimed zpids by claim type.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class, boundType = ClaimedHomesService::class)
class ClaimedHomesServiceImpl @Inject constructor(
    private val apolloClient: ZillowApolloClient,
) : ClaimedHomesService {

    // Internal state for claimed homes data streams
    private val _claimedHomes = MutableStateFlow<Set<String>>(emptySet())
    private val _verifiedHomes = MutableStateFlow<Set<String>>(emptySet())
    private val _listingAgentHomes = MutableStateFlow<Set<String>>(emptySet())

    override suspend fun addClaimedHome(zpid: String, claimType: ClaimedHomeType, claimSourceType: ClaimedHomeSourceType): ClaimedHomesService.ServiceResult {
        // Copies the shared base mutation, so only the claim source type, claim type and zpid
        // change per call; the enums are converted to their GraphQL types first.
        val mutation = ClaimHomeQueries.claimHomeMutation.copy(
            propertyClaimSourceType = ClaimedHomeSourceType.toPropertyClaimSourceType(claimSourceType),
            propertyClaimType = ClaimedHomeType.toPropertyClaimType(claimType),
            zpid = zpid
        )

        val response = apolloClient.mutation(
            mutation,
            listOf(ClaimHomeConstants.CLAIMED_HOME_HEADER)
        ).execute()

        when (response) {
            is ZillowApolloResponse.Response -> {
                val data = response.response.data
                // Success needs a Response whose data, claimHome and success are all non-null with
                // success true; a null at any step, or false, gives Error.
                if (data?.claimHome?.success == true) {
                    val newClaimedHome = ClaimedHome(zpid = zpid, claimType = claimType)
                    // State changes only after a confirmed success, so a failed or rejected claim
                    // never adds the zpid to any set.
                    processClaimedHomesData(listOf(newClaimedHome))
                    return ClaimedHomesService.ServiceResult.Success(ClaimedHomesResponse(homes = listOf(newClaimedHome)))
                } else {
                    return ClaimedHomesService.ServiceResult.Error()
                }
            }
            else -> {
                return ClaimedHomesService.ServiceResult.Error()
            }
        }
    }

    // Adds each home's zpid to the state flow matching its claim type
    private fun processClaimedHomesData(claimedHomes: List<ClaimedHome>?) {
        // A null list does nothing. Each += builds and assigns a new set, so a duplicate zpid
        // leaves an equal set and the StateFlow does not emit; any other claim type is dropped.
        claimedHomes?.forEach { home ->
            when (home.claimType) {
                ClaimedHomeType.CONFIRMED -> {
                    _claimedHomes.value += home.zpid
                }
                ClaimedHomeType.VERIFIED -> {
                    _verifiedHomes.value += home.zpid
                }
                ClaimedHomeType.LISTING_AGENT -> {
                    _listingAgentHomes.value += home.zpid
                }
                else -> {
                }
            }
        }
    }
}
