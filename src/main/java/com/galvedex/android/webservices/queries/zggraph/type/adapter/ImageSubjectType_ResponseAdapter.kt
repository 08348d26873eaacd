/*
 * Reads and writes ImageSubjectType as a bare JSON string: fromJson passes the token to
 * ImageSubjectType.safeValueOf and toJson writes rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ImageSubjectType

object ImageSubjectType_ResponseAdapter : Adapter<ImageSubjectType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageSubjectType {
    // Because of the !!, a null from nextString ends the read with a NullPointerException rather
    // than producing a value.
    val rawValue = reader.nextString()!!
    return ImageSubjectType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageSubjectType,
  ) {
    writer.value(value.rawValue)
  }
}
