/*
 * Converts ZHLUniversalLeadFormLeadSource between its JSON string form and the enum. Decoding
 * reads a string and resolves it with safeValueOf; encoding writes rawValue as a plain string
 * value.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUniversalLeadFormLeadSource

object ZHLUniversalLeadFormLeadSource_ResponseAdapter : Adapter<ZHLUniversalLeadFormLeadSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZHLUniversalLeadFormLeadSource {
    // The !! throws NullPointerException if nextString yields null, so only a non-null string
    // reaches the lookup.
    val rawValue = reader.nextString()!!
    return ZHLUniversalLeadFormLeadSource.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZHLUniversalLeadFormLeadSource,
  ) {
    writer.value(value.rawValue)
  }
}
