/*
 * Runs Apollo GraphQL queries and mutations on the IO dispatcher, attaching the same header list
 * to every request, and turns the client's response into a Kotlin Result. A network failure passes
 * its error through unchanged. A response carrying data succeeds, and one without data fails with
 * the first GraphQL error message.
 */
package com.galvedex.android.leadintake.data

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Anvil binds this class as the ZhlLeadIntakeDataSource implementation in AppScope, so injectors
 * of the interface receive it.
 */
@ContributesBinding(AppScope::class)
class ZhlLeadIntakeDataSourceImpl
    @Inject constructor(
        private val apolloClient: ZillowApolloClient,
        private val dispatcherProvider: CoroutineDispatcherProvider,
    ) : ZhlLeadIntakeDataSource {
        override suspend fun <D : Query.Data> executeQuery(query: Query<D>): Result<D> =
            withContext(dispatcherProvider.io) {
                when (val response = apolloClient.query(query, createHeaders()).execute()) {
                    is ZillowApolloResponse.NetworkFailure -> Result.failure(response.error)
                    is ZillowApolloResponse.Response -> {
                        // Data wins over errors: a response holding both data and errors still
                        // succeeds. When errors is null or empty, the failure's Exception has a
                        // null message.
                        val errorMessage = response.response.errors?.firstOrNull()?.message
                        response.response.data?.let { data ->
                            Result.success(data)
                        } ?: Result.failure(Exception(errorMessage))
                    }
                }
            }

        // Same flow as executeQuery, but sends the operation through the client's mutation
        // builder.
        override suspend fun <D : Mutation.Data> executeMutation(mutation: Mutation<D>): Result<D> =
            withContext(dispatcherProvider.io) {
                when (val response = apolloClient.mutation(mutation, createHeaders()).execute()) {
                    is ZillowApolloResponse.NetworkFailure -> Result.failure(response.error)
                    is ZillowApolloResponse.Response -> {
                        val errorMessage = response.response.errors?.firstOrNull()?.message
                        response.response.data?.let { data ->
                            Result.success(data)
                        } ?: Result.failure(Exception(errorMessage))
                    }
                }
            }

        // Built fresh for each call, so every query and mutation carries this header.
        private fun createHeaders(): List<HttpHeader> =
            listOf(HttpHeader("x-z-enable-oauth-conversion", "true"))

        private companion object
    }
