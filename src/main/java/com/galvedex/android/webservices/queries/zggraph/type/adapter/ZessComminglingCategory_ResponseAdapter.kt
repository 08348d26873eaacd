/*
 * Converts ZessComminglingCategory between its JSON string and the enum. The incoming string goes
 * through safeValueOf, and the outgoing string is rawValue, written without a field name.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ZessComminglingCategory

object ZessComminglingCategory_ResponseAdapter : Adapter<ZessComminglingCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZessComminglingCategory {
    // nextString may return null, and the !! turns that into a thrown NullPointerException.
    val rawValue = reader.nextString()!!
    return ZessComminglingCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZessComminglingCategory,
  ) {
    writer.value(value.rawValue)
  }
}
