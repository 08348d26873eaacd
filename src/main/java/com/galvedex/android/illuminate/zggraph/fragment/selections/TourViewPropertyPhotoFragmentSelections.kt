/*
 * Describes, as Apollo compiled selections, a property photo made of a nullable photo, read
 * through TmpLargePhotoFragmentSelections, and nullable metadata, read through the shared
 * metadata-events fragment.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhoto

object TourViewPropertyPhotoFragmentSelections {
  /**
   * The hero image reads its photo through TourViewModulePhotoFragmentSelections. This photo, on
   * the same TourViewModulePhoto type, is read through TmpLargePhotoFragmentSelections instead.
   */
  private val __photo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModulePhoto",
        listOf("TourViewModulePhoto")).selections(TmpLargePhotoFragmentSelections.__root).build()
  )

  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleMetadata",
        listOf("TourViewModuleMetadata")).selections(TourViewModuleMetadataEventsFragmentSelections.__root).build()
  )

  /**
   * photo has no notNull here, so a null photo is valid, unlike the hero image's required photo.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("photo", TourViewModulePhoto.type).selections(__photo).build(),
    CompiledField.Builder("metadata", TourViewModuleMetadata.type).selections(__metadata).build()
  )
}
