/*
 * Fetches the team view over GraphQL and turns it into the domain module. The constructor hands
 * its networking dependencies to the shared GraphQL service base and creates the executor for the
 * YourTeamTelemetry feature type, keeping only the converter for itself. getYourTeamView then runs
 * one query and maps its result.
 */
package com.galvedex.android.yourteam.impl.data.network

import android.annotation.SuppressLint
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.webservices.queries.zggraph.GetYourTeamViewQuery
import com.galvedex.android.yourteam.pub.data.converters.YourTeamConverters
import com.galvedex.android.yourteam.pub.model.YourTeamModule
import com.galvedex.android.yourteam.pub.telemetry.YourTeamTelemetry

class YourTeamZgGraphGqlService(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    telemetry: ZgIlluminateTelemetryContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
    private val yourTeamConverters: YourTeamConverters
) : ZgIlluminateZgGraphGqlService(
    pxManager,
    gqlRequestExecutorFactory.create(YourTeamTelemetry.featureType),
    authContract,
    telemetry,
    unauthorizedResponseSignal
) {

    @SuppressLint("KtCheckedException")
    suspend fun getYourTeamView(): YourTeamModule {
        // Builds a request executor for a fresh query with the headers from createHeaders, runs
        // it, and keeps only the yourTeamView from the response.
        val yourTeamView = gqlRequestExecutorFactory.getApolloRequestExecutor(
            GetYourTeamViewQuery(),
            createHeaders()
        ).execute().yourTeamView
        // Only the module fragment of the view is converted; the view's other fields are not used.
        return yourTeamConverters.convert(yourTeamView.yourTeamModuleFragment)
    }
}
