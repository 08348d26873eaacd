/*
 * Turns commuter requests into GraphQL operations: each method converts CommuterModel destinations
 * through the injected input-type builder, wraps them with its other arguments in a query or
 * mutation, and returns the typed call from the Apollo client to its caller. The class holds no
 * state of its own, so its methods can be called in any order.
 */
package com.galvedex.android.hdp.commuter.data.impl.api

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.commuter.data.CommuteDestinationInputTypeBuilder
import com.galvedex.android.hdp.commuter.data.api.ZGCommuterOperationsApi
import com.galvedex.android.hdp.commuter.domain.CommuterModel
import com.galvedex.android.hdp.commuter.zggraph.CommuteQuery
import com.galvedex.android.hdp.commuter.zggraph.CreateCommuteDestinationMutation
import com.galvedex.android.hdp.commuter.zggraph.DeleteCommuteDestinationMutation
import com.galvedex.android.hdp.commuter.zggraph.UpdateCommuteDestinationMutation
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ZGCommuterOperationsApiImpl @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val commuteDestinationInputTypeBuilder: CommuteDestinationInputTypeBuilder,
) : ZGCommuterOperationsApi {

    /**
     * Destinations are converted in list order, so the query's destination list lines up index for
     * index with the input. An empty list still yields a query, with an empty destination list.
     */
    override fun queryCommute(startLat: Double, startLng: Double, destinations: List<CommuterModel>): ZillowApolloCall<CommuteQuery.Data> {
        val destinationsList = destinations.map {
            commuteDestinationInputTypeBuilder.convertToCommuteDestinationInputType(it)
        }
        return apolloClient.query(CommuteQuery(startLat, startLng, destinationsList))
    }

    override fun updateCommute(
        startLat: Double,
        startLng: Double,
        locationId: Int,
        destination: CommuterModel
    ): ZillowApolloCall<UpdateCommuteDestinationMutation.Data> {
        val commuteDestInput = commuteDestinationInputTypeBuilder.convertToCommuteDestinationInputType(destination)
        // The start coordinates are wrapped with Optional.present so they are sent as explicit
        // values. The locationId identifies which stored destination the mutation updates.
        return apolloClient.mutation(
            UpdateCommuteDestinationMutation(
                Optional.present(startLat),
                Optional.present(startLng),
                locationId,
                commuteDestInput
            )
        )
    }

    override fun createCommuteDestination(
        startLat: Double,
        startLng: Double,
        destination: CommuterModel
    ): ZillowApolloCall<CreateCommuteDestinationMutation.Data> {
        val commuteDestInput = commuteDestinationInputTypeBuilder.convertToCommuteDestinationInputType(destination)
        // Unlike the update, no locationId is passed here. The create mutation carries only the
        // start point and the converted destination.
        return apolloClient.mutation(
            CreateCommuteDestinationMutation(
                Optional.present(startLat),
                Optional.present(startLng),
                commuteDestInput
            )
        )
    }

    override fun deleteCommuteDestination(locationId: Int): ZillowApolloCall<DeleteCommuteDestinationMutation.Data> {
        return apolloClient.mutation(DeleteCommuteDestinationMutation(locationId))
    }
}
