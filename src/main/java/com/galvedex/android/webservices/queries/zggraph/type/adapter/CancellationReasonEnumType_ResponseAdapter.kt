/*
 * Converts CancellationReasonEnumType between the enum and its JSON string form.
 * CancellationInput_InputAdapter calls this toJson for the required reasonEnum key.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CancellationReasonEnumType

object CancellationReasonEnumType_ResponseAdapter : Adapter<CancellationReasonEnumType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationReasonEnumType {
    // If nextString returns null, !! throws NullPointerException; otherwise the raw text is
    // resolved by safeValueOf.
    val rawValue = reader.nextString()!!
    return CancellationReasonEnumType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancellationReasonEnumType,
  ) {
    writer.value(value.rawValue)
  }
}
