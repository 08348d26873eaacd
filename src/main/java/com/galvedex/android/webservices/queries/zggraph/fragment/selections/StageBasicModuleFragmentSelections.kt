/*
 * Compiled selections of fragment StageBasicModuleFragment on HubBasicStageModule: title, stageId, type, description, progress (numberOfTotalResources and numberOfCompletedResources under the aliases total and completed) and the resources through ResourceModuleFragment.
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
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceModule
import com.galvedex.android.webservices.queries.zggraph.type.HubStageProgress
import com.galvedex.android.webservices.queries.zggraph.type.HubStageType

/**
 * Selection for the basic stage variant, used by StageDetailModuleFragmentSelections when
 * __typename is HubBasicStageModule; it differs from the in-progress stage variant by also reading
 * progress counts.
 */
@StabilityInferred(parameters = 0)
public object StageBasicModuleFragmentSelections {
  /**
   * Both counts are read under aliases, so response data carries them under the keys total and
   * completed rather than under the schema field names. Example: a payload of total 5 and
   * completed 2 supplies numberOfTotalResources 5 and numberOfCompletedResources 2.
   */
  private val `__progress`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "numberOfTotalResources",
      type = GraphQLInt.type.notNull()
    ).alias("total").build(),
    CompiledField.Builder(
      name = "numberOfCompletedResources",
      type = GraphQLInt.type.notNull()
    ).alias("completed").build()
  )

  /**
   * The outer fragment lists both concrete resource modules as possibleTypes, so either one passes
   * into ResourceModuleFragmentSelections, which then branches again on __typename.
   */
  private val `__resources`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubResourceModule",
      possibleTypes = listOf("HubBasicResourceModule", "HubInProgressResourceModule")
    ).selections(ResourceModuleFragmentSelections.__root).build()
  )

  /**
   * resources is [HubResourceModule!]!: the list must be present and may hold no null entries,
   * though it may be empty. progress is likewise non-null, so the selection asks for both counts
   * on every basic stage.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stageId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = HubStageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "progress",
      type = HubStageProgress.type.notNull()
    ).selections(`__progress`).build(),
    CompiledField.Builder(
      name = "resources",
      type = HubResourceModule.type.notNull().list().notNull()
    ).selections(`__resources`).build()
  )
}
