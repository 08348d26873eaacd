/*
 * Writes the variables of the accept-invitation mutation as JSON name/value pairs. invitationId
 * and listingAlias are always written, as JSON null when the value is null. version and the three
 * utm fields are written only when their Optional is Present, so an Absent value leaves the name
 * out of the request entirely.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.rachelapplication.lib.AcceptApplicationInvitationMutation

object AcceptApplicationInvitationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: AcceptApplicationInvitationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("invitationId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.invitationId)
    writer.name("listingAlias")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingAlias)
    // A Present(null) still writes the name followed by null, unlike Absent, where nothing is
    // written.
    if (value.version is Optional.Present) {
      writer.name("version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.version)
    }
    if (value.utmCampaign is Optional.Present) {
      writer.name("utmCampaign")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.utmCampaign)
    }
    if (value.utmMedium is Optional.Present) {
      writer.name("utmMedium")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.utmMedium)
    }
    if (value.utmSource is Optional.Present) {
      writer.name("utmSource")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.utmSource)
    }
  }
}
