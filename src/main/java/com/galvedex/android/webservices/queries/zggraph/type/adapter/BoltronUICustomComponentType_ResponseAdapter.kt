/*
 * Serializes the BoltronUICustomComponentType enum as a single JSON string in both directions. The
 * parsed string goes to safeValueOf, and writing sends back the enum's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType

object BoltronUICustomComponentType_ResponseAdapter : Adapter<BoltronUICustomComponentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoltronUICustomComponentType {
    // !! throws NullPointerException on a null token, so a null never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return BoltronUICustomComponentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoltronUICustomComponentType,
  ) {
    // No writer.name call here: the surrounding object adapter has to supply the key.
    writer.value(value.rawValue)
  }
}
