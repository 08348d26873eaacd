/*
 * Converts SchoolType to and from its JSON string form. SchoolSearchFilters writes it as list
 * elements.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SchoolType

object SchoolType_ResponseAdapter : Adapter<SchoolType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolType {
    // A JSON null throws at !!. Any other string is passed to safeValueOf as is.
    val rawValue = reader.nextString()!!
    return SchoolType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolType,
  ) {
    writer.value(value.rawValue)
  }
}
