/*
 * Maps the property object of the response to SimilarHomesQuery.Property. Its only field is the
 * optional collections object, which the Collections adapter handles in both directions.
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.gdp.SimilarHomesQuery

object `SimilarHomesQuery_ResponseAdapter$Property` : Adapter<SimilarHomesQuery.Property> {
  private val RESPONSE_NAMES = listOf(
    "collections"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarHomesQuery.Property {
    var collections: SimilarHomesQuery.Collections? = null

    // This loop uses an unlabeled break, which still leaves the while because Kotlin allows it
    // inside when. Keys missing from the JSON leave collections null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> collections = `SimilarHomesQuery_ResponseAdapter$Collections`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    
return SimilarHomesQuery.Property(
      collections = collections
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarHomesQuery.Property) {
    writer.name("collections")
    // The collections key is always written, as JSON null when the value is absent.
    `SimilarHomesQuery_ResponseAdapter$Collections`.obj().nullable().toJson(writer, customScalarAdapters, value.collections)
  }
}
