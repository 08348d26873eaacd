/*
 * Apollo result data for "fragment TourViewHeroImageFragment on TourViewHeroImage { metadata {
 * __typename ...TourViewModuleMetadataEventsFragment } photo { __typename
 * ...TourViewModulePhotoFragment } }" (as in TourListPageQuery's document).
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewHeroImageFragment(
  val metadata: Metadata?,
  val photo: Photo
) : Executable.Data {
  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment
  )

  data class Photo(
    val __typename: String,
    val tourViewModulePhotoFragment: TourViewModulePhotoFragment
  )
}
