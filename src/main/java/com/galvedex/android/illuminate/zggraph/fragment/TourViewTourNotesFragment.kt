/*
 * The tour notes module (GraphQL fragment on TourViewTourNotes): its heading and subheading texts, the note field's placeholder and the module's analytics metadata.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewTourNotesFragment(
  val heading: Heading?,
  val subheading: Subheading?,
  val placeholder: String?,
  val metadata: Metadata?
) : Executable.Data {

  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Subheading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )
}
