/*
 * Translates ApplicantStatus between JSON strings and constants, using safeValueOf on read and
 * rawValue on write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus

object ApplicantStatus_ResponseAdapter : Adapter<ApplicantStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicantStatus {
    // Expects a string token; the !! stops a null result from reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return ApplicantStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplicantStatus,
  ) {
    // Emits a bare string value and leaves any field name to the caller.
    writer.value(value.rawValue)
  }
}
