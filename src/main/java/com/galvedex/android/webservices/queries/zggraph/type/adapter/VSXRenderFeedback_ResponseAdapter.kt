/*
 * Reads VSXRenderFeedback from a JSON string with safeValueOf, and writes it back as rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.VSXRenderFeedback

object VSXRenderFeedback_ResponseAdapter : Adapter<VSXRenderFeedback> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VSXRenderFeedback {
    // The !! makes a null string fail with a NullPointerException before lookup.
    val rawValue = reader.nextString()!!
    return VSXRenderFeedback.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VSXRenderFeedback,
  ) {
    // No name is written; the caller supplies it when this value sits in an object.
    writer.value(value.rawValue)
  }
}
