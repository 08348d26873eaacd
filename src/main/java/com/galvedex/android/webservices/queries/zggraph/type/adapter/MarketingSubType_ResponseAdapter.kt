/*
 * Maps MarketingSubType to and from its JSON string form, with MarketingSubType.safeValueOf on
 * read and rawValue on write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.MarketingSubType

object MarketingSubType_ResponseAdapter : Adapter<MarketingSubType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketingSubType {
    // A null from nextString makes the !! throw NullPointerException; no default is substituted
    // here.
    val rawValue = reader.nextString()!!
    return MarketingSubType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarketingSubType,
  ) {
    writer.value(value.rawValue)
  }
}
