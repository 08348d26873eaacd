/*
 * The property photo module (GraphQL fragment on TourViewPropertyPhoto): the home's large photo and the module's analytics metadata.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewPropertyPhotoFragment(
  val photo: Photo?,
  val metadata: Metadata?
) : Executable.Data {

  data class Photo(
    val __typename: String,
    val tmpLargePhotoFragment: TmpLargePhotoFragment,
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )
}
