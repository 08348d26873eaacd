/*
 * Holds a listing's three fee sections, move-in, monthly and when-used, each wrapping its GraphQL
 * type name around a FeeSectionFragment.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment AllFeesFragment on AllFees { moveIn { __typename ...FeeSectionFragment } monthly {
 * __typename ...FeeSectionFragment } whenUsed { __typename ...FeeSectionFragment } }
 */
public data class AllFeesFragment(
  public val moveIn: MoveIn,
  public val monthly: Monthly,
  public val whenUsed: WhenUsed,
) : Executable.Data {
  /**
   * None of the three sections is nullable, so parsing fails when any one of them is absent.
   */
  public data class MoveIn(
    public val __typename: String,
    public val feeSectionFragment: FeeSectionFragment,
  )

  public data class Monthly(
    public val __typename: String,
    public val feeSectionFragment: FeeSectionFragment,
  )

  public data class WhenUsed(
    public val __typename: String,
    public val feeSectionFragment: FeeSectionFragment,
  )
}
