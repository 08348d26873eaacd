/*
 * Converts ConvAIResponseFeedbackOption between the enum and a plain JSON string. Writing uses
 * rawValue, and reading uses safeValueOf on the string taken from the reader.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ConvAIResponseFeedbackOption

object ConvAIResponseFeedbackOption_ResponseAdapter : Adapter<ConvAIResponseFeedbackOption> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConvAIResponseFeedbackOption {
    // The !! turns a null string into a NullPointerException before any enum lookup takes place.
    val rawValue = reader.nextString()!!
    return ConvAIResponseFeedbackOption.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConvAIResponseFeedbackOption,
  ) {
    // Only the scalar is written, so the key or array position is the caller's concern.
    writer.value(value.rawValue)
  }
}
