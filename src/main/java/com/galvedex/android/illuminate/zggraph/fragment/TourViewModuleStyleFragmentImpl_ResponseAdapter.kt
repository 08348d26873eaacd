/*
 * Converts the style fragment between its JSON response object and TourViewModuleStyleFragment.
 * Each of the two fields is read and written through Apollo's nullable string adapter. fromJson
 * and toJson use the same two field names, so toJson writes the field names fromJson looks for.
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

object TourViewModuleStyleFragmentImpl_ResponseAdapter {
  object TourViewModuleStyleFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragment> {
    /**
     * The order matters because selectName reports a field by its index in this list. Index 0 is
     * alignContent and index 1 is displayMediaBreakpoint in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("alignContent", "displayMediaBreakpoint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragment {
      // Both start as null and stay null if the response leaves the field out. A missing field and
      // an explicit JSON null therefore give the same result.
      var _alignContent: String? = null
      var _displayMediaBreakpoint: String? = null

      // Keeps going while selectName returns 0 or 1, and any other result ends the read. If a
      // field appears twice, the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _alignContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayMediaBreakpoint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragment(
        alignContent = _alignContent,
        displayMediaBreakpoint = _displayMediaBreakpoint
      )
    }

    /**
     * Writes names and values only. The enclosing object braces are left to whatever wraps this
     * adapter, such as obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragment) {
      writer.name("alignContent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alignContent)

      writer.name("displayMediaBreakpoint")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayMediaBreakpoint)

    }
  }
}
