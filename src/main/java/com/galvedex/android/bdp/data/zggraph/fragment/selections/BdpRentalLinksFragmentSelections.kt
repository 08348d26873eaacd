/*
 * Selects two nullable string fields, rentZestimateURL and marketTrendsURL, directly on the parent
 * type with no nested objects.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BdpRentalLinksFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rentZestimateURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "marketTrendsURL",
      type = GraphQLString.type
    ).build()
  )
}
