/*
 * Apollo result data for "fragment TourViewHeadingModuleFragment on TourViewHeading { heading {
 * text } subheading { __typename ...TmpTextModuleFragment } metadata { __typename
 * ...TourViewModuleMetadataEventsFragment } }" (as in TourListPageQuery's document).
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewHeadingModuleFragment(
  val heading: Heading?,
  val subheading: Subheading?,
  val metadata: Metadata?
) : Executable.Data {
  data class Heading(
    val text: String
  )

  data class Subheading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment
  )
}
