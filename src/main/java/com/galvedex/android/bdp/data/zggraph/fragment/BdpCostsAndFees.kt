/*
 * Models a GraphQL response as immutable data classes, where costs, fees and each bed or unit
 * selector wrap a fragment tagged with its __typename.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment
import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragment

data class BdpCostsAndFees(
  val costs: Costs,
  val fees: Fees,
  val selectors: Selectors,
  val disclaimer: String?
) : Executable.Data {
  data class Costs(
    val __typename: String,
    val costTotalsFragment: CostTotalsFragment
  )

  data class Fees(
    val __typename: String,
    val allFeesFragment: AllFeesFragment
  )

  /**
   * Both lists are nullable, so an absent list differs from an empty one.
   */
  data class Selectors(
    val beds: List<Bed>?,
    val units: List<Unit>?
  )

  data class Bed(
    val numBeds: Int,
    val selector: Selector
  )

  data class Selector(
    val __typename: String,
    val bdpSelectorFragment: BdpSelectorFragment
  )

  data class Unit(
    val numBeds: Int,
    val unitZpid: String,
    val selector: Selector1
  )

  /**
   * Same fields as Selector but a distinct type, so the two don't mix.
   */
  data class Selector1(
    val __typename: String,
    val bdpSelectorFragment: BdpSelectorFragment
  )
}
