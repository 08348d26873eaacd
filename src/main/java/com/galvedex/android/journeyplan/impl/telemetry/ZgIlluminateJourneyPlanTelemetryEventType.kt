/*
 * Names the journey plan's telemetry events: module and details rendering, move goal selection and
 * clearing, stage and resource selection, and successful GraphQL calls. Each constant carries the
 * string it reports as [value], so the sent name does not depend on the constant name.
 */
package com.galvedex.android.journeyplan.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * Journey plan telemetry event names.
 */
enum class ZgIlluminateJourneyPlanTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    JOURNEY_PLAN_DETAILS_RENDERED("journey-plan-details-rendered"),
    JOURNEY_PLAN_GQL_MARK_RESOURCE_AS_READ_SUCCESS("journey-plan-gql-mark-resource-as-read-success"),
    JOURNEY_PLAN_GQL_MOVE_GOAL_SELECTION_SUCCESS("journey-plan-gql-move-goal-selection-success"),
    JOURNEY_PLAN_MODULE_RENDERED("journey-plan-module-rendered"),
    JOURNEY_PLAN_MOVE_GOAL_CLEARED("journey-plan-move-goal-cleared"),
    JOURNEY_PLAN_MOVE_GOAL_SELECTED("journey-plan-move-goal-selected"),
    JOURNEY_PLAN_RESOURCE_SELECTED("journey-plan-resource-selected"),
    JOURNEY_PLAN_STAGE_SELECTED("journey-plan-stage-selected"),
}
