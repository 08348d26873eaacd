/*
 * Maps the BoltronUIContainerType enum to and from a JSON string. fromJson consumes exactly one
 * string token and toJson writes exactly one.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerType

object BoltronUIContainerType_ResponseAdapter : Adapter<BoltronUIContainerType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoltronUIContainerType {
    // A null token ends in NullPointerException at !!, so a nullable field must use this adapter
    // through nullable().
    val rawValue = reader.nextString()!!
    return BoltronUIContainerType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoltronUIContainerType,
  ) {
    // Writes rawValue as a bare value inside whatever name or array the caller opened.
    writer.value(value.rawValue)
  }
}
