/*
 * Lists the five fields an address fragment selects, all leaf scalars with no sub-selections;
 * SharedApplicationFragmentSelections nests this list under its RentalApplicationAddress branch.
 */
package com.galvedex.android.rachelapplication.lib.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZipCode

object AddressFragmentSelections {
  /**
   * None of the types is wrapped in notNull, so every field may come back null; zip uses the
   * ZipCode type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = ZipCode.type
    ).build(),
    CompiledField.Builder(
      name = "unit",
      type = GraphQLString.type
    ).build()
  )
}
