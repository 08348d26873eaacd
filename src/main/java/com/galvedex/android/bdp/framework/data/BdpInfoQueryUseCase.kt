/*
 * Builds Apollo GraphQL queries for a building from a map item identifier, and runs one lookup of
 * a lot id by coordinates. constructQuery and constructBuildingHubAndSpokeBelowQuery use the same
 * subtype switch: a BuildingMapItemId is sent as lot id plus latitude and longitude, and an
 * EncodedLotBuildingMapItemId as a building key only. Any other identifier type throws
 * RepositoryFetchException. Both query builders pass the lot id through getLotIdOrNull, so a -1
 * lot id is left out of the query. Experiment flags and login state only change the boolean
 * arguments of the below-the-fold query.
 */
package com.galvedex.android.bdp.framework.data

import com.apollographql.apollo.api.Optional
import com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery
import com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.schools.experiments.SchoolsExperiments
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.LotIdQuery
import javax.inject.Inject

class BdpInfoQueryUseCase @Inject constructor(
    private val zgGraphApolloClient: ZillowApolloClient,
    private val bdpExperiments: BdpExperiments,
    private val loginManagerInterface: LoginManagerInterface,
    private val schoolsExperiments: SchoolsExperiments
) {
    /**
     * Only builds the query and does no network work. For example, a BuildingMapItemId with lotId
     * 123 gives lotId "123" plus its coordinates.
     */
    fun constructQuery(mappableItemID: MappableItemID): BuildingInfoQuery {
        val actualQuery = when (mappableItemID) {
            is BuildingMapItemId -> {
                // A -1 lot id becomes null, so presentIfNotNull leaves the lotId argument absent
                // and only the coordinates identify the building.
                val zgPid = getLotIdOrNull(mappableItemID)
                BuildingInfoQuery(
                    lotId = Optional.presentIfNotNull(zgPid),
                    latitude = Optional.presentIfNotNull(mappableItemID.latitude),
                    longitude = Optional.presentIfNotNull(mappableItemID.longitude)
                )
            }
            is EncodedLotBuildingMapItemId -> BuildingInfoQuery(
                buildingKey = Optional.presentIfNotNull(mappableItemID.encodedLotId)
            )
            else -> throw RepositoryFetchException("Incorrect mappableItemID")
        }
        return actualQuery
    }

    suspend fun retrieveZgGraphLotId(buildingMapItemId: BuildingMapItemId): Long? {
        val actualQuery = LotIdQuery(
            latitude = Optional.presentIfNotNull(buildingMapItemId.latitude),
            longitude = Optional.presentIfNotNull(buildingMapItemId.longitude)
        )

        // Returns null instead of throwing when the result is not a ZillowApolloResponse.Response
        // or when any field along the chain is null. A returned lot id of -1 is also treated as
        // not found, so -1 gives null while 456 gives 456L.
        return (zgGraphApolloClient.query(actualQuery).execute() as? ZillowApolloResponse.Response)
            ?.response
            ?.data
            ?.building
            ?.lotId
            ?.let { lotId -> if (lotId.toLong() == -1L) { null } else { lotId.toLong() } }
    }

    /**
     * Maps the arguments with no checks. Each null argument becomes Optional.Absent and is left
     * out of the request rather than sent as an explicit null.
     */
    fun constructBuildingFloorPlanQuery(
        lotId: String?,
        latitude: Double?,
        longitude: Double?
    ): BuildingFloorPlanQuery = BuildingFloorPlanQuery(
        lotId = Optional.presentIfNotNull(lotId),
        latitude = Optional.presentIfNotNull(latitude),
        longitude = Optional.presentIfNotNull(longitude)
    )

    /**
     * Rental links and insights each need their experiment enabled and isUnclaimedOffline false.
     * fetchMostRecentContact also needs a non-blank listingAlias and a logged-in user. With
     * isUnclaimedOffline true, all three flags are false whatever the experiments say.
     */
    suspend fun constructBuildingHubAndSpokeBelowQuery(
        mappableItemID: MappableItemID,
        buildingZpid: String?,
        listingAlias: String?,
        isUnclaimedOffline: Boolean,
    ): BuildingHubAndSpokeBellowTheFoldQuery {
        val hubAndSpokeQuery = when (mappableItemID) {
            is BuildingMapItemId -> {
                val lotId = getLotIdOrNull(mappableItemID)
                BuildingHubAndSpokeBellowTheFoldQuery(
                    lotId = Optional.presentIfNotNull(lotId),
                    latitude = Optional.presentIfNotNull(mappableItemID.latitude),
                    longitude = Optional.presentIfNotNull(mappableItemID.longitude),
                    zpId = Optional.presentIfNotNull(buildingZpid),
                    shouldShowRentalLinks = Optional.present(bdpExperiments.areRentalLinksEnabled() && !isUnclaimedOffline),
                    isAvailabilityInsightsEnabled = Optional.present(bdpExperiments.isBdpInsightsEnabled() && !isUnclaimedOffline),
                    listingAlias = listingAlias.orEmpty(),
                    fetchMostRecentContact = Optional.present(
                        !isUnclaimedOffline && !listingAlias.isNullOrBlank() && loginManagerInterface.isUserLoggedIn
                    )
                )
            }
            is EncodedLotBuildingMapItemId -> {
                // The encoded-key branch sends no lot id or coordinates, but it computes the same
                // flags as the branch above.
                BuildingHubAndSpokeBellowTheFoldQuery(
                    buildingKey = Optional.presentIfNotNull(mappableItemID.encodedLotId),
                    zpId = Optional.presentIfNotNull(buildingZpid),
                    shouldShowRentalLinks = Optional.present(bdpExperiments.areRentalLinksEnabled() && !isUnclaimedOffline),
                    isAvailabilityInsightsEnabled = Optional.present(bdpExperiments.isBdpInsightsEnabled() && !isUnclaimedOffline),
                    listingAlias = listingAlias.orEmpty(),
                    fetchMostRecentContact = Optional.present(
                        !isUnclaimedOffline && !listingAlias.isNullOrBlank() && loginManagerInterface.isUserLoggedIn
                    )
                )
            }
            else -> throw RepositoryFetchException("Incorrect mappableItemId")
        }
        return hubAndSpokeQuery
    }

    /**
     * Treats the Long value -1 as "no lot id"; any other value is turned into its decimal text, so
     * 789L becomes "789".
     */
    private fun getLotIdOrNull(buildingMapItemId: BuildingMapItemId): String? =
        when (buildingMapItemId.lotId) {
            -1L -> null
            else -> buildingMapItemId.lotId.toString()
        }
}
