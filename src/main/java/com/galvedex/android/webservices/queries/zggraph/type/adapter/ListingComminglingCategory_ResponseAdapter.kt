/*
 * Reads ListingComminglingCategory from a JSON string via ListingComminglingCategory.safeValueOf
 * and writes it back out as rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ListingComminglingCategory

object ListingComminglingCategory_ResponseAdapter : Adapter<ListingComminglingCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingComminglingCategory {
    // The !! makes a null from nextString throw NullPointerException, so this adapter never yields
    // null; a nullable field would need a nullable() wrapper around it.
    val rawValue = reader.nextString()!!
    return ListingComminglingCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingComminglingCategory,
  ) {
    writer.value(value.rawValue)
  }
}
