/*
 * Maps ZessSavedSearchType to and from its JSON string. fromJson resolves the read text with
 * safeValueOf, and toJson writes rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchType

object ZessSavedSearchType_ResponseAdapter : Adapter<ZessSavedSearchType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZessSavedSearchType {
    // A null from nextString throws on the !! operator.
    val rawValue = reader.nextString()!!
    return ZessSavedSearchType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZessSavedSearchType,
  ) {
    // Writes a value only; the caller has already written any field name.
    writer.value(value.rawValue)
  }
}
