/*
 * Builds the compiled selection tree for the showcase query: a root showcase field taking a zpid
 * argument, whose selections add __typename and apply the agent profile sheet fragment. Reading
 * AgentProfileSheetFragmentSelections.__root here initializes that object first, so its nested
 * lists are ready.
 */
package com.galvedex.android.agentprofilesheet.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.agentprofilesheet.zggraph.fragment.selections.AgentProfileSheetFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Showcase

@StabilityInferred(parameters = 0)
object ShowcaseHDPAgentProfileSheetQuerySelections {
  init {
    ReaperInternal.logMethodEntry(-4043755093328377415L)
  }
  /**
   * __typename reports the concrete type of the result. The fragment's fields apply only when that
   * type is "Showcase", the sole type listed as possible.
   */
  private val __showcase: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Showcase",
      possibleTypes = listOf("Showcase")
    )
    .selections(AgentProfileSheetFragmentSelections.__root)
    .build()
  )

  /**
   * The zpid argument is bound to the operation variable named "zpid", so its value comes from the
   * query's variables at execution and is not fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showcase",
      type = Showcase.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__showcase_zpid)
      .value(CompiledVariable("zpid"))
      .build()))
    .selections(__showcase)
    .build()
  )
}
