/*
 * Carries the BoltronUIOptionsType enum over JSON as a plain string, parsed with safeValueOf on
 * read and emitted from rawValue on write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIOptionsType

object BoltronUIOptionsType_ResponseAdapter : Adapter<BoltronUIOptionsType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoltronUIOptionsType {
    // Non-null is required; a null token throws NullPointerException at !!.
    val rawValue = reader.nextString()!!
    return BoltronUIOptionsType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoltronUIOptionsType,
  ) {
    // Writes the string value alone, inside a name or array element opened by the caller.
    writer.value(value.rawValue)
  }
}
