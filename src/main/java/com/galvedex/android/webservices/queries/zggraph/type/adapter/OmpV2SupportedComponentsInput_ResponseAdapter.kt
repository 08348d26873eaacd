/*
 * Encodes OmpV2SupportedComponentsInput as one JSON string and decodes it by resolving the read
 * string with safeValueOf; the placement input adapter wraps it in list() for arrays.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2SupportedComponentsInput

object OmpV2SupportedComponentsInput_ResponseAdapter : Adapter<OmpV2SupportedComponentsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpV2SupportedComponentsInput {
    // A null token throws at the !!, so a JSON array containing null fails to decode through this
    // adapter.
    val rawValue = reader.nextString()!!
    return OmpV2SupportedComponentsInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OmpV2SupportedComponentsInput,
  ) {
    writer.value(value.rawValue)
  }
}
