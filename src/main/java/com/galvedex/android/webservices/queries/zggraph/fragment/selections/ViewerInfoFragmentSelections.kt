/*
 * Selects a viewer's name and email, both nullable strings, for a viewer-info fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object ViewerInfoFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(-3861421150205552037)
  }
  
  /**
   * Neither field uses notNull(), so either may be absent, and neither has nested selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build()
  )
}
