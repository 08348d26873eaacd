/*
 * Converts one accepted-term entry of the MarkAcceptedTerms response to and from JSON. fromJson
 * reads fields in whatever order they arrive and matches them by their position in RESPONSE_NAMES.
 * toJson writes only the name and value pairs, so the caller supplies the surrounding object.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.MarkAcceptedTermsMutation

object MarkAcceptedTermsMutation_ResponseAdapter {
  object MarkAcceptedTerm : Adapter<MarkAcceptedTermsMutation.MarkAcceptedTerm> {
    /**
     * The order of this list sets the indices used below: 0 is acceptanceDateTime and 1 is
     * version.
     */
    private val RESPONSE_NAMES: List<String> = listOf("acceptanceDateTime", "version")

    override fun fromJson(
      reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): com.galvedex.android.rachelapplication.lib.MarkAcceptedTermsMutation.MarkAcceptedTerm {
      // The fields start as null, so a field missing from the JSON comes out as null in the
      // result.
      var _acceptanceDateTime: Any? = null
      var _version: Int? = null
      loop@ while (true) {
        // selectName returns the matched index. Any other result falls through to the break and
        // ends parsing.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _acceptanceDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            // Going back to the loop lets the fields arrive in any order. A repeated field keeps
            // its last value.
            continue@loop
          }
          1 -> {
            _version = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            continue@loop
          }
        }
        break@loop
      }
      return MarkAcceptedTermsMutation.MarkAcceptedTerm(
        acceptanceDateTime = _acceptanceDateTime,
        version = _version)
    }

    /**
     * Neither beginObject nor endObject is called here, so this output is valid only inside an
     * object the caller has already opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.rachelapplication.lib.MarkAcceptedTermsMutation.MarkAcceptedTerm,
    ) {
      writer.name("acceptanceDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.acceptanceDateTime)
      writer.name("version")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.version)
    }
  }

  object Data : Adapter<MarkAcceptedTermsMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("markAcceptedTerms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAcceptedTermsMutation.Data {
      var _markAcceptedTerms: List<MarkAcceptedTermsMutation.MarkAcceptedTerm>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _markAcceptedTerms = MarkAcceptedTerm.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MarkAcceptedTermsMutation.Data(
        markAcceptedTerms = _markAcceptedTerms
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MarkAcceptedTermsMutation.Data) {
      writer.name("markAcceptedTerms")
      MarkAcceptedTerm.obj().list().nullable().toJson(writer, customScalarAdapters, value.markAcceptedTerms)
    }
  }
}
