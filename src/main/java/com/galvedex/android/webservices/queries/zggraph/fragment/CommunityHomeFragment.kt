package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Apollo fragment data for `fragment CommunityHomeFragment on Property`: the facts a community's
 * available home and buildable plan share (zpid, marketing name, floor-plan image and the formatted
 * chip's main price and quick facts).
 */
data class CommunityHomeFragment(
  val zpid: Int?,
  val marketingName: String?,
  val mediumImageLink: String?,
  val formattedChip: FormattedChip?
) : Fragment.Data {
  data class FormattedChip(
    val mainPrice: MainPrice?,
    val quickFacts: List<QuickFact?>?
  )

  data class MainPrice(
    val __typename: String,
    val chipElementFragment: ChipElementFragment
  )

  data class QuickFact(
    val __typename: String,
    val chipElementFragment: ChipElementFragment
  )
}
