/*
 * Looks up the contacted-rental record for a map item and returns it, or null. The query key comes
 * from the item's concrete type: a building is keyed by its lot id and a home by its zpid, both
 * sent as strings with the matching key name. Any other type is logged and no request is made. The
 * response, or its absence, is then reduced to the rental data or null.
 */
package com.galvedex.android.contacted.rentals.gql.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.contacted.rentals.apollo.ContactedRentalQuery
import com.galvedex.android.contacted.rentals.gql.ZgGraphContactedRentalQuery
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class ZgGraphContactedRentalQueryImpl @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val logger: Logger,
) : ZgGraphContactedRentalQuery {

    /**
     * Null comes back for an unsupported id, GraphQL errors, a network failure or absent data, so
     * callers cannot tell these cases apart.
     */
    override suspend operator fun invoke(mappableItemId: MappableItemID): ContactedRentalQuery.ContactedRental? {
        val response = when (mappableItemId) {
            is BuildingMapItemId -> {
                // For example, a building with lot id 42 is queried as ("42", "lotId").
                apolloClient.query(
                    ContactedRentalQuery(
                        mappableItemId.lotId.toString(),
                        "lotId",
                    ),
                ).execute()
            }

            is HomeMapItemId -> {
                apolloClient.query(
                    ContactedRentalQuery(
                        mappableItemId.zpid.toString(),
                        "zpid",
                    ),
                ).execute()
            }

            else -> {
                logger.error("Unsupported MappableItemID type for contacted rental query: ${mappableItemId::class.java}")

                // A null response here skips the request, and the final when maps it to a null
                // result.
                null
            }
        }

        return when (response) {
            is ZillowApolloResponse.Response -> {
                if (response.response.hasErrors()) {
                    logger.error("Contacted rental query failed: ${response.response.errors}")

                    null
                } else {
                    // Even with no errors, missing data or a missing contactedRental field still
                    // gives null.
                    response.response.data?.contactedRental
                }
            }

            is ZillowApolloResponse.NetworkFailure -> {
                logger.error("Contacted rental query failed: ${response.error}")
                null
            }

            null -> null
        }
    }

    companion object
}
