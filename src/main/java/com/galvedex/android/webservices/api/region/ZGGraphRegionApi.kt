/*
 * Builds a region GraphQL call for a region id but does not execute it, so the caller decides when
 * and how to run it.
 */
package com.galvedex.android.webservices.api.region

import com.apollographql.apollo.api.Optional
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.queries.zggraph.RegionQuery
import javax.inject.Inject

class ZGGraphRegionApi @Inject constructor(private val apolloClient: ZillowApolloClient) {
    fun getApiCall(regionId: String): ZillowApolloCall<RegionQuery.Data> {
        // A non-null String always gives a present variable.
        val query = RegionQuery(Optional.presentIfNotNull(regionId))
        return apolloClient.query(query)
    }
}
