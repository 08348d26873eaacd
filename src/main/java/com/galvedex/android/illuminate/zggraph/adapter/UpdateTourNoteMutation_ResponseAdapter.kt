/*
 * Reads and writes the response data of the tour-note update mutation, which holds only a nullable
 * Boolean, updateUserNote. fromJson leaves it null when the name is absent or its value is JSON
 * null. toJson always writes the name, writing JSON null for a null value, and leaves the object
 * braces to the caller.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UpdateTourNoteMutation_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.illuminate.zggraph.UpdateTourNoteMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("updateUserNote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.UpdateTourNoteMutation.Data {
      var _updateUserNote: Boolean? = null

      // Any selectName result other than 0 ends the loop; a repeated updateUserNote keeps its
      // later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateUserNote = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.UpdateTourNoteMutation.Data(
        updateUserNote = _updateUserNote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.UpdateTourNoteMutation.Data) {
      writer.name("updateUserNote")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.updateUserNote)
    }
  }
}
