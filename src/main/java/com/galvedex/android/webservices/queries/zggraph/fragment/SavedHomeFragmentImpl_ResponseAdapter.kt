/*
 * Reads and writes SavedHomeFragment as JSON: fromJson collects the categories and saveDateTime
 * keys into nullable locals until the object ends, then builds the data class, and toJson writes
 * both keys back in a fixed order with nulls kept.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.emergetools.reaper.ReaperInternal

object SavedHomeFragmentImpl_ResponseAdapter {
  object SavedHomeFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragment> {
    init {
      ReaperInternal.logMethodEntry(-1820135634685814634)
    }

    /**
     * Index 0 is categories and 1 is saveDateTime, matching the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = run {
        ReaperInternal.logMethodEntry(-1820135634685814634)
        listOf(
        "categories",
      "saveDateTime"
    )}

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragment {
      var _savedHomeFragment_categories: List<String?>? = null
      var _savedHomeFragment_saveDateTime: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable array of nullable strings: ["a",null] gives listOf("a", null) and a
          // JSON null gives null.
          0 -> _savedHomeFragment_categories =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // saveDateTime has no fixed type here, so NullableAnyAdapter keeps whatever JSON value
          // arrives as a plain Kotlin value.
          1 -> _savedHomeFragment_saveDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragment(
        _savedHomeFragment_categories, _savedHomeFragment_saveDateTime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragment
    ) {
      // Both keys are always written, even when null.
      writer.name("categories")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.categories)
      writer.name("saveDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.saveDateTime)
    }
  }
}
