/*
 * Selects a property's id and price and spreads the rates fragment on Property. It also fetches
 * affordabilityEstimate through two fragment spreads, the used inputs and the monthly cost
 * amounts, both conditioned on the AffordabilityEstimate type. Both spreads merge into one object
 * in the response, so any field listed by both must agree in type and arguments.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.AffordabilityEstimate
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
public object MonthlyCostCalculatorFragmentSelections {
  /**
   * Both spreads share the same type condition, so when the object's __typename is
   * AffordabilityEstimate they apply together. Their order affects only the order of the selection
   * entries.
   */
  private val __affordabilityEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AffordabilityEstimate",
      possibleTypes = listOf("AffordabilityEstimate")
    ).selections(UsedInputFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "AffordabilityEstimate",
      possibleTypes = listOf("AffordabilityEstimate")
    ).selections(MonthlyCostAmountsFragmentSelections.__root).build()
  )

  /**
   * __typename at the root lets the Property type condition on the rates spread be checked. zpid
   * and price are nullable ints read directly.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(MonthlyCostCalculatorRatesFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "affordabilityEstimate",
      type = AffordabilityEstimate.type
    ).selections(__affordabilityEstimate).build()
  )
}
