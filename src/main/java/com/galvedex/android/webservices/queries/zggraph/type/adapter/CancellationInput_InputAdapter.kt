/*
 * Writes a CancellationInput. reasonEnum and type are always written as enum strings by their
 * response adapters, while reasonNote appears only when the caller supplied it.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.CancellationInput

object CancellationInput_InputAdapter : Adapter<CancellationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancellationInput,
  ) {
    writer.name("reasonEnum")
    CancellationReasonEnumType_ResponseAdapter.toJson(writer, customScalarAdapters, value.reasonEnum)
    // Optional.Absent drops the reasonNote key. Present(null) writes "reasonNote": null, and
    // Present with a string writes that string, so the output has either two or three keys.
    if (value.reasonNote is Optional.Present) {
      writer.name("reasonNote")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reasonNote)
    }
    writer.name("type")
    CancellationEnumType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
