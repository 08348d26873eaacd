/*
 * Describes as compiled selections the two nullable string fields rentZestimateURL and
 * marketTrendsURL asked for by the HdpRentalLinks fragment; the object is internal to its module.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

internal object HdpRentalLinksFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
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
