/*
 * Converts SchoolLevel between a JSON string and the Kotlin enum. SchoolSearchFilters writes lists
 * of it through list().
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SchoolLevel

object SchoolLevel_ResponseAdapter : Adapter<SchoolLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolLevel {
    // !! makes a JSON null in this position throw a NullPointerException. List elements cannot be
    // null here, because list() wraps this adapter without nullable().
    val rawValue = reader.nextString()!!
    return SchoolLevel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolLevel,
  ) {
    writer.value(value.rawValue)
  }
}
