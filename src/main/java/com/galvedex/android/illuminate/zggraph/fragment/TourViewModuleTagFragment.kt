/*
 * Apollo result data for "fragment TourViewModuleTagFragment on TourViewModuleTag { appearance
 * content { __typename ...TmpTextModuleFragment } metadata { __typename
 * ...TourViewModuleMetadataEventsFragment } size }": a tag's look, text, events and size.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagSize

data class TourViewModuleTagFragment(
  val appearance: TourViewModuleTagAppearance?,
  val content: Content?,
  val metadata: Metadata?,
  val size: TourViewModuleTagSize?
) : Executable.Data {
  data class Content(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment
  )
}
