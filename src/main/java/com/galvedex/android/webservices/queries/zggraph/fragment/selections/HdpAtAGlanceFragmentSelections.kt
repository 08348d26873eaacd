/*
 * Lists the fields HdpAtAGlanceFragment selects: __typename, four nullable Property scalars, and
 * all of ForSaleResoFactsSelections.__root through a Property type condition.
 * ForSaleResoFactsSelections itself spreads ParkingResoFacts. Building __root here therefore
 * forces both of those objects to initialize first.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object HdpAtAGlanceFragmentSelections {
  /**
   * zestimate and monthlyHoaFee are ints while lotAreaValue is a float. None is marked notNull, so
   * each may come back null independently.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "zestimate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "lotAreaValue",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "lotAreaUnits",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "monthlyHoaFee",
      type = GraphQLInt.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(ForSaleResoFactsSelections.__root).build()
  )
}
