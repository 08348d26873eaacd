/*
 * Describes the Apollo selection for a journey intro module: a required title and description,
 * plus a required list of plan options, each with a title and a goal. `__options` must be declared
 * before `__root`, which reads it during initialization.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal
import com.galvedex.android.webservices.queries.zggraph.type.HubPlanOption

@StabilityInferred(parameters = 0)
object JourneyIntroModuleFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(2547972056691898718L)
  }

  /**
   * `goal` is a non-null `HubMoveGoal` enum value. `title` is a required string.
   */
  private val __options: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "goal",
        type = HubMoveGoal.type.notNull()
      ).build()
  )

  /**
   * `options` is non-null and holds non-null entries. An empty list parses fine, but a null list
   * or a null entry fails.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "description",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "options",
        type = HubPlanOption.type.notNull().list().notNull()
      ).selections(
        selections = __options
      ).build()
  )
}
