/*
 * Compiled selections of fragment BuyAbilityPaymentDetailsFragment on BuyAbilityDetail: label and value.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BuyAbilityPaymentDetailsFragmentSelections {
  /**
   * A flat leaf with two entries, label and value, both declared as non-null strings, and no
   * nested objects or type conditions.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
