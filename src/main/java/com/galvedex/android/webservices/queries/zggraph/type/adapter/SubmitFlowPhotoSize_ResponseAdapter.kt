/*
 * Serializes SubmitFlowPhotoSize as a single JSON string, with safeValueOf on the read path and
 * rawValue on the write path.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhotoSize

object SubmitFlowPhotoSize_ResponseAdapter : Adapter<SubmitFlowPhotoSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFlowPhotoSize {
    // The !! turns a null string from the reader into a NullPointerException before the lookup.
    val rawValue = reader.nextString()!!
    return SubmitFlowPhotoSize.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitFlowPhotoSize,
  ) {
    writer.value(value.rawValue)
  }
}
