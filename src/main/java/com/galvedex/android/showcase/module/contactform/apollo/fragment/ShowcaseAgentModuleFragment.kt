package com.galvedex.android.showcase.module.contactform.apollo.fragment

import com.apollographql.apollo.api.Executable

/**
 * Agent module fragment data for Showcase.
 *
 * @property showingTimePlusAgent The showing time plus agent data.
 */
data class ShowcaseAgentModuleFragment(
  val showingTimePlusAgent: ShowingTimePlusAgent?,
) : Executable.Data {
  /**
   * Showing time plus agent.
   *
   * @property firstName The agent first name.
   * @property lastName The agent last name.
   * @property agentPhotoUrl The agent photo URL.
   * @property brokeragePhotoUrl The brokerage photo URL.
   * @property dre The DRE number.
   * @property phone The agent phone.
   * @property zillowProfile The Zillow profile.
   */
  data class ShowingTimePlusAgent(
    val firstName: String?,
    val lastName: String?,
    val agentPhotoUrl: String?,
    val brokeragePhotoUrl: String?,
    val dre: String?,
    val phone: String?,
    val zillowProfile: ZillowProfile?,
  )

  /**
   * Zillow profile.
   *
   * @property ratings The agent ratings.
   * @property reviewsText The reviews text.
   */
  data class ZillowProfile(
    val ratings: Ratings?,
    val reviewsText: String?,
  )

  /**
   * Agent ratings.
   *
   * @property average The average rating.
   */
  data class Ratings(
    val average: Double,
  )
}
