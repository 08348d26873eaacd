/*
 * Models one GraphQL mutation that sends a single goal value and reads back a result that can be
 * one of two module types. The Apollo runtime calls serializeVariables to write the goal, sends
 * OPERATION_DOCUMENT or the id, and then reads the response through adapter() into Data. Data
 * holds one HubCreatePlan, whose two nullable branches are filled according to the concrete type.
 * rootField exposes the same selections as a compiled tree. Equality of a mutation depends only on
 * goal.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.CreatePlanMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.CreatePlanMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.CreatePlanMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal

class CreatePlanMutation(
  val goal: HubMoveGoal
) : Mutation<CreatePlanMutation.Data> {
  /**
   * Fixed identifier the runtime can send for this operation; nothing here checks it against
   * OPERATION_DOCUMENT, so a change to one has to be matched in the other.
   */
  override fun id(): String = "41f1e69ceef290d828f7841d55cae611ba8811e1621a223b5f2b7d6448d76f04"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreatePlanMutation"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this so the variables adapter can read goal; withDefaultValues is forwarded
    // unchanged.
    CreatePlanMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CreatePlanMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The type is fully qualified because the imported Mutation is the Apollo interface, not the
    // schema's root Mutation type that this root field describes.
    return CompiledField.Builder(name = "data", type =
        com.galvedex.android.webservices.queries.zggraph.type.Mutation.type).selections(selections =
        CreatePlanMutationSelections.__root).build()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreatePlanMutation) return false

    // Two instances with equal goals are equal, so they also share a hashCode.
    return goal == other.goal
  }

  override fun hashCode(): Int {
    return goal.hashCode()
  }

  override fun toString(): String = "CreatePlanMutation(goal=$goal)"

  /**
   * Holds the hubCreatePlan field, which is non-null, so a Data value always carries a result
   * object.
   */
  class Data(
    val hubCreatePlan: HubCreatePlan
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return hubCreatePlan == other.hubCreatePlan
    }

    override fun hashCode(): Int {
      return hubCreatePlan.hashCode()
    }

    override fun toString(): String = "Data(hubCreatePlan=$hubCreatePlan)"
  }

  /**
   * The query selects each branch through an inline fragment on one concrete type, so at most one
   * branch is set; for any other __typename both stay null.
   */
  class HubCreatePlan(
    val __typename: String,
    val onHubJourneyIntroModule: OnHubJourneyIntroModule?,
    val onHubPlanModule: OnHubPlanModule?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HubCreatePlan) return false

      if (__typename != other.__typename) return false
      if (onHubJourneyIntroModule != other.onHubJourneyIntroModule) return false
      if (onHubPlanModule != other.onHubPlanModule) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null branch adds 0. For example, with both branches null the result is 31 * 31 *
      // __typename.hashCode(), so only __typename affects it.
      result = 31 * result + (onHubJourneyIntroModule?.hashCode() ?: 0)
      result = 31 * result + (onHubPlanModule?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "HubCreatePlan(__typename=$__typename, onHubJourneyIntroModule=$onHubJourneyIntroModule, onHubPlanModule=$onHubPlanModule)"
  }

  /**
   * Repeats __typename next to the fragment data, because the document asks for __typename inside
   * each inline fragment.
   */
  class OnHubJourneyIntroModule(
    val __typename: String,
    val journeyIntroModuleFragment: JourneyIntroModuleFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnHubJourneyIntroModule) return false

      if (__typename != other.__typename) return false
      if (journeyIntroModuleFragment != other.journeyIntroModuleFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + journeyIntroModuleFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "OnHubJourneyIntroModule(__typename=$__typename, journeyIntroModuleFragment=$journeyIntroModuleFragment)"
  }

  /**
   * Wraps the PlanModuleFragment data selected when the result's concrete type is HubPlanModule.
   */
  class OnHubPlanModule(
    val __typename: String,
    val planModuleFragment: PlanModuleFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnHubPlanModule) return false

      if (__typename != other.__typename) return false
      if (planModuleFragment != other.planModuleFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + planModuleFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "OnHubPlanModule(__typename=$__typename, planModuleFragment=$planModuleFragment)"
  }

  companion object {
    /**
     * The getter returns the same literal on each access. It holds the operation and every
     * fragment it reaches, nested ones included, because a fragment that is referenced but not
     * defined would make the document invalid. includeZhlStatus is fixed to true, so callers
     * cannot change it. The plan's stages field is requested twice under the aliases
     * overviewStages and detailStages, each with its own fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreatePlanMutation(\$goal: HubMoveGoal!) { hubCreatePlan(moveGoal: \$goal, includeZhlStatus: true) { __typename ... on HubJourneyIntroModule { __typename ...JourneyIntroModuleFragment } ... on HubPlanModule { __typename ...PlanModuleFragment } } }  fragment JourneyIntroModuleFragment on HubJourneyIntroModule { title description options { title goal } }  fragment ResourceBasicModuleFragment on HubBasicResourceModule { title analyticsTag ctaText ctaUrl description progress resourceId }  fragment ResourceInProgressModuleFragment on HubInProgressResourceModule { title description analyticsTag ctaUrl iconType showAbad }  fragment ResourceModuleFragment on HubResourceModule { __typename ... on HubBasicResourceModule { __typename ...ResourceBasicModuleFragment } ... on HubInProgressResourceModule { __typename ...ResourceInProgressModuleFragment } }  fragment StageBasicModuleFragment on HubBasicStageModule { title stageId type description progress { total: numberOfTotalResources completed: numberOfCompletedResources } resources { __typename ...ResourceModuleFragment } }  fragment StageHighlightedProgressLabelFragment on ProgressLabel { state title }  fragment StageHighlightedModuleFragment on HubHighlightedModule { title description analyticsTag ctaUrl iconType progressLabel { __typename ...StageHighlightedProgressLabelFragment } showAbad }  fragment StageOverViewModuleFragment on HubStageModule { __typename ... on HubBasicStageModule { __typename ...StageBasicModuleFragment } ... on HubHighlightedModule { __typename ...StageHighlightedModuleFragment } }  fragment StageInProgressModuleFragment on HubInProgressStageModule { title stageId type description resources { __typename ...ResourceModuleFragment } }  fragment StageDetailModuleFragment on HubStageModule { __typename ... on HubBasicStageModule { __typename ...StageBasicModuleFragment } ... on HubInProgressStageModule { __typename ...StageInProgressModuleFragment } }  fragment PlanModuleFragment on HubPlanModule { overviewTitle detailsTitle goal planId changePlanModule { title subText confirmOption dismissOption } overviewStages: stages { __typename ...StageOverViewModuleFragment } detailStages: stages { __typename ...StageDetailModuleFragment } }"
  }
}
