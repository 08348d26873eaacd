/*
 * Encodes OmpV2AndroidUpsellDisplayStyle as a single JSON string and decodes it back by passing
 * the string read from the reader to safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2AndroidUpsellDisplayStyle

object OmpV2AndroidUpsellDisplayStyle_ResponseAdapter : Adapter<OmpV2AndroidUpsellDisplayStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpV2AndroidUpsellDisplayStyle {
    // nextString is non-null asserted, so a null here ends decoding with NullPointerException.
    val rawValue = reader.nextString()!!
    return OmpV2AndroidUpsellDisplayStyle.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OmpV2AndroidUpsellDisplayStyle,
  ) {
    // Emits rawValue only.
    writer.value(value.rawValue)
  }
}
