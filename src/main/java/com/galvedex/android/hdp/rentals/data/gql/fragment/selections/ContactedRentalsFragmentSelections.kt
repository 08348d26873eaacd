/*
 * Describes the contacted-rentals part of a query as a nested field tree: a list of contacted
 * rentals, each with a gdpProperty whose only selected field is zpid.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRental
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.Property

internal object ContactedRentalsFragmentSelections {
  /**
   * Inner selections are declared first because object properties initialize from top to bottom.
   * Otherwise __root would capture a list that is still null.
   */
  private val __gdpProperty: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      type = GraphQLInt.type,
      name = "zpid"
    ).build()
  )

  private val __contactedRentals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      type = Property.type,
      name = "gdpProperty"
    ).selections(__gdpProperty).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      type = ContactedRental.type.list(),
      name = "contactedRentals"
    ).selections(__contactedRentals).build()
  )
}
