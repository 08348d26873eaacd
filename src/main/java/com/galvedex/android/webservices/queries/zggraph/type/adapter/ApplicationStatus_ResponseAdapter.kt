/*
 * Reads ApplicationStatus from a JSON string via safeValueOf and writes it back as its rawValue
 * text.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus

object ApplicationStatus_ResponseAdapter : Adapter<ApplicationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationStatus {
    // The result of nextString is asserted non-null with !! before the lookup.
    val rawValue = reader.nextString()!!
    return ApplicationStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplicationStatus,
  ) {
    // Writes a value only, with no key.
    writer.value(value.rawValue)
  }
}
