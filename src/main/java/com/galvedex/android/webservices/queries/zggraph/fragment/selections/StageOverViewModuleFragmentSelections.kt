/*
 * Compiled selections of fragment StageOverViewModuleFragment on HubStageModule: __typename, then the basic stage or highlighted module fragment by concrete type.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Describes, as Apollo compiled selections, which fields StageOverViewModuleFragment reads from a
 * module object, so that the normalized cache and response readers can walk it by its runtime
 * type. Two private lists wrap the basic stage and highlighted module fragment trees, which are
 * held by other selection objects. __root points to those two lists through type conditions. The
 * private lists are declared above __root because object properties initialise in text order, and
 * __root would otherwise capture lists that are not built yet.
 */
@StabilityInferred(parameters = 0)
public object StageOverViewModuleFragmentSelections {
  /**
   * This is the branch for HubBasicStageModule. It selects __typename again and spreads
   * StageBasicModuleFragment's root list under a matching type condition, so those fields are read
   * only when the object's __typename is HubBasicStageModule.
   */
  private val `__onHubBasicStageModule`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubBasicStageModule",
      possibleTypes = listOf("HubBasicStageModule")
    ).selections(StageBasicModuleFragmentSelections.__root).build()
  )

  /**
   * This is the same wrapping for the highlighted branch. StageHighlightedModuleFragment's fields
   * are read only when __typename is HubHighlightedModule.
   */
  private val `__onHubHighlightedModule`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubHighlightedModule",
      possibleTypes = listOf("HubHighlightedModule")
    ).selections(StageHighlightedModuleFragmentSelections.__root).build()
  )

  /**
   * Each CompiledFragment below matches exactly one concrete type. For example, an object whose
   * __typename is HubHighlightedModule gets __typename plus the highlighted branch, while a type
   * matching neither condition yields only __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubBasicStageModule",
      possibleTypes = listOf("HubBasicStageModule")
    ).selections(`__onHubBasicStageModule`).build(),
    CompiledFragment.Builder(
      typeCondition = "HubHighlightedModule",
      possibleTypes = listOf("HubHighlightedModule")
    ).selections(`__onHubHighlightedModule`).build()
  )
}
