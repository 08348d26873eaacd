/*
 * Lists the selections for the plan-overview query: one non-null `hubPlanOverview` field whose
 * value is either a `HubJourneyIntroModule` or a `HubPlanModule`. Each type branch is two levels
 * deep. `hubPlanOverview` holds an inline fragment per type, and each one delegates to an `on…`
 * list that again requests `__typename` and spreads the shared fragment selections. Lists are
 * declared leaf-first because `root` and `hubPlanOverview` read the lists above them during object
 * initialization.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.JourneyIntroModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PlanModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubIntroOrPlanModule
import com.galvedex.android.webservices.queries.zggraph.type.Query

@StabilityInferred(parameters = 0)
public object PlanModuleQuerySelections {
  init {
    ReaperInternal.logMethodEntry(4132334229148982000L)
  }

  /**
   * Inner branch for the intro module: a `HubJourneyIntroModule` value receives
   * `JourneyIntroModuleFragmentSelections` through this list.
   */
  private val onHubJourneyIntroModule: List<CompiledSelection> = listOf(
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
   * Same shape as the intro branch, but applied only when the typename is `HubPlanModule`.
   */
  private val onHubPlanModule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubPlanModule",
      possibleTypes = listOf("HubPlanModule"),
    )
    .selections(
      selections = PlanModuleFragmentSelections.__root
    )
    .build()
  )

  /**
   * Traced example: a response typed `HubPlanModule` matches only the second fragment, goes to
   * `onHubPlanModule`, and ends in `PlanModuleFragmentSelections`. The first branch is skipped
   * entirely.
   */
  private val hubPlanOverview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubJourneyIntroModule",
      possibleTypes = listOf("HubJourneyIntroModule"),
    )
    .selections(
      selections = onHubJourneyIntroModule
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HubPlanModule",
      possibleTypes = listOf("HubPlanModule"),
    )
    .selections(
      selections = onHubPlanModule
    )
    .build()
  )

  /**
   * `includeZhlStatus` is bound to the literal `true` rather than a variable, so every request
   * sends it and callers cannot turn it off.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hubPlanOverview",
      type = HubIntroOrPlanModule.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Query.__hubPlanOverview_includeZhlStatus
      )
      .value(
        true
      ).build()
    ))
    .selections(
      selections = hubPlanOverview
    ).build()
  )

  public val __root: List<CompiledSelection>
    get() = root
}
