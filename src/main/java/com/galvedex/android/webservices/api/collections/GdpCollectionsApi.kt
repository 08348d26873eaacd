/*
 * Converts GraphQL home type and home status enums into the app's own HomeInfo.HomeType and
 * SaleStatus values; both extensions accept a null receiver.
 */
package com.galvedex.android.webservices.api.collections

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery
import com.galvedex.android.webservices.queries.gdp.SimilarHomesQuery
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import javax.inject.Inject
import com.galvedex.android.webservices.queries.gdp.type.HomeStatus
import com.galvedex.android.webservices.queries.gdp.type.HomeType

/**
 * Asks the graph for an experience's collections; a network failure is logged and gives null.
 */
@ContributesBinding(AppScope::class, ZgGraphCollectionsApi::class)
class GdpCollectionsApi @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val logger: Logger,
) : ZgGraphCollectionsApi {

    override suspend fun getApiResponse(
        experience: ZgGraphCollectionsApi.CollectionsExperience,
        contentTypes: List<CollectionContentType>
    ): ApolloResponse<CollectionsQuery.Data>? {
        val query = CollectionsQuery(experience.experienceId, Optional.present(contentTypes))
        return when (val result = apolloClient.query(query).execute()) {
            is ZillowApolloResponse.Response -> result.response
            is ZillowApolloResponse.NetworkFailure -> {
                logger.error(result.error)
                null
            }
        }
    }

    override suspend fun similarHomesCall(zpid: String): ApolloResponse<SimilarHomesQuery.Data>? {
        val query = SimilarHomesQuery(SIMILAR_HOMES_EXPERIENCE_ID, zpid = Optional.present(zpid))
        return when (val result = apolloClient.query(query).execute()) {
            is ZillowApolloResponse.Response -> result.response
            is ZillowApolloResponse.NetworkFailure -> {
                logger.error(result.error)
                null
            }
        }
    }

    private companion object {
        const val SIMILAR_HOMES_EXPERIENCE_ID = "similarHomes"
    }
}

/**
 * Maps the GraphQL home type to HomeInfo.HomeType; null or any type not listed becomes OTHER, so
 * the result is never null.
 */
fun HomeType?.convertHomeType(): HomeInfo.HomeType {
    return when (this) {
        com.galvedex.android.webservices.queries.gdp.type.HomeType.APARTMENT -> HomeInfo.HomeType.APARTMENT
        // CONDO maps to the combined CONDO_COOP and LOT to LOT_LAND; the other names match one to
        // one.
        com.galvedex.android.webservices.queries.gdp.type.HomeType.CONDO -> HomeInfo.HomeType.CONDO_COOP
        com.galvedex.android.webservices.queries.gdp.type.HomeType.LOT -> HomeInfo.HomeType.LOT_LAND
        com.galvedex.android.webservices.queries.gdp.type.HomeType.MANUFACTURED -> HomeInfo.HomeType.MANUFACTURED
        com.galvedex.android.webservices.queries.gdp.type.HomeType.MULTI_FAMILY -> HomeInfo.HomeType.MULTI_FAMILY
        com.galvedex.android.webservices.queries.gdp.type.HomeType.SINGLE_FAMILY -> HomeInfo.HomeType.SINGLE_FAMILY
        com.galvedex.android.webservices.queries.gdp.type.HomeType.TOWNHOUSE -> HomeInfo.HomeType.TOWNHOUSE
        else -> HomeInfo.HomeType.OTHER
    }
}

/**
 * Maps the GraphQL home status to SaleStatus, with null or any unlisted status falling back to
 * OTHER.
 */
fun HomeStatus?.convertHomeStatus(): SaleStatus {
    return when (this) {
        com.galvedex.android.webservices.queries.gdp.type.HomeStatus.FORECLOSED -> SaleStatus.FORECLOSED
        // FOR_RENT is the only status whose name changes, becoming RENTAL.
        com.galvedex.android.webservices.queries.gdp.type.HomeStatus.FOR_RENT -> SaleStatus.RENTAL
        com.galvedex.android.webservices.queries.gdp.type.HomeStatus.FOR_SALE -> SaleStatus.FOR_SALE
        com.galvedex.android.webservices.queries.gdp.type.HomeStatus.PENDING -> SaleStatus.PENDING
        com.galvedex.android.webservices.queries.gdp.type.HomeStatus.PRE_FORECLOSURE -> SaleStatus.PRE_FORECLOSURE
        com.galvedex.android.webservices.queries.gdp.type.HomeStatus.RECENTLY_SOLD -> SaleStatus.RECENTLY_SOLD
        com.galvedex.android.webservices.queries.gdp.type.HomeStatus.SOLD -> SaleStatus.SOLD
        else -> SaleStatus.OTHER
    }
}
