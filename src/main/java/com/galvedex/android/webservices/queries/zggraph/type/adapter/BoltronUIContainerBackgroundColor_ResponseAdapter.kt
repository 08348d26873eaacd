/*
 * Converts the BoltronUIContainerBackgroundColor enum to and from its JSON string form for Apollo.
 * Responses are read as one bare string, and writing emits the enum's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerBackgroundColor

object BoltronUIContainerBackgroundColor_ResponseAdapter : Adapter<BoltronUIContainerBackgroundColor> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoltronUIContainerBackgroundColor {
    // The !! turns a null from nextString into a NullPointerException, so this adapter never
    // builds the enum from null. Nullable fields need this adapter wrapped in nullable().
    val rawValue = reader.nextString()!!
    return BoltronUIContainerBackgroundColor.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoltronUIContainerBackgroundColor,
  ) {
    // Only the value is written; the enclosing adapter must already have called writer.name.
    writer.value(value.rawValue)
  }
}
