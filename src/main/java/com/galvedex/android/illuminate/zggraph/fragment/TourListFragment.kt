/*
 * Apollo result data for "fragment TourListFragment on TourListView { heading { __typename
 * ...TmpTextModuleFragment } metadata { __typename ...TourViewMetadataEventsFragment } modules {
 * __typename ...TourViewCTAFragment ...TourViewHeadingModuleFragment ...TourViewHeroImageFragment
 * ...TourViewListSectionFragment } }" (as in TourListPageQuery's document). Each module holds the
 * one fragment its type matches; the others are null.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourListFragment(
  val heading: Heading?,
  val metadata: Metadata?,
  val modules: List<Module>?
) : Executable.Data {
  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Metadata(
    val __typename: String,
    val tourViewMetadataEventsFragment: TourViewMetadataEventsFragment
  )

  data class Module(
    val __typename: String,
    val tourViewCTAFragment: TourViewCTAFragment?,
    val tourViewHeadingModuleFragment: TourViewHeadingModuleFragment?,
    val tourViewHeroImageFragment: TourViewHeroImageFragment?,
    val tourViewListSectionFragment: TourViewListSectionFragment?
  )
}
