/*
 * Apollo result data for "fragment TourViewTourListCardFragment on TourViewTourListCard { action
 * heading metadata propertyPhoto subtitle tag title }" (as in TourListPageQuery's document): one
 * tour card of a list section.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewTourListCardFragment(
  val action: Action?,
  val heading: Heading?,
  val metadata: Metadata?,
  val propertyPhoto: PropertyPhoto?,
  val subtitle: Subtitle?,
  val tag: Tag?,
  val title: Title?
) : Executable.Data {
  data class Action(
    val __typename: String,
    val tourViewActionFragment: TourViewActionFragment
  )

  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment
  )

  data class PropertyPhoto(
    val __typename: String,
    val tourViewModulePhotoFragment: TourViewModulePhotoFragment
  )

  data class Subtitle(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Tag(
    val __typename: String,
    val tourViewModuleTagFragment: TourViewModuleTagFragment
  )

  data class Title(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )
}
