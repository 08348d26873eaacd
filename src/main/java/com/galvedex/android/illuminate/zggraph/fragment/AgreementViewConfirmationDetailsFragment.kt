/*
 * Holds the parsed confirmation summary, and any of its five parts may be null. Each nested class
 * pairs a required __typename with the fragment that its adapter parses from the same JSON object.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment AgreementViewConfirmationDetailsFragment on AgreementViewConfirmationSummary: body,
 * heading, photo and the primary and secondary buttons of a confirmation summary.
 */
data class AgreementViewConfirmationDetailsFragment(
  val body: Body?,
  val heading: Heading?,
  val photo: Photo?,
  val primaryCTA: PrimaryCTA?,
  val secondaryCTA: SecondaryCTA?,
) : Executable.Data {
  data class Body(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Photo(
    val __typename: String,
    val tourViewModulePhotoFragment: TourViewModulePhotoFragment,
  )

  /**
   * PrimaryCTA and SecondaryCTA both carry CTAFragment and differ only in type.
   */
  data class PrimaryCTA(
    val __typename: String,
    val cTAFragment: CTAFragment,
  )

  data class SecondaryCTA(
    val __typename: String,
    val cTAFragment: CTAFragment,
  )
}
