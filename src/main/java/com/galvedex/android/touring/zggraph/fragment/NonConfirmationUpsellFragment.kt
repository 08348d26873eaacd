/*
 * Holds the decoded upsell fragment as an immutable tree of data classes, built by
 * NonConfirmationUpsellFragmentImpl_ResponseAdapter.fromJson and written back by its toJson. The
 * page owns ContactAgent and Financing, and Financing owns the logo, the steps and the call to
 * action. Each type holding __typename plus a fragment property keeps a shared fragment that is
 * parsed from the same JSON object.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon

/**
 * The upsell page shown when a tour is not confirmed: a contact-agent block, a transition text, a
 * financing offer and clickstream metadata.
 */
data class NonConfirmationUpsellFragment(
  val title: String,
  val contactAgent: ContactAgent,
  val pageTransitionText: String,
  val financing: Financing,
  val clickstreamMetadata: ClickstreamMetadata1,
) : Executable.Data {
  data class ContactAgent(
    val heading: String,
    val headingIcon: SubmitFlowIcon,
    val subheading: String,
    val phoneNumberIndices: PhoneNumberIndices,
    val clickstreamMetadata: ClickstreamMetadata,
  )

  data class PhoneNumberIndices(
    val startIndex: Int,
    val length: Int,
  )

  /**
   * Same shape as ClickstreamMetadata1, but a separate type hung off ContactAgent and decoded by
   * its own adapter.
   */
  data class ClickstreamMetadata(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment,
  )

  /**
   * financeLogo is the only nullable property in this tree; every other property is required when
   * parsing.
   */
  data class Financing(
    val financeLogo: FinanceLogo?,
    val affordabilityTitle: String,
    val affordabilitySteps: List<AffordabilityStep>,
    val finePrint: String,
    val primaryCTA: PrimaryCTA,
  )

  data class FinanceLogo(
    val format: List<Format>,
  )

  data class Format(
    val __typename: String,
    val submitFlowImageFormatFragment: SubmitFlowImageFormatFragment,
  )

  data class AffordabilityStep(
    val stepIcon: SubmitFlowIcon,
    val stepInformation: String,
  )

  data class PrimaryCTA(
    val __typename: String,
    val submitFlowCTAFragment: SubmitFlowCTAFragment,
  )

  data class ClickstreamMetadata1(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment,
  )
}
