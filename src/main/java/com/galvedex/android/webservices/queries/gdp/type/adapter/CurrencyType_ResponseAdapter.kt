/*
 * Turns a CurrencyType into its rawValue string for JSON and back; since the enum lists only
 * UNKNOWN__, fromJson returns UNKNOWN__ for every string read.
 */
package com.galvedex.android.webservices.queries.gdp.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.gdp.type.CurrencyType

object CurrencyType_ResponseAdapter : Adapter<CurrencyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyType {
    // The !! throws a NullPointerException when nextString yields null.
    val rawValue = reader.nextString()!!
    return CurrencyType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrencyType,
  ) {
    writer.value(value.rawValue)
  }
}
