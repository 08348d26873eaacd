/*
 * Converts the unsave-building mutation's response between JSON and its data classes. Data reads
 * the optional removeSavedHome object and passes it to RemoveSavedHome, whose only selected field
 * is __typename, and toJson writes the same two levels back. The outer field may be null, but once
 * the inner object is present, its __typename is required.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.UnsaveBuildingMutation

object UnsaveBuildingMutation_ResponseAdapter {
  object Data : Adapter<UnsaveBuildingMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("removeSavedHome")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnsaveBuildingMutation.Data {
      var _removeSavedHome: UnsaveBuildingMutation.RemoveSavedHome? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null removeSavedHome, and an object is read field by field by
          // RemoveSavedHome.
          0 -> _removeSavedHome = RemoveSavedHome.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnsaveBuildingMutation.Data(
        removeSavedHome = _removeSavedHome
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnsaveBuildingMutation.Data
    ) {
      writer.name("removeSavedHome")
      RemoveSavedHome.obj().nullable().toJson(writer, customScalarAdapters, value.removeSavedHome)
    }
  }

  object RemoveSavedHome : Adapter<UnsaveBuildingMutation.RemoveSavedHome> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnsaveBuildingMutation.RemoveSavedHome {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is non-null, so a JSON null for __typename fails the read instead of
          // producing null.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A removeSavedHome object with no __typename key fails with IllegalStateException instead
      // of yielding a value.
      return UnsaveBuildingMutation.RemoveSavedHome(
        __typename = ___typename ?: throw IllegalStateException("__typename was not found")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnsaveBuildingMutation.RemoveSavedHome
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
