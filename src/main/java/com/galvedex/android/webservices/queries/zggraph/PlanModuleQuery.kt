/*
 * Describes one GraphQL query with no variables that fetches hubPlanOverview, with ZHL status
 * requested by a literal argument inside the document. The query also models the result. Apollo's
 * client takes the document, id and name from this class and reads the response through adapter()
 * into Data, which holds one HubPlanOverview. That object carries its __typename and two nullable
 * branches, one per possible module type, and each branch wraps a shared fragment class. Every
 * constructor and companion initializer reports entry to ReaperInternal before anything else runs.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.adapter.PlanModuleQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.PlanModuleQuerySelections

@StabilityInferred(parameters = 1)
public class PlanModuleQuery : Query<PlanModuleQuery.Data> {
    /**
     * Runs on every construction, while the companion initializer further down runs only once for
     * the class.
     */
    init {
        ReaperInternal.logMethodEntry(-985259840380719562L)
    }
    /**
     * Instances hold no state, so any two PlanModuleQuery objects compare equal, and hashCode
     * depends only on the class.
     */
    public override fun equals(other: Any?): Boolean = other != null && other::class == PlanModuleQuery::class

    public override fun hashCode(): Int = PlanModuleQuery::class.hashCode()

    /**
     * This operation identifier is fixed, is the same for every instance, and is separate from
     * name().
     */
    public override fun id(): String = "fc6600ce133bbcdecc1a0ba92c2b3aa061eebb593312760423b42a93a6f19a2c"

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = "PlanModuleQuery"

    /**
     * Reads the response's data object into Data, and obj() adapts the Data adapter to a nested
     * JSON object.
     */
    public override fun adapter(): Adapter<Data> = PlanModuleQuery_ResponseAdapter.Data.obj()

    /**
     * Each call builds a new description: a field named data of the schema's Query type, carrying
     * the root selections that mirror OPERATION_DOCUMENT.
     */
    public override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data", 
            type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
        )
            .selections(PlanModuleQuerySelections.__root)
            .build()

    /**
     * Writes nothing because the query declares no variables. The only argument, includeZhlStatus,
     * is fixed in the document text, so withDefaultValues has no effect.
     */
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    /**
     * This is the root result. hubPlanOverview is non-null, so a response without that field
     * cannot be represented here.
     */
    @StabilityInferred(parameters = 0)
    public class Data(
        public val hubPlanOverview: HubPlanOverview,
    ) : Query.Data {
        init {
            ReaperInternal.logMethodEntry(1293635185821043656L)
        }
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (hubPlanOverview != other.hubPlanOverview) return false

            return true
        }

        public override fun hashCode(): Int {
            // With a single field, the hash is simply hubPlanOverview's hash.
            var result = hubPlanOverview.hashCode()
            return result
        }

        public override fun toString(): String =
                "Data(hubPlanOverview=$hubPlanOverview)"

        public companion object {
            /**
             * Runs once, when the class is initialized, and reports the same identifier that each
             * instance reports.
             */
            init {
                ReaperInternal.logMethodEntry(1293635185821043656L)
            }
        }
    }

    /**
     * The branches are nullable because the returned object can match at most one of the two type
     * conditions, and a branch whose type does not match __typename stays null.
     */
    @StabilityInferred(parameters = 0)
    public class HubPlanOverview(
        public val __typename: String,
        public val onHubJourneyIntroModule: OnHubJourneyIntroModule?,
        public val onHubPlanModule: OnHubPlanModule?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-4487043881748004822L)
        }
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HubPlanOverview) return false

            // __typename is compared first, so two overviews of different concrete types are never
            // equal, even when both branches are null.
            if (__typename != other.__typename) return false
            if (onHubJourneyIntroModule != other.onHubJourneyIntroModule) return false
            if (onHubPlanModule != other.onHubPlanModule) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A null branch contributes 0. With both branches null, the result is 961 times
            // __typename.hashCode(), because 31*(31*h + 0) + 0 = 961h.
            result = 31 * result + (onHubJourneyIntroModule?.hashCode() ?: 0)
            result = 31 * result + (onHubPlanModule?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String =
                "HubPlanOverview(__typename=$__typename, onHubJourneyIntroModule=$onHubJourneyIntroModule, onHubPlanModule=$onHubPlanModule)"

        public companion object {
            init {
                ReaperInternal.logMethodEntry(-4487043881748004822L)
            }
        }
    }

    /**
     * Filled when the overview is a HubJourneyIntroModule, with title, description and options as
     * selected by JourneyIntroModuleFragment.
     */
    @StabilityInferred(parameters = 0)
    public class OnHubJourneyIntroModule(
        public val __typename: String,
        public val journeyIntroModuleFragment: JourneyIntroModuleFragment,
    ) {
        init {
            ReaperInternal.logMethodEntry(1870492138384544432L)
        }
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnHubJourneyIntroModule) return false

            if (__typename != other.__typename) return false
            if (journeyIntroModuleFragment != other.journeyIntroModuleFragment) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + journeyIntroModuleFragment.hashCode()
            return result
        }

        public override fun toString(): String =
                "OnHubJourneyIntroModule(__typename=$__typename, journeyIntroModuleFragment=$journeyIntroModuleFragment)"

        public companion object {
            init {
                ReaperInternal.logMethodEntry(1870492138384544432L)
            }
        }
    }

    /**
     * Filled when the overview is a HubPlanModule. planModuleFragment carries the plan fields and
     * both stage lists selected by PlanModuleFragment.
     */
    @StabilityInferred(parameters = 0)
    public class OnHubPlanModule(
        public val __typename: String,
        public val planModuleFragment: PlanModuleFragment,
    ) {
        init {
            ReaperInternal.logMethodEntry(7998670944506401848L)
        }
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnHubPlanModule) return false

            if (__typename != other.__typename) return false
            if (planModuleFragment != other.planModuleFragment) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = __typename.hashCode()
            // The hash follows the same 31-multiplier pattern as the other types, but neither
            // field is nullable, so there is no zero fallback.
            result = 31 * result + planModuleFragment.hashCode()
            return result
        }

        public override fun toString(): String =
                "OnHubPlanModule(__typename=$__typename, planModuleFragment=$planModuleFragment)"

        public companion object {
            init {
                ReaperInternal.logMethodEntry(7998670944506401848L)
            }
        }
    }

    public companion object {
        /**
         * Holds the full request text: the operation followed by every fragment it reaches,
         * including nested stage and resource fragments used through PlanModuleFragment.
         * PlanModuleFragment selects stages twice, under the aliases overviewStages and
         * detailStages, each with a different stage fragment, so one field yields two differently
         * shaped lists. PlanModuleQuerySelections and the response adapter describe this same
         * shape, so any change here must be mirrored there.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query PlanModuleQuery { hubPlanOverview(includeZhlStatus: true) { __typename ... on HubJourneyIntroModule { __typename ...JourneyIntroModuleFragment } ... on HubPlanModule { __typename ...PlanModuleFragment } } }  fragment JourneyIntroModuleFragment on HubJourneyIntroModule { title description options { title goal } }  fragment ResourceBasicModuleFragment on HubBasicResourceModule { title analyticsTag ctaText ctaUrl description progress resourceId }  fragment ResourceInProgressModuleFragment on HubInProgressResourceModule { title description analyticsTag ctaUrl iconType showAbad }  fragment ResourceModuleFragment on HubResourceModule { __typename ... on HubBasicResourceModule { __typename ...ResourceBasicModuleFragment } ... on HubInProgressResourceModule { __typename ...ResourceInProgressModuleFragment } }  fragment StageBasicModuleFragment on HubBasicStageModule { title stageId type description progress { total: numberOfTotalResources completed: numberOfCompletedResources } resources { __typename ...ResourceModuleFragment } }  fragment StageHighlightedProgressLabelFragment on ProgressLabel { state title }  fragment StageHighlightedModuleFragment on HubHighlightedModule { title description analyticsTag ctaUrl iconType progressLabel { __typename ...StageHighlightedProgressLabelFragment } showAbad }  fragment StageOverViewModuleFragment on HubStageModule { __typename ... on HubBasicStageModule { __typename ...StageBasicModuleFragment } ... on HubHighlightedModule { __typename ...StageHighlightedModuleFragment } }  fragment StageInProgressModuleFragment on HubInProgressStageModule { title stageId type description resources { __typename ...ResourceModuleFragment } }  fragment StageDetailModuleFragment on HubStageModule { __typename ... on HubBasicStageModule { __typename ...StageBasicModuleFragment } ... on HubInProgressStageModule { __typename ...StageInProgressModuleFragment } }  fragment PlanModuleFragment on HubPlanModule { overviewTitle detailsTitle goal planId changePlanModule { title subText confirmOption dismissOption } overviewStages: stages { __typename ...StageOverViewModuleFragment } detailStages: stages { __typename ...StageDetailModuleFragment } }"

        /**
         * Runs once, when the class is initialized, before OPERATION_DOCUMENT is first read.
         */
        init {
            ReaperInternal.logMethodEntry(-5970257686857796442L)
        }
    }
}
