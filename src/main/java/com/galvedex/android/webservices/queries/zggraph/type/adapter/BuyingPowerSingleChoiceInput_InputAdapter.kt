/*
 * Writes a BuyingPowerSingleChoiceInput as two required key/value pairs, type and value, into an
 * object the caller has already opened. Reading throws IllegalStateException.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSingleChoiceInput

object BuyingPowerSingleChoiceInput_InputAdapter : Adapter<BuyingPowerSingleChoiceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerSingleChoiceInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerSingleChoiceInput,
  ) {
    // type is written as the enum's rawValue string through BuyingPowerInputType_ResponseAdapter.
    // Each name call has to come before its value so the writer pairs the value with that key.
    writer.name("type")
    BuyingPowerInputType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
