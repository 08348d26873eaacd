/*
 * Describes the selection set of a rentals query as a static tree of Apollo compiled fields. The
 * tree runs from the root yourRentals field and its useMock argument, to a flag and a list of
 * rentals, then to each rental's property and that property's address. Each private list is the
 * child selection of one field in a list declared after it, and __root, the only public member,
 * joins them. The lists are built from the leaves upward because an object's properties initialize
 * in textual order, so referring to a later list would read null.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Address
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.YourRental
import com.galvedex.android.webservices.queries.zggraph.type.YourRentals

public object YourRentalsQuerySelections {
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Bedroom and bathroom counts are typed as Float, so fractional values such as 2.5 fit.
   */
  private val __gdpProperty: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "bathrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = Address.type
    ).selections(__address).build()
  )

  private val __yourRentals1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "gdpProperty",
      type = Property.type
    ).selections(__gdpProperty).build()
  )

  /**
   * The rentals list itself may be null, but its elements may not, because notNull() is applied
   * before list().
   */
  private val __yourRentals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasActiveYourRentals",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "yourRentals",
      type = YourRental.type.notNull().list()
    ).selections(__yourRentals1).build()
  )

  /**
   * useMock is bound to the operation variable of the same name rather than to a literal, so its
   * value comes from the variables supplied with each query.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yourRentals",
      type = YourRentals.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__yourRentals_useMock).value(CompiledVariable("useMock")).build()
    )).selections(__yourRentals).build()
  )
}

