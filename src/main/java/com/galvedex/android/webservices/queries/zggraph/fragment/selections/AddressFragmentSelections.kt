/*
 * Describes the selection tree for the address fragment: one object field, address, whose four
 * subfields are nullable strings.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.Address
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object AddressFragmentSelections {
  /**
   * None of the street, city, state and zipcode subfields uses notNull(), so each may be null in a
   * response.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "streetAddress",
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
      name = "zipcode",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The address field itself is nullable too, since Address.type is not wrapped in notNull().
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = Address.type
    ).selections(__address)
    .build()
  )
}
