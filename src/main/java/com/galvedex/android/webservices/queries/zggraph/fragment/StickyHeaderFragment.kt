package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment StickyHeaderFragment on StickyHeader`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class StickyHeaderFragment(
  val monthlyCost: String?,
  val cta: Cta?
) : Executable.Data {
  /**
   * One `cta` object: its type name and the spread `MortgageCTAFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class Cta(
    val __typename: String,
    val mortgageCTAFragment: MortgageCTAFragment
  )
}
