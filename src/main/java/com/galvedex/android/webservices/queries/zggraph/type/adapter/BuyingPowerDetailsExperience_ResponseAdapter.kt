/*
 * Converts the BuyingPowerDetailsExperience enum to and from a JSON string, reading via
 * safeValueOf and writing rawValue. It is also the element adapter for the outcome list written by
 * BuyingPowerIngressSupportedExperiences_InputAdapter.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDetailsExperience

object BuyingPowerDetailsExperience_ResponseAdapter : Adapter<BuyingPowerDetailsExperience> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerDetailsExperience {
    // !! turns a null token into NullPointerException.
    val rawValue = reader.nextString()!!
    return BuyingPowerDetailsExperience.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerDetailsExperience,
  ) {
    // Emits the value alone, as an array element or after a key written by the caller.
    writer.value(value.rawValue)
  }
}
