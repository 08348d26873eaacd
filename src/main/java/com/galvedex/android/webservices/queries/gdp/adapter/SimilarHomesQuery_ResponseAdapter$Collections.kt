/*
 * Reads and writes the collections object, whose only field is a nullable list of nullable
 * modules, and hands each element to the Module adapter. The adapter chain
 * obj(true).nullable().list().nullable() lets both the list and each of its entries be JSON null.
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.gdp.SimilarHomesQuery

object `SimilarHomesQuery_ResponseAdapter$Collections` : Adapter<SimilarHomesQuery.Collections> {
  private val RESPONSE_NAMES = listOf(
    "modules"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarHomesQuery.Collections {
    var modules: List<SimilarHomesQuery.Module?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each module object, so the Module adapter can call reader.rewind() and
        // read the same object a second time as a Collection fragment.
        0 -> modules = `SimilarHomesQuery_ResponseAdapter$Module`.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    
return SimilarHomesQuery.Collections(
      modules = modules
    )
  }

  /**
   * The modules key is always written, as JSON null when the list is absent.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarHomesQuery.Collections) {
    writer.name("modules")
    `SimilarHomesQuery_ResponseAdapter$Module`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.modules)
  }
}
