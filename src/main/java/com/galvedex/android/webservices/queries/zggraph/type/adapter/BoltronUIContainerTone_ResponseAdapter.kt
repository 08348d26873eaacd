/*
 * Reads and writes the BoltronUIContainerTone enum as a plain JSON string, so Apollo can parse the
 * server value and send it back unchanged in requests.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerTone

object BoltronUIContainerTone_ResponseAdapter : Adapter<BoltronUIContainerTone> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoltronUIContainerTone {
    // A null string fails at !! with NullPointerException before safeValueOf is called.
    val rawValue = reader.nextString()!!
    return BoltronUIContainerTone.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoltronUIContainerTone,
  ) {
    // Emits rawValue with no field name; the caller writes the name first.
    writer.value(value.rawValue)
  }
}
