/*
 * Describes a GraphQL mutation with no variables that calls hubResetPlan and reads back the
 * journey intro module. Apollo sends document() or id() and parses the JSON response through
 * adapter() into Data. There, HubResetPlan keeps __typename and nests the fields selected by
 * JourneyIntroModuleFragment as one object.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ResetPlanMutation_ResponseAdapter.Data as ResetPlanMutationResponseAdapterData
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.ResetPlanMutationSelections

@StabilityInferred(parameters = 1)
public class ResetPlanMutation : Mutation<ResetPlanMutation.Data> {
  /**
   * The class has no fields, so all instances are equal, and hashCode uses the class hash to stay
   * consistent with that.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class ==
      ResetPlanMutation::class

  public override fun hashCode(): Int = ResetPlanMutation::class.hashCode()

  public override fun id(): String =
      "c125b3d9ab9fe0797c1b963ce793db05a5220b1b641ff670be8b666cc67b308f"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "ResetPlanMutation"

  /**
   * The body is empty because the operation declares no variables, so nothing is written.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  public override fun adapter(): Adapter<Data> = ResetPlanMutationResponseAdapterData.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(ResetPlanMutationSelections.__root)
  .build()

  @StabilityInferred(parameters = 0)
  public data class Data(
    public val hubResetPlan: HubResetPlan,
  ) : Mutation.Data

  /**
   * The fragment applies only on HubJourneyIntroModule, and __typename is requested so that the
   * type condition can be checked; the fragment's title, description and options arrive together
   * in one non-null object.
   */
  @StabilityInferred(parameters = 0)
  public data class HubResetPlan(
    public val __typename: String,
    public val journeyIntroModuleFragment: JourneyIntroModuleFragment,
  )

  public companion object {
    /**
     * The fragment definition follows the operation in the same string, so the server can resolve
     * the ...JourneyIntroModuleFragment spread.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation ResetPlanMutation { hubResetPlan { __typename ...JourneyIntroModuleFragment } }  fragment JourneyIntroModuleFragment on HubJourneyIntroModule { title description options { title goal } }"
  }
}
