/*
 * Runs the journey plan's GraphQL operations (the plan module query, creating and resetting a plan,
 * and the single and bulk resource status updates) through an executor bound to the journey-plan
 * telemetry feature type, with the per-user headers of the base service. Each call returns the
 * operation's data as read; mapping it to the plan models is left to the repository.
 */
package com.galvedex.android.journeyplan.impl.network

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.journeyplan.impl.telemetry.ZgIlluminateJourneyPlanTelemetry
import com.galvedex.android.webservices.queries.zggraph.BulkUpdateResourceStatusMutation
import com.galvedex.android.webservices.queries.zggraph.CreatePlanMutation
import com.galvedex.android.webservices.queries.zggraph.PlanModuleQuery
import com.galvedex.android.webservices.queries.zggraph.ResetPlanMutation
import com.galvedex.android.webservices.queries.zggraph.UpdateResourceStatusMutation
import com.galvedex.android.webservices.queries.zggraph.type.HubBulkResourceStatusInput
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatusInput
import javax.inject.Inject

class ZgIlluminateJourneyPlanZgGraphGqlService @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    telemetry: ZgIlluminateTelemetryContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
) : ZgIlluminateZgGraphGqlService(
    pxManager = pxManager,
    gqlRequestExecutorFactory = gqlRequestExecutorFactory.create(ZgIlluminateJourneyPlanTelemetry.featureType),
    authContract = authContract,
    telemetry = telemetry,
    unauthorizedResponseSignal = unauthorizedResponseSignal,
) {
    suspend fun getPlanModule(): PlanModuleQuery.Data =
        gqlRequestExecutorFactory.getApolloRequestExecutor(PlanModuleQuery(), createHeaders()).execute()

    suspend fun createPlan(goal: HubMoveGoal): CreatePlanMutation.Data =
        gqlRequestExecutorFactory.getApolloRequestExecutor(CreatePlanMutation(goal), createHeaders()).execute()

    suspend fun resetPlan(): ResetPlanMutation.Data =
        gqlRequestExecutorFactory.getApolloRequestExecutor(ResetPlanMutation(), createHeaders()).execute()

    suspend fun updateResourceStatus(input: HubResourceStatusInput): UpdateResourceStatusMutation.Data =
        gqlRequestExecutorFactory.getApolloRequestExecutor(UpdateResourceStatusMutation(input), createHeaders()).execute()

    suspend fun bulkUpdateResourceStatus(input: HubBulkResourceStatusInput): BulkUpdateResourceStatusMutation.Data =
        gqlRequestExecutorFactory.getApolloRequestExecutor(BulkUpdateResourceStatusMutation(input), createHeaders()).execute()
}
