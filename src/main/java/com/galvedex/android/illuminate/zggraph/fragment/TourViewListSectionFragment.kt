/*
 * Apollo result data for "fragment TourViewListSectionFragment on TourViewTourListSection {
 * callToAction { __typename ...TourViewCTAFragment } heading { __typename
 * ...TourViewHeadingModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment }
 * tourCards { __typename ...TourViewTourListCardFragment } }" (as in TourListPageQuery's document).
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewListSectionFragment(
  val callToAction: CallToAction?,
  val heading: Heading?,
  val metadata: Metadata?,
  val tourCards: List<TourCard>?
) : Executable.Data {
  data class CallToAction(
    val __typename: String,
    val tourViewCTAFragment: TourViewCTAFragment
  )

  data class Heading(
    val __typename: String,
    val tourViewHeadingModuleFragment: TourViewHeadingModuleFragment
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment
  )

  data class TourCard(
    val __typename: String,
    val tourViewTourListCardFragment: TourViewTourListCardFragment
  )
}
