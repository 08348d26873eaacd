/*
 * Serializes BuyingPowerOverrideInputs as a write-only GraphQL input object. Its one field is left
 * out of the JSON entirely unless the caller set it.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerOverrideInputs

object BuyingPowerOverrideInputs_InputAdapter : Adapter<BuyingPowerOverrideInputs> {
  /**
   * Reading this type is not supported, so any fromJson call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerOverrideInputs =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyingPowerOverrideInputs,
  ) {
    // An Absent value omits the key. Present(null) writes "optionalInputs": null. Present(list)
    // writes an array in which obj() wraps each element from BuyingPowerCurrencyInput_InputAdapter
    // in its own braces.
    if (value.optionalInputs is Optional.Present) {
      writer.name("optionalInputs")
      BuyingPowerCurrencyInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.optionalInputs)
    }
  }
}
