/*
 * Turns a JSON string into an OmpV2Experience via safeValueOf, and writes an OmpV2Experience back
 * as its rawValue string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2Experience

object OmpV2Experience_ResponseAdapter : Adapter<OmpV2Experience> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpV2Experience {
    // The !! makes a null token a NullPointerException rather than a null result.
    val rawValue = reader.nextString()!!
    return OmpV2Experience.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OmpV2Experience,
  ) {
    // No object wrapper is written, only the string.
    writer.value(value.rawValue)
  }
}
