/*
 * Converts the hideHome mutation's JSON response to and from Kotlin objects through Apollo's
 * Adapter interface. Data reads the top-level "hideHome" name and hands its value to HideHome,
 * wrapped in obj() and nullable(), so the result may be null. HideHome reads only the "__typename"
 * string. Each toJson writes the same names in the same nesting.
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
import com.galvedex.android.hiddenhomes.zggraph.HideHomeMutation

object HideHomeMutation_ResponseAdapter {
  object Data : Adapter<HideHomeMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("hideHome")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideHomeMutation.Data {
      var _hideHome: HideHomeMutation.HideHome? = null
      // The loop keeps reading names while selectName matches an entry of RESPONSE_NAMES (index 0
      // is "hideHome"), and any other result ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object through HideHome, and nullable() turns a JSON null into
          // a null _hideHome.
          0 -> _hideHome = HideHome.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no hideHome name was read, Data is built with a null hideHome rather than failing.
      return HideHomeMutation.Data(
        hideHome = _hideHome
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HideHomeMutation.Data
    ) {
      writer.name("hideHome")
      HideHome.obj().nullable().toJson(writer, customScalarAdapters, value.hideHome)
    }
  }

  object HideHome : Adapter<HideHomeMutation.HideHome> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideHomeMutation.HideHome {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike hideHome, __typename is required: if it was never read, missingField stops parsing
      // with an error naming the field.
      return HideHomeMutation.HideHome(
        __typename = ___typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HideHomeMutation.HideHome
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
