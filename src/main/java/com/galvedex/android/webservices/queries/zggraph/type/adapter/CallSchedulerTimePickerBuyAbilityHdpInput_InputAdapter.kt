/*
 * Writes a CallSchedulerTimePickerBuyAbilityHdpInput as one required zuid string key into an
 * enclosing object. The adapter is write-only, and fromJson throws.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerTimePickerBuyAbilityHdpInput

object CallSchedulerTimePickerBuyAbilityHdpInput_InputAdapter : Adapter<CallSchedulerTimePickerBuyAbilityHdpInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallSchedulerTimePickerBuyAbilityHdpInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CallSchedulerTimePickerBuyAbilityHdpInput,
  ) {
    // The key is written unconditionally from a non-null String, so a request built with this
    // adapter always carries zuid.
    writer.name("zuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.zuid)
  }
}
