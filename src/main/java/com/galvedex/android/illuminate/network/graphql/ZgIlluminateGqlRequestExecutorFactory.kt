package com.galvedex.android.illuminate.network.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient

/**
 * Factory class for creating instances of [ZgIlluminateGqlRequestExecutor].
 *
 * Usage example:
 * ```
 * public val requestExecutor = ZgIlluminateGqlRequestExecutorFactory(apolloClient, pxManager, telemetryContract,
 * /* your feature type goes here */
 * ).getApolloRequestExecutor(query, ...)
 * ```
 *
 * This class provides separate methods for creating Apollo request executors for queries and mutations.
 *
 * @param apolloClient Apollo client to be used for creating network calls.
 * @param pxManager PerimeterX manager passed to the created request executors.
 * @param telemetryContract Contract for sending telemetry data.
 * @param featureType Feature type for telemetry tracking. It is [ZgIlluminateTelemetryFeatureType] passed to telemetry events
 *                    sent for all requests sent by the request executors created using this factory.
 */
public class ZgIlluminateGqlRequestExecutorFactory internal constructor(
    private val apolloClient: ZillowApolloClient,
    private val pxManager: ZgIlluminatePerimeterXManager,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val featureType: ZgIlluminateTelemetryFeatureType,
    private val supportsAuthHint: suspend () -> Boolean = { false },
) {
    /**
     * Interface for creating [ZgIlluminateGqlRequestExecutorFactory] instances.
     */
    public interface Factory {
        /**
         * Creates a new [ZgIlluminateGqlRequestExecutorFactory] instance.
         *
         * @param featureType The feature type for telemetry tracking
         * @param supportsAuthHint A suspending function passed to every request executor created by this factory.
         * @return A new [ZgIlluminateGqlRequestExecutorFactory] instance.
         */
        public fun create(
            featureType: ZgIlluminateTelemetryFeatureType,
            supportsAuthHint: suspend () -> Boolean = { false },
        ): ZgIlluminateGqlRequestExecutorFactory
    }

    /**
     * Creates a request executor for GraphQL queries.
     *
     * @param query The GraphQL query to execute
     * @param headers Optional request-specific headers to include
     * @param overrideFeatureType Optional override for the telemetry feature type
     * @return [ZgIlluminateGqlRequestExecutor] instance for executing the query
     */
    public fun <D : Query.Data> getApolloRequestExecutor(
        query: Query<D>,
        headers: List<Pair<String, String>>? = null,
        overrideFeatureType: ZgIlluminateTelemetryFeatureType = featureType,
    ): ZgIlluminateGqlRequestExecutor<D> {
        // Null headers stay null instead of becoming an empty list, so the call is built without
        // any per-request headers.
        val request: ZillowApolloCall<D> = apolloClient.query(
            query,
            httpHeaders = getRequestHeaders(headers),
        )
        // Every executor from this factory gets the same supportsAuthHint function, so each one
        // reads whatever it returns at that moment.
        return ZgIlluminateGqlRequestExecutor(
            supportsAuthHint,
            request,
            pxManager,
            overrideFeatureType,
            telemetryContract,
        )
    }

    // Mutation counterpart of the query overload. Kotlin picks the overload from whether the
    // argument is a Query or a Mutation. Headers and the feature-type override behave the same
    // way.
    public fun <D : Mutation.Data> getApolloRequestExecutor(
        mutation: Mutation<D>,
        headers: List<Pair<String, String>>? = null,
        overrideFeatureType: ZgIlluminateTelemetryFeatureType = featureType,
    ): ZgIlluminateGqlRequestExecutor<D> {
        val request: ZillowApolloCall<D> = apolloClient.mutation(
            mutation,
            httpHeaders = getRequestHeaders(headers),
        )
        return ZgIlluminateGqlRequestExecutor(
            supportsAuthHint,
            request,
            pxManager,
            overrideFeatureType,
            telemetryContract,
        )
    }

    // Keeps the order and any duplicate names, one HttpHeader per pair, e.g. [("a","1"),("a","2")]
    // gives two "a" headers.
    private fun getRequestHeaders(headers: List<Pair<String, String>>?): List<HttpHeader>? {
        return headers?.map { HttpHeader(it.first, it.second) }
    }
}
