/*
 * Converts a web navigation action between JSON and WebNavigationActionFragment. fromJson collects
 * id and destination in any key order, and toJson writes both back in that order as bare
 * name/value pairs inside the caller's object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes WebNavigationActionFragment.
 */
object WebNavigationActionFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the id and destination.
   */
  object WebNavigationActionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.WebNavigationActionFragment> {
    /**
     * Positions 0 and 1 select id and destination in the when below. Reordering this list swaps
     * the two fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "destination")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.WebNavigationActionFragment {
      var id: String? = null
      var destination: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> destination = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. {"id":"x"} has no destination, so it fails in missingField with
      // "destination" even though id was read.
      return com.galvedex.android.webservices.queries.zggraph.fragment.WebNavigationActionFragment(
        id = id ?: missingField(reader, "id"),
        destination = destination ?: missingField(reader, "destination")
      )
    }

    /**
     * Writes id before destination. No beginObject or endObject is called here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.WebNavigationActionFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("destination")
      StringAdapter.toJson(writer, customScalarAdapters, value.destination)
    }
  }
}
