/*
 * Maps BuyingPowerSummaryExperience to a JSON string and back. fromJson hands the read string to
 * safeValueOf, and toJson emits rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSummaryExperience

object BuyingPowerSummaryExperience_ResponseAdapter : Adapter<BuyingPowerSummaryExperience> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerSummaryExperience {
    // !! turns a null result from nextString into a NullPointerException here instead of passing
    // null on to safeValueOf.
    val rawValue = reader.nextString()!!
    return BuyingPowerSummaryExperience.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerSummaryExperience,
  ) {
    writer.value(value.rawValue)
  }
}
