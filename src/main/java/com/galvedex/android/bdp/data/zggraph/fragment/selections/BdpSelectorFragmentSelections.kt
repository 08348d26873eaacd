/*
 * Describes the selector fragment that BdpCostsAndFeesSelections embeds for both bed and unit
 * entries. It selects an optional display name, a base rent cost with its amount range, and fee
 * overrides shaped by the shared AllFees fragment. Data runs from the root to costs to baseRent to
 * amount, where min and max are floats and displayText is a string.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.selections.AllFeesFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.AllFees
import com.galvedex.android.webservices.queries.zggraph.type.Amount
import com.galvedex.android.webservices.queries.zggraph.type.CostTotal
import com.galvedex.android.webservices.queries.zggraph.type.CostTotals
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
public object BdpSelectorFragmentSelections {
  /**
   * min, max and displayText are all nullable, so code that reads a range has to handle either
   * bound being absent.
   */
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

  private val __baseRent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = Amount.type.notNull()
    ).selections(__amount).build()
  )

  /**
   * costs is non-null, and inside it baseRent and its amount are non-null as well. By type, a
   * selector therefore carries an amount object even when the amount's min, max and text are null.
   */
  private val __costs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "baseRent",
      type = CostTotal.type.notNull()
    ).selections(__baseRent).build()
  )

  /**
   * __typename is requested next to the AllFees type condition so that the fragment's
   * possibleTypes can be checked against the returned type.
   */
  private val __feeOverrides: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AllFees",
      possibleTypes = listOf("AllFees")
    ).selections(AllFeesFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "costs",
      type = CostTotals.type.notNull()
    ).selections(__costs).build(),
    CompiledField.Builder(
      name = "feeOverrides",
      type = AllFees.type.notNull()
    ).selections(__feeOverrides).build()
  )
}
