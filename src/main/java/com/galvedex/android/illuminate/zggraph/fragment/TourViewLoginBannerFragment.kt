/*
 * Apollo result data for "fragment TourViewLoginBannerFragment on TourViewLoginBanner { body {
 * __typename ...TmpTextModuleFragment } metadata { __typename
 * ...TourViewModuleMetadataEventsFragment } }": the banner's text and its analytics events.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewLoginBannerFragment(
  val body: Body?,
  val metadata: Metadata?
) : Executable.Data {
  data class Body(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment
  )
}
