/*
 * Handles the top level of the similar-homes response data by reading or writing its single
 * property field through the Property adapter. Parsing therefore descends from Data to Property,
 * then Collections, then Module.
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.gdp.SimilarHomesQuery

object `SimilarHomesQuery_ResponseAdapter$Data` : Adapter<SimilarHomesQuery.Data> {
  private val RESPONSE_NAMES = listOf(
    "property"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarHomesQuery.Data {
    var property: SimilarHomesQuery.Property? = null

    // If property never appears in the JSON, Data is built with property null instead of failing.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> property = `SimilarHomesQuery_ResponseAdapter$Property`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    
return SimilarHomesQuery.Data(
      property = property
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarHomesQuery.Data) {
    writer.name("property")
    // The nullable() wrapper writes a null property as JSON null.
    `SimilarHomesQuery_ResponseAdapter$Property`.obj().nullable().toJson(writer, customScalarAdapters, value.property)
  }
}
