/*
 * Holds the parsed fee section. It has an optional section name and a required list of fee groups.
 * Each group has a required type, an optional name, and required fees that pair __typename with a
 * FeeFragment.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.FeeGroupType

/**
 * fragment FeeSectionFragment on FeeSection { displayName feeGroup { type displayName fees {
 * __typename ...FeeFragment } } }
 */
public data class FeeSectionFragment(
  public val displayName: String?,
  public val feeGroup: List<FeeGroup>,
) : Executable.Data {
  public data class FeeGroup(
    public val type: FeeGroupType,
    public val displayName: String?,
    public val fees: List<Fee>,
  )

  public data class Fee(
    public val __typename: String,
    public val feeFragment: FeeFragment,
  )
}
