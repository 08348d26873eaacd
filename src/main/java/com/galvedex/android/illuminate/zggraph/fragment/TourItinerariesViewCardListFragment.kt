/*
 * Apollo result data for "fragment TourItinerariesViewCardListFragment on
 * TourItinerariesViewCardList { cards { __typename ...CTACardFragment ...TourItineraryCardFragment
 * } metadata { __typename ...TourViewModuleMetadataEventsFragment } style { __typename
 * ...TourViewModuleStyleFragment } }" (as in TourListViewWithItinerariesQuery's document). Each card
 * holds the one fragment its type matches; the other is null.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourItinerariesViewCardListFragment(
  val cards: List<Card>?,
  val metadata: Metadata?,
  val style: Style?
) : Executable.Data {
  data class Card(
    val __typename: String,
    val cTACardFragment: CTACardFragment?,
    val tourItineraryCardFragment: TourItineraryCardFragment?
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment
  )

  data class Style(
    val __typename: String,
    val tourViewModuleStyleFragment: TourViewModuleStyleFragment
  )
}
