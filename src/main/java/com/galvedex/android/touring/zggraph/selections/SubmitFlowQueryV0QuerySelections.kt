/*
 * Describes the V0 submit-flow query. It fetches property by the zpid variable and asks it for the
 * next submit-flow components given the input variable. When isInitialQuery is true, it also reads
 * the shared property fragment. The levels nest as __root, then __property, then
 * __nextSubmitFlowComponents, then SubmitFlowComponentsFragmentSelections. The query therefore
 * needs zpid, input, isInitialQuery and, through the components fragment, isTourItinerariesQuery.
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
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponent

@StabilityInferred(parameters = 0)
object SubmitFlowQueryV0QuerySelections {
  /**
   * The spread lists eleven possible types, but the components fragment has branches for only
   * eight. An ABAD, AdditionalHomesDetail or AuthOTP component therefore yields just its
   * __typename.
   */
  private val __nextSubmitFlowComponents: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
    CompiledFragment.Builder(
      "SubmitFlowComponent",
      listOf("ABAD", "AdditionalHomesDetail", "AuthOTP", "FinanceUpsellPage", "FormQuestionnaire", "MyAgentReconnections", "NonConfirmationUpsellPage", "PropertyLeadSubmitForm", "RequestTour", "ConfirmationStep", "RequestTourV2")
    ).selections(
      SubmitFlowComponentsFragmentSelections.__root
    ).build()
  )

  /**
   * nextSubmitFlowComponents is a nullable list. The Property spread has a non-inverted
   * isInitialQuery condition, so it is included only when that variable is true.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
    CompiledField.Builder("nextSubmitFlowComponents", SubmitFlowComponent.type.list()).arguments(listOf(
        CompiledArgument.Builder(Property.__nextSubmitFlowComponents_input).value(CompiledVariable("input")).build()
    )).selections(__nextSubmitFlowComponents).build(), 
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
   * property is nullable; when it comes back null, none of the nested selections apply.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("property", Property.type).arguments(listOf(
        CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__property).build()
  )
}
