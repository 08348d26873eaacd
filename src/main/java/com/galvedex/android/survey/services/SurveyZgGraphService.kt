/*
 * Fetches the app's CSAT survey through the shared GraphQL service base class and is bound as the
 * app-scoped SurveyService. The constructor forwards its dependencies to the base class, which
 * creates the request executor for the survey telemetry feature type. getSurvey then builds one
 * fixed query, attaches the base class's headers and runs it, returning the outcome as a Result.
 */
package com.galvedex.android.survey.services

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.survey.telemetry.SurveyTelemetry
import com.galvedex.android.webservices.queries.zggraph.CsatSurveyQuery
import com.galvedex.android.webservices.queries.zggraph.type.Brand
import com.galvedex.android.webservices.queries.zggraph.type.DeliveryChannel
import javax.inject.Inject

@ContributesBinding(AppScope::class, SurveyService::class)
internal class SurveyZgGraphService @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
    telemetry: ZgIlluminateTelemetryContract,
) : ZgIlluminateZgGraphGqlService(
    pxManager,
    gqlRequestExecutorFactory.create(SurveyTelemetry.featureType),
    authContract,
    telemetry,
    unauthorizedResponseSignal,
),
    SurveyService {
    override suspend fun getSurvey(): Result<CsatSurveyQuery.Data> {
        // Any exception from building or executing the request becomes a Result.failure and is not
        // thrown to the caller.
        return runCatching {
            // This name refers to the base class member, not the constructor parameter, because
            // plain constructor parameters are not visible inside methods. The query is fixed to
            // the Zillow brand and the app delivery channel.
            gqlRequestExecutorFactory.getApolloRequestExecutor(
                query = CsatSurveyQuery(
                    brand = Optional.present(Brand.zillow),
                    deliveryChannel = Optional.present(DeliveryChannel.app),
                ),
                headers = createHeaders(),
            )
                .execute()
        }
    }
}
