package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment MortgagePersonalizedPaymentDataFragment on MortgagePersonalizedPaymentData`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class MortgagePersonalizedPaymentDataFragment(
  val hub: Hub?,
  val spoke: Spoke?
) : Executable.Data {
  /**
   * One `hub` object: its type name and the spread `MortgageHubFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class Hub(
    val __typename: String,
    val mortgageHubFragment: MortgageHubFragment
  )

  /**
   * One `spoke` object: its type name and the spread `MortgageSpokeFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class Spoke(
    val __typename: String,
    val mortgageSpokeFragment: MortgageSpokeFragment
  )
}
