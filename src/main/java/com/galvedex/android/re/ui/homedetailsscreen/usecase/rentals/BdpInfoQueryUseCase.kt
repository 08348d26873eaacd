/*
 * Builds the GraphQL query objects for a building and looks up a building's lot id from its
 * coordinates. Every builder branches on the map item id type: a BuildingMapItemId sends its lot
 * id with latitude and longitude, an EncodedLotBuildingMapItemId sends only its encoded lot id,
 * and any other type throws RepositoryFetchException. The below-the-fold builders combine
 * experiment checks, a feature flag and the webview flag into boolean query variables, and webview
 * mode always turns costs and fees, insights and contact status off. Only retrieveZgGraphLotId
 * executes a request; the other methods just return queries for the caller to run.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals

import com.apollographql.apollo.api.Optional
import com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery
import com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery
import com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.rentalhdp.experiments.RentalHdpBooleanFeatureFlag
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.LotIdQuery
import javax.inject.Inject

/**
 * The Apollo client is used only by retrieveZgGraphLotId, while experiments and the feature flag
 * are read fresh on each below-the-fold build, so a built query reflects their values at call
 * time.
 */
class BdpInfoQueryUseCase @Inject constructor(
    private val zgGraphApolloClient: ZillowApolloClient,
    private val bdpExperiments: BdpExperiments,
    private val featureFlagManager: FeatureFlagManager,
) {
    /**
     * Only the id type decides which variables are set; callers must pass one of the two handled
     * types or catch RepositoryFetchException.
     */
    fun constructQuery(mappableItemID: MappableItemID): BuildingInfoQuery {
        when (mappableItemID) {
            is BuildingMapItemId -> {
                // A lot id of 12345 becomes "12345", while -1 becomes null, so the lotId variable
                // is left out and the server must rely on the coordinates.
                val encodedLotId = mappableItemID.getLotIdOrNull()
                // presentIfNotNull turns null into an absent Optional, so a missing lot id or
                // coordinate is omitted from the request rather than sent as null.
                return BuildingInfoQuery(
                    lotId = Optional.presentIfNotNull(encodedLotId),
                    latitude = Optional.presentIfNotNull(mappableItemID.latitude),
                    longitude = Optional.presentIfNotNull(mappableItemID.longitude),
                )
            }

            is EncodedLotBuildingMapItemId -> {
                return BuildingInfoQuery(
                    encodedLotId = Optional.presentIfNotNull(mappableItemID.encodedLotId)
                )
            }

            else -> throw RepositoryFetchException("Incorrect mappableItemID")
        }
    }

    /**
     * Returns null on a non-Response result, on missing data at any level, and on the -1 sentinel,
     * so callers cannot tell a failed request from a building without a lot id.
     */
    suspend fun retrieveZgGraphLotId(
        buildingMapItemId: BuildingMapItemId
    ): Long? {
        val lotIdQueryResult = zgGraphApolloClient.query(
            LotIdQuery(
                latitude = Optional.presentIfNotNull(buildingMapItemId.latitude),
                longitude = Optional.presentIfNotNull(buildingMapItemId.longitude),
            )
        ).execute()

        // Any other ZillowApolloResponse subtype skips straight to the final return null.
        if (lotIdQueryResult is ZillowApolloResponse.Response) {
            val lotIdData = lotIdQueryResult.response.data
            // If data, building or lotId is null, the chain yields null, let never runs and
            // control falls through to return null.
            lotIdData?.building?.lotId?.toLong()?.let {
                // -1 is treated like the same sentinel in getLotIdOrNull and becomes null; for
                // example, 987 is returned as 987L.
                return if (it == -1L) {
                    null
                } else {
                    it
                }
            }
        }

        return null
    }

    /**
     * The two branches build the same flag variables; they differ only in how the building is
     * identified and in the alias check for showContactStatus.
     */
    suspend fun constructBelowTheFoldQuery(
        mappableItemID: MappableItemID,
        listingAlias: String?,
        isWebview: Boolean,
        isCondo: Boolean,
        isGreystar: Boolean,
    ): BuildingBelowTheFoldQuery {
        when (mappableItemID) {
            is BuildingMapItemId -> {
                val encodedLotId = mappableItemID.getLotIdOrNull()

                // with scopes the call to bdpExperiments; for example, if the experiment is on for
                // isCondo=true but isWebview=true, the variable is still false.
                val isCostsAndFeesEnabled = with(bdpExperiments) {
                    isCostsAndFeesEnabled(isCondo, isGreystar) && !isWebview
                }
                val isInsightsEnabled = bdpExperiments.isBdpInsightsEnabled() && !isWebview
                // A null alias is sent as an empty header because serviceTypeHeader takes a plain
                // String, not an Optional.
                val restfulUrlSlug = listingAlias.orEmpty()

                // Both webview variables carry the same isWebview value, and the four flag
                // variables are always present, even when false.
                return BuildingBelowTheFoldQuery(
                    lotId = Optional.presentIfNotNull(encodedLotId),
                    latitude = Optional.presentIfNotNull(mappableItemID.latitude),
                    longitude = Optional.presentIfNotNull(mappableItemID.longitude),
                    serviceTypeHeader = restfulUrlSlug,
                    supportsWebview = Optional.present(isWebview),
                    supportsWebviewV2 = Optional.present(isWebview),
                    costsAndFeesEnabled = Optional.present(isCostsAndFeesEnabled),
                    showContactStatus = Optional.present(
                        featureFlagManager.getFeatureFlag(
                            RentalHdpBooleanFeatureFlag.ANDROID_RENTAL_CONTACT_STATUS
                        ) && !isWebview && !listingAlias.isNullOrBlank()
                    ),
                    insightsEnabled = Optional.present(isInsightsEnabled),
                )
            }

            is EncodedLotBuildingMapItemId -> {
                // This branch has no coordinates, so the building is identified by encodedLotId
                // alone.
                val isCostsAndFeesEnabled = with(bdpExperiments) {
                    isCostsAndFeesEnabled(isCondo, isGreystar) && !isWebview
                }
                val isInsightsEnabled = bdpExperiments.isBdpInsightsEnabled() && !isWebview
                val restfulUrlSlug = listingAlias.orEmpty()

                // showContactStatus here needs only the flag and a non-webview screen; no listing
                // alias is required.
                return BuildingBelowTheFoldQuery(
                    encodeLotId = Optional.presentIfNotNull(mappableItemID.encodedLotId),
                    serviceTypeHeader = restfulUrlSlug,
                    supportsWebview = Optional.present(isWebview),
                    supportsWebviewV2 = Optional.present(isWebview),
                    costsAndFeesEnabled = Optional.present(isCostsAndFeesEnabled),
                    showContactStatus = Optional.present(
                        featureFlagManager.getFeatureFlag(
                            RentalHdpBooleanFeatureFlag.ANDROID_RENTAL_CONTACT_STATUS
                        ) && !isWebview
                    ),
                    insightsEnabled = Optional.present(isInsightsEnabled),
                )
            }

            else -> throw RepositoryFetchException("Incorrect mappableItemID")
        }
    }

    /**
     * Any of the three arguments may be null; each null one is simply left out of the query.
     */
    fun constructBuildingFloorPlanQuery(
        lotId: String?,
        latitude: Double?,
        longitude: Double?,
    ): BuildingFloorPlanQuery {
        return BuildingFloorPlanQuery(
            lotId = Optional.presentIfNotNull(lotId),
            latitude = Optional.presentIfNotNull(latitude),
            longitude = Optional.presentIfNotNull(longitude),
        )
    }

    /**
     * Follows constructBelowTheFoldQuery but adds buildingZpid as buildingId and sends only
     * supportsWebview.
     */
    suspend fun constructBuildingHubAndSpokeBelowQuery(
        mappableItemID: MappableItemID,
        buildingZpid: String?,
        listingAlias: String?,
        isWebview: Boolean,
        isCondo: Boolean,
        isGreystar: Boolean,
    ): BuildingHubAndSpokeBellowTheFoldQuery {
        when (mappableItemID) {
            is BuildingMapItemId -> {
                val encodedLotId = mappableItemID.getLotIdOrNull()
                // Same rule as the other builder: the experiment result counts only when not in
                // webview.
                val isCostsAndFeesEnabled = with(bdpExperiments) {
                    isCostsAndFeesEnabled(isCondo, isGreystar) && !isWebview
                }
                val isInsightsEnabled = bdpExperiments.isBdpInsightsEnabled() && !isWebview
                // A blank but non-null alias is sent as is, yet it still disables
                // showContactStatus in this branch.
                val restfulUrlSlug = listingAlias.orEmpty()

                return BuildingHubAndSpokeBellowTheFoldQuery(
                    lotId = Optional.presentIfNotNull(encodedLotId),
                    latitude = Optional.presentIfNotNull(mappableItemID.latitude),
                    longitude = Optional.presentIfNotNull(mappableItemID.longitude),
                    serviceTypeHeader = restfulUrlSlug,
                    buildingId = Optional.presentIfNotNull(buildingZpid),
                    supportsWebview = Optional.present(isWebview),
                    costsAndFeesEnabled = Optional.present(isCostsAndFeesEnabled),
                    showContactStatus = Optional.present(
                        featureFlagManager.getFeatureFlag(
                            RentalHdpBooleanFeatureFlag.ANDROID_RENTAL_CONTACT_STATUS
                        ) && !isWebview && !listingAlias.isNullOrBlank()
                    ),
                    insightsEnabled = Optional.present(isInsightsEnabled),
                )
            }

            is EncodedLotBuildingMapItemId -> {
                val isCostsAndFeesEnabled = with(bdpExperiments) {
                    isCostsAndFeesEnabled(isCondo, isGreystar) && !isWebview
                }
                val isInsightsEnabled = bdpExperiments.isBdpInsightsEnabled() && !isWebview
                val restfulUrlSlug = listingAlias.orEmpty()
                // The encoded lot id branch passes no coordinates, and buildingId is omitted when
                // buildingZpid is null.
                return BuildingHubAndSpokeBellowTheFoldQuery(
                    encodeLotId = Optional.presentIfNotNull(mappableItemID.encodedLotId),
                    serviceTypeHeader = restfulUrlSlug,
                    buildingId = Optional.presentIfNotNull(buildingZpid),
                    supportsWebview = Optional.present(isWebview),
                    costsAndFeesEnabled = Optional.present(isCostsAndFeesEnabled),
                    showContactStatus = Optional.present(
                        featureFlagManager.getFeatureFlag(
                            RentalHdpBooleanFeatureFlag.ANDROID_RENTAL_CONTACT_STATUS
                        ) && !isWebview
                    ),
                    insightsEnabled = Optional.present(isInsightsEnabled),
                )
            }

            else -> throw RepositoryFetchException("Incorrect mappableItemId")
        }
    }

    // A lot id of -1 means the building has no lot id.
    private fun BuildingMapItemId.getLotIdOrNull(): String? {
        // Any other value, including 0 or negatives other than -1, is converted to its decimal
        // string unchanged.
        return when (this.lotId) {
            -1L -> null
            else -> this.lotId.toString()
        }
    }
}
