/*
 * Writes the share-application variables into a JSON object that the caller has opened: email as a
 * required string, message only when it was explicitly supplied, and address as a nested object.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.rachelapplication.lib.ShareApplicationMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ShareRentalApplicationPropertyAddressInput_InputAdapter

object ShareApplicationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ShareApplicationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // Optional.Absent leaves the message key out entirely, while Optional.Present(null) writes
    // "message": null, so the two cases stay distinct in the output.
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.message)
    }
    writer.name("address")
    // address goes through obj(), which wraps the input adapter's members in their own object.
    ShareRentalApplicationPropertyAddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.address)
  }
}
