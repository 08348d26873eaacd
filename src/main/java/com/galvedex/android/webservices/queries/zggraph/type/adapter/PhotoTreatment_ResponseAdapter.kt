/*
 * Converts PhotoTreatment to and from one JSON string, reading with safeValueOf and writing
 * rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment

object PhotoTreatment_ResponseAdapter : Adapter<PhotoTreatment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoTreatment {
    // nextString is non-null asserted, so a null token raises NullPointerException here.
    val rawValue = reader.nextString()!!
    return PhotoTreatment.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PhotoTreatment,
  ) {
    // Writes rawValue as a bare string, with no object around it.
    writer.value(value.rawValue)
  }
}
