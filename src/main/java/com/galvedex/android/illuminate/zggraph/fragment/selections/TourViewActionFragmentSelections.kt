/*
 * Tells the Apollo runtime which fields to read from a value of the abstract TourViewAction type.
 * It always selects the concrete __typename, then adds one inline fragment for each concrete
 * action type, and that fragment supplies the type's own fields. Only __root is public, and other
 * selection sets embed it under their action fields.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation

object TourViewActionFragmentSelections {
  init {
    // Runs once, when the object is first used and before any list below is built, because init
    // blocks and property initializers run in declaration order.
    ReaperInternal.logMethodEntry(-1974163338773762191L)
  }

  /**
   * These fields are read only when __typename is TourViewExternalNavigationAction, and url may be
   * null because it has no notNull wrapper.
   */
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

  /**
   * Both fields are wrapped in notNull, so an SMS action in a response must carry both a message
   * body and a recipient number.
   */
  private val __onTourViewTriggerSMSAction: List<CompiledSelection> = listOf(
    CompiledField.Builder("messageBody", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("recipientPhoneNumber", GraphQLString.type.notNull())
      .build()
  )

  /**
   * Example: for __typename "TourViewNavigationAction" only the second fragment matches, so the
   * result holds __typename, appointmentHash and operation.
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
