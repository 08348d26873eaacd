package com.galvedex.android.rachelapplication.lib.data.repository

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import javax.inject.Inject
import javax.inject.Named

/**
 * The application library's Apollo client: the repositories send their operations through the
 * library's own ApolloClient (LibModule's, on the host's zg-graph with the library's interceptor),
 * not through the app's clients.
 */
class RachelApplicationApolloClient @Inject constructor(
    @Named(NAME) private val apolloClient: ApolloClient,
) {
    val customScalarAdapters: CustomScalarAdapters
        get() = apolloClient.customScalarAdapters

    fun <D : Query.Data> query(query: Query<D>): ApolloCall<D> = apolloClient.query(query)

    fun <D : Mutation.Data> mutation(mutation: Mutation<D>): ApolloCall<D> = apolloClient.mutation(mutation)

    companion object {
        /** Names LibModule's client, apart from the app's other Apollo clients. */
        const val NAME = "RachelApplicationApolloClient"
    }
}
