/*
 * Selects an invalid-input error's required message and an optional list of per-field details,
 * each detail giving a required field name and message.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityInvalidInputErrorDetail
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BuyAbilityInvalidInputErrorFragmentSelections {
  /**
   * There is no __typename or fragment here: each detail's two fields are selected directly, so
   * every element gets them whatever its concrete type.
   */
  private val `__errorDetails`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "field",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * errorDetails may be null, but each detail in it must be non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errorDetails",
      type = BuyAbilityInvalidInputErrorDetail.type.notNull().list()
    ).selections(__errorDetails).build()
  )
}
