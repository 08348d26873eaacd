/*
 * Describes, as Apollo compiled selections, an overlay fragment with a title, body text, an
 * optional index range and clickstream metadata, assembled from two private lists into the public
 * __root.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.SubmitFlowComponentClickstreamMetadataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.IndexRange
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponentClickstreamMetadata

@StabilityInferred(parameters = 0)
public object SubmitFlowOverlayFragmentSelections {
  /**
   * Both integers are required whenever the range itself is present.
   */
  private val __indices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startIndex",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "length",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * The metadata spread is guarded by __typename and reuses the shared metadata fragment
   * selection.
   */
  private val __clickstreamMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowComponentClickstreamMetadata",
      possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
    ).selections(
      selections = SubmitFlowComponentClickstreamMetadataFragmentSelections.__root
    )
    .build()
  )

  /**
   * The schema field indices is aliased as linkIndices, so the server resolves indices while the
   * response and parsed data carry it under the key linkIndices. Changing the alias changes the
   * key readers must use. The range itself is nullable, so an overlay without one yields null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "bodyContent",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "indices",
      type = IndexRange.type
    )
    .alias("linkIndices")
    .selections(__indices)
    .build(),
    CompiledField.Builder(
      name = "clickstreamMetadata",
      type = SubmitFlowComponentClickstreamMetadata.type.notNull()
    )
    .selections(__clickstreamMetadata)
    .build()
  )
}
