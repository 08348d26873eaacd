/*
 * Compiled selections of fragment StageHighlightedProgressLabelFragment on ProgressLabel: state and title.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ProgressStateEnum

/**
 * Leaf selection reused by StageHighlightedModuleFragmentSelections for the ProgressLabel object;
 * it nests no further selections.
 */
@StabilityInferred(parameters = 0)
public object StageHighlightedProgressLabelFragmentSelections {
  /**
   * Both fields are required: state must be one of the ProgressStateEnum values and title a
   * non-null string, so a label object that lacks either one does not fit these types.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "state",
      type = ProgressStateEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
