/*
 * Turns the CreateTourNote mutation's response JSON into CreateTourNoteMutation.Data and back. The
 * Data adapter reads the createUserNote object through the CreateUserNote adapter, which reads its
 * success flag. Each fromJson loops on selectName until it reports a key outside its list, then
 * builds the model from what it found.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CreateTourNoteMutation_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.illuminate.zggraph.CreateTourNoteMutation.Data> {
    /**
     * Index 0 from selectName means createUserNote, the only key read at the top level.
     */
    private val RESPONSE_NAMES: List<String> = listOf("createUserNote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.CreateTourNoteMutation.Data {
      var _createUserNote: com.galvedex.android.illuminate.zggraph.CreateTourNoteMutation.CreateUserNote? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a null createUserNote through, and an absent key leaves it null as
          // well.
          0 -> _createUserNote = CreateTourNoteMutation_ResponseAdapter.CreateUserNote.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.CreateTourNoteMutation.Data(
        createUserNote = _createUserNote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.CreateTourNoteMutation.Data) {
      writer.name("createUserNote")
      // The key is always written, as null when createUserNote is null.
      CreateTourNoteMutation_ResponseAdapter.CreateUserNote.obj().nullable().toJson(writer, customScalarAdapters, value.createUserNote)
    }
  }

  object CreateUserNote : Adapter<com.galvedex.android.illuminate.zggraph.CreateTourNoteMutation.CreateUserNote> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.CreateTourNoteMutation.CreateUserNote {
      var _success: Boolean? = null

      // The loop reads success while selectName returns 0 and breaks on any other result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // success is required. If the key never came, _success is still null and !! throws
      // NullPointerException rather than building a model with no flag.
      return com.galvedex.android.illuminate.zggraph.CreateTourNoteMutation.CreateUserNote(
        success = _success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.CreateTourNoteMutation.CreateUserNote) {
      writer.name("success")
      // success is non-null in the model, so it is always written as a Boolean.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
