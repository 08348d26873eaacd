/*
 * Converts CommunityMarketingStatus between the enum and a JSON string. Incoming text is resolved
 * by safeValueOf, and outgoing text is the rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CommunityMarketingStatus

object CommunityMarketingStatus_ResponseAdapter : Adapter<CommunityMarketingStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityMarketingStatus {
    // !! throws NullPointerException when nextString returns null; any non-null string is handed
    // to safeValueOf unchanged.
    val rawValue = reader.nextString()!!
    return CommunityMarketingStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityMarketingStatus,
  ) {
    writer.value(value.rawValue)
  }
}
