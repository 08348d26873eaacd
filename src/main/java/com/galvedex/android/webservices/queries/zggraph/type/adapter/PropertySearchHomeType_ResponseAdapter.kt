/*
 * Converts PropertySearchHomeType to and from a JSON string: the read string goes to safeValueOf,
 * and writing emits rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchHomeType

object PropertySearchHomeType_ResponseAdapter : Adapter<PropertySearchHomeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertySearchHomeType {
    // A null token fails the !! with NullPointerException, so results are never null.
    val rawValue = reader.nextString()!!
    return PropertySearchHomeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertySearchHomeType,
  ) {
    // Writes a bare string, not an object.
    writer.value(value.rawValue)
  }
}
