/*
 * Lists, for Apollo's runtime, the fields the agent action fragment selects on a tour view action:
 * a non-null __typename and three inline fragments, one per concrete action type.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation

/**
 * Selections of fragment AgentActionFragment on TourViewAction.
 */
object AgentActionFragmentSelections {
  private val __onTourViewExternalNavigationAction: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type)
      .build()
  )

  private val __onTourViewNavigationAction: List<CompiledSelection> = listOf(
    CompiledField.Builder("appointmentHash", GraphQLString.type)
      .build(),
    CompiledField.Builder("operation", TourViewNavigationActionOperation.type)
      .build()
  )

  private val __onTourViewTriggerSMSAction: List<CompiledSelection> = listOf(
    CompiledField.Builder("messageBody", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("recipientPhoneNumber", GraphQLString.type.notNull())
      .build()
  )

  /**
   * Only the inline fragment whose type condition equals the object's __typename contributes
   * fields. For example, a TourViewTriggerSMSAction gets messageBody and recipientPhoneNumber,
   * both non-null, while url, appointmentHash and operation are not selected for it. Choosing the
   * fragment depends on __typename, which is why it is selected.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewExternalNavigationAction",
      possibleTypes = listOf("TourViewExternalNavigationAction")
    )
      .selections(__onTourViewExternalNavigationAction)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewNavigationAction",
      possibleTypes = listOf("TourViewNavigationAction")
    )
      .selections(__onTourViewNavigationAction)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewTriggerSMSAction",
      possibleTypes = listOf("TourViewTriggerSMSAction")
    )
      .selections(__onTourViewTriggerSMSAction)
      .build()
  )
}
