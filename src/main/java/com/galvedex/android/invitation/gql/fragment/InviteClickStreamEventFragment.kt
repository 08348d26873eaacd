/*
 * Holds the click-stream event fields of a GraphQL fragment as four nullable nested objects of
 * nullable strings, which InviteClickStreamEventFragmentImpl_ResponseAdapter reads and writes. A
 * property is null whenever the response lacks its key, so a consumer must null-check each level
 * before reading a leaf value.
 */
package com.galvedex.android.invitation.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 1)
data class InviteClickStreamEventFragment(
  val clickstream_trigger: Clickstream_trigger?,
  val envelope: Envelope?,
  val semantic: Semantic?,
  val contact_request_form: Contact_request_form?,
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class Clickstream_trigger(
    val trigger_location_nm: String?,
    val trigger_object_nm: String?,
    val trigger_source_nm: String?,
    val trigger_type_nm: String?,
  )

  @StabilityInferred(parameters = 1)
  data class Envelope(
    val event_template_id: String?,
    val event_template_version_id: String?,
    val event_type_id: String?,
  )

  @StabilityInferred(parameters = 1)
  data class Semantic(
    val semantic_event_nm: String?,
  )

  @StabilityInferred(parameters = 1)
  data class Contact_request_form(
    val agent_zuid: String?,
    val my_agent_relationship_id: String?,
  )
}
