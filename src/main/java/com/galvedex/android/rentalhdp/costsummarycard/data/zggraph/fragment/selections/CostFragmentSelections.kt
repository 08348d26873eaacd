/*
 * Describes the cost fragment's selection set: an optional displayName string and an optional
 * amount object. The amount's displayText, min and max are all nullable, with min and max typed as
 * GraphQL floats. __amount is declared first because __root reads it during initialization.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.Amount
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object CostFragmentSelections {
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLFloat.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = Amount.type
    ).selections(__amount).build()
  )
}
