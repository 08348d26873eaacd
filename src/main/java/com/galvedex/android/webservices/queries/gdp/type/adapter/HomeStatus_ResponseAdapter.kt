/*
 * Maps HomeStatus to and from its JSON string: fromJson looks the string up with safeValueOf and
 * toJson writes rawValue, so "SOLD" reads as SOLD and writes back as "SOLD".
 */
package com.galvedex.android.webservices.queries.gdp.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.gdp.type.HomeStatus

object HomeStatus_ResponseAdapter : Adapter<HomeStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeStatus {
    // The !! throws if nextString returns null.
    val rawValue = reader.nextString()!!
    return HomeStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeStatus,
  ) {
    writer.value(value.rawValue)
  }
}
