/*
 * Translates ShowcaseMediaType between its JSON string and the type, using safeValueOf on read and
 * rawValue on write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseMediaType

object ShowcaseMediaType_ResponseAdapter : Adapter<ShowcaseMediaType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseMediaType {
    // The !! throws a NullPointerException if nextString returned null, so safeValueOf never sees
    // null.
    val rawValue = reader.nextString()!!
    return ShowcaseMediaType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowcaseMediaType,
  ) {
    writer.value(value.rawValue)
  }
}
