/*
 * Reads and writes RentalMarketingTreatment as a bare JSON string, with no object or array around
 * it.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.RentalMarketingTreatment

object RentalMarketingTreatment_ResponseAdapter : Adapter<RentalMarketingTreatment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalMarketingTreatment {
    // !! turns a JSON null into a NullPointerException, so nullable fields rely on a nullable()
    // wrapper.
    val rawValue = reader.nextString()!!
    return RentalMarketingTreatment.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RentalMarketingTreatment,
  ) {
    // Only rawValue is written; no other property of the enum entry is serialized.
    writer.value(value.rawValue)
  }
}
