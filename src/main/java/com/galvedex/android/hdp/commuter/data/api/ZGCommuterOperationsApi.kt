/*
 * Declares four commute operations: a query for commutes from one start point to a list of
 * destinations, and create, update and delete for a single saved destination.
 */
package com.galvedex.android.hdp.commuter.data.api

import com.galvedex.android.hdp.commuter.domain.CommuterModel
import com.galvedex.android.hdp.commuter.zggraph.CommuteQuery
import com.galvedex.android.hdp.commuter.zggraph.CreateCommuteDestinationMutation
import com.galvedex.android.hdp.commuter.zggraph.DeleteCommuteDestinationMutation
import com.galvedex.android.hdp.commuter.zggraph.UpdateCommuteDestinationMutation
import com.galvedex.android.webservices.gql.ZillowApolloCall

/**
 * The commute query and the destination mutations, as calls to execute.
 */
interface ZGCommuterOperationsApi {
    fun queryCommute(
        startLatitude: Double,
        startLongitude: Double,
        destinations: List<CommuterModel>,
    ): ZillowApolloCall<CommuteQuery.Data>

    /**
     * Takes the locationId of the saved destination together with its new details and the start
     * point.
     */
    fun updateCommute(
        startLatitude: Double,
        startLongitude: Double,
        locationId: Int,
        destination: CommuterModel,
    ): ZillowApolloCall<UpdateCommuteDestinationMutation.Data>

    fun createCommuteDestination(
        startLatitude: Double,
        startLongitude: Double,
        destination: CommuterModel,
    ): ZillowApolloCall<CreateCommuteDestinationMutation.Data>

    /**
     * Takes only the id, with no start point and no destination details.
     */
    fun deleteCommuteDestination(locationId: Int): ZillowApolloCall<DeleteCommuteDestinationMutation.Data>
}
