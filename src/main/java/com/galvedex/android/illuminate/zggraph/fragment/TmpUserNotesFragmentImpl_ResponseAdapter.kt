/*
 * Reads and writes the user note fragment, whose noteId and noteText may both be null. Unlike the
 * adapters for required fields, fromJson does not fail when a key is missing. An absent key and a
 * key sent as null both leave its local at null, and the data class is built from whatever was
 * found.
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

object TmpUserNotesFragmentImpl_ResponseAdapter {
  object TmpUserNotesFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpUserNotesFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("noteId", "noteText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpUserNotesFragment {
      var _noteId: String? = null
      var _noteText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter returns null for a JSON null, so {"noteId":null} and {} both
          // give noteId = null.
          0 -> _noteId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _noteText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField check here, so any subset of the two keys, including none, yields
      // a valid TmpUserNotesFragment.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpUserNotesFragment(
        noteId = _noteId,
        noteText = _noteText
      )
    }

    /**
     * Both names are always written, nulls included, so a note parsed from {} is written back as
     * {"noteId":null,"noteText":null}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpUserNotesFragment) {
      writer.name("noteId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.noteId)

      writer.name("noteText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.noteText)

    }
  }
}
