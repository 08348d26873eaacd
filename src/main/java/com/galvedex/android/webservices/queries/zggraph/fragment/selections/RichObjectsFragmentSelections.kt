/*
 * Chooses among three rich-object fragments by concrete __typename, with each condition naming
 * exactly one possible type. PropertyRichObject reads PropertyRichObjectFragmentSelections,
 * RichObject reads FallbackRichObjectsFragmentSelections, and ZIMTourRichObject reads
 * TourRichObjectFragmentSelections.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object RichObjectsFragmentSelections {
  /**
   * __typename is listed first so that a branch can be picked; a type name outside the three gets
   * __typename and nothing else.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyRichObject",
      possibleTypes = listOf("PropertyRichObject")
    ).selections(PropertyRichObjectFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "RichObject",
      possibleTypes = listOf("RichObject")
    ).selections(FallbackRichObjectsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMTourRichObject",
      possibleTypes = listOf("ZIMTourRichObject")
    ).selections(TourRichObjectFragmentSelections.__root).build()
  )
}

