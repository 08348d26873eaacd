/*
 * Reads and writes the SavedSearchError fragment as JSON. fromJson matches field names against
 * RESPONSE_NAMES and builds the data class from what it finds, while toJson writes the two fields
 * back by name in a fixed order.
 */
package com.galvedex.android.savedsearch.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.List

public object SavedSearchErrorImpl_ResponseAdapter {
  public object SavedSearchError : Adapter<com.galvedex.android.savedsearch.gql.fragment.SavedSearchError> {
    /**
     * Positions matter here: index 0 feeds message and index 1 feeds errorCode in fromJson's when,
     * so reordering this list swaps the two fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message", "errorCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.savedsearch.gql.fragment.SavedSearchError {
      var _message: String? = null
      var _errorCode: Int? = null

      // Fields may arrive in any order. One that never appears stays null, and a repeated one
      // keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _errorCode = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.savedsearch.gql.fragment.SavedSearchError(
        message = _message,
        errorCode = _errorCode,
      )
    }

    /**
     * Writes only names and values, so the caller must already have opened the enclosing JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.savedsearch.gql.fragment.SavedSearchError) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("errorCode")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.errorCode)
    }
  }
}
