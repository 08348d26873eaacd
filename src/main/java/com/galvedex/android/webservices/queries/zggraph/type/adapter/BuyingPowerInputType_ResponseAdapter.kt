/*
 * Maps the BuyingPowerInputType enum to and from a JSON string.
 * BuyingPowerCurrencyInput_InputAdapter uses it to write its type field.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

object BuyingPowerInputType_ResponseAdapter : Adapter<BuyingPowerInputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerInputType {
    // A null token throws NullPointerException at !! before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return BuyingPowerInputType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerInputType,
  ) {
    // Writes only the value; BuyingPowerCurrencyInput_InputAdapter writes the "type" key before
    // calling this.
    writer.value(value.rawValue)
  }
}
