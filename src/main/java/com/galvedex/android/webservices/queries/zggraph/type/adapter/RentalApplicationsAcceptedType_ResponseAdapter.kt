/*
 * Maps RentalApplicationsAcceptedType between its Kotlin enum and a JSON string. It reads through
 * safeValueOf and writes rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationsAcceptedType

object RentalApplicationsAcceptedType_ResponseAdapter : Adapter<RentalApplicationsAcceptedType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalApplicationsAcceptedType {
    // A JSON null throws here via !!. Nullable positions must wrap this adapter with nullable(),
    // which consumes the null before this code runs.
    val rawValue = reader.nextString()!!
    return RentalApplicationsAcceptedType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RentalApplicationsAcceptedType,
  ) {
    writer.value(value.rawValue)
  }
}
