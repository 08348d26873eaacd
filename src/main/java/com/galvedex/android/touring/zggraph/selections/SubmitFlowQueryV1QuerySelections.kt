/*
 * Describes the V1 submit-flow query, which extends the V0 shape with a flow id, a submission
 * response and viewer data. Under property, nextSubmitFlowComponentsV1 takes flowId and input and
 * returns one response object that holds both the component list and a submissionResponse. The
 * top-level viewer field sits beside property. The Property and Viewer spreads both depend on
 * isInitialQuery, so the operation needs zpid, flowId, input, isInitialQuery and
 * isTourItinerariesQuery.
 */
package com.galvedex.android.touring.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.touring.zggraph.fragment.selections.SubmitFlowComponentsFragmentSelections
import com.galvedex.android.touring.zggraph.fragment.selections.SubmitFlowPropertyFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ViewerInfoFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.JSON
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponent
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowError
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowResponse
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowSubmissionResponse
import com.galvedex.android.webservices.queries.zggraph.type.Viewer

@StabilityInferred(parameters = 0)
object SubmitFlowQueryV1QuerySelections {
  /**
   * Same component selection as V0: eleven possible types are listed, but ABAD,
   * AdditionalHomesDetail and AuthOTP get only __typename, since the components fragment has no
   * branch for them.
   */
  private val __components: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
    CompiledFragment.Builder(
      "SubmitFlowComponent",
      listOf("ABAD", "AdditionalHomesDetail", "AuthOTP", "FinanceUpsellPage", "FormQuestionnaire", "MyAgentReconnections", "NonConfirmationUpsellPage", "PropertyLeadSubmitForm", "RequestTour", "ConfirmationStep", "RequestTourV2")
    ).selections(
      SubmitFlowComponentsFragmentSelections.__root
    ).build()
  )

  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).build()
  )

  /**
   * isSuccess is always present, and clickstreamEvent is untyped JSON. error is nullable, but an
   * error that is present must carry a non-null message.
   */
  private val __submissionResponse: List<CompiledSelection> = listOf(
    CompiledField.Builder("isSuccess", GraphQLBoolean.type.notNull()).build(), 
    CompiledField.Builder("clickstreamEvent", JSON.type).build(), 
    CompiledField.Builder("error", SubmitFlowError.type).selections(__error).build()
  )

  /**
   * Both halves are nullable: components is a nullable list of nullable entries, and
   * submissionResponse may be absent. Callers have to handle a response with either one missing.
   */
  private val __nextSubmitFlowComponentsV1: List<CompiledSelection> = listOf(
    CompiledField.Builder("components", SubmitFlowComponent.type.list()).selections(__components).build(), 
    CompiledField.Builder("submissionResponse", SubmitFlowSubmissionResponse.type).selections(__submissionResponse).build()
  )

  /**
   * Unlike V0, the component call takes two variable-bound arguments, flowId and input. The
   * Property spread is included only when isInitialQuery is true, because its condition is not
   * inverted.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
    CompiledField.Builder("nextSubmitFlowComponentsV1", SubmitFlowResponse.type).arguments(listOf(
        CompiledArgument.Builder(Property.__nextSubmitFlowComponentsV1_flowId).value(CompiledVariable("flowId")).build(), 
        CompiledArgument.Builder(Property.__nextSubmitFlowComponentsV1_input).value(CompiledVariable("input")).build()
    )).selections(__nextSubmitFlowComponentsV1).build(), 
    CompiledFragment.Builder(
      "Property",
      listOf("Property")
    ).condition(
      listOf(CompiledCondition("isInitialQuery", false))
    ).selections(
      SubmitFlowPropertyFragmentSelections.__root
    ).build()
  )

  /**
   * viewer selects only __typename unless isInitialQuery is true, in which case
   * ViewerInfoFragmentSelections' fields are added.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
    CompiledFragment.Builder(
      "Viewer",
      listOf("Viewer")
    ).condition(
      listOf(CompiledCondition("isInitialQuery", false))
    ).selections(
      ViewerInfoFragmentSelections.__root
    ).build()
  )

  /**
   * Two root fields are requested in one operation; viewer takes no arguments, and both viewer and
   * property are nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("property", Property.type).arguments(listOf(
        CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__property).build(), 
    CompiledField.Builder("viewer", Viewer.type).selections(__viewer).build()
  )
}
