/*
 * Encodes ForSaleListingType as its rawValue string and decodes incoming strings through
 * safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleListingType

object ForSaleListingType_ResponseAdapter : Adapter<ForSaleListingType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleListingType {
    // The !! turns a null result from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return ForSaleListingType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ForSaleListingType,
  ) {
    // Writes the bare value without a key.
    writer.value(value.rawValue)
  }
}
