package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon

/**
 * Only label is non-null, so callers must handle every other field being absent. Within Action,
 * __typename picks which on* field Apollo fills; the others stay null.
 */
data class SubmitFlowCTAFragment(
  val action: Action?,
  val clickstreamMetadata: ClickstreamMetadata?,
  val clickstreamMetadataV2: ClickstreamMetadataV2?,
  val label: String,
  val helpText: String?,
  val title: String?,
  val ctaIcon: SubmitFlowIcon?
) : Executable.Data {
  /**
   * CTA action
   *
   * @param onLaunchUrlCTAAction Launch action
   * @param onCallPhoneNumberCTAAction Call phone number action
   */
  data class Action(
    val __typename: String,
    val onLaunchUrlCTAAction: OnLaunchUrlCTAAction?,
    val onCallPhoneNumberCTAAction: OnCallPhoneNumberCTAAction?
  )

  /**
   * Launch URL action
   *
   * @param url Url
   */
  data class OnLaunchUrlCTAAction(
    val url: String?
  )

  /**
   * Call phone number action
   *
   * @param phoneNumber Phone number to call
   */
  data class OnCallPhoneNumberCTAAction(
    val phoneNumber: String?
  )

  /**
   * The nested fragment is non-null whenever this wrapper is present.
   */
  data class ClickstreamMetadata(
    val __typename: String,
    val submitFlowCTAClickstreamMetadataFragment: SubmitFlowCTAClickstreamMetadataFragment
  )

  /**
   * Separate from ClickstreamMetadata, so a response may carry either version, both or neither.
   */
  data class ClickstreamMetadataV2(
    val __typename: String,
    val submitFlowCTAClickstreamMetadataV2Fragment: SubmitFlowCTAClickstreamMetadataV2Fragment
  )
}
