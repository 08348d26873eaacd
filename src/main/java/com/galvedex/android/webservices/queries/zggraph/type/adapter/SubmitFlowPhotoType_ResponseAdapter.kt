/*
 * Reads SubmitFlowPhotoType from a JSON string through safeValueOf and writes it back as the
 * rawValue string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhotoType

object SubmitFlowPhotoType_ResponseAdapter : Adapter<SubmitFlowPhotoType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFlowPhotoType {
    // If nextString gives null, the !! throws a NullPointerException here.
    val rawValue = reader.nextString()!!
    return SubmitFlowPhotoType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitFlowPhotoType,
  ) {
    // Output is the bare string, with no object or array framing.
    writer.value(value.rawValue)
  }
}
