/*
 * Maps the BuyboxType enum to and from a single JSON string token.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyboxType

object BuyboxType_ResponseAdapter : Adapter<BuyboxType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyboxType {
    // A null from nextString throws NullPointerException at !!.
    val rawValue = reader.nextString()!!
    return BuyboxType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyboxType,
  ) {
    // Writes rawValue with no key; the surrounding adapter supplies the field name.
    writer.value(value.rawValue)
  }
}
