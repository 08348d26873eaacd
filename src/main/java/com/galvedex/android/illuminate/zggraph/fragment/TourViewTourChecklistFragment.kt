/*
 * The tour checklist module (GraphQL fragment on TourViewTourChecklist): sections of subsections, each with a heading and its item texts, and the module's analytics metadata.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewTourChecklistFragment(
  val sections: List<Section>?,
  val metadata: Metadata?
) : Executable.Data {

  data class Section(
    val heading: Heading?,
    val subsections: List<Subsection>?
  )

  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Subsection(
    val heading: Heading1?,
    val items: List<Item>?
  )

  data class Heading1(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Item(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )
}
