/*
 * Converts the unhideHome mutation's JSON response to and from Kotlin objects through Apollo's
 * Adapter interface. Data reads the top-level "unhideHome" name and hands its value to UnhideHome,
 * wrapped in obj() and nullable(), so the result may be null. UnhideHome reads only the
 * "__typename" string. Each toJson writes the same names in the same nesting.
 */
package com.galvedex.android.hiddenhomes.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.hiddenhomes.zggraph.UnhideHomeMutation

object UnhideHomeMutation_ResponseAdapter {
  object Data : Adapter<UnhideHomeMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("unhideHome")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnhideHomeMutation.Data {
      var _unhideHome: UnhideHomeMutation.UnhideHome? = null
      // The loop keeps reading names while selectName matches an entry of RESPONSE_NAMES (index 0
      // is "unhideHome"), and any other result ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object through UnhideHome, and nullable() turns a JSON null
          // into a null _unhideHome.
          0 -> _unhideHome = UnhideHome.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no unhideHome name was read, Data is built with a null unhideHome rather than failing.
      return UnhideHomeMutation.Data(
        unhideHome = _unhideHome
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnhideHomeMutation.Data
    ) {
      writer.name("unhideHome")
      UnhideHome.obj().nullable().toJson(writer, customScalarAdapters, value.unhideHome)
    }
  }

  object UnhideHome : Adapter<UnhideHomeMutation.UnhideHome> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnhideHomeMutation.UnhideHome {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required: if the loop never read it, missingField stops parsing with an
      // error naming the field.
      return UnhideHomeMutation.UnhideHome(
        __typename = ___typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnhideHomeMutation.UnhideHome
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
