/*
 * Converts the BuyAbilityAffordabilityStatus enum to and from a JSON string, reading one string
 * token into safeValueOf and writing rawValue back.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityAffordabilityStatus

object BuyAbilityAffordabilityStatus_ResponseAdapter : Adapter<BuyAbilityAffordabilityStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyAbilityAffordabilityStatus {
    // !! throws NullPointerException on a null token, so the status is never built from null.
    val rawValue = reader.nextString()!!
    return BuyAbilityAffordabilityStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyAbilityAffordabilityStatus,
  ) {
    // The value goes out without a key; the enclosing adapter writes the field name first.
    writer.value(value.rawValue)
  }
}
