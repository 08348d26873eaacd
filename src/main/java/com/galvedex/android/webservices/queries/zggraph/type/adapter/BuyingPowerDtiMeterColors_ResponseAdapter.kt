/*
 * Reads and writes the BuyingPowerDtiMeterColors enum as a single JSON string, via safeValueOf on
 * read and rawValue on write.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDtiMeterColors

object BuyingPowerDtiMeterColors_ResponseAdapter : Adapter<BuyingPowerDtiMeterColors> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerDtiMeterColors {
    // A null string fails at !! with NullPointerException, so this field must not arrive as null.
    val rawValue = reader.nextString()!!
    return BuyingPowerDtiMeterColors.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerDtiMeterColors,
  ) {
    // Only the value is written; naming the field is up to the caller.
    writer.value(value.rawValue)
  }
}
