/*
 * Converts ZIMSystemBannerTone between a bare JSON string and the enum. The read side resolves
 * through safeValueOf, and the write side emits rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZIMSystemBannerTone

object ZIMSystemBannerTone_ResponseAdapter : Adapter<ZIMSystemBannerTone> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZIMSystemBannerTone {
    // A null from the reader fails on the !! operator instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return ZIMSystemBannerTone.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZIMSystemBannerTone,
  ) {
    writer.value(value.rawValue)
  }
}
