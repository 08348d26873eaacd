/*
 * Turns a JSON string into a BoltronUIIllustration enum value via safeValueOf, and writes an enum
 * value back as its rawValue string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIllustration

object BoltronUIIllustration_ResponseAdapter : Adapter<BoltronUIIllustration> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoltronUIIllustration {
    // !! makes a null string fail with NullPointerException rather than reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return BoltronUIIllustration.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoltronUIIllustration,
  ) {
    // No key is written here; the caller's writer.name must come first, or the output JSON is
    // malformed.
    writer.value(value.rawValue)
  }
}
