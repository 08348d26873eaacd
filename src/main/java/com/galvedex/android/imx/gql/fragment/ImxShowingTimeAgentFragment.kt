/*
 * The ShowingTime Plus agent of a showcase listing; every field may be null.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Fragment

public data class ImxShowingTimeAgentFragment(
  public val showingTimePlusAgent: com.galvedex.android.imx.gql.fragment.ImxShowingTimeAgentFragment.ShowingTimePlusAgent?,
) : Fragment.Data {
  public data class ShowingTimePlusAgent(
    public val agentId: kotlin.String?,
    public val firstName: kotlin.String?,
    public val lastName: kotlin.String?,
    public val description: kotlin.String?,
    public val agentPhotoUrl: kotlin.String?,
    public val brokerageName: kotlin.String?,
  )
}
