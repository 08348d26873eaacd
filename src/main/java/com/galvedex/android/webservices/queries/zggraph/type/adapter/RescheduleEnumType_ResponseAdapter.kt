/*
 * Converts RescheduleEnumType between Kotlin and its JSON string form in both directions. Unlike
 * the input adapters in this package, fromJson is implemented.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.RescheduleEnumType

object RescheduleEnumType_ResponseAdapter : Adapter<RescheduleEnumType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduleEnumType {
    // The raw string is handed to safeValueOf. A JSON null fails earlier, at !!, with a
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return RescheduleEnumType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RescheduleEnumType,
  ) {
    writer.value(value.rawValue)
  }
}
