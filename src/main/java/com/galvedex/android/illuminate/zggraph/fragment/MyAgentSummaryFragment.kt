/*
 * Apollo result data for "fragment MyAgentSummaryFragment on TourViewMyAgentSummary { __typename
 * avatar heading metadata style subheading tag }" (as in TourListViewWithItinerariesQuery's
 * document): the buyer's agent summary of the tour itineraries view.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class MyAgentSummaryFragment(
  val __typename: String,
  val avatar: Avatar?,
  val heading: Heading?,
  val metadata: Metadata?,
  val style: Style?,
  val subheading: Subheading?,
  val tag: Tag?
) : Executable.Data {
  data class Avatar(
    val __typename: String,
    val tourViewModulePhotoFragment: TourViewModulePhotoFragment
  )

  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment
  )

  data class Style(
    val __typename: String,
    val tourViewModuleStyleFragment: TourViewModuleStyleFragment
  )

  data class Subheading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Tag(
    val __typename: String,
    val tourViewModuleTagFragment: TourViewModuleTagFragment
  )
}
