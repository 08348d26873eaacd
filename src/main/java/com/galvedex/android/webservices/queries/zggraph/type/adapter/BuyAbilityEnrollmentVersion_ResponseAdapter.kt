/*
 * Converts the BuyAbilityEnrollmentVersion enum to and from its JSON string form, consuming or
 * emitting a single token per call.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentVersion

object BuyAbilityEnrollmentVersion_ResponseAdapter : Adapter<BuyAbilityEnrollmentVersion> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyAbilityEnrollmentVersion {
    // !! makes a null token throw NullPointerException rather than reach safeValueOf.
    val rawValue = reader.nextString()!!
    return BuyAbilityEnrollmentVersion.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyAbilityEnrollmentVersion,
  ) {
    // Writes the string value only; writer.name must come first from the caller.
    writer.value(value.rawValue)
  }
}
