/*
 * Converts PropertyTourAvailabilityType to and from one JSON string, resolving the read string
 * with safeValueOf and writing rawValue back.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailabilityType

object PropertyTourAvailabilityType_ResponseAdapter : Adapter<PropertyTourAvailabilityType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyTourAvailabilityType {
    // The !! turns a null token into NullPointerException instead of returning null.
    val rawValue = reader.nextString()!!
    return PropertyTourAvailabilityType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyTourAvailabilityType,
  ) {
    // Writes the bare rawValue string.
    writer.value(value.rawValue)
  }
}
