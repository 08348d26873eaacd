/*
 * Reads the BuildingType enum from a JSON string and writes it back as rawValue, consuming or
 * producing exactly one token.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType

object BuildingType_ResponseAdapter : Adapter<BuildingType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingType {
    // Null is not accepted: !! throws NullPointerException on a null token.
    val rawValue = reader.nextString()!!
    return BuildingType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingType,
  ) {
    // Only the value is emitted; the key is the caller's job.
    writer.value(value.rawValue)
  }
}
