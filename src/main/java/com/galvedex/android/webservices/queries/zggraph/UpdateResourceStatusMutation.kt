/*
 * Defines the Apollo GraphQL mutation that sends one HubResourceStatusInput and gets back the
 * updated plan module. The companion constants supply the operation id, text and name through
 * id(), document() and name(). serializeVariables writes the input through the generated variables
 * adapter. adapter() turns the JSON reply into Data, whose single field holds a typename and an
 * optional PlanModuleFragment. The document always sends includeZhlStatus: true, so callers cannot
 * switch that flag off.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.UpdateResourceStatusMutation_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.UpdateResourceStatusMutation_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.UpdateResourceStatusMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatusInput

/**
 * The data class gives the mutation value equality, so two mutations built from equal inputs
 * compare equal.
 */
data class UpdateResourceStatusMutation(
  val resourceStatusInput: HubResourceStatusInput
) : Mutation<UpdateResourceStatusMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
    // Writes resourceStatusInput into the JSON variables object, and passes withDefaultValues on
    // unchanged to the generated variables adapter.
    UpdateResourceStatusMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object,
   * including the nested plan fragment.
   */
  override fun adapter(): Adapter<Data> = UpdateResourceStatusMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the generated selection tree at a field named "data" of the schema's Mutation type, so
   * the runtime can walk the reply with the same selections the document asks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
      )
      .selections(UpdateResourceStatusMutationSelections.__root).build()

  /**
   * The field is non-null, so a reply without hubUpdateResourceStatus cannot be read into Data.
   */
  data class Data(
    val hubUpdateResourceStatus: HubUpdateResourceStatus
  ) : Mutation.Data

  /**
   * The fragment spread targets HubPlanModule, so planModuleFragment is filled only when
   * __typename names that type, and it is null otherwise.
   */
  data class HubUpdateResourceStatus(
    val __typename: String,
    val planModuleFragment: PlanModuleFragment?
  )

  companion object {
    const val OPERATION_ID: String =
        "a604ebe502c4b259c935aec24caa5917203f47756ab6339720915535df428516"

    /**
     * Every fragment reached through PlanModuleFragment is defined in this one string, because
     * GraphQL needs each spread fragment to be declared in the same document. The stages field is
     * fetched twice, under the aliases overviewStages and detailStages, each time with a different
     * fragment. The progress counts are aliased to total and completed.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateResourceStatusMutation(\$resourceStatusInput: HubResourceStatusInput!) { hubUpdateResourceStatus(input: \$resourceStatusInput, includeZhlStatus: true) { __typename ...PlanModuleFragment } }  fragment ResourceBasicModuleFragment on HubBasicResourceModule { title analyticsTag ctaText ctaUrl description progress resourceId }  fragment ResourceInProgressModuleFragment on HubInProgressResourceModule { title description analyticsTag ctaUrl iconType showAbad }  fragment ResourceModuleFragment on HubResourceModule { __typename ... on HubBasicResourceModule { __typename ...ResourceBasicModuleFragment } ... on HubInProgressResourceModule { __typename ...ResourceInProgressModuleFragment } }  fragment StageBasicModuleFragment on HubBasicStageModule { title stageId type description progress { total: numberOfTotalResources completed: numberOfCompletedResources } resources { __typename ...ResourceModuleFragment } }  fragment StageHighlightedProgressLabelFragment on ProgressLabel { state title }  fragment StageHighlightedModuleFragment on HubHighlightedModule { title description analyticsTag ctaUrl iconType progressLabel { __typename ...StageHighlightedProgressLabelFragment } showAbad }  fragment StageOverViewModuleFragment on HubStageModule { __typename ... on HubBasicStageModule { __typename ...StageBasicModuleFragment } ... on HubHighlightedModule { __typename ...StageHighlightedModuleFragment } }  fragment StageInProgressModuleFragment on HubInProgressStageModule { title stageId type description resources { __typename ...ResourceModuleFragment } }  fragment StageDetailModuleFragment on HubStageModule { __typename ... on HubBasicStageModule { __typename ...StageBasicModuleFragment } ... on HubInProgressStageModule { __typename ...StageInProgressModuleFragment } }  fragment PlanModuleFragment on HubPlanModule { overviewTitle detailsTitle goal planId changePlanModule { title subText confirmOption dismissOption } overviewStages: stages { __typename ...StageOverViewModuleFragment } detailStages: stages { __typename ...StageDetailModuleFragment } }"

    /**
     * This matches the operation name written after "mutation" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "UpdateResourceStatusMutation"
  }
}
