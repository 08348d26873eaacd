package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment MortgageTooltipInlineFragment on MortgageTooltipInline`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class MortgageTooltipInlineFragment(
  val bodyCopy: String?,
  val title: String?,
  val mortgageLink: List<MortgageLink?>?
) : Executable.Data {
  /**
   * One `mortgageLink` object: its type name and the spread `MortgageLinkFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class MortgageLink(
    val __typename: String,
    val mortgageLinkFragment: MortgageLinkFragment
  )
}
