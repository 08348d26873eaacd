/*
 * Apollo result data for "fragment CTACardFragment on TourViewCTACard { __typename body cta {
 * action label } heading icon metadata style }" (as in TourListViewWithItinerariesQuery's
 * document): a call-to-action card of an itineraries card list.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class CTACardFragment(
  val __typename: String,
  val body: Body?,
  val cta: Cta?,
  val heading: Heading?,
  val icon: Icon?,
  val metadata: Metadata?,
  val style: Style?
) : Executable.Data {
  data class Body(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Cta(
    val action: Action?,
    val label: Label?
  )

  data class Action(
    val __typename: String,
    val tourViewActionFragment: TourViewActionFragment
  )

  data class Label(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Icon(
    val __typename: String,
    val tourViewModulePhotoFragment: TourViewModulePhotoFragment
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment
  )

  data class Style(
    val __typename: String,
    val tourViewModuleStyleFragment: TourViewModuleStyleFragment
  )
}
