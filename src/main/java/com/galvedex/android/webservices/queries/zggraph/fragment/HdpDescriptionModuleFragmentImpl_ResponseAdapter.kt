/*
 * Converts the description fragment between JSON and its data class. fromJson picks the one
 * nullable description string out of the current object, and toJson writes it back under the same
 * key, so a read followed by a write keeps the field's name and value.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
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

object HdpDescriptionModuleFragmentImpl_ResponseAdapter {
  object HdpDescriptionModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment> {
    /**
     * Index 0 here is the only branch in fromJson, so any other name added to this list needs a
     * matching branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment {
      var _description: String? = null
      // The loop ends at the first index with no branch. An absent description leaves the field
      // null, and a repeated key keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField check is made, because a null description is a valid result.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment(
        description = _description
      )
    }

    /**
     * Writes no braces; the caller opens the object. The key is written even when the value is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
