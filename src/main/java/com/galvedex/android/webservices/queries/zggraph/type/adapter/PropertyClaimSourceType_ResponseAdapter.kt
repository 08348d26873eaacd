/*
 * Converts PropertyClaimSourceType between a single JSON string and its Kotlin value, with
 * safeValueOf on read and rawValue on write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimSourceType

object PropertyClaimSourceType_ResponseAdapter : Adapter<PropertyClaimSourceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertyClaimSourceType {
    // The !! rejects a null token with NullPointerException, so this adapter never yields null.
    val rawValue = reader.nextString()!!
    return PropertyClaimSourceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyClaimSourceType,
  ) {
    // Writes rawValue only.
    writer.value(value.rawValue)
  }
}
