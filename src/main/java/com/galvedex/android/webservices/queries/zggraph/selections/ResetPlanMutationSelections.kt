/*
 * Lists the selections for the reset-plan mutation. It calls `hubResetPlan` without arguments and
 * reads the resulting `HubJourneyIntroModule` through the shared journey-intro fragment, with
 * `__typename` requested alongside.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.JourneyIntroModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubJourneyIntroModule

@StabilityInferred(parameters = 0)
public object ResetPlanMutationSelections {
  init {
    ReaperInternal.logMethodEntry(516664651754720210L)
  }

  /**
   * The fragment applies only when the returned typename is `HubJourneyIntroModule`, which is also
   * the field's declared type.
   */
  private val hubResetPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubJourneyIntroModule",
      possibleTypes = listOf("HubJourneyIntroModule"),
    )
    .selections(
      selections = JourneyIntroModuleFragmentSelections.__root
    )
    .build()
  )

  /**
   * The field is declared non-null, so a null `hubResetPlan` in the response is treated as an
   * error rather than an absent value.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hubResetPlan",
      type = HubJourneyIntroModule.type.notNull()
    )
    .selections(
      selections = hubResetPlan
    ).build()
  )

  public val __root: List<CompiledSelection>
    get() = root
}
