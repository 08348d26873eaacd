/*
 * Reads and writes the BuyAbilityEnrollmentMode enum as one JSON string, for both response parsing
 * and request variables.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentMode

object BuyAbilityEnrollmentMode_ResponseAdapter : Adapter<BuyAbilityEnrollmentMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyAbilityEnrollmentMode {
    // !! turns a null string into NullPointerException; use nullable() around this adapter for
    // optional fields.
    val rawValue = reader.nextString()!!
    return BuyAbilityEnrollmentMode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyAbilityEnrollmentMode,
  ) {
    // Emits rawValue as a bare value inside the caller's current name or array.
    writer.value(value.rawValue)
  }
}
