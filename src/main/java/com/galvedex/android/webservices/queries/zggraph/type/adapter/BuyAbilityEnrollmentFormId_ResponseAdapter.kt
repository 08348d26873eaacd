/*
 * Maps the BuyAbilityEnrollmentFormId enum to and from a JSON string, passing the read string to
 * safeValueOf and writing the enum's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentFormId

object BuyAbilityEnrollmentFormId_ResponseAdapter : Adapter<BuyAbilityEnrollmentFormId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyAbilityEnrollmentFormId {
    // A null token fails at !! with NullPointerException before the lookup.
    val rawValue = reader.nextString()!!
    return BuyAbilityEnrollmentFormId.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyAbilityEnrollmentFormId,
  ) {
    // Writes only the value; the caller must already have written the key.
    writer.value(value.rawValue)
  }
}
