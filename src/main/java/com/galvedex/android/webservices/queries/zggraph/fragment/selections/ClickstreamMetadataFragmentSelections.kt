/*
 * Builds the compiled selection tree for a fragment on a polymorphic type. __typename is always
 * selected, while the two metadata fields apply only through a type condition. The private list is
 * declared before __root because Kotlin initializes object properties in text order, so __root
 * would otherwise capture null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object ClickstreamMetadataFragmentSelections {
  /**
   * Applied only when the returned object's __typename is PropensityClickstreamMetadata. For any
   * other type, only __typename is read. Both fields are nullable.
   */
  private val onPropensityClickstreamMetadataSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "analyticsTag",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "likelyPreapprovalPropensityScore",
      type = GraphQLInt.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PropensityClickstreamMetadata",
      possibleTypes = listOf("PropensityClickstreamMetadata")
    ).selections(onPropensityClickstreamMetadataSelections).build()
  )
}
