/*
 * Writes a BuyingPowerCurrencyInput as two required fields, type and value, in that order; reading
 * one from a response always throws. For example, a value of 1500.0 becomes "type": <rawValue of
 * the type enum>, "value": 1500.0, and the caller's obj() wrapper adds the braces around both
 * fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCurrencyInput

object BuyingPowerCurrencyInput_InputAdapter : Adapter<BuyingPowerCurrencyInput> {
  /**
   * Always throws IllegalStateException, because this type is only sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerCurrencyInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerCurrencyInput,
  ) {
    writer.name("type")
    // The enum adapter writes only the rawValue string, which is why the key is written on the
    // line above.
    BuyingPowerInputType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("value")
    // value is a non-optional Double, always written as a JSON number.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
