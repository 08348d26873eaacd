/*
 * Parses one module of a collection. It first reads __typename and contentType, and when the type
 * name matches Collection it rewinds the same object and parses it in full with the OnCollection
 * adapter. The result holds the type name, the content type and onCollection, which stays null for
 * any other type. Rewinding works only because Collections wraps this adapter in a buffered
 * obj(true).
 */
package com.galvedex.android.webservices.queries.gdp.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.gdp.SimilarHomesQuery
import com.galvedex.android.webservices.queries.gdp.type.CollectionContentType
import com.galvedex.android.webservices.queries.gdp.type.adapter.CollectionContentType_ResponseAdapter

object `SimilarHomesQuery_ResponseAdapter$Module` : Adapter<SimilarHomesQuery.Module> {
  private val RESPONSE_NAMES = listOf(
    "__typename",
    "contentType"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarHomesQuery.Module {
    var __typename: String? = null
    var contentType: CollectionContentType? = null
    var onCollection: SimilarHomesQuery.OnCollection? = null

    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // __typename goes through the non-null StringAdapter, while contentType may be null or
        // absent.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> contentType = CollectionContentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A module without __typename fails here with an IllegalStateException, because the fragment
    // check below depends on it.
    check(__typename != null) {
      "__typename was not found"
    }

    // When the object is a Collection, read it again as the Collection fragment
    if (possibleTypes("Collection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onCollection = `SimilarHomesQuery_ResponseAdapter$OnCollection`.fromJson(reader, customScalarAdapters)
    }

    return SimilarHomesQuery.Module(
      __typename = __typename,
      contentType = contentType,
      onCollection = onCollection
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarHomesQuery.Module) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("contentType")
    CollectionContentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contentType)
    // The fragment's fields go into the same object right after __typename and contentType, and
    // only when the module was parsed as a Collection.
    if (value.onCollection != null) {
      `SimilarHomesQuery_ResponseAdapter$OnCollection`.toJson(writer, customScalarAdapters, value.onCollection)
    }
  }
}
