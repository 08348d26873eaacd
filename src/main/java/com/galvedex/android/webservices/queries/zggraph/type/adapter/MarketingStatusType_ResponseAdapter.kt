/*
 * Converts MarketingStatusType between enum and JSON string, reading the token through
 * MarketingStatusType.safeValueOf and writing rawValue back.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.MarketingStatusType

object MarketingStatusType_ResponseAdapter : Adapter<MarketingStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketingStatusType {
    // The !! throws NullPointerException when nextString returns null, so this adapter only
    // handles a string token.
    val rawValue = reader.nextString()!!
    return MarketingStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarketingStatusType,
  ) {
    writer.value(value.rawValue)
  }
}
