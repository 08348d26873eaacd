/*
 * Decodes AnswerType from a JSON string through safeValueOf and encodes it by writing the
 * constant's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType

object AnswerType_ResponseAdapter : Adapter<AnswerType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnswerType {
    // The !! turns a null from nextString into an immediate failure rather than a lookup.
    val rawValue = reader.nextString()!!
    return AnswerType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnswerType,
  ) {
    writer.value(value.rawValue)
  }
}
