/*
 * Converts ForSaleContactFormVariant to and from a single JSON string. rawValue is sent on write,
 * and safeValueOf resolves the string read in.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleContactFormVariant

object ForSaleContactFormVariant_ResponseAdapter : Adapter<ForSaleContactFormVariant> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleContactFormVariant {
    // A null string fails at !! before the variant is looked up.
    val rawValue = reader.nextString()!!
    return ForSaleContactFormVariant.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ForSaleContactFormVariant,
  ) {
    // Emits the scalar alone; the surrounding key comes from the caller.
    writer.value(value.rawValue)
  }
}
