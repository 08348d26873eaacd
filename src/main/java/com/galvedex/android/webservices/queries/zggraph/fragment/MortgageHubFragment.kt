package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment MortgageHubFragment on MortgageHub`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class MortgageHubFragment(
  val hubHero: HubHero?
) : Executable.Data {
  /**
   * One `hubHero` object: its type name and the spread `MortgageHeroFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class HubHero(
    val __typename: String,
    val mortgageHeroFragment: MortgageHeroFragment
  )
}
