package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The agent's public profile: name, profile screen name, photo, premier status and brokerage.
 */
public data class ImxAgentInfoFragment(
  public val name: String?,
  public val screenName: String?,
  public val photoUrl: String?,
  public val hasPremierAgent: Boolean,
  public val brokerage: Brokerage?,
) : Fragment.Data {
  public data class Brokerage(
    public val officeName: String?,
  )
}
