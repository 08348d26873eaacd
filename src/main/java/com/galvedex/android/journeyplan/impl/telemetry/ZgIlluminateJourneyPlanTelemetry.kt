/*
 * Defines the telemetry vocabulary for the journey plan feature: one feature tag, a sealed family
 * of GraphQL failure errors and a set of success and UI events. Each type fixes its own name from
 * the journey plan error or event enums and fills customData with the attributes it reports, all
 * under keys prefixed "cfe-illuminate-". Error cases wrap the caught throwable together with a
 * reason string, while events carry at most one attribute taken from their constructor argument.
 * Callers build an instance and hand it to the shared telemetry layer, which reads name, reason
 * and customData.
 */
package com.galvedex.android.journeyplan.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInProgressResource
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanResource
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

/**
 * Stateless holder; the only shared instances are featureType and the event singletons.
 */
object ZgIlluminateJourneyPlanTelemetry {
    /**
     * Every error and event here is grouped under the raw feature value "plan".
     */
    val featureType: ZgIlluminateTelemetryFeatureType =
        object : ZgIlluminateTelemetryFeatureType {
            override val rawValue = "plan"
        }

    /**
     * Sealed, so a when over these errors must cover all four cases. Each case builds a fresh,
     * empty customData map, and its equality depends only on throwable and errorReason.
     */
    sealed interface Error : ZgIlluminateTelemetryType.Error {
        /**
         * The errorReason string is wrapped once, when the instance is built; only the reason
         * property exposes it.
         */
        data class GqlBulkUpdateResourceFailure(override val throwable: Throwable, private val errorReason: String) : Error {
            override val name: ZgIlluminateTelemetryErrorType = ZgIlluminateJourneyPlanTelemetryErrorType.JOURNEY_PLAN_GQL_BULK_UPDATE_RESOURCE_FAILURE
            override val customData = HashMap<String, Any>()
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(errorReason)
        }

        data class GqlFetchModuleFailure(override val throwable: Throwable, private val errorReason: String) : Error {
            override val name: ZgIlluminateTelemetryErrorType = ZgIlluminateJourneyPlanTelemetryErrorType.JOURNEY_PLAN_GQL_FETCH_MODULE_FAILURE
            override val customData = HashMap<String, Any>()
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(errorReason)
        }

        data class GqlMoveGoalSelectionFailure(override val throwable: Throwable, private val errorReason: String) : Error {
            override val name: ZgIlluminateTelemetryErrorType = ZgIlluminateJourneyPlanTelemetryErrorType.JOURNEY_PLAN_GQL_MOVE_GOAL_SELECTION_FAILURE
            override val customData = HashMap<String, Any>()
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(errorReason)
        }

        data class GqlUpdateResourceFailure(override val throwable: Throwable, private val errorReason: String) : Error {
            override val name: ZgIlluminateTelemetryErrorType = ZgIlluminateJourneyPlanTelemetryErrorType.JOURNEY_PLAN_GQL_UPDATE_RESOURCE_FAILURE
            override val customData = HashMap<String, Any>()
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(errorReason)
        }
    }

    /**
     * Namespace only. The objects are single shared instances whose customData map stays empty,
     * while the data classes copy one constructor value into their map when they are built.
     */
    object Event {
        object GqlMarkResourceReadSuccess : ZgIlluminateTelemetryType.Event {
            override val name: ZgIlluminateJourneyPlanTelemetryEventType =
                ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_GQL_MARK_RESOURCE_AS_READ_SUCCESS

            override val customData = HashMap<String, Any>()
        }

        object GqlMoveGoalSelectionSuccess : ZgIlluminateTelemetryType.Event {
            override val name: ZgIlluminateJourneyPlanTelemetryEventType =
                ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_GQL_MOVE_GOAL_SELECTION_SUCCESS

            override val customData = HashMap<String, Any>()
        }

        /**
         * The module name is stored as given under "cfe-illuminate-module".
         */
        data class ModuleRendered(private val moduleName: String) : ZgIlluminateTelemetryType.Event {
            override val name: ZgIlluminateJourneyPlanTelemetryEventType =
                ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_MODULE_RENDERED

            override val customData: HashMap<String, Any> =
                hashMapOf(
                    "cfe-illuminate-module" to this.moduleName,
                )
        }

        /**
         * Records the goal's rawValue under the same key that MoveGoalSelected and
         * PlanDetailsRendered use, so the three events differ only by name.
         */
        data class MoveGoalCleared(private val moveGoal: ZgIlluminateMoveGoal) : ZgIlluminateTelemetryType.Event {
            override val name: ZgIlluminateJourneyPlanTelemetryEventType =
                ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_MOVE_GOAL_CLEARED

            override val customData: HashMap<String, Any> =
                hashMapOf(
                    "cfe-illuminate-move-goal" to moveGoal.rawValue,
                )
        }

        data class MoveGoalSelected(private val moveGoal: ZgIlluminateMoveGoal) : ZgIlluminateTelemetryType.Event {
            override val name: ZgIlluminateJourneyPlanTelemetryEventType =
                ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_MOVE_GOAL_SELECTED

            override val customData: HashMap<String, Any> =
                hashMapOf(
                    "cfe-illuminate-move-goal" to moveGoal.rawValue,
                )
        }

        data class PlanDetailsRendered(private val moveGoal: ZgIlluminateMoveGoal) : ZgIlluminateTelemetryType.Event {
            override val name: ZgIlluminateJourneyPlanTelemetryEventType =
                ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_DETAILS_RENDERED

            override val customData: HashMap<String, Any> =
                hashMapOf(
                    "cfe-illuminate-move-goal" to moveGoal.rawValue,
                )
        }

        /**
         * Unlike the other events, customData is a getter, so a new map is built on every read and
         * shows the resource's shouldShowAbad value at that moment. Example: for analyticsTag "t",
         * an in-progress resource with shouldShowAbad true gives "t|abad", while any other
         * resource gives "t".
         */
        data class ResourceSelected(private val resource: ZgIlluminateJourneyPlanResource) : ZgIlluminateTelemetryType.Event {
            override val name: ZgIlluminateJourneyPlanTelemetryEventType =
                ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_RESOURCE_SELECTED

            // In-progress resources that show ABAD get a "|abad" suffix on their tag.
            override val customData: HashMap<String, Any>
                get() =
                    hashMapOf(
                        "cfe-illuminate-plan-details-resource" to resource.analyticsTag +
                            if (resource is ZgIlluminateJourneyPlanInProgressResource && resource.shouldShowAbad) "|abad" else "",
                    )
        }

        /**
         * The stage's analytics tag is passed as a plain string and stored unchanged under
         * "cfe-illuminate-stage-type".
         */
        data class StageSelected(private val analyticsTag: String) : ZgIlluminateTelemetryType.Event {
            override val name: ZgIlluminateJourneyPlanTelemetryEventType =
                ZgIlluminateJourneyPlanTelemetryEventType.JOURNEY_PLAN_STAGE_SELECTED
            override val customData: HashMap<String, Any> = hashMapOf("cfe-illuminate-stage-type" to analyticsTag)
        }
    }
}
