/*
 * Describes the response shape of the hubCreatePlan mutation, whose non-null HubIntroOrPlanModule
 * result resolves to either a journey intro module or a plan module. Data flows from __root to
 * __hubCreatePlan, then into one of the two __on lists, and from there into the shared fragment
 * selections for that module. The nested lists are declared before the lists that use them because
 * object properties initialize from top to bottom.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.JourneyIntroModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PlanModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubIntroOrPlanModule
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

public object CreatePlanMutationSelections {
  init {
    ReaperInternal.logMethodEntry(1271115917598857382L)
  }

  private val __onHubJourneyIntroModule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubJourneyIntroModule",
      possibleTypes = listOf("HubJourneyIntroModule")
    ).selections(JourneyIntroModuleFragmentSelections.__root).build()
  )

  private val __onHubPlanModule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubPlanModule",
      possibleTypes = listOf("HubPlanModule")
    ).selections(PlanModuleFragmentSelections.__root).build()
  )

  /**
   * __typename lets a reader choose a branch: a response whose __typename is HubPlanModule matches
   * only the second fragment, because each possibleTypes list holds just its own type name.
   */
  private val __hubCreatePlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubJourneyIntroModule",
      possibleTypes = listOf("HubJourneyIntroModule")
    ).selections(__onHubJourneyIntroModule).build(),
    CompiledFragment.Builder(
      typeCondition = "HubPlanModule",
      possibleTypes = listOf("HubPlanModule")
    ).selections(__onHubPlanModule).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hubCreatePlan",
      type = HubIntroOrPlanModule.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__hubCreatePlan_includeZhlStatus).value(true).build(),
      CompiledArgument.Builder(Mutation.__hubCreatePlan_moveGoal).value(CompiledVariable("goal")).build())
    ).selections(__hubCreatePlan).build()
  )
}
