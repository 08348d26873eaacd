/*
 * The tour summary card (GraphQL fragment on TourViewTourSummaryCard): the home's photo, the tour details block and the module's analytics metadata.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewTourSummaryFragment(
  val propertyPhoto: PropertyPhoto?,
  val tourDetails: TourDetails?,
  val metadata: Metadata?
) : Executable.Data {

  data class PropertyPhoto(
    val __typename: String,
    val tmpMediumPhotoFragment: TmpMediumPhotoFragment,
  )

  data class TourDetails(
    val __typename: String,
    val tourViewTourDetailsFragment: TourViewTourDetailsFragment,
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )
}
