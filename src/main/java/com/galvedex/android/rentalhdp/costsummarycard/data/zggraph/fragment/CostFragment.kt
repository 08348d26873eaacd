package com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment CostFragment on CostTotal { displayName amount { displayText min max } }
 */
public data class CostFragment(
  public val displayName: String?,
  public val amount: Amount?,
) : Executable.Data {
  public data class Amount(
    public val displayText: String?,
    public val min: Double?,
    public val max: Double?,
  )
}
