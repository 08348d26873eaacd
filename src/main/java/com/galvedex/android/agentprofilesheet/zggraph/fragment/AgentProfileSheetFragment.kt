/*
 * The agent profile sheet fields of a showcase, as AgentProfileSheetFragmentSelections selects
 * them: the agent's contact details, social links and review profile.
 */
package com.galvedex.android.agentprofilesheet.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * A null showingTimePlusAgent means the reply held no agent at all. Every other field in these
 * classes may also be null, except encodedZuid and average.
 */
data class AgentProfileSheetFragment(
  val showingTimePlusAgent: ShowingTimePlusAgent?
) : Executable.Data {
  data class ShowingTimePlusAgent(
    val agentId: String?,
    val firstName: String?,
    val lastName: String?,
    val description: String?,
    val agentPhotoUrl: String?,
    val brokerageName: String?,
    val dre: String?,
    val phone: String?,
    val email: String?,
    val websiteUrl: String?,
    val socialMediaUrls: SocialMediaUrls?,
    val zillowProfile: ZillowProfile?
  )

  /**
   * Each network's link is separate, and any of them may be null.
   */
  data class SocialMediaUrls(
    val facebook: String?,
    val instagram: String?,
    val linkedin: String?,
    val tiktok: String?,
    val x: String?,
    val youtube: String?
  )

  /**
   * encodedZuid is the one field that is always present whenever a review profile exists.
   */
  data class ZillowProfile(
    val encodedZuid: String,
    val isTopAgent: Boolean?,
    val ratings: Ratings?,
    val reviewsText: String?,
    val reviewsUrl: String?,
    val reviewsUrlRelative: String?,
    val screenName: String?,
    val url: String?,
    val urlRelative: String?
  )

  /**
   * average is a Double here, while the domain ZillowProfile keeps reviewsAverage as a Float.
   */
  data class Ratings(
    val average: Double
  )
}
