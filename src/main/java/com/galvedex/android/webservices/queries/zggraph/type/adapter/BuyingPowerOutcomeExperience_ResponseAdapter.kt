/*
 * Converts the BuyingPowerOutcomeExperience enum to and from a JSON string. fromJson reads one
 * string token and resolves it through safeValueOf, and toJson writes the value's rawValue, so
 * both directions use the same text.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerOutcomeExperience

object BuyingPowerOutcomeExperience_ResponseAdapter : Adapter<BuyingPowerOutcomeExperience> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerOutcomeExperience {
    // The !! throws NullPointerException if nextString returns null, so a null never reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return BuyingPowerOutcomeExperience.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerOutcomeExperience,
  ) {
    writer.value(value.rawValue)
  }
}
