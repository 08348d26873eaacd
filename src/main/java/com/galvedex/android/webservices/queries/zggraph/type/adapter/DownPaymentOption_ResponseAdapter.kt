/*
 * Encodes DownPaymentOption as its rawValue string, and decodes a string back through safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.DownPaymentOption

object DownPaymentOption_ResponseAdapter : Adapter<DownPaymentOption> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownPaymentOption {
    // A null from the reader fails the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return DownPaymentOption.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DownPaymentOption,
  ) {
    // Writes only the scalar; key placement belongs to the caller.
    writer.value(value.rawValue)
  }
}
