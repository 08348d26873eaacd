/*
 * The finance upsell content module (GraphQL fragment on TourViewFinanceUpsellContent): heading and content texts, its call-to-action button and the module's analytics metadata.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewFinanceUpsellContentFragment(
  val heading: Heading?,
  val content: Content?,
  val cta: Cta?,
  val metadata: Metadata?
) : Executable.Data {

  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Content(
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
