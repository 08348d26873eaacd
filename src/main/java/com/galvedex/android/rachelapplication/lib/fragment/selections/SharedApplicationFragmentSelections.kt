/*
 * Describes what a shared application fragment selects: when it was shared, its status, the
 * property id and the landlord email, plus the property address. The address field is polymorphic,
 * so it selects __typename and applies the address fragment's fields only when the concrete type
 * is RentalApplicationAddress.
 */
package com.galvedex.android.rachelapplication.lib.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.EmailAddress
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationAddress

object SharedApplicationFragmentSelections {
  /**
   * Reuses AddressFragmentSelections.__root inside the inline fragment, so any change to that list
   * also changes this selection's shape.
   */
  private val __propertyAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RentalApplicationAddress",
      possibleTypes = listOf("RentalApplicationAddress")
    ).selections(AddressFragmentSelections.__root)
    .build()
  )

  /**
   * Only propertyAddress has sub-selections; the other four fields are nullable leaves.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shareDateTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "propertyAddress",
      type = RentalApplicationAddress.type
    ).selections(__propertyAddress)
    .build(),
    CompiledField.Builder(
      name = "landlordEmail",
      type = EmailAddress.type
    ).build()
  )
}
