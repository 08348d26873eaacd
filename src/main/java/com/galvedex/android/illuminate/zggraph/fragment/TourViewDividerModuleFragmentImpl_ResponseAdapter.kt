/*
 * Converts the divider fragment, a single optional type string, between Apollo's JSON reader and
 * writer and TourViewDividerModuleFragment.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object TourViewDividerModuleFragmentImpl_ResponseAdapter {
  object TourViewDividerModuleFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewDividerModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("type")

    /**
     * The value goes through NullableStringAdapter, so the raw string is kept as sent, with no
     * mapping.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewDividerModuleFragment {
      var _type: String? = null

      // Example: {"type": "x"} gives index 0 and stores the string, then the next result, not 0,
      // ends the loop; a missing key or JSON null leaves type null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewDividerModuleFragment(
        type = _type
      )
    }

    /**
     * The type key is always written, as JSON null when the property is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewDividerModuleFragment) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

    }
  }
}
