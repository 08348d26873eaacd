/*
 * Maps FormType to and from a JSON string, using rawValue outbound and safeValueOf inbound.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.FormType

object FormType_ResponseAdapter : Adapter<FormType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormType {
    // A null string is rejected here by !!.
    val rawValue = reader.nextString()!!
    return FormType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FormType,
  ) {
    // Emits only the scalar value.
    writer.value(value.rawValue)
  }
}
