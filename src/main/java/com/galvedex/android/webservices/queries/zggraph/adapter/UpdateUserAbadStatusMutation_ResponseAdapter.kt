/*
 * Converts the response of the updateUserAbadStatus mutation, a single nullable boolean, between
 * JSON and its data class. fromJson collects the value from the current object, and toJson writes
 * it back under the same key.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.UpdateUserAbadStatusMutation

object UpdateUserAbadStatusMutation_ResponseAdapter {
  internal object Data : Adapter<UpdateUserAbadStatusMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "updateUserAbadStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserAbadStatusMutation.Data {
      var _updateUserAbadStatus: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and an explicit JSON null both leave the result null. A repeated key
          // keeps the last value read.
          0 -> _updateUserAbadStatus = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserAbadStatusMutation.Data(
        updateUserAbadStatus = _updateUserAbadStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserAbadStatusMutation.Data,
    ) {
      writer.name("updateUserAbadStatus")
      // The key is always written, holding null when the value is null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.updateUserAbadStatus)
    }
  }
}
