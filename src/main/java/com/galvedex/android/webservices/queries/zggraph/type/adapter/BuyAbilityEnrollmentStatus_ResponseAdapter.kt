/*
 * Carries the BuyAbilityEnrollmentStatus enum over JSON as a plain string: parsed with
 * safeValueOf, written from rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus

object BuyAbilityEnrollmentStatus_ResponseAdapter : Adapter<BuyAbilityEnrollmentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyAbilityEnrollmentStatus {
    // Null is rejected: !! throws NullPointerException if nextString yields null.
    val rawValue = reader.nextString()!!
    return BuyAbilityEnrollmentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyAbilityEnrollmentStatus,
  ) {
    // No field name is written; the enclosing object adapter provides it.
    writer.value(value.rawValue)
  }
}
