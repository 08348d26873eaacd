/*
 * Round-trips ContingencyType through JSON as one string: rawValue on write, safeValueOf on read.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContingencyType

object ContingencyType_ResponseAdapter : Adapter<ContingencyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContingencyType {
    // The read consumes exactly one string token, and !! rejects a null result.
    val rawValue = reader.nextString()!!
    return ContingencyType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContingencyType,
  ) {
    // Writes a bare scalar, so the caller must already have written the field name.
    writer.value(value.rawValue)
  }
}
