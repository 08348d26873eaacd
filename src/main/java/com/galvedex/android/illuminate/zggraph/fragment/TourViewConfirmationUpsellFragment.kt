/*
 * The financing upsell card on the tour page (GraphQL fragment on TourViewZHLUpsell): heading and body texts, its call-to-action button and the module's analytics metadata.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewConfirmationUpsellFragment(
  val heading: Heading?,
  val body: Body?,
  val cta: Cta?,
  val metadata: Metadata?
) : Executable.Data {

  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Body(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Cta(
    val __typename: String,
    val tourViewCTAFragment: TourViewCTAFragment,
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )
}
