/*
 * Converts the delete-current-income mutation's response to and from its Data type, which holds
 * one nullable Boolean, deleteCurrentIncome. fromJson keeps the value null unless selectName
 * matches that name, so a missing field and a JSON null both decode as null. toJson always writes
 * the name and then the value, null included.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.DeleteCurrentIncomeMutation

object DeleteCurrentIncomeMutation_ResponseAdapter {
  object Data : Adapter<DeleteCurrentIncomeMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("deleteCurrentIncome")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCurrentIncomeMutation.Data {
      var _deleteCurrentIncome: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteCurrentIncome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteCurrentIncomeMutation.Data(
        deleteCurrentIncome = _deleteCurrentIncome
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteCurrentIncomeMutation.Data) {
      writer.name("deleteCurrentIncome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteCurrentIncome)
    }
  }
}
