/*
 * Models the typed data of a GraphQL fragment, with the base rent nested under costs and the fee
 * overrides carried alongside a display name.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragment

data class BdpSelectorFragment(
  val displayName: String?,
  val costs: Costs,
  val feeOverrides: FeeOverrides
) : Executable.Data {
  data class Amount(
    val displayText: String?,
    val min: Double?,
    val max: Double?
  )

  data class BaseRent(
    val displayName: String?,
    val amount: Amount
  )

  data class Costs(
    val baseRent: BaseRent
  )

  /**
   * The non-null __typename sits beside the embedded fee fragment data.
   */
  data class FeeOverrides(
    val __typename: String,
    val allFeesFragment: AllFeesFragment
  )
}
