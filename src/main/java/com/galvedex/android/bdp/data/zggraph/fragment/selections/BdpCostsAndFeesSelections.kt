/*
 * Describes the costs-and-fees fragment. The costs and fees fields each pull in a shared fragment
 * from the cost summary card package, while selectors fans out into per-bed and per-unit entries
 * that each embed the fragment from BdpSelectorFragmentSelections. A typical path through the tree
 * runs from __root to selectors to beds to selector, then into that fragment's costs and fee
 * overrides. Every nested list is declared above the list that embeds it, because object
 * properties initialize in textual order.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.selections.AllFeesFragmentSelections
import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.selections.CostTotalsFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.AllFees
import com.galvedex.android.webservices.queries.zggraph.type.AllSelectors
import com.galvedex.android.webservices.queries.zggraph.type.BedSelector
import com.galvedex.android.webservices.queries.zggraph.type.CostTotals
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Selector
import com.galvedex.android.webservices.queries.zggraph.type.UnitSelector

@StabilityInferred(parameters = 0)
public object BdpCostsAndFeesSelections {
  /**
   * Pairs __typename with an inline type condition on CostTotals. Apollo compares the returned
   * __typename against possibleTypes to decide whether the CostTotals fragment fields apply, so
   * __typename has to stay in this list for as long as the fragment does.
   */
  private val __costs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CostTotals",
      possibleTypes = listOf("CostTotals")
    ).selections(CostTotalsFragmentSelections.__root).build()
  )

  /**
   * Has the same __typename-plus-fragment shape as __costs, applied to AllFees with the root of
   * AllFeesFragmentSelections.
   */
  private val __fees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AllFees",
      possibleTypes = listOf("AllFees")
    ).selections(AllFeesFragmentSelections.__root).build()
  )

  /**
   * Reading BdpSelectorFragmentSelections.__root initializes that object on first access, so its
   * root list is built before this list captures it.
   */
  private val __selector: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Selector",
      possibleTypes = listOf("Selector")
    ).selections(BdpSelectorFragmentSelections.__root).build()
  )

  /**
   * Each beds entry holds a non-null bed count and a non-null selector object.
   */
  private val __beds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "numBeds",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selector",
      type = Selector.type.notNull()
    ).selections(__selector).build()
  )

  /**
   * Has the same content as __selector, but is kept as a separate list for the units branch.
   */
  private val __selector1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Selector",
      possibleTypes = listOf("Selector")
    ).selections(BdpSelectorFragmentSelections.__root).build()
  )

  /**
   * unitZpid is a non-null ID, so every unit entry must carry one alongside its bed count.
   */
  private val __units: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "numBeds",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unitZpid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selector",
      type = Selector.type.notNull()
    ).selections(__selector1).build()
  )

  /**
   * Both beds and units are nullable lists of non-null items: the whole list may be null, but the
   * type does not allow a null element inside it.
   */
  private val __selectors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "beds",
      type = BedSelector.type.notNull().list()
    ).selections(__beds).build(),
    CompiledField.Builder(
      name = "units",
      type = UnitSelector.type.notNull().list()
    ).selections(__units).build()
  )

  /**
   * Of the four top-level fields, only disclaimer is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "costs",
      type = CostTotals.type.notNull()
    ).selections(__costs).build(),
    CompiledField.Builder(
      name = "fees",
      type = AllFees.type.notNull()
    ).selections(__fees).build(),
    CompiledField.Builder(
      name = "selectors",
      type = AllSelectors.type.notNull()
    ).selections(__selectors).build(),
    CompiledField.Builder(
      name = "disclaimer",
      type = GraphQLString.type
    ).build()
  )
}
