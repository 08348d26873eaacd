/*
 * Converts ZHLRatesSource between a JSON string and the enum. fromJson reads one string and looks
 * it up with safeValueOf, and toJson writes the constant's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

object ZHLRatesSource_ResponseAdapter : Adapter<ZHLRatesSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLRatesSource {
    // nextString returns a nullable String, and the !! makes a null throw NullPointerException
    // instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return ZHLRatesSource.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLRatesSource,
  ) {
    writer.value(value.rawValue)
  }
}
