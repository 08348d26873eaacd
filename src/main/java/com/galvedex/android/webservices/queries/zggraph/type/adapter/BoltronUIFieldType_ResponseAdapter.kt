/*
 * Lets Apollo parse and emit the BoltronUIFieldType enum as a JSON string. Reading hands the
 * string to safeValueOf; writing emits rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIFieldType

object BoltronUIFieldType_ResponseAdapter : Adapter<BoltronUIFieldType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoltronUIFieldType {
    // !! turns a null string into NullPointerException; optional fields wrap this adapter in
    // nullable().
    val rawValue = reader.nextString()!!
    return BoltronUIFieldType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoltronUIFieldType,
  ) {
    // Writes a bare string value, so the caller must have written the key already.
    writer.value(value.rawValue)
  }
}
