/*
 * Holds the parsed cost totals fragment. It has three non-null entries for move-in, monthly and
 * base rent. Each entry pairs the server's __typename with a CostFragment that the matching
 * response adapter parses from the same JSON object.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment CostTotalsFragment on CostTotals { moveIn { __typename ...CostFragment } monthly {
 * __typename ...CostFragment } baseRent { __typename ...CostFragment } }
 */
public data class CostTotalsFragment(
  public val moveIn: MoveIn,
  public val monthly: Monthly,
  public val baseRent: BaseRent,
) : Executable.Data {
  public data class MoveIn(
    public val __typename: String,
    public val costFragment: CostFragment,
  )

  public data class Monthly(
    public val __typename: String,
    public val costFragment: CostFragment,
  )

  public data class BaseRent(
    public val __typename: String,
    public val costFragment: CostFragment,
  )
}
