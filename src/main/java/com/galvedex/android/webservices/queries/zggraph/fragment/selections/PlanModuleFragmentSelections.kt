/*
 * Builds the compiled selection tree for a plan module. It reads two titles, the goal and the plan
 * id, plus an optional change-plan prompt. It also requests the same stages list twice under two
 * aliases: once with the stage overview fragment and once with the stage detail fragment. Leaf
 * fields are built first and grouped into private lists, and those lists become sub-selections of
 * the parent fields collected in __root. Reading the stage fragment objects' __root initializes
 * them before this object completes.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubChangePlanModule
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal
import com.galvedex.android.webservices.queries.zggraph.type.HubStageModule

@StabilityInferred(parameters = 0)
public object PlanModuleFragmentSelections {
  /**
   * The four non-null strings of the change-plan prompt. The changePlanModule field that holds
   * them is itself nullable.
   */
  private val `__changePlanModule`: List<CompiledSelection>

  private val `__stages`: List<CompiledSelection>

  private val `__stages1`: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  /**
   * Each list must exist before the field that embeds it is built, which fixes the order of the
   * steps below.
   */
  init {
    val __title = CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()

    val __subText = CompiledField.Builder(
      name = "subText",
      type = GraphQLString.type.notNull()
    ).build()

    val __confirmOption = CompiledField.Builder(
      name = "confirmOption",
      type = GraphQLString.type.notNull()
    ).build()

    val __dismissOption = CompiledField.Builder(
      name = "dismissOption",
      type = GraphQLString.type.notNull()
    ).build()

    `__changePlanModule` = listOf(
      __title,
      __subText,
      __confirmOption,
      __dismissOption
    )

    val __typename = CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()

    // HubStageModule is not a concrete type here. possibleTypes lists the three concrete module
    // types, and the fragment's fields apply only to objects whose typename is one of them.
    val __hubStageModulerealEstate_frontStageOverViewModuleFragment = CompiledFragment.Builder(
      typeCondition = "HubStageModule",
      possibleTypes = listOf("HubBasicStageModule", "HubHighlightedModule",
        "HubInProgressStageModule")
    ).selections(
      selections = StageOverViewModuleFragmentSelections.__root
    ).build()

    // Sub-selection for overviewStages: typename plus the overview fragment.
    `__stages` = listOf(
      __typename,
      __hubStageModulerealEstate_frontStageOverViewModuleFragment
    )

    val __typename1 = CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()

    val __hubStageModulerealEstate_frontStageDetailModuleFragment = CompiledFragment.Builder(
      typeCondition = "HubStageModule",
      possibleTypes = listOf("HubBasicStageModule", "HubHighlightedModule",
        "HubInProgressStageModule")
    ).selections(
      selections = StageDetailModuleFragmentSelections.__root
    ).build()

    // Sub-selection for detailStages. It has the same shape as the overview list but points to the
    // detail fragment.
    `__stages1` = listOf(
      __typename1,
      __hubStageModulerealEstate_frontStageDetailModuleFragment
    )

    val __overviewTitle = CompiledField.Builder(
      name = "overviewTitle",
      type = GraphQLString.type.notNull()
    ).build()

    val __detailsTitle = CompiledField.Builder(
      name = "detailsTitle",
      type = GraphQLString.type.notNull()
    ).build()

    // goal and planId are non-null, so a response that lacks either one cannot satisfy this
    // fragment.
    val __goal = CompiledField.Builder(
      name = "goal",
      type = HubMoveGoal.type.notNull()
    ).build()

    val __planId = CompiledField.Builder(
      name = "planId",
      type = GraphQLInt.type.notNull()
    ).build()

    val __changePlanModuleField = CompiledField.Builder(
      name = "changePlanModule",
      type = HubChangePlanModule.type
    ).selections(
      selections = `__changePlanModule`
    ).build()

    // Both aliases request the same argument-free field. The alias becomes the response key, so
    // overviewStages and detailStages come back side by side, each with its own sub-selection,
    // instead of colliding under the name stages. In the type, neither the list nor any of its
    // elements may be null.
    val __overviewStages = CompiledField.Builder(
      name = "stages",
      type = HubStageModule.type.notNull().list().notNull()
    ).alias("overviewStages")
    .selections(
      selections = `__stages`
    ).build()

    val __detailStages = CompiledField.Builder(
      name = "stages",
      type = HubStageModule.type.notNull().list().notNull()
    ).alias("detailStages")
    .selections(
      selections = `__stages1`
    ).build()

    // Fields appear in the fragment in the order of this list.
    __root = listOf(
      __overviewTitle,
      __detailsTitle,
      __goal,
      __planId,
      __changePlanModuleField,
      __overviewStages,
      __detailStages
    )
  }
}
