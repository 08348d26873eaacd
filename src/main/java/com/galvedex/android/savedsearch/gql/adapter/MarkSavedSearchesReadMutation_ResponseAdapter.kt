/*
 * Converts the response data of the mark-as-read mutation between JSON and its Kotlin model.
 * Reading scans the object's fields for the single nullable boolean and builds Data from it.
 * Writing emits that one field, under the same name, into an object the caller has already opened.
 */
package com.galvedex.android.savedsearch.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.savedsearch.gql.MarkSavedSearchesReadMutation
import kotlin.collections.List

public object MarkSavedSearchesReadMutation_ResponseAdapter {
  public object Data : Adapter<MarkSavedSearchesReadMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("markSavedSearchNoticesRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkSavedSearchesReadMutation.Data {
      // Stays null when the field is absent or JSON null, so the model cannot tell those two cases
      // apart.
      var _markSavedSearchNoticesRead: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _markSavedSearchNoticesRead = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MarkSavedSearchesReadMutation.Data(
        markSavedSearchNoticesRead = _markSavedSearchNoticesRead,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MarkSavedSearchesReadMutation.Data) {
      writer.name("markSavedSearchNoticesRead")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.markSavedSearchNoticesRead)
    }
  }
}
