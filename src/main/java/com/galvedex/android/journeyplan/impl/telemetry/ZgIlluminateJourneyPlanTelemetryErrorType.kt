/*
 * Names the journey plan's GraphQL failures for telemetry. Each constant carries the kebab-case
 * string it reports as [value], so renaming a constant does not change the name that is sent.
 */
package com.galvedex.android.journeyplan.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * Journey plan telemetry error names.
 */
enum class ZgIlluminateJourneyPlanTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    JOURNEY_PLAN_GQL_BULK_UPDATE_RESOURCE_FAILURE("journey-plan-gql-bulk-update-resource-failure"),
    JOURNEY_PLAN_GQL_FETCH_MODULE_FAILURE("journey-plan-gql-fetch-module-failure"),
    JOURNEY_PLAN_GQL_MOVE_GOAL_SELECTION_FAILURE("journey-plan-gql-move-goal-selection-failure"),
    JOURNEY_PLAN_GQL_UPDATE_RESOURCE_FAILURE("journey-plan-gql-update-resource-failure"),
}
