/*
 * Reads and writes the save-building mutation payload, whose single field saveOrUpdateHome may be
 * null. Data hands that field to SaveOrUpdateHome through obj(), which opens and closes the nested
 * JSON object, and nullable(), which lets a JSON null through as null. SaveOrUpdateHome itself
 * keeps only __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.SaveBuildingMutation

object SaveBuildingMutation_ResponseAdapter {
  object Data : Adapter<SaveBuildingMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("saveOrUpdateHome")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveBuildingMutation.Data {
      var _saveOrUpdateHome: SaveBuildingMutation.SaveOrUpdateHome? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent key both leave saveOrUpdateHome null, so Data is still built
          // when the server returns nothing for this field.
          0 -> _saveOrUpdateHome = SaveOrUpdateHome.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveBuildingMutation.Data(
        saveOrUpdateHome = _saveOrUpdateHome
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SaveBuildingMutation.Data
    ) {
      writer.name("saveOrUpdateHome")
      // A null saveOrUpdateHome is written as a JSON null, so the key is always present in the
      // output.
      SaveOrUpdateHome.obj().nullable().toJson(writer, customScalarAdapters, value.saveOrUpdateHome)
    }
  }

  object SaveOrUpdateHome : Adapter<SaveBuildingMutation.SaveOrUpdateHome> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveBuildingMutation.SaveOrUpdateHome {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the nullable field above, __typename is required. An object without it throws
      // IllegalStateException and is not built.
      return SaveBuildingMutation.SaveOrUpdateHome(
        __typename = ___typename ?: throw IllegalStateException("__typename was not found")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SaveBuildingMutation.SaveOrUpdateHome
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
