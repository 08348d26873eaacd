/*
 * Describes, as Apollo compiled selections, which fields are read for one submit-flow component.
 * The non-null __typename is always selected, and the concrete type it names decides which of
 * eight type-conditioned fragments applies; each of them delegates to another selections object's
 * __root. RequestTourV2 and MyAgentReconnections also depend on the isTourItinerariesQuery
 * variable, so any operation spreading this fragment (the V0 and V1 submit-flow queries) has to
 * define it.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object SubmitFlowComponentsFragmentSelections {
  /**
   * For example, a FinanceUpsellPage component matches only that entry and takes
   * FinanceUpsellFragmentSelections' fields. A RequestTourV2 component gets its fields only when
   * isTourItinerariesQuery is true, because the condition is not inverted; otherwise it yields
   * just __typename.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
    CompiledFragment.Builder(
      "RequestTour",
      listOf("RequestTour")
    ).selections(
      RequestTourFragmentSelections.__root
    ).build(), 
    CompiledFragment.Builder(
      "RequestTourV2",
      listOf("RequestTourV2")
    ).condition(
      listOf(CompiledCondition("isTourItinerariesQuery", false))
    ).selections(
      RequestTourV2FragmentSelections.__root
    ).build(), 
    CompiledFragment.Builder(
      "MyAgentReconnections",
      listOf("MyAgentReconnections")
    ).condition(
      listOf(CompiledCondition("isTourItinerariesQuery", false))
    ).selections(
      MyAgentReconnectionsFragmentSelections.__root
    ).build(), 
    CompiledFragment.Builder(
      "PropertyLeadSubmitForm",
      listOf("PropertyLeadSubmitForm")
    ).selections(
      PropertyLeadSubmitFormFragmentSelections.__root
    ).build(), 
    CompiledFragment.Builder(
      "FormQuestionnaire",
      listOf("FormQuestionnaire")
    ).selections(
      FormQuestionnaireFragmentSelections.__root
    ).build(), 
    CompiledFragment.Builder(
      "FinanceUpsellPage",
      listOf("FinanceUpsellPage")
    ).selections(
      FinanceUpsellFragmentSelections.__root
    ).build(), 
    CompiledFragment.Builder(
      "NonConfirmationUpsellPage",
      listOf("NonConfirmationUpsellPage")
    ).selections(
      NonConfirmationUpsellFragmentSelections.__root
    ).build(), 
    CompiledFragment.Builder(
      "ConfirmationStep",
      listOf("ConfirmationStep")
    ).selections(
      ConfirmationStepFragmentSelections.__root
    ).build()
  )
}
