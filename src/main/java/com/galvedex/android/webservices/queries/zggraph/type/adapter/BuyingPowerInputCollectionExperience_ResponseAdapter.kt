/*
 * Converts the BuyingPowerInputCollectionExperience enum to and from a JSON string. It is also the
 * element adapter for the inputCollection list in
 * BuyingPowerIngressSupportedExperiences_InputAdapter.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputCollectionExperience

object BuyingPowerInputCollectionExperience_ResponseAdapter : Adapter<BuyingPowerInputCollectionExperience> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerInputCollectionExperience {
    // !! throws NullPointerException if nextString yields null, so a null element is never built
    // into the enum.
    val rawValue = reader.nextString()!!
    return BuyingPowerInputCollectionExperience.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerInputCollectionExperience,
  ) {
    // Writes the rawValue alone, which fits both array elements and named fields.
    writer.value(value.rawValue)
  }
}
