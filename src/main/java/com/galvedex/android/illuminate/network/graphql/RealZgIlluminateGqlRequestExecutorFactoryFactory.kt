/*
 * Creates the request executor factories of the ZgGraph services: each one sends through the
 * app's ZgGraph Apollo client with the PerimeterX manager and telemetry, tagged with the feature
 * type it is created for.
 */
package com.galvedex.android.illuminate.network.graphql

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.webservices.gql.ZillowApolloClient
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RealZgIlluminateGqlRequestExecutorFactoryFactory @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val pxManager: ZgIlluminatePerimeterXManager,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ZgIlluminateGqlRequestExecutorFactory.Factory {
    override fun create(
        featureType: ZgIlluminateTelemetryFeatureType,
        supportsAuthHint: suspend () -> Boolean,
    ): ZgIlluminateGqlRequestExecutorFactory = ZgIlluminateGqlRequestExecutorFactory(
        apolloClient,
        pxManager,
        telemetryContract,
        featureType,
        supportsAuthHint,
    )
}
