package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment ZimAgentParticipantFragment on PAAgent { name photoUrl email screenName phone
 * businessName profile { __typename ...AgentProfileFragment } }. Every field may be null.
 */
data class ZimAgentParticipantFragment(
  val name: String?,
  val photoUrl: String?,
  val email: String?,
  val screenName: String?,
  val phone: String?,
  val businessName: String?,
  val profile: Profile?,
) : Executable.Data {
  data class Profile(
    val __typename: String,
    val agentProfileFragment: AgentProfileFragment,
  )
}
